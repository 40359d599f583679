/*
 * Holds one vehicle check-up result as plain mutable fields and makes it Parcelable so Android can
 * pass it between components. Callers fill it through the no-argument constructor and setters,
 * which only store values and check nothing. writeToParcel writes all 45 fields in declaration
 * order. The protected Parcel constructor reads them back in that same order, and CREATOR is how
 * the framework calls it. That shared order is the one rule the class keeps: the writer and the
 * reader must stay in step field for field.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable, so instances can be placed in an Intent or Bundle and rebuilt on the
 * receiving side through CREATOR.
 */
public class VehicleCheckupResp implements Parcelable {

    /**
     * The two long timestamps come first in the parcel layout. The class stores whatever value the
     * setter receives and applies no unit or range check.
     */
    private long startTime;
    private long endTime;
    private String sn;
    private String sId;
    private String userName;
    private String phone;
    /**
     * Kept as a String, unlike the long start and end times, so it is neither parsed nor
     * format-checked here.
     */
    private String heartbeatTime;
    /**
     * This field and the ints down to batteryCheck are stored as given. They stay 0 if never set,
     * because the no-argument constructor assigns nothing.
     */
    private int signalCsq;
    private int gps;
    private int scooterActive;
    private int alarm;
    private int blackout;
    private int vehicleLock;
    private int batteryCheck;
    private String batterySn1;
    private String batterySn2;
    /**
     * The only double in the class. It is written with writeDouble and read with readDouble, so
     * its slot in the parcel is eight bytes wide, not four.
     */
    private double scooterVoltage;
    private String scooterVersion;
    private String smartVersion;
    private String pmsVersion;
    private String source;
    /**
     * From here the fields form per-item groups of an int status and a String description, such as
     * alarmStatus with alarmDes. Nothing in the class derives one from another, so setting one
     * leaves its partners unchanged.
     */
    private int smartVersionStatus;
    private String smartVersionDes;
    private int pmsVersionStatus;
    private String pmsVersionStatusDes;
    private int batterySn2Status;
    private String scooterVersionDes;
    private String batterySn2Des;
    private int batterySn1Status;
    private int scooterVersionStatus;
    private int signalStatus;
    private int vehicleLockStatus;
    private int scooterActiveStatus;
    private String scooterActiveDes;
    private int alarmStatus;
    private String vehicleLockDes;
    private String signalDes;
    private String alarmDes;
    private String blackoutDes;
    private String batterySn1Des;
    private int scooterVoltageStatus;
    private String scooterVoltageDes;
    private int gpsStatus;
    private String gpsDes;
    private int blackoutStatus;


    /**
     * Leaves every int, long and double at zero and every String at null until a setter runs. This
     * is the constructor for building a fresh instance, as opposed to one rebuilt from a parcel.
     */
    public VehicleCheckupResp() {

    }

    public int getAlarm() {
        return alarm;
    }

