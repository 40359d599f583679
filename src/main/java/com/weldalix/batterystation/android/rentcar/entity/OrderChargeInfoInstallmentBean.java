/*
 * Holds one installment's item count, day count, amount and paid flag as a data-binding observable
 * that can also be passed in a Parcel. Each setter stores its field and then calls notifyChange
 * with a fixed property id, which goes out to callbacks in a lazily created
 * PropertyChangeRegistry. Registration and notification lock on the instance around that registry,
 * but the getters and setters do not.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class OrderChargeInfoInstallmentBean implements Observable, Parcelable {
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private int itemCount;
    private int days;
    private double amount;
    private boolean payFinished;

    public OrderChargeInfoInstallmentBean() {
    }

    // The registry is transient, so it may be missing after deserialization
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry, nothing was ever added, so there is nothing to remove and no registry
        // is created here.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Stores before notifying, so callbacks that read getItemCount see the new value; every
        // setter below follows the same order.
        notifyChange(246);
    }

    @Bindable
    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        notifyChange(122);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyChange(25);
    }

    @Bindable
    public boolean isPayFinished() {
        return payFinished;
    }

    public void setPayFinished(boolean payFinished) {
        this.payFinished = payFinished;
        notifyChange(348);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemCount);
        dest.writeInt(this.days);
        dest.writeDouble(this.amount);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.payFinished ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, a double, then the flag byte;
     * reordering either side shifts every later value.
     */
    protected OrderChargeInfoInstallmentBean(Parcel in) {
        this.itemCount = in.readInt();
        this.days = in.readInt();
        this.amount = in.readDouble();
        this.payFinished = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field to rebuild instances from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<OrderChargeInfoInstallmentBean> CREATOR = new Creator<OrderChargeInfoInstallmentBean>() {
        @Override
        public OrderChargeInfoInstallmentBean createFromParcel(Parcel source) {
            return new OrderChargeInfoInstallmentBean(source);
        }

        @Override
        public OrderChargeInfoInstallmentBean[] newArray(int size) {
            return new OrderChargeInfoInstallmentBean[size];
        }
    };
}
