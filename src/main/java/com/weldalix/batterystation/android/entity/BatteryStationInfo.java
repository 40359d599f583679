/*
 * Carries one station's identity, position and counts as received, plus display text and image
 * fields. Several fields have setters, so callers may overwrite them after the object is built:
 * name, the valid counts, useValid, the coordinates, img, label and pID. The rest are read-only:
 * sn, empty, empty1, businessHours, imgs, mark and stationType. Being Serializable with only
 * String and primitive fields, it can be put whole into an Intent or Bundle.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A battery-swap station (cabinet) on the map, with its valid battery counts per voltage type.
 */
public class BatteryStationInfo implements Serializable {
    private String pID;
    private String sn;
    private String name;
    private int valid;
    private int valid48;
    private int valid48c;
    private int valid48d;
    private int useValid;
    private int empty;
    private int empty1;
    private String businessHours;
    /**
     * Latitude and longitude are plain doubles that default to 0.0, so a station whose coordinates
     * were never filled sits at 0, 0 rather than being null.
     */
    private double latitude;
    private double longitude;
    private String img;
    private String imgs;
    private String label;
    private String mark;
    private int stationType;

    /**
     * getpID, setpID and getPID all work on the one pID field; the two getters differ only in the
     * case of the p.
     */
    public String getpID() {
        return pID;
    }

    public void setpID(String pID) {
        this.pID = pID;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getValid48() {
        return valid48;
    }

    public void setValid48(int valid48) {
        this.valid48 = valid48;
    }

    public int getValid48c() {
        return valid48c;
    }

    public void setValid48c(int valid48c) {
        this.valid48c = valid48c;
    }

    public int getValid48d() {
        return valid48d;
    }

    public void setValid48d(int valid48d) {
        this.valid48d = valid48d;
    }

    public int getUseValid() {
        return useValid;
    }

    public void setUseValid(int useValid) {
        this.useValid = useValid;
    }

    public int getEmpty() {
        return empty;
    }

    public int getEmpty1() {
        return empty1;
    }

    public String getBusinessHours() {
        return businessHours;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgs() {
        return imgs;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMark() {
        return mark;
    }

    public int getStationType() {
        return stationType;
    }

    public String getPID() {
        return pID;
    }
}
