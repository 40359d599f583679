/*
 * Model contract for unbinding a car by IMEI and car id, which reports back through an
 * UnbindCarListener.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting.mvpmpdel;

import android.content.Context;

public interface IMyCarSettingModel {
    void requestUnBindCar(Context context, String imei, String carSid, MyCarSettingModel.UnbindCarListener unbindCarListener);

}
