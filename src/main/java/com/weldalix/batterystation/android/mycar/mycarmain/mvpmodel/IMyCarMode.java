/*
 * Declares the model calls behind the car screen, each taking a context, the user token and a
 * MyCarMode listener that receives the result.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel;

import android.content.Context;

public interface IMyCarMode {
    void requestBatteryCar(Context mContext, String token, MyCarMode.IMyCarListener ilistener);
    void requestBindCar(Context mContext, String token, String sID, int dPower, MyCarMode.IBindcarListener ilistener);
    void requestHeartBeat(Context mContext, String token, String sID, MyCarMode.IHeartBeatListener ilistener);
}
