/*
 * Holds a mutable latitude and longitude pair, both 0.0 until set.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A chosen city location.
 */
public class SearchCityEntry implements Serializable {
    /**
     * 0.0 is a real coordinate, so an unset entry looks the same as one on the equator.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
