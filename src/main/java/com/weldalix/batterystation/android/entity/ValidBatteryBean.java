/*
 * Pairs a name with an integer value and tells registered data binding callbacks when either one
 * changes. Each setter assigns its field first and then notifies, so a callback that reads the
 * getter sees the new value. The constructor assigns both fields without notifying anyone.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ValidBatteryBean implements Observable {
    /**
     * transient keeps the registry out of serialization such as Gson's, and the field can be null
     * when an object is built without running its field initializers, so notifyChange and
     * addOnPropertyChangedCallback create it on demand.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private String name;
    private int value;

    public ValidBatteryBean(String name,int value){
        this.name = name;
        this.value = value;
    }

    // fieldId is the generated data binding property id
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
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
        // Removing a callback when no registry exists does nothing, because no callback can have
        // been added yet.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(281);
    }

    @Bindable
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        notifyChange(556);
    }
}
