/*
 * Mutable holder for one device record of twenty-three private fields. Each field has a matching
 * getter and setter that read or assign it directly, with no validation, null mapping or copying.
 * String getters therefore return null for any field never set, and numeric fields default to
 * zero. toString gathers every field into one line of text.
 */
package com.weldalix.batterystation.android.entity;

public class BindCarAndBatteryEnttity {

    private String id;
    private String sID;
    /**
     * Typed as Object, so any value can be stored and readers must cast or inspect it. toString
     * prints it through its own toString, or as null.
     */
    private Object owner;
    private int status;
    private String nickName;
    private String macAddress;
    private String version;
    private String fw_version;
    private String hw_version;
    private int country;
    private String sn;
    private int conf;
    private String key;
    /**
     * Stored as a long with no range or unit check, so any number given is kept as is.
     */
    private long productionDate;
    /**
     * soc is a String here, unlike the int soc in BleBatteryInfoResp and CarBatsBean. Moving a
     * value between them needs an explicit parse or conversion.
     */
    private String soc;
    private String deviceState;
    private String location;
    private String time;
    private String move_status;
    private String outage_status;
    private String allstate;
    /**
     * remailMiles is a double, the same type as the field of that name in CarBatsBean.
     */
    private double remailMiles;
    /**
     * active and status are both ints that default to zero. No constants in this class define
     * which numbers they may take.
     */
    private int active;

    public int getActive() {
        return active;
    }

    public String getAllstate() {
        return allstate;
    }

    public int getConf() {
        return conf;
    }

    public int getCountry() {
        return country;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getFw_version() {
        return fw_version;
    }

    public String getHw_version() {
        return hw_version;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMove_status() {
        return move_status;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOutage_status() {
        return outage_status;
    }

    public Object getOwner() {
        return owner;
    }

    public long getProductionDate() {
        return productionDate;
    }

    public double getRemailMiles() {
        return remailMiles;
    }

    public String getSID() {
        return sID;
    }

    public String getSn() {
        return sn;
    }

    public String getSoc() {
        return soc;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getVersion() {
        return version;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAllstate(String allstate) {
        this.allstate = allstate;
    }

    public void setConf(int conf) {
        this.conf = conf;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setFw_version(String fw_version) {
        this.fw_version = fw_version;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMove_status(String move_status) {
        this.move_status = move_status;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOutage_status(String outage_status) {
        this.outage_status = outage_status;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public void setProductionDate(long productionDate) {
        this.productionDate = productionDate;
    }

    public void setRemailMiles(double remailMiles) {
        this.remailMiles = remailMiles;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numeric fields and owner are not. A
        // null String prints as 'null' in quotes, so an unset field and the literal text null look
        // alike.
        return "BindCarAndBatteryEnttity{" +
                "id='" + id + '\'' +
                ", sID='" + sID + '\'' +
                ", owner=" + owner +
                ", status=" + status +
                ", nickName='" + nickName + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", version='" + version + '\'' +
                ", fw_version='" + fw_version + '\'' +
                ", hw_version='" + hw_version + '\'' +
                ", country=" + country +
                ", sn='" + sn + '\'' +
                ", conf=" + conf +
                ", key='" + key + '\'' +
                ", productionDate=" + productionDate +
                ", soc='" + soc + '\'' +
                ", deviceState='" + deviceState + '\'' +
                ", location='" + location + '\'' +
                ", time='" + time + '\'' +
                ", move_status='" + move_status + '\'' +
                ", outage_status='" + outage_status + '\'' +
                ", allstate='" + allstate + '\'' +
                ", remailMiles=" + remailMiles +
                ", active=" + active +
                '}';
    }
}
