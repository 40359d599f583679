/*
 * Holds a map entry's address, contact, position, image, name, count and time range. It is made
 * observable for data binding by implementing Observable directly, not by extending
 * BaseObservable. Callbacks live in a PropertyChangeRegistry that notifyChange and
 * addOnPropertyChangedCallback recreate if it is null. Each setter stores its value and then calls
 * notifyChange with the generated BR id. The three registry methods are synchronized on the
 * instance, so adding, removing and notifying do not interleave.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class MapShortRentResp implements Observable {

    private String address;
    private String contactPerson;
    private String contactPhone;
    private int count;
    /**
     * Start and end times are longs with no ordering check between them.
     */
    private long endTime;
    private String id;
    /**
     * Latitude and longitude are plain doubles and are not range-checked.
     */
    private double latitude;
    private double longitude;
    private String mainImgUrl;
    private String name;
    private long startTime;
    /**
     * Marked transient so serialization skips it; the methods below recreate it whenever they find
     * it null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Called only from the setters. Synchronizing here means a callback added on another thread is
     * either fully registered before a notification or not seen by it.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so the call does nothing rather than
        // creating one.
        if (propertyChangeRegistry != null)
            propertyChangeRegistry.remove(callback);

    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getContactPerson() {
        return contactPerson;
    }

    @Bindable
    public String getContactPhone() {
        return contactPhone;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
        // BR is not imported in this file, so each setter names it in full; each id must match a
        // @Bindable getter.
        notifyChange(com.weldalix.batterystation.android.BR.address);
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
        notifyChange(com.weldalix.batterystation.android.BR.contactPerson);
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyChange(com.weldalix.batterystation.android.BR.contactPhone);
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange(com.weldalix.batterystation.android.BR.count);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange(com.weldalix.batterystation.android.BR.endTime);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(com.weldalix.batterystation.android.BR.id);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyChange(com.weldalix.batterystation.android.BR.latitude);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyChange(com.weldalix.batterystation.android.BR.longitude);
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyChange(com.weldalix.batterystation.android.BR.mainImgUrl);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(com.weldalix.batterystation.android.BR.name);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyChange(com.weldalix.batterystation.android.BR.startTime);
    }
}
