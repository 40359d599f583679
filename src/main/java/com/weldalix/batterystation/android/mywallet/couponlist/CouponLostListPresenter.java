/*
 * Presenter for the expired-coupon list; it adds no behaviour to the contract's base presenter.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

public class CouponLostListPresenter extends CouponLostListContract.Presenter {

}
