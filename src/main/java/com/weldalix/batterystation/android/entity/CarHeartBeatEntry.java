/*
 * Mutable value holder for one car heartbeat: a timestamp, an identifier, a location, a battery
 * configuration, a list of battery entries and several numeric readings. Each is exposed through a
 * plain getter and setter with no validation or conversion.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class CarHeartBeatEntry implements Serializable {

    private long time;
    private String sID;
    private String location;
    private BatConfigBean batConfig;
    /**
     * The getter and setter pass this list by reference, so later changes a caller makes to it
     * show up in this object; it is null until set.
     */
    private List<CarBatsBean> bats;
    private double remailMiles;
    private int deviceState;
    private int soc;
    private long machineTime;

    public BatConfigBean getBatConfig() {
        return batConfig;
    }

    public void setBatConfig(BatConfigBean batConfig) {
        this.batConfig = batConfig;
    }

    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public long getMachineTime() {
        return machineTime;
    }

    public void setMachineTime(long machineTime) {
        this.machineTime = machineTime;
    }

    public List<CarBatsBean> getBats() {
        return bats;
    }

    public void setBats(List<CarBatsBean> bats) {
        this.bats = bats;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public double getRemailMiles() {
        return remailMiles;
    }

    public void setRemailMiles(double remailMiles) {
        this.remailMiles = remailMiles;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * These accessors keep the lowercase s from the field name, while CarVersionUpdataMsg spells
     * its pair getSID and setSID, so the two classes do not share accessor names for this field.
     */
    public String getsID() {
        return sID;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }
}
