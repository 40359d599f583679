/*
 * Requests a my-car presenter handles: fetching battery car data, fetching a heartbeat by IMEI and
 * car id, and binding a car.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvppresent;

public interface IMyCarPresent {

    void requestBatteryCar(String carSid);

    void requestHeartBeat(String imei, String carSid);

    void requestBindCar(String carSid, int bindType, String accessCode);
}
