package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * An open city of the city list.
 */
public class CityListBean implements Serializable {
    private String name;
    private String pinyin;
    private double latitude;
    private double longtitude;
    private int code;

    /**
     * The city's index letter, from its pinyin: the first letter in upper case, "#" when the pinyin starts with no
     * letter. The location row's pinyin starts with 定 and is its own section.
     */
    public String getSection() {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        String first = pinyin.substring(0, 1);
        if (first.matches("[a-zA-Z]")) {
            return first.toUpperCase();
        }
        return "定".equals(first) ? pinyin : "#";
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
