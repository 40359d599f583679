/*
 * View side of the refund screen: presenter callbacks delivering list data, display states and
 * refund failures.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpView;

import com.weldalix.batterystation.android.entity.RefundPayListBean;

//view
public interface IRefundView {

    void addData(RefundPayListBean data);

    void BatteryListShow();


    void onBatteryShow();

    void getBatteryFail();

    void getRufundFail(String msg);

    void getRufundError(Throwable t);
}