    public String getAlarmDes() {
        return alarmDes;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public int getBatteryCheck() {
        return batteryCheck;
    }

    public String getBatterySn1() {
        return batterySn1;
    }

    public String getBatterySn1Des() {
        return batterySn1Des;
    }

    public int getBatterySn1Status() {
        return batterySn1Status;
    }

    public String getBatterySn2() {
        return batterySn2;
    }

    public String getBatterySn2Des() {
        return batterySn2Des;
    }

    public int getBatterySn2Status() {
        return batterySn2Status;
    }

    public int getBlackout() {
        return blackout;
    }

    public String getBlackoutDes() {
        return blackoutDes;
    }

    public int getBlackoutStatus() {
        return blackoutStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGps() {
        return gps;
    }

    public String getGpsDes() {
        return gpsDes;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public String getHeartbeatTime() {
        return heartbeatTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPmsVersion() {
        return pmsVersion;
    }

    public int getPmsVersionStatus() {
        return pmsVersionStatus;
    }

    public String getPmsVersionStatusDes() {
        return pmsVersionStatusDes;
    }

    public int getScooterActive() {
        return scooterActive;
    }

    public String getScooterActiveDes() {
        return scooterActiveDes;
    }

    public int getScooterActiveStatus() {
        return scooterActiveStatus;
    }

    public String getScooterVersion() {
        return scooterVersion;
    }

    public String getScooterVersionDes() {
        return scooterVersionDes;
    }

    public int getScooterVersionStatus() {
        return scooterVersionStatus;
    }

    public double getScooterVoltage() {
        return scooterVoltage;
    }

    public String getScooterVoltageDes() {
        return scooterVoltageDes;
    }

    public int getScooterVoltageStatus() {
        return scooterVoltageStatus;
    }

    public int getSignalCsq() {
        return signalCsq;
    }

    public String getSignalDes() {
        return signalDes;
    }

    public int getSignalStatus() {
        return signalStatus;
    }

    public String getSmartVersion() {
        return smartVersion;
    }

    public String getSmartVersionDes() {
        return smartVersionDes;
    }

    public int getSmartVersionStatus() {
        return smartVersionStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUserName() {
        return userName;
    }

    public int getVehicleLock() {
        return vehicleLock;
    }

    public String getVehicleLockDes() {
        return vehicleLockDes;
    }

    public int getVehicleLockStatus() {
        return vehicleLockStatus;
    }

    /**
     * The accessor names follow the field spelling sId, so they read getsId and setsId rather than
     * getSId.
     */
    public String getsId() {
        return sId;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public void setAlarmDes(String alarmDes) {
        this.alarmDes = alarmDes;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setBatteryCheck(int batteryCheck) {
        this.batteryCheck = batteryCheck;
    }

    public void setBatterySn1(String batterySn1) {
        this.batterySn1 = batterySn1;
    }

    public void setBatterySn1Des(String batterySn1Des) {
        this.batterySn1Des = batterySn1Des;
    }

    public void setBatterySn1Status(int batterySn1Status) {
        this.batterySn1Status = batterySn1Status;
    }

    public void setBatterySn2(String batterySn2) {
        this.batterySn2 = batterySn2;
    }

    public void setBatterySn2Des(String batterySn2Des) {
        this.batterySn2Des = batterySn2Des;
    }

    public void setBatterySn2Status(int batterySn2Status) {
        this.batterySn2Status = batterySn2Status;
    }

    public void setBlackout(int blackout) {
        this.blackout = blackout;
    }

    public void setBlackoutDes(String blackoutDes) {
        this.blackoutDes = blackoutDes;
    }

    public void setBlackoutStatus(int blackoutStatus) {
        this.blackoutStatus = blackoutStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGps(int gps) {
        this.gps = gps;
    }

    public void setGpsDes(String gpsDes) {
        this.gpsDes = gpsDes;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setHeartbeatTime(String heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPmsVersion(String pmsVersion) {
        this.pmsVersion = pmsVersion;
    }

    public void setPmsVersionStatus(int pmsVersionStatus) {
        this.pmsVersionStatus = pmsVersionStatus;
    }

    public void setPmsVersionStatusDes(String pmsVersionStatusDes) {
        this.pmsVersionStatusDes = pmsVersionStatusDes;
    }

    public void setScooterActive(int scooterActive) {
        this.scooterActive = scooterActive;
    }

    public void setScooterActiveDes(String scooterActiveDes) {
        this.scooterActiveDes = scooterActiveDes;
    }

    public void setScooterActiveStatus(int scooterActiveStatus) {
        this.scooterActiveStatus = scooterActiveStatus;
    }

    public void setScooterVersion(String scooterVersion) {
        this.scooterVersion = scooterVersion;
    }

    public void setScooterVersionDes(String scooterVersionDes) {
        this.scooterVersionDes = scooterVersionDes;
    }

    public void setScooterVersionStatus(int scooterVersionStatus) {
        this.scooterVersionStatus = scooterVersionStatus;
    }

    public void setScooterVoltage(double scooterVoltage) {
        this.scooterVoltage = scooterVoltage;
    }

    public void setScooterVoltageDes(String scooterVoltageDes) {
        this.scooterVoltageDes = scooterVoltageDes;
    }

    public void setScooterVoltageStatus(int scooterVoltageStatus) {
        this.scooterVoltageStatus = scooterVoltageStatus;
    }

    public void setSignalCsq(int signalCsq) {
        this.signalCsq = signalCsq;
    }

    public void setSignalDes(String signalDes) {
        this.signalDes = signalDes;
    }

    public void setSignalStatus(int signalStatus) {
        this.signalStatus = signalStatus;
    }

    public void setSmartVersion(String smartVersion) {
        this.smartVersion = smartVersion;
    }

    public void setSmartVersionDes(String smartVersionDes) {
        this.smartVersionDes = smartVersionDes;
    }

    public void setSmartVersionStatus(int smartVersionStatus) {
        this.smartVersionStatus = smartVersionStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehicleLock(int vehicleLock) {
        this.vehicleLock = vehicleLock;
    }

    public void setVehicleLockDes(String vehicleLockDes) {
        this.vehicleLockDes = vehicleLockDes;
    }

    public void setVehicleLockStatus(int vehicleLockStatus) {
        this.vehicleLockStatus = vehicleLockStatus;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Returns 0 because the parcel holds only primitives and Strings, with no file descriptors for
     * the framework to track.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two longs written first correspond to the first two readLong calls in the Parcel
        // constructor.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // writeString accepts null, and the matching readString returns null, so unset String
        // fields survive the round trip as null.
        dest.writeString(this.sn);
        dest.writeString(this.sId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.heartbeatTime);
        dest.writeInt(this.signalCsq);
        dest.writeInt(this.gps);
        dest.writeInt(this.scooterActive);
        dest.writeInt(this.alarm);
        dest.writeInt(this.blackout);
        dest.writeInt(this.vehicleLock);
        dest.writeInt(this.batteryCheck);
        dest.writeString(this.batterySn1);
        dest.writeString(this.batterySn2);
        // Written as a double between two Strings. The reader must use readDouble at the same
        // position, or every value after it is misread.
        dest.writeDouble(this.scooterVoltage);
        dest.writeString(this.scooterVersion);
        dest.writeString(this.smartVersion);
        dest.writeString(this.pmsVersion);
        dest.writeString(this.source);
        dest.writeInt(this.smartVersionStatus);
        dest.writeString(this.smartVersionDes);
        dest.writeInt(this.pmsVersionStatus);
        dest.writeString(this.pmsVersionStatusDes);
        dest.writeInt(this.batterySn2Status);
        dest.writeString(this.scooterVersionDes);
        dest.writeString(this.batterySn2Des);
        dest.writeInt(this.batterySn1Status);
        dest.writeInt(this.scooterVersionStatus);
        dest.writeInt(this.signalStatus);
        dest.writeInt(this.vehicleLockStatus);
        dest.writeInt(this.scooterActiveStatus);
        dest.writeString(this.scooterActiveDes);
        dest.writeInt(this.alarmStatus);
        dest.writeString(this.vehicleLockDes);
        dest.writeString(this.signalDes);
        dest.writeString(this.alarmDes);
        dest.writeString(this.blackoutDes);
        dest.writeString(this.batterySn1Des);
        dest.writeInt(this.scooterVoltageStatus);
        dest.writeString(this.scooterVoltageDes);
        dest.writeInt(this.gpsStatus);
        dest.writeString(this.gpsDes);
        dest.writeInt(this.blackoutStatus);
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them. It
     * is reached through CREATOR.createFromParcel when the framework unparcels. It is protected,
     * so outside code normally goes through CREATOR rather than calling it.
     */
    protected VehicleCheckupResp(Parcel in) {
        // These first two reads restore startTime and endTime. The next five readString calls then
        // restore sn through heartbeatTime, matching the writer one for one.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.sn = in.readString();
        this.sId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.heartbeatTime = in.readString();
        // The seven ints from signalCsq to batteryCheck are read here in the same order they were
        // written.
        this.signalCsq = in.readInt();
        this.gps = in.readInt();
        this.scooterActive = in.readInt();
        this.alarm = in.readInt();
        this.blackout = in.readInt();
        this.vehicleLock = in.readInt();
        this.batteryCheck = in.readInt();
        this.batterySn1 = in.readString();
        this.batterySn2 = in.readString();
        // Reads the single double at the same point where writeToParcel placed it, between
        // batterySn2 and scooterVersion.
        this.scooterVoltage = in.readDouble();
        this.scooterVersion = in.readString();
        this.smartVersion = in.readString();
        this.pmsVersion = in.readString();
        this.source = in.readString();
        this.smartVersionStatus = in.readInt();
        this.smartVersionDes = in.readString();
        this.pmsVersionStatus = in.readInt();
        this.pmsVersionStatusDes = in.readString();
        this.batterySn2Status = in.readInt();
        this.scooterVersionDes = in.readString();
        this.batterySn2Des = in.readString();
        this.batterySn1Status = in.readInt();
        this.scooterVersionStatus = in.readInt();
        this.signalStatus = in.readInt();
        this.vehicleLockStatus = in.readInt();
        this.scooterActiveStatus = in.readInt();
        this.scooterActiveDes = in.readString();
        this.alarmStatus = in.readInt();
        this.vehicleLockDes = in.readString();
        this.signalDes = in.readString();
        this.alarmDes = in.readString();
        this.blackoutDes = in.readString();
        this.batterySn1Des = in.readString();
        this.scooterVoltageStatus = in.readInt();
        this.scooterVoltageDes = in.readString();
        this.gpsStatus = in.readInt();
        this.gpsDes = in.readString();
        // The last value this object consumes. Anything after it in the parcel belongs to whatever
        // the caller reads next.
        this.blackoutStatus = in.readInt();
    }

    /**
     * Android finds this public static field by its name CREATOR when unparceling. Without it, the
     * parcel could not be turned back into a VehicleCheckupResp.
     */
    public static final Creator<VehicleCheckupResp> CREATOR = new Creator<VehicleCheckupResp>() {
        @Override
        public VehicleCheckupResp createFromParcel(Parcel source) {
            // Hands the parcel, already positioned at this object's data, to the protected
            // constructor.
            return new VehicleCheckupResp(source);
        }

        @Override
        public VehicleCheckupResp[] newArray(int size) {
            // Returns an array of the requested size with every element null. The framework fills
            // it when reading typed arrays.
            return new VehicleCheckupResp[size];
        }
    };
}
