/*
 * Adds no members and inherits all behaviour from CouponListContract.Presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.CouponListContract;

public class CouponListPresenter extends CouponListContract.Presenter {
}
