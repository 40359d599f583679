/*
 * Serializable data holder for an automatic expense setting: auto and status values, a creation
 * time, a cron string, a day, its own id, a package id and uID.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class AutoExpenseStatusBean implements Serializable {

    /**
     * auto, day and status are plain ints with no range check, so any value passes through
     * unchanged.
     */
    private int auto;
    private long createTime;
    /**
     * Kept as an opaque string; nothing here parses or validates it.
     */
    private String cron;
    private int day;
    private int id;
    private int packageID;
    private int status;
    private int uID;

    public int getAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCron() {
        return cron;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPackageID() {
        return packageID;
    }

    public void setPackageID(int packageID) {
        this.packageID = packageID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The accessors for uID are spelled getUID and setUID.
     */
    public int getUID() {
        return uID;
    }

    public void setUID(int uID) {
        this.uID = uID;
    }
}
