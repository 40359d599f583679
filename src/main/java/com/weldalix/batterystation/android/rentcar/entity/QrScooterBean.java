/*
 * Observable, Parcelable pair of a rental type list and a rental way code. Each setter stores its
 * value and then notifies bound views through its BR id. The Parcel form is the list followed by
 * the int.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class QrScooterBean extends BaseObservable implements Parcelable {
    private List<RentalTypeBean> rentalTypeDetailVOS;
    private int rentalWay;

    public QrScooterBean() {

    }

    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    /**
     * Replacing the list fires a change, but editing the held list in place does not, so bound
     * views only refresh after a new list is set.
     */
    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyPropertyChanged(BR.rentalTypeDetailVOS);
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        notifyPropertyChanged(BR.rentalWay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.rentalTypeDetailVOS);
        dest.writeInt(this.rentalWay);
    }


    protected QrScooterBean(Parcel in) {
        // Elements are rebuilt with RentalTypeBean.CREATOR. A null list written by writeTypedList
        // reads back as null.
        this.rentalTypeDetailVOS = in.createTypedArrayList(RentalTypeBean.CREATOR);
        this.rentalWay = in.readInt();
    }

    public static final Parcelable.Creator<QrScooterBean> CREATOR = new Parcelable.Creator<QrScooterBean>() {
        @Override
        public QrScooterBean createFromParcel(Parcel source) {
            return new QrScooterBean(source);
        }

        @Override
        public QrScooterBean[] newArray(int size) {
            return new QrScooterBean[size];
        }
    };
}
