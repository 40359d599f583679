/*
 * Event carrying either a refresh flag or an int type: each one-argument constructor sets one and
 * leaves the other at false or 0. The fields are public and also have getters and setters that
 * read and write those same fields.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class ShortRentCarOrderFinishEvent {
    public ShortRentCarOrderFinishEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public ShortRentCarOrderFinishEvent() {
    }

    public ShortRentCarOrderFinishEvent(int type) {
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
