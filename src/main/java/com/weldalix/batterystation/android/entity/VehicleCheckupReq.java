/*
 * Carries one vehicle checkup payload: a time window, identifiers, contact text, device readings,
 * battery serials with their statuses, and version strings. Every field uses a wrapper or String
 * type, so each one can be left null to mean not set, and the class adds no checks of its own.
 * toString lists all fields in a fixed order as readable text.
 */
package com.weldalix.batterystation.android.entity;

public class VehicleCheckupReq {

    /**
     * startTime and endTime are Long, not long, so assigning an unset getter result to a primitive
     * long throws NullPointerException on unboxing.
     */
    private Long startTime;
    private Long endTime;
    private String sn;
    /**
     * The accessors for sId are getsId and setsId, which keep the field name exactly as it is
     * after the get or set prefix.
     */
    private String sId;
    private String userName;

    private String phone;
    private Long heartbeatTime;
    /**
     * Readings such as signalCsq, gps, alarm and vehicleLock are Integer, so a missing reading
     * stays null and can be told apart from 0.
     */
    private Integer signalCsq;
    private Integer gps;
    private Integer scooterActive;
    private Integer alarm;
    private Integer blackout;
    private Integer vehicleLock;
    private Integer batteryCheck;
    /**
     * The two battery serials pair with batterySn1Status and batterySn2Status by their numeric
     * suffix; each value is set on its own, so a serial may be present while its status is null.
     */
    private String batterySn1;
    private String batterySn2;
    /**
     * scooterVoltage is a Double, so it can hold fractions and stays null when no reading was set.
     */
    private Double scooterVoltage;
    private String scooterType;
    private String scooterVersion;
    private String smartVersion;
    private String pmsVersion;
    private String source;
    private Integer batterySn1Status;
    private Integer batterySn2Status;


    public Integer getBatterySn1Status() {
        return batterySn1Status;
    }

    public void setBatterySn1Status(Integer batterySn1Status) {
        this.batterySn1Status = batterySn1Status;
    }

    public Integer getBatterySn2Status() {
        return batterySn2Status;
    }

    public void setBatterySn2Status(Integer batterySn2Status) {
        this.batterySn2Status = batterySn2Status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getHeartbeatTime() {
        return heartbeatTime;
    }

    public void setHeartbeatTime(Long heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    public Integer getSignalCsq() {
        return signalCsq;
    }

    public void setSignalCsq(Integer signalCsq) {
        this.signalCsq = signalCsq;
    }

    public Integer getGps() {
        return gps;
    }

    public void setGps(Integer gps) {
        this.gps = gps;
    }

    public Integer getScooterActive() {
        return scooterActive;
    }

    public void setScooterActive(Integer scooterActive) {
        this.scooterActive = scooterActive;
    }

    public Integer getAlarm() {
        return alarm;
    }

    public void setAlarm(Integer alarm) {
        this.alarm = alarm;
    }

    public Integer getBlackout() {
        return blackout;
    }

    public void setBlackout(Integer blackout) {
        this.blackout = blackout;
    }

    public Integer getVehicleLock() {
        return vehicleLock;
    }

    public void setVehicleLock(Integer vehicleLock) {
        this.vehicleLock = vehicleLock;
    }

    public Integer getBatteryCheck() {
        return batteryCheck;
    }

    public void setBatteryCheck(Integer batteryCheck) {
        this.batteryCheck = batteryCheck;
    }

    public String getBatterySn1() {
        return batterySn1;
    }

    public void setBatterySn1(String batterySn1) {
        this.batterySn1 = batterySn1;
    }

    public String getBatterySn2() {
        return batterySn2;
    }

    public void setBatterySn2(String batterySn2) {
        this.batterySn2 = batterySn2;
    }

    public Double getScooterVoltage() {
        return scooterVoltage;
    }

    public void setScooterVoltage(Double scooterVoltage) {
        this.scooterVoltage = scooterVoltage;
    }

    public String getScooterType() {
        return scooterType;
    }

    public void setScooterType(String scooterType) {
        this.scooterType = scooterType;
    }

    public String getScooterVersion() {
        return scooterVersion;
    }

    public void setScooterVersion(String scooterVersion) {
        this.scooterVersion = scooterVersion;
    }

    public String getSmartVersion() {
        return smartVersion;
    }

    public void setSmartVersion(String smartVersion) {
        this.smartVersion = smartVersion;
    }

    public String getPmsVersion() {
        return pmsVersion;
    }

    public void setPmsVersion(String pmsVersion) {
        this.pmsVersion = pmsVersion;
    }

    /**
     * Builds the text by string concatenation: String fields are wrapped in single quotes and
     * wrapper fields are not, and a null prints as the word null either way, so an unset sn shows
     * as sn='null' while an unset gps shows as gps=null. For example, with sn "A1", gps 3 and
     * everything else unset, the text starts VehicleCheckupReq{startTime=null, endTime=null,
     * sn='A1' and later contains gps=3. phone and userName are printed as stored.
     */
    @Override
    public String toString() {
        return "VehicleCheckupReq{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", sn='" + sn + '\'' +
                ", sId='" + sId + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", heartbeatTime=" + heartbeatTime +
                ", signalCsq=" + signalCsq +
                ", gps=" + gps +
                ", scooterActive=" + scooterActive +
                ", alarm=" + alarm +
                ", blackout=" + blackout +
                ", vehicleLock=" + vehicleLock +
                ", batteryCheck=" + batteryCheck +
                ", batterySn1='" + batterySn1 + '\'' +
                ", batterySn2='" + batterySn2 + '\'' +
                ", scooterVoltage=" + scooterVoltage +
                ", scooterType='" + scooterType + '\'' +
                ", scooterVersion='" + scooterVersion + '\'' +
                ", smartVersion='" + smartVersion + '\'' +
                ", pmsVersion='" + pmsVersion + '\'' +
                ", source='" + source + '\'' +
                ", batterySn1Status=" + batterySn1Status +
                ", batterySn2Status=" + batterySn2Status +
                '}';
    }
}
