/*
 * Event carrying one flag that can be written to a Parcel as a single byte. It can be restored
 * either as a new object through CREATOR or in place through readFromParcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentRightsStatusChangeEvent implements Parcelable {

    private boolean isBuy;

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public RentRightsStatusChangeEvent(boolean isBuy) {
        this.isBuy = isBuy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false. The readers treat any nonzero byte as true.
        dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
    }

    public RentRightsStatusChangeEvent() {
    }

    protected RentRightsStatusChangeEvent(Parcel in) {
        this.isBuy = in.readByte() != 0;
    }

    public static final Creator<RentRightsStatusChangeEvent> CREATOR = new Creator<RentRightsStatusChangeEvent>() {
        @Override
        public RentRightsStatusChangeEvent createFromParcel(Parcel source) {
            return new RentRightsStatusChangeEvent(source);
        }

        @Override
        public RentRightsStatusChangeEvent[] newArray(int size) {
            return new RentRightsStatusChangeEvent[size];
        }
    };

    /**
     * Overwrites the flag on an existing instance from the next byte of the Parcel. It must read
     * the same single byte that writeToParcel wrote.
     */
    public void readFromParcel(Parcel in)
    {
        this.isBuy = in.readByte() != 0;

    }
}
