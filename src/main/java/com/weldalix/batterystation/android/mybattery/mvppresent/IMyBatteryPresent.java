/*
 * Presenter entry points; unlike the model, they take no context or user id.
 */
package com.weldalix.batterystation.android.mybattery.mvppresent;

public interface IMyBatteryPresent {
    void requestBatteryMsgList();
    void requestBatteryBuy(int batteryNum);
}
