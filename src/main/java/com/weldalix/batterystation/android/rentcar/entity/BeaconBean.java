/*
 * Plain holder for one beacon reading's major, minor and rssi values, all kept as strings. It can
 * be created empty and filled by its setters, or built in one call with all three values.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class BeaconBean {
    public BeaconBean() {
    }

    private String major;
    private String minor;
    private String rssi;

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getRssi() {
        return rssi;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public BeaconBean(String major, String minor, String rssi) {
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
    }
}
