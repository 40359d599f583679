/*
 * Plain holder of location and device details, all kept as strings. Coordinates stay as text, so
 * nothing here parses or range-checks them. Every getter and setter passes values through
 * unchanged, null included.
 */
package com.weldalix.batterystation.android.entity;

public class EventParamBean {
    /**
     * Text, not a number; any formatting comes from whoever sets it.
     */
    private String longitude;
    private String device;
    private String citycode;
    private String address;
    private String latitude;
    private String devicePlatform;
    /**
     * Stored as given, with no check for empty or null.
     */
    private String deviceToken;

    public String getAddress() {
        return address;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getDevice() {
        return device;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
