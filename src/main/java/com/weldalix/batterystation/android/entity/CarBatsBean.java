/*
 * Parcelable pair of an int soc and a double remailMiles, for passing between Android components.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBatsBean implements Parcelable {

    private double remailMiles;
    private int soc;

    public double getRemailMiles() {
        return remailMiles;
    }

    public int getSoc() {
        return soc;
    }

    public void setRemailMiles(double remailMiles) {
        this.remailMiles = remailMiles;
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
        // soc is written before remailMiles, and the constructor and readFromParcel read in this
        // same order. Any new field must be added at the same position in all three.
        dest.writeInt(this.soc);
        dest.writeDouble(this.remailMiles);
    }

    /**
     * Overwrites both fields of an existing instance, reading from the Parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.soc = source.readInt();
        this.remailMiles = source.readDouble();
    }

    public CarBatsBean() {
    }

    protected CarBatsBean(Parcel in) {
        this.soc = in.readInt();
        this.remailMiles = in.readDouble();
    }

    /**
     * Android uses this static factory to rebuild instances and to allocate arrays when reading
     * from a Parcel.
     */
    public static final Parcelable.Creator<CarBatsBean> CREATOR = new Parcelable.Creator<CarBatsBean>() {
        @Override
        public CarBatsBean createFromParcel(Parcel source) {
            return new CarBatsBean(source);
        }

        @Override
        public CarBatsBean[] newArray(int size) {
            return new CarBatsBean[size];
        }
    };
}
