/*
 * Holds one rights plan's buy price, coupon fee, enabled flag and id, so that data-binding views
 * can observe it and Android can pass it between components inside a Parcel. Each setter stores
 * its field and then calls notifyChange, which forwards a fixed integer literal to every callback
 * in a transient PropertyChangeRegistry. writeToParcel, readFromParcel and the Parcel constructor
 * all handle the fields in the same order: two doubles, a byte, then a string.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RightsPlanBean implements Observable, Parcelable {

    private double buyPrice;
    private double couponFee;
    private boolean enabled;
    private String id;

    public RightsPlanBean() {
    }


    /**
     * Adding, removing and notifying all synchronize on this instance, so creating and using the
     * registry is serialized across threads. The setters write their field before they enter that
     * lock.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }


    /**
     * Transient keeps the registry out of the object's serialized state, and the Parcel code never
     * writes it, so a bean rebuilt from a Parcel starts with no callbacks.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
        // This notifies even when the new value equals the old one. The buyPrice setter in
        // RightsPlanDetailResp passes the same literal.
        notifyChange(74);
    }

    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyChange(105);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange(164);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.buyPrice);
        dest.writeDouble(this.couponFee);
        // The flag travels as byte 1 or 0, and both read paths treat any nonzero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
    }

    /**
     * Refills this existing instance without calling notifyChange, so bound views keep showing the
     * old values until something else triggers a refresh.
     */
    public void readFromParcel(Parcel source) {
        this.buyPrice = source.readDouble();
        this.couponFee = source.readDouble();
        this.enabled = source.readByte() != 0;
        this.id = source.readString();
    }

    /**
     * Called by CREATOR. Like readFromParcel, it must read in writeToParcel's order; swapping the
     * two doubles would silently exchange the price and the coupon fee.
     */
    protected RightsPlanBean(Parcel in) {
        this.buyPrice = in.readDouble();
        this.couponFee = in.readDouble();
        this.enabled = in.readByte() != 0;
        this.id = in.readString();
    }

    public static final Parcelable.Creator<RightsPlanBean> CREATOR = new Parcelable.Creator<RightsPlanBean>() {
        @Override
        public RightsPlanBean createFromParcel(Parcel source) {
            return new RightsPlanBean(source);
        }

        @Override
        public RightsPlanBean[] newArray(int size) {
            return new RightsPlanBean[size];
        }
    };
}
