/*
 * Holds a type string and a list of coordinate numbers as a bindable, parcelable bean.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.ArrayList;
import java.util.List;

public class LocationBean extends BaseObservable implements Parcelable {

    private String type;
    /**
     * The order of values in the list is not checked; the list is parceled and returned as it
     * stands.
     */
    private List<Double> coordinates;

    @Bindable
    public List<Double> getCoordinates() {
        // When unset, each call returns a new empty list; adding to it changes nothing in the
        // bean, so coordinates have to be given through setCoordinates.
        if (coordinates == null) {
            return new ArrayList<>();
        }
        return coordinates;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setCoordinates(List<Double> coordinates) {
        // Keeps the caller's list itself, so later edits to that list show through the getter
        // without a notification.
        this.coordinates = coordinates;
        notifyPropertyChanged(BR.coordinates);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }


    public LocationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // Written as a generic list; the constructor reads it back using Double's class loader.
        dest.writeList(this.coordinates);
    }

    protected LocationBean(Parcel in) {
        this.type = in.readString();
        // Created before readList so the field is never null after unparceling, even when the list
        // is empty.
        this.coordinates = new ArrayList<Double>();
        in.readList(this.coordinates, Double.class.getClassLoader());
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
