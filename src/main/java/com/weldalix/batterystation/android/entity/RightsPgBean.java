/*
 * Represents one rights package for data binding, pairing the package data with a select flag. It
 * is an Observable whose setters store a value and then call notifyChange with that property's BR
 * id, and notifyChange forwards to callbacks added through addOnPropertyChangedCallback. All three
 * registry methods are synchronized on the instance.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RightsPgBean implements Observable {

    /**
     * Fields are package-private, so same-package code that assigns them directly skips
     * notifyChange and bound views do not refresh.
     */
    int id;
    int type;
    String packageName;
    String packageDesc;
    int effectiveDays;
    int scooterNum;
    int batteryNum;
    double salesPrice;
    /**
     * Selection state held alongside the package data; setSelect notifies under its own id, so
     * views bound to isSelect can refresh without rebinding the other fields.
     */
    boolean select;

    @Bindable
    public boolean isSelect() {
        return select;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    @Bindable
    public String getPackageDesc() {
        return packageDesc;
    }

    @Bindable
    public int getEffectiveDays() {
        return effectiveDays;
    }

    @Bindable
    public int getScooterNum() {
        return scooterNum;
    }

    @Bindable
    public int getBatteryNum() {
        return batteryNum;
    }

    @Bindable
    public double getSalesPrice() {
        return salesPrice;
    }

    // The numbers passed to notifyChange are the generated BR ids of the properties.
    public void setId(int id) {
        this.id = id;
        notifyChange(215);
    }

    public void setType(int type) {
        this.type = type;
        notifyChange(533);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        notifyChange(334);
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
        notifyChange(331);

    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
        notifyChange(160);
    }

    public void setScooterNum(int scooterNum) {
        this.scooterNum = scooterNum;
        notifyChange(456);
    }

    public void setBatteryNum(int batteryNum) {
        this.batteryNum = batteryNum;
        notifyChange(51);
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
        notifyChange(448);
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Fires on every call even when the value is unchanged, since no comparison is made before
        // notifying.
        notifyChange(458);
    }

    /**
     * transient excludes the registry from Java serialization and from Gson's default mapping.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    synchronized private void notifyChange(int fieldId) {
        // Creates the registry on demand if the field is null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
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
        // No registry means nothing was added, so removal is skipped.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
