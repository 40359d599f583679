/*
 * Selectable key/value entry that notifies data-binding listeners itself instead of extending
 * BaseObservable. Each setter stores its value, then passes a fixed integer id to a
 * PropertyChangeRegistry, which calls every registered callback with that id. The registry is
 * rebuilt lazily if the field is null, so adding callbacks and notifying still work in that case.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CancleOrderReasonResp implements Observable {
    private String key;
    /**
     * value starts as an empty string, so the key-only and no-arg constructors leave it non-null;
     * the two-argument constructor may still store null.
     */
    private String value = "";
    private boolean select;


    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(458);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange(556);
    }

    @Bindable
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        notifyChange(250);
    }

    public CancleOrderReasonResp(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public CancleOrderReasonResp(String key) {
        this.key = key;
    }

    public CancleOrderReasonResp() {

    }

    /**
     * Marked transient so it stays out of Java serialization. add and notify recreate it when they
     * find it null, while remove then does nothing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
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
}
