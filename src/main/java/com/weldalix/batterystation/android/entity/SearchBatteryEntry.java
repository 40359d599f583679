/*
 * Carries the inputs of a battery-station search: a coordinate pair, an onlyBackHome flag and,
 * optionally, the station info for the result. The fields are filled through setters or the
 * one-argument constructor.
 */
package com.weldalix.batterystation.android.entity;

public class SearchBatteryEntry {
    double latitude;
    double longitude;
    boolean onlyBackHome;
    BatteryStationInfo batteryStationInfo;

    public BatteryStationInfo getBatteryStationInfo() {
        return batteryStationInfo;
    }

    public void setBatteryStationInfo(BatteryStationInfo batteryStationInfo) {
        this.batteryStationInfo = batteryStationInfo;
    }

    /**
     * Leaves the coordinates at 0.0, onlyBackHome false and batteryStationInfo null, so an unset
     * coordinate cannot be told apart from a real 0.0.
     */
    public SearchBatteryEntry() {
    }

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

    public boolean isOnlyBackHome() {
        return onlyBackHome;
    }

    public void setOnlyBackHome(boolean onlyBackHome) {
        this.onlyBackHome = onlyBackHome;
    }

    /**
     * Sets only the flag; the coordinates stay 0.0 and the station info stays null.
     */
    public SearchBatteryEntry(boolean onlyBackHome) {
        this.onlyBackHome = onlyBackHome;
    }
}
