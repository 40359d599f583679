package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A recharge goods that comes with coupons.
 */
public class CouponRechargeGoodsInfo implements Serializable {
}
