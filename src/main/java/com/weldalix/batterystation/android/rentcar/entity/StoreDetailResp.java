/*
 * Holds the detail of one store: name, address, phone, distance, coordinates, opening times, a
 * main picture and a list of pictures. It extends BaseObservable so that layouts can bind the
 * name, address and distance getters. It is Serializable, so it can be put into an Intent or
 * Bundle.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldalix.batterystation.android.BR;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail of a store.
 */
public class StoreDetailResp extends BaseObservable implements Serializable {
    private String name;
    private String address;
    private String contactPhone;
    private double distance;
    private double latitude;
    private double longitude;
    private long startTime;
    private long endTime;
    private String mainImgUrl;
    private ArrayList<String> imgUrls;

    /**
     * Only name, address and distance are bindable, and nothing here calls notifyPropertyChanged,
     * so a bound layout shows the values present when it binds.
     */
    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    /**
     * This is the only setter. It replaces the picture list without notifying bindings, and
     * getImgUrls returns this same list object, not a copy.
     */
    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
