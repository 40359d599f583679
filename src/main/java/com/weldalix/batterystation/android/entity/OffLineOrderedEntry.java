/*
 * Records one battery exchange done offline with pID, the in and out battery ids, their soc and
 * voltage values, soh, dc, createTime and phone. It is filled one field at a time through the
 * setters.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * One battery exchange done offline, read from the cabinet's code.
 */
public class OffLineOrderedEntry implements Serializable {
    private String pID;
    private String in_id;
    private int in_soc;
    private int in_voltage;
    private String out_id;
    private int out_soc;
    private int out_voltage;
    private int soh;
    private int dc;
    private long createTime;
    private String phone;

    /**
     * getIn_id is the only getter, so every other value is read back only by code that reads
     * fields directly, such as Java serialization of this Serializable object.
     */
    public String getIn_id() {
        return in_id;
    }

    public void setIn_id(String in_id) {
        this.in_id = in_id;
    }

    public void setIn_soc(int in_soc) {
        this.in_soc = in_soc;
    }

    public void setIn_voltage(int in_voltage) {
        this.in_voltage = in_voltage;
    }

    public void setOut_id(String out_id) {
        this.out_id = out_id;
    }

    public void setOut_soc(int out_soc) {
        this.out_soc = out_soc;
    }

    public void setOut_voltage(int out_voltage) {
        this.out_voltage = out_voltage;
    }

    public void setSoh(int soh) {
        this.soh = soh;
    }

    public void setDc(int dc) {
        this.dc = dc;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPID(String pID) {
        this.pID = pID;
    }
}
