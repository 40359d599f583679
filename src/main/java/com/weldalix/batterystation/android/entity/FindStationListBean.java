/*
 * Holds one station entry (location, contact details, service hours, type and scope lists,
 * distance and flags) and moves it between Android components through Parcel. writeToParcel writes
 * the fields in one fixed order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read them back in exactly that order, so any added or reordered field must change
 * all three in step. Getters and setters are plain field access, so the lists handed in or
 * returned are the caller's own references and are not copied.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FindStationListBean implements Parcelable {

    private String id;
    private String cityCode;
    private String cityName;
    private String name;
    private String address;
    /**
     * Longitude is written to the parcel before latitude, and both readers expect that order.
     */
    private double longitude;
    private double latitude;
    private String contactsName;
    private String contactsPhone;
    /**
     * Integer codes whose meaning is not defined here. After unparcelling this is never null,
     * because both readers assign a fresh ArrayList before filling it.
     */
    private List<Integer> stationType;
    private String serviceStartTime;
    private String serviceEndTime;
    /**
     * Declared before distance but written as the last item in the parcel, as a single byte.
     */
    private boolean recommend;
    /**
     * Kept as a String and passed through unchanged; no numeric parsing or formatting happens in
     * this class.
     */
    private String distance;

    /**
     * Written after distance and before serviceScope, as an int.
     */
    private int clickType;
    private  List<Integer> serviceScope;
    /**
     * Leaves every reference null and every number zero, unlike the parcel path, which always
     * creates both lists.
     */
    public FindStationListBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getClickType() {
        return clickType;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public List<Integer> getServiceScope() {
        return serviceScope;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public List<Integer> getStationType() {
        return stationType;
    }

    public boolean isRecommend() {
        return recommend;
    }

    /**
     * Refills this existing instance from a parcel, with the same read order as the Parcel
     * constructor. A change to either one must be copied to the other.
     */
    public void readFromParcel(Parcel source) {
        this.id               = source.readString();
        this.cityCode         = source.readString();
        this.cityName         = source.readString();
        this.name             = source.readString();
        this.address          = source.readString();
        this.longitude        = source.readDouble();
        this.latitude         = source.readDouble();
        this.contactsName     = source.readString();
        this.contactsPhone    = source.readString();
        // readList adds into the list it is given, so a new list is created first. Without it,
        // stale entries from an earlier read would stay in place.
        this.stationType      = new ArrayList<Integer>();
        // Integer's class loader is passed so that the boxed elements can be resolved while
        // reading.
        source.readList(this.stationType, Integer.class.getClassLoader());
        this.serviceStartTime = source.readString();
        this.serviceEndTime   = source.readString();
        this.distance         = source.readString();
        this.clickType        = source.readInt();
        this.serviceScope     = new ArrayList<>();
        source.readList(this.serviceScope, Integer.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 that writeToParcel writes.
        this.recommend        = source.readByte() != 0;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceScope(List<Integer> serviceScope) {
        this.serviceScope = serviceScope;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setStationType(List<Integer> stationType) {
        this.stationType = stationType;
    }

    @Override
    public int describeContents() {
        // Zero tells Parcel that this object holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Both readers depend on it item by item, so a swap
        // here without the same swap there shifts every later field.
        dest.writeString(this.id);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.contactsName);
        dest.writeString(this.contactsPhone);
        dest.writeList(this.stationType);
        dest.writeString(this.serviceStartTime);
        dest.writeString(this.serviceEndTime);
        dest.writeString(this.distance);
        dest.writeInt(this.clickType);
        dest.writeList(this.serviceScope);
        // The boolean is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
    }

    /**
     * Called by CREATOR to rebuild an instance, reading the items in the order writeToParcel wrote
     * them.
     */
    protected FindStationListBean(Parcel in) {
        this.id               = in.readString();
        this.cityCode         = in.readString();
        this.cityName         = in.readString();
        this.name             = in.readString();
        this.address          = in.readString();
        this.longitude        = in.readDouble();
        this.latitude         = in.readDouble();
        this.contactsName     = in.readString();
        this.contactsPhone    = in.readString();
        this.stationType      = new ArrayList<Integer>();
        in.readList(this.stationType, Integer.class.getClassLoader());
        this.serviceStartTime = in.readString();
        this.serviceEndTime   = in.readString();
        this.distance         = in.readString();
        this.clickType        = in.readInt();
        this.serviceScope     = new ArrayList<>();
        in.readList(this.serviceScope, Integer.class.getClassLoader());
        this.recommend        = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field so the platform can rebuild instances and arrays from
     * a parcel.
     */
    public static final Parcelable.Creator<FindStationListBean> CREATOR = new Parcelable.Creator<FindStationListBean>() {
        @Override
        public FindStationListBean createFromParcel(Parcel source) {
            return new FindStationListBean(source);
        }

        @Override
        public FindStationListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new FindStationListBean[size];
        }
    };
}
