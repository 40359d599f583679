/*
 * Presenter contract that takes a car id and starts an unbind request.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting.mvppresent;

public interface IMyCarSettingPresent {

    //解绑车
    void requestUnBindCar(String carSid);
}
