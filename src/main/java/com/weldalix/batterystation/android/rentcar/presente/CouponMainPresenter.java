/*
 * Adds no members and inherits all behaviour from CouponMainContract.Presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.CouponMainContract;

public class CouponMainPresenter extends CouponMainContract.Presenter {
}
