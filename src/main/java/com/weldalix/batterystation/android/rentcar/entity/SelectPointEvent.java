/*
 * Carries a chosen StorePointsBean together with an int type, set through the constructor or by
 * writing the public fields directly.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class SelectPointEvent {
    public StorePointsBean bean;
    public int type;
    public SelectPointEvent(StorePointsBean bean,int type) {
        this.bean = bean;
        this.type = type;
    }
    public SelectPointEvent() {
    }
}
