/*
 * Holds a selection flag and an integer value for one voltage option, implementing Observable by
 * hand with its own PropertyChangeRegistry instead of extending BaseObservable. Setters store a
 * value and notify registered callbacks. Adding, removing and notifying all touch the registry
 * under the instance lock. It is also Parcelable, writing select and then name.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class VoltageTypeBean implements Observable, Parcelable {

    private boolean select;
    private int name;
    /**
     * transient excludes the callbacks from Java serialization, and the methods below recreate the
     * registry whenever it is null rather than relying on this initializer.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Synchronized on this instance so that notifying cannot interleave with adding or removing
     * callbacks.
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
    public synchronized void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        // When no registry exists there are no callbacks to remove, so none is created.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(458);
    }

    @Bindable
    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
        notifyChange(281);
    }

    public VoltageTypeBean() {
    }

    /**
     * No callback can be registered before the constructor returns, so nothing is notified here.
     */
    public VoltageTypeBean(boolean select, int name) {
        this.select = select;
        this.name = name;
    }

    /**
     * Reads select, then name, matching the order in writeToParcel.
     */
    protected VoltageTypeBean(Parcel in) {
        select = in.readByte() != 0;
        name = in.readInt();
    }

    public static final Creator<VoltageTypeBean> CREATOR = new Creator<VoltageTypeBean>() {
        @Override
        public VoltageTypeBean createFromParcel(Parcel in) {
            return new VoltageTypeBean(in);
        }

        @Override
        public VoltageTypeBean[] newArray(int size) {
            return new VoltageTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean becomes one byte, 1 or 0, and must precede the int so the Parcel constructor
        // reads them back correctly.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(name);
    }
}
