/*
 * Holds one electric record and implements the data-binding Observable interface by hand instead
 * of extending BaseObservable. Each setter stores the new value and then notifies the shared
 * PropertyChangeRegistry with a fixed id. Callbacks register and unregister through methods that
 * are all synchronized on the instance.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ElectricRecordBean implements Observable {

    private double amount;
    private long createTime;
    private String id;
    private String numbers;
    private int status;

    /**
     * Transient, so serialization skips it; the null checks below rebuild it on demand rather than
     * relying on this initializer.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // Removing from a missing registry does nothing, since there would be no callbacks to
        // drop.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getNumbers() {
        return numbers;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        // Notifies after the assignment, so a callback that reads getAmount sees the new value;
        // each setter passes its own fixed id.
        notifyChange(25);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyChange(109);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
        notifyChange(297);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(497);
    }
}
