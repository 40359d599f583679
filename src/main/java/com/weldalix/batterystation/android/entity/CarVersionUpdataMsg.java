/*
 * Serializable record of a car's identity, status and readings, with every field reachable through
 * a plain getter and setter that stores or returns the value unchanged. Most fields are strings,
 * including several that CarHeartBeatEntry holds as numbers, so values moving between the two
 * classes need explicit conversion.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CarVersionUpdataMsg implements Serializable {
    private String key;
    private String sn;
    private String nickName;
    /**
     * The snake_case field names carry over into the accessor names, as in getMove_status, so any
     * name-based mapping sees these exact spellings.
     */
    private String move_status;
    private String outage_status;
    /**
     * Declared as Object, so a caller must check the runtime type before casting, and a wrong cast
     * throws ClassCastException at the caller; Java serialization of this object also fails if the
     * stored value is not Serializable.
     */
    private Object hw_version;
    private Object fw_version;
    private String allstate;
    /**
     * Held as a long, while time below is a String; nothing here relates or converts the two.
     */
    private long productionDate;
    private int conf;
    private int country;
    private String sID;
    private String macAddress;
    private String version;
    /**
     * A String here, whereas CarHeartBeatEntry stores deviceState as an int, so copying across
     * needs parsing such as Integer.parseInt, which throws on null or non-numeric text.
     */
    private String deviceState;
    private String location;
    private String time;
    private double remailMiles;
    /**
     * soc is likewise a String here against an int in CarHeartBeatEntry; remailMiles, by contrast,
     * is a double in both.
     */
    private String soc;
    private String desc;

    public String getKey() {
        return key;
    }

    public String getSn() {
        return sn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMove_status() {
        return move_status;
    }

    public String getOutage_status() {
        return outage_status;
    }

    public Object getHw_version() {
        return hw_version;
    }

    public Object getFw_version() {
        return fw_version;
    }

    public String getAllstate() {
        return allstate;
    }

    public long getProductionDate() {
        return productionDate;
    }

    public int getConf() {
        return conf;
    }

    public int getCountry() {
        return country;
    }

    /**
     * Named getSID and setSID, whereas CarHeartBeatEntry spells its pair getsID and setsID for the
     * same field name.
     */
    public String getSID() {
        return sID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getVersion() {
        return version;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public double getRemailMiles() {
        return remailMiles;
    }

    public String getSoc() {
        return soc;
    }

    public String getDesc() {
        return desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setMove_status(String move_status) {
        this.move_status = move_status;
    }

    public void setOutage_status(String outage_status) {
        this.outage_status = outage_status;
    }

    public void setHw_version(Object hw_version) {
        this.hw_version = hw_version;
    }

    public void setFw_version(Object fw_version) {
        this.fw_version = fw_version;
    }

    public void setAllstate(String allstate) {
        this.allstate = allstate;
    }

    public void setProductionDate(long productionDate) {
        this.productionDate = productionDate;
    }

    public void setConf(int conf) {
        this.conf = conf;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRemailMiles(double remailMiles) {
        this.remailMiles = remailMiles;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
