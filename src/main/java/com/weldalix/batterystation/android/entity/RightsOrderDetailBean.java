/*
 * Holds the details of one rights order as an Android data-binding Observable, so views bound to
 * its @Bindable getters refresh when a value changes. Each setter stores the value and then calls
 * notifyChange with that property's id, which passes the change to every callback registered
 * through addOnPropertyChangedCallback. The callback registry is shared by these three methods,
 * which are synchronized on the instance so registry creation and callback changes do not
 * interleave.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RightsOrderDetailBean implements Observable {

    /**
     * The fields are public, so assigning them directly skips notifyChange and bound views keep
     * showing the old value until another notification.
     */
    public long id;
    public int status;
    public long paidTime;
    public double amount;
    public double actualAmount;
    public String payType;
    public long createTime;
    public String getSn;
    public String numbers;
    public String stationAddress;
    public String returnSn;
    public String stationSn;


    @Bindable
    public String getReturnSn() {
        return returnSn;
    }

    @Bindable
    public String getStationAddress() {
        return stationAddress;
    }

    @Bindable
    public String getStationSn() {
        return stationSn;
    }

    @Bindable
    public long getId() {
        return id;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public long getPaidTime() {
        return paidTime;
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public double getActualAmount() {
        return actualAmount;
    }

    @Bindable
    public String getPayType() {
        return payType;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getGetSn() {
        return getSn;
    }

    @Bindable
    public String getNumbers() {
        return numbers;
    }

    // The numbers passed to notifyChange are the generated BR ids of the properties.
    public void setId(long id) {
        this.id = id;
        // Notify after the assignment, so a callback reading the getter sees the new value.
        notifyChange(215);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(497);

    }

    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
        notifyChange(343);

    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyChange(25);
    }

    public void setActualAmout(double actualAmount) {
        this.actualAmount = actualAmount;
        notifyChange(6);
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyChange(355);

    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyChange(109);

    }

    public void setGetSn(String getSn) {
        this.getSn = getSn;
        notifyChange(191);

    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
        notifyChange(297);

    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
        notifyChange(495);

    }

    public void setReturnSn(String returnSn) {
        this.returnSn = returnSn;
        notifyChange(429);

    }

    public void setStationSn(String stationSn) {
        this.stationSn = stationSn;
        notifyChange(496);

    }


    /**
     * transient keeps the callback registry out of Java serialization and out of Gson's default
     * field mapping; listeners are runtime state, not order data.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    synchronized private void notifyChange(int fieldId) {
        // Creates the registry on demand if the field is null, so notifying never dereferences
        // null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // PropertyChangeRegistry calls onPropertyChanged on each registered callback with this
        // object and the id.
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    /**
     * Add a callback to be notified when a property changes.
     *
     * @param callback The callback to add.
     */
    @Override
    synchronized public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Remove a previously added callback.
     *
     * @param callback The previously added OnPropertyChangedCallback to remove.
     * @see #addOnPropertyChangedCallback(OnPropertyChangedCallback)
     */
    @Override
    synchronized public void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        // With no registry there are no callbacks to remove, so this is a no-op instead of
        // creating an empty registry.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
