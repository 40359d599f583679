/*
 * Observable model of one beacon's details for Android data binding. Each getter is marked
 * @Bindable so bound layouts can read it. Each setter stores its value and then calls
 * notifyPropertyChanged with that property's id, which makes bound views re-read the getter.
 * Setters do not compare old and new values, so assigning the same value still triggers a refresh.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class BeaconDetailResp extends BaseObservable {

    private String addressExplain;
    private String addressName;
    private String beaconId;
    private String beaconName;
    private String beaconSn;
    private String explain;
    private String id;
    private List<String> imgUrls;
    private double latitude;
    private double longitude;

    @Bindable
    public String getAddressExplain() {
        // This getter and getAddressName turn null into an empty string, so bound text never
        // receives null. The other String getters return null as stored.
        return addressExplain == null ? "" : addressExplain;
    }

    @Bindable
    public String getAddressName() {
        return addressName == null ? "" : addressName;
    }

    @Bindable
    public String getBeaconId() {
        return beaconId;
    }

    @Bindable
    public String getBeaconName() {
        return beaconName;
    }

    @Bindable
    public String getBeaconSn() {
        return beaconSn;
    }

    @Bindable
    public String getExplain() {
        return explain;
    }

    @Bindable
    public String getId() {
        return id;
    }


    @Bindable
    public List<String> getImgUrls() {
        // A null list yields a new empty ArrayList on each call, and that list is not stored.
        // Items added to it are lost, so call setImgUrls to attach a list.
        return imgUrls == null ? new ArrayList<>() : imgUrls;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    // Property ids passed to notifyPropertyChanged are the generated data-binding ids
    public void setAddressExplain(String addressExplain) {
        // The field is assigned before notifying. That way, listeners that re-read the getter
        // during the callback already see the new value.
        this.addressExplain = addressExplain;
        notifyPropertyChanged(14);
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
        notifyPropertyChanged(15);
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
        notifyPropertyChanged(56);
    }

    public void setBeaconName(String beaconName) {
        this.beaconName = beaconName;
        notifyPropertyChanged(58);
    }

    public void setBeaconSn(String beaconSn) {
        this.beaconSn = beaconSn;
        notifyPropertyChanged(59);
    }

    public void setExplain(String explain) {
        this.explain = explain;
        notifyPropertyChanged(170);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(215);
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyPropertyChanged(220);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(255);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(267);
    }
}
