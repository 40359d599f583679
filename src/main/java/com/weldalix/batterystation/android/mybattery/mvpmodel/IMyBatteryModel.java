/*
 * Fetching a user's battery list reports back through a listener, while a purchase request takes
 * no callback.
 */
package com.weldalix.batterystation.android.mybattery.mvpmodel;

import android.content.Context;

public interface IMyBatteryModel {

    void requestMyBattery(Context context, String user_id, MyBatteryModel.IMyBatterylistener listener);
    void requestBatteryBuy(Context context, String depositProductId, int batteryNum);
}
