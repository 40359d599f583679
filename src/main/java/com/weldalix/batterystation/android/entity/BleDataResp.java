/*
 * Parcelable batch of BleBatteryInfoResp entries plus a long time, carried together between
 * Android components. It writes the list first and time second. The Parcel constructor and
 * readFromParcel both read in that order, into a fresh ArrayList.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BleDataResp implements Parcelable {

    private long time;
    private List<BleBatteryInfoResp> data;

    public List<BleBatteryInfoResp> getData() {
        // A null list yields a new empty list on each call, and that list is not stored. Adding to
        // it does not change this object.
        return data == null ? new ArrayList<>() : data;
    }

    public long getTime() {
        return time;
    }

    public void setData(List<BleBatteryInfoResp> data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element together with its class name. That is why both readers
        // pass BleBatteryInfoResp's class loader to rebuild the elements.
        dest.writeList(this.data);
        dest.writeLong(this.time);
    }

    public void readFromParcel(Parcel source) {
        // Replaces any previous list with a new one rather than appending to it.
        this.data = new ArrayList<BleBatteryInfoResp>();
        source.readList(this.data, BleBatteryInfoResp.class.getClassLoader());
        this.time = source.readLong();
    }

    public BleDataResp() {
    }

    protected BleDataResp(Parcel in) {
        this.data = new ArrayList<BleBatteryInfoResp>();
        in.readList(this.data, BleBatteryInfoResp.class.getClassLoader());
        this.time = in.readLong();
    }

    public static final Creator<BleDataResp> CREATOR = new Creator<BleDataResp>() {
        @Override
        public BleDataResp createFromParcel(Parcel source) {
            return new BleDataResp(source);
        }

        @Override
        public BleDataResp[] newArray(int size) {
            return new BleDataResp[size];
        }
    };
}
