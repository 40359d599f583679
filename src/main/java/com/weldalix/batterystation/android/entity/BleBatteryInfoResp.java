/*
 * Parcelable pair of an int soc and a String bid, so instances can be passed between Android
 * components inside a Parcel.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BleBatteryInfoResp implements Parcelable {

    private int soc;
    private String bid;

    public String getBid() {
        // A null bid is returned as an empty string, including a null that was written to a Parcel
        // and read back.
        return bid == null ? "" : bid;
    }

    public int getSoc() {
        return soc;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, soc then bid, must match both readers below. Swapping it would read the
        // string's slot as an int.
        dest.writeInt(this.soc);
        dest.writeString(this.bid);
    }

    /**
     * Refills an existing instance from the Parcel's current position, in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.soc = source.readInt();
        this.bid = source.readString();
    }

    public BleBatteryInfoResp() {
    }

    protected BleBatteryInfoResp(Parcel in) {
        this.soc = in.readInt();
        this.bid = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of null slots.
     */
    public static final Parcelable.Creator<BleBatteryInfoResp> CREATOR = new Parcelable.Creator<BleBatteryInfoResp>() {
        @Override
        public BleBatteryInfoResp createFromParcel(Parcel source) {
            return new BleBatteryInfoResp(source);
        }

        @Override
        public BleBatteryInfoResp[] newArray(int size) {
            return new BleBatteryInfoResp[size];
        }
    };
}
