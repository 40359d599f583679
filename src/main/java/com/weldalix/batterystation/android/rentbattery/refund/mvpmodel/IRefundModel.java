/*
 * Model contract: loads a user's refund list and submits a battery refund, reporting through
 * RefundModel listeners.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpmodel;

import android.content.Context;

//model
public interface IRefundModel {
    void requestRefundListM(Context context, String UserId, RefundModel.IRefundListlistener listener);

    void requestRefundM(Context context, String BatteryId, String Telephone, RefundModel.IRefundResultlistener listener);

}
