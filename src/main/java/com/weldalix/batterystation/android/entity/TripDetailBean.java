/*
 * Records one trip point: a location string, a long time and an int soc, set and read through
 * plain accessors, and Serializable so it can be passed whole.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class TripDetailBean implements Serializable {
    private String location;
    private long time;
    private int soc;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }


}
