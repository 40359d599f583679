/*
 * Parcelable holder for a battery alarm flag, an alarm interval and a mileage figure, so it can be
 * passed between Android components. writeToParcel, the Parcel constructor and readFromParcel all
 * handle the three fields in the same order: the flag string, the interval int, then the mileage
 * double.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BatConfigBean implements Parcelable {

    private String updateAlarmFlag;
    private int updateAlarmIntervalTime;
    private double siriusBatMiles;

    public BatConfigBean() {
    }

    public double getSiriusBatMiles() {
        return siriusBatMiles;
    }

    public void setSiriusBatMiles(double siriusBatMiles) {
        this.siriusBatMiles = siriusBatMiles;
    }

    public String getUpdateAlarmFlag() {
        return updateAlarmFlag;
    }

    public void setUpdateAlarmFlag(String updateAlarmFlag) {
        this.updateAlarmFlag = updateAlarmFlag;
    }

    public int getUpdateAlarmIntervalTime() {
        return updateAlarmIntervalTime;
    }

    public void setUpdateAlarmIntervalTime(int updateAlarmIntervalTime) {
        this.updateAlarmIntervalTime = updateAlarmIntervalTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor and readFromParcel, since a
        // mismatch shifts every later value.
        dest.writeString(this.updateAlarmFlag);
        dest.writeInt(this.updateAlarmIntervalTime);
        dest.writeDouble(this.siriusBatMiles);
    }



    protected BatConfigBean(Parcel in) {
        this.updateAlarmFlag = in.readString();
        this.updateAlarmIntervalTime = in.readInt();
        this.siriusBatMiles = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. It delegates
     * to the protected constructor and sizes arrays on request.
     */
    public static final Parcelable.Creator<BatConfigBean> CREATOR = new Parcelable.Creator<BatConfigBean>() {
        @Override
        public BatConfigBean createFromParcel(Parcel source) {
            return new BatConfigBean(source);
        }

        @Override
        public BatConfigBean[] newArray(int size) {
            return new BatConfigBean[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel in the same field order used by writeToParcel.
     */
    public void readFromParcel(Parcel source) {

        this.updateAlarmFlag = source.readString();
        this.updateAlarmIntervalTime = source.readInt();
        this.siriusBatMiles = source.readDouble();
    }


}
