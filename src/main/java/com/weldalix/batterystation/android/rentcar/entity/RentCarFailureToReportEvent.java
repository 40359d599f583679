/*
 * Carries one boolean flag and can travel in a Parcel as a single byte. The no-argument
 * constructor leaves the flag false, and the Parcel constructor restores it through CREATOR.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentCarFailureToReportEvent implements Parcelable {

    /**
     * The field is not observable, so changing it through the setter does not notify any bound
     * view.
     */
    private boolean isOpenCarBacking;


    public RentCarFailureToReportEvent(boolean isOpenCarBacking) {
        this.isOpenCarBacking = isOpenCarBacking;
    }

    public boolean isOpenCarBacking() {
        return isOpenCarBacking;
    }

    public void setOpenCarBacking(boolean openCarBacking) {
        isOpenCarBacking = openCarBacking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the flag as 1 for true and 0 for false. Any nonzero byte read back becomes true.
        dest.writeByte(this.isOpenCarBacking ? (byte) 1 : (byte) 0);
    }

    public RentCarFailureToReportEvent() {
    }

    protected RentCarFailureToReportEvent(Parcel in) {
        // Reads exactly the one byte that writeToParcel wrote, so writing any extra field would
        // require changing both methods together.
        this.isOpenCarBacking = in.readByte() != 0;
    }

    public static final Creator<RentCarFailureToReportEvent> CREATOR = new Creator<RentCarFailureToReportEvent>() {
        @Override
        public RentCarFailureToReportEvent createFromParcel(Parcel source) {
            return new RentCarFailureToReportEvent(source);
        }

        @Override
        public RentCarFailureToReportEvent[] newArray(int size) {
            return new RentCarFailureToReportEvent[size];
        }
    };
}
