/*
 * A separate class with the same shape as ShortRentCarOrderFinishEvent: a public refresh flag and
 * a public int type, each set by its own constructor and defaulting to false or 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class ShortRentCarRefreashEvent {
    public ShortRentCarRefreashEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public ShortRentCarRefreashEvent() {
    }

    public ShortRentCarRefreashEvent(int type) {
        this.type = type;
    }

    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
