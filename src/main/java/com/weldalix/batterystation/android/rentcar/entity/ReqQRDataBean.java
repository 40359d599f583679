/*
 * Pairs a serial string with a MAC address string so the two can be passed between components as a
 * Parcelable. writeToParcel writes sn first and macAddress second, and the Parcel constructor
 * reads them in that same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqQRDataBean implements Parcelable {

    /**
     * Neither field is checked, so null values are stored, written and read back unchanged.
     */
    private String sn;
    private String macAddress;
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public ReqQRDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sn is written before macAddress; the Parcel constructor relies on this order to put each
        // string back in its own field.
        dest.writeString(this.sn);
        dest.writeString(this.macAddress);
    }

    /**
     * Stores both values as given, with no validation.
     */
    public ReqQRDataBean(String sn, String macAddress) {
        this.sn = sn;
        this.macAddress = macAddress;
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them.
     */
    protected ReqQRDataBean(Parcel in) {
        this.sn = in.readString();
        this.macAddress = in.readString();
    }

    public static final Creator<ReqQRDataBean> CREATOR = new Creator<ReqQRDataBean>() {
        @Override
        public ReqQRDataBean createFromParcel(Parcel source) {
            return new ReqQRDataBean(source);
        }

        @Override
        public ReqQRDataBean[] newArray(int size) {
            return new ReqQRDataBean[size];
        }
    };
}
