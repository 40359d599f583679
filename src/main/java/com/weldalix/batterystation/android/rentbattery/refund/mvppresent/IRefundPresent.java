/*
 * Presenter contract: load the refund list or request a refund.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvppresent;

public interface IRefundPresent {

    void requestRefundList();

    void requestRefund(String Telephone);

}
