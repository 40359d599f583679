/*
 * Serializable record of one insurance policy for a user: policy number and links, the holder's
 * birthday and sex, start and end times, status, count, an insured sum and a premium. Every
 * accessor reads or writes its field directly, with no conversion, defaulting or validation.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class InSuranceEntry implements Serializable {

    /**
     * Birthday is kept as a String, while every other time field here is a long.
     */
    private String birthday;
    /**
     * Passed through as the long it was given; this class neither formats it nor reads a clock.
     */
    private long   createTime;
    private String downloadUrl;
    /**
     * No check ties endDate to startDate, so any pair of values can be stored.
     */
    private long   endDate;
    /**
     * A numeric id stored alongside the String uuid; the two are independent fields.
     */
    private int  id;
    private int  num;
    private String policyNo;
    private String policyUrl;
    /**
     * An int code whose meaning is not defined in this class.
     */
    private int  sex;
    private long   startDate;
    private int    status;
    /**
     * Held as an int, so a fractional amount cannot be stored. InsuranceOrderDetailEntry keeps the
     * same field as a float.
     */
    private int    sumamount;
    private double sumpremium;
    private long   updateTime;
    private int  userId;
    private String uuid;

    public String getBirthday() {
        return birthday;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public int getSex() {
        return sex;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getSumamount() {
        return sumamount;
    }

    public double getSumpremium() {
        return sumpremium;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumamount(int sumamount) {
        this.sumamount = sumamount;
    }

    public void setSumpremium(double sumpremium) {
        this.sumpremium = sumpremium;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
