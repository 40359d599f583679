/*
 * Carries two flags about a rental status change between Android components as a Parcelable.
 * writeToParcel writes each flag as one byte, 1 for true and 0 for false, and the Parcel
 * constructor reads them back in the same order, which CREATOR uses to rebuild instances.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentCarStatusChange implements android.os.Parcelable {

    private boolean isNewRentLongCar;
    private boolean useFreezeCard;//使用了免押卡

    public boolean isNewRentLongCar() {
        return isNewRentLongCar;
    }

    public boolean isUseFreezeCard() {
        return useFreezeCard;
    }

    public void setNewRentLongCar(boolean newRentLongCar) {
        isNewRentLongCar = newRentLongCar;
    }

    /**
     * Returns this so it can be chained, e.g. new
     * RentCarStatusChange(true).setUseFreezeCard(false).
     */
    public RentCarStatusChange setUseFreezeCard(boolean isUseFreezeCard) {
        this.useFreezeCard = isUseFreezeCard;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in the Parcel constructor; swapping either side
        // exchanges the two flags.
        dest.writeByte(this.isNewRentLongCar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useFreezeCard ? (byte) 1 : (byte) 0);
    }

    public RentCarStatusChange() {
    }

    public RentCarStatusChange(boolean isNewRentLongCar) {
        this.isNewRentLongCar = isNewRentLongCar;
    }

    protected RentCarStatusChange(Parcel in) {
        this.isNewRentLongCar = in.readByte() != 0;
        this.useFreezeCard = in.readByte() != 0;
    }

    public static final Creator<RentCarStatusChange> CREATOR = new Creator<RentCarStatusChange>() {
        @Override
        public RentCarStatusChange createFromParcel(Parcel source) {
            return new RentCarStatusChange(source);
        }

        @Override
        public RentCarStatusChange[] newArray(int size) {
            return new RentCarStatusChange[size];
        }
    };
}
