/*
 * Carries a latitude, a longitude and a city name in a plain holder that is not observable and
 * does no validation.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class LocationEvent {

    /**
     * 纬度
     */
    private double mLatitude;
    /**
     * 经度
     */
    private double mLongitude;

    /**
     * Null when the no-argument constructor is used.
     */
    private String cityName;


    public LocationEvent() {
    }

    /**
     * Parameter order is latitude, then longitude, then city name; swapping the two doubles still
     * compiles.
     */
    public LocationEvent(double mLatitude, double mLongitude, String cityName) {
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;
        this.cityName = cityName;
    }


    public String getCityName() {
        return cityName;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }
}
