package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * An open city of the city list.
 */
public class CityListBean implements Serializable {
    private String section;
    private String name;
    private String pinyin;
    private double latitude;
    private double longtitude;
    private int code;

    public String getSection() {
        return section;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public int getCode() {
        return code;
    }
}
