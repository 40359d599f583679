/*
 * Holds a day count and an order id and implements Observable directly instead of extending
 * BaseObservable. A PropertyChangeRegistry stores the callbacks, and each setter pushes a change
 * through notifyChange with a fixed numeric property id. Adding a callback, removing one and
 * notifying all synchronize on the instance.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RentCarOrderFreezeCardResp implements Observable {
    
    private int dayCount;
    
    private String orderId;

    /**
     * Marked transient, so serializers that honor the modifier skip it and can leave it null. This
     * is why every method that uses it checks for null first.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creates the registry on demand so the first subscriber works even when the field was
        // left null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry there are no callbacks to remove, so this does nothing instead of
        // creating one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }

    }

    /**
     * Recreates the registry if it is missing, so a setter never hits a null registry. Being
     * synchronized, it cannot interleave with add or remove on the same instance.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
        // The id is a literal here rather than a BR constant, so it has to be kept in step with
        // the id the binding layer uses for dayCount.
        notifyChange(121);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(308);
    }
}
