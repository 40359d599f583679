/*
 * A store point that is passed between screens as a Parcelable and bound into layouts as a
 * BaseObservable. The setters of the bindable name, address, phone and distance notify bound
 * views, while the coordinates are plain fields. The Parcel constructor and writeToParcel move all
 * nine fields in one fixed order, and CREATOR uses that constructor to rebuild instances.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

/**
 * A store (pick-up point) of the rent cars and scooter shop.
 */
public class StorePointsBean extends BaseObservable implements Parcelable {

    /**
     * id has no setter, so on a bean made with the no-argument constructor it stays null. Only the
     * Parcel constructor fills it.
     */
    private String id;
    private String name;
    private String address;
    private String contactPhone;
    private long startTime;
    private long endTime;
    private double distance;
    private double latitude;
    private double longitude;

    public StorePointsBean() {
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Each setter of a bindable property calls notifyPropertyChanged with that property's BR id,
     * so a bound layout refreshes just that field.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(BR.contactPhone);
    }

    /**
     * startTime and endTime are bindable but have no setters, so they only get values through the
     * Parcel constructor.
     */
    @Bindable
    public long getStartTime() {
        return startTime;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are not bindable, so their setters notify nothing.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads four strings, two longs and three doubles in exactly the order writeToParcel writes
     * them. Reordering or adding a field in one method but not the other shifts every later read.
     */
    protected StorePointsBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        contactPhone = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        distance = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(contactPhone);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeDouble(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel, for example when
     * the bean is read back from an Intent extra.
     */
    public static final Creator<StorePointsBean> CREATOR = new Creator<StorePointsBean>() {
        @Override
        public StorePointsBean createFromParcel(Parcel in) {
            return new StorePointsBean(in);
        }

        @Override
        public StorePointsBean[] newArray(int size) {
            return new StorePointsBean[size];
        }
    };
}
