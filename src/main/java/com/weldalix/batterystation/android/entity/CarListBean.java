/*
 * Holds one scooter's identity, MAC address, state, charge and battery data, and moves it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both methods the same way. The nested battery config and battery list go
 * through their own Parcelable implementations. Only nickName and move_status have setters, and a
 * parceled copy carries whatever values they hold at write time.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One own scooter of the user, with its state from the car API.
 */
public class CarListBean implements Parcelable {

    private String sID;
    private String sn;
    private String nickName;
    private String macAddress;
    private String location;
    private String allstate;
    private long time;
    private long machineTime;
    private int deviceState;
    private int soc;
    private double remailMiles;
    private int move_status;
    private int outage_status;
    private BatConfigBean batConfig;
    private List<CarBatsBean> bats;

    public String getsID() {
        return sID;
    }

    public String getSn() {
        return sn;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getLocation() {
        return location;
    }

    public String getAllstate() {
        return allstate;
    }

    public long getTime() {
        return time;
    }

    public long getMachineTime() {
        return machineTime;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public int getSoc() {
        return soc;
    }

    public double getRemailMiles() {
        return remailMiles;
    }

    public int getMove_status() {
        return move_status;
    }

    public void setMove_status(int move_status) {
        this.move_status = move_status;
    }

    public int getOutage_status() {
        return outage_status;
    }

    public BatConfigBean getBatConfig() {
        return batConfig;
    }

    public List<CarBatsBean> getBats() {
        return bats;
    }

    /**
     * Reads must follow writeToParcel's order and types one for one. Reading deviceState before
     * the two longs would take part of time as deviceState and shift every later field.
     */
    protected CarListBean(Parcel in) {
        sID = in.readString();
        sn = in.readString();
        nickName = in.readString();
        macAddress = in.readString();
        location = in.readString();
        allstate = in.readString();
        time = in.readLong();
        machineTime = in.readLong();
        deviceState = in.readInt();
        soc = in.readInt();
        remailMiles = in.readDouble();
        move_status = in.readInt();
        outage_status = in.readInt();
        // A null batConfig written by writeParcelable comes back as null here. The class loader
        // lets the parcel find the BatConfigBean type.
        batConfig = in.readParcelable(BatConfigBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so bats may
        // be null after unparceling.
        bats = in.createTypedArrayList(CarBatsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sID);
        dest.writeString(sn);
        dest.writeString(nickName);
        dest.writeString(macAddress);
        dest.writeString(location);
        dest.writeString(allstate);
        dest.writeLong(time);
        dest.writeLong(machineTime);
        dest.writeInt(deviceState);
        dest.writeInt(soc);
        dest.writeDouble(remailMiles);
        dest.writeInt(move_status);
        dest.writeInt(outage_status);
        dest.writeParcelable(batConfig, flags);
        dest.writeTypedList(bats);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CarListBean> CREATOR = new Creator<CarListBean>() {
        @Override
        public CarListBean createFromParcel(Parcel in) {
            return new CarListBean(in);
        }

        @Override
        public CarListBean[] newArray(int size) {
            return new CarListBean[size];
        }
    };
}
