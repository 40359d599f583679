/*
 * View contract: pick empty, failure or normal layout and receive loaded coupons.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay.mvpview;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;

import java.util.List;

public interface ICouponToPayView {
	void showEmpty();
	void showFail();
	void showNomal();
	void addData(List<CouponCanUseToPayEntry> list);
}
