/*
 * Wraps one ShortRentUsingDetailResp in a public field, to be passed as an event.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class OpenRidingMapViewEvent {

    public ShortRentUsingDetailResp resp;

    public OpenRidingMapViewEvent(ShortRentUsingDetailResp resp) {
        this.resp = resp;
    }
}
