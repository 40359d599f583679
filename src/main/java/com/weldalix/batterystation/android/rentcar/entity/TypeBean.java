/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance sent through a Parcel or Intent comes back as a new, empty object.
 * CREATOR hands that constructor to Android.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class of a scooter.
 */
public class TypeBean implements Parcelable {

    public TypeBean() {
    }
    
    protected TypeBean(Parcel in) {
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel in) {
            return new TypeBean(in);
        }
    
        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };
}
