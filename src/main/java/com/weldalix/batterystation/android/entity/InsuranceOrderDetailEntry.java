/*
 * Serializable record of one insurance order's policy: policy number and links, the holder's
 * birthday and sex, start and end times, status, count, an insured sum and a premium. It mirrors
 * InSuranceEntry field for field, except that sumamount is a float here. Every accessor is direct
 * field access with no conversion, defaulting or validation.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class InsuranceOrderDetailEntry implements Serializable {

    /**
     * A String, unlike the long time fields below.
     */
    private String birthday;
    private long   createTime;
    private String downloadUrl;
    /**
     * No check ties endDate to startDate; any values are kept as given.
     */
    private long   endDate;
    private int  id;
    private int  num;
    private String policyNo;
    private String policyUrl;
    /**
     * An int code with no meaning defined here.
     */
    private int  sex;
    private long   startDate;
    private int    status;
    /**
     * A float holds whole numbers exactly only up to 16777216. For example, 16777217 passed to
     * setSumamount is stored as 16777216.
     */
    private float  sumamount;
    /**
     * Double precision, wider than sumamount's float.
     */
    private double sumpremium;
    private long   updateTime;
    private int  userId;
    /**
     * A String identifier kept next to the int id; nothing here links the two.
     */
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

    public float getSumamount() {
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

    public void setSumamount(float sumamount) {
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
