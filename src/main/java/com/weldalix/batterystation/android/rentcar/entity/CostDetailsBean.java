/*
 * Holds two flags that decide whether deposit views are shown, and notifies data-binding listeners
 * itself instead of extending BaseObservable. Callbacks are kept in a PropertyChangeRegistry that
 * is created on demand, and each setter stores its flag and then sends a change notice under the
 * object's lock.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CostDetailsBean implements Observable {
    /**
     * Transient, so it is left out of any serialization that honours the modifier; the null checks
     * below rebuild it whenever it is missing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private boolean showDepositView;
    private boolean showHaveDepositView;

    public CostDetailsBean() {
    }

    @Override // androidx.databinding.Observable
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    @Override // androidx.databinding.Observable
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Creating the registry first means a notice sent before any listener was added goes to an
     * empty registry instead of failing.
     */
    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public boolean isShowDepositView() {
        return this.showDepositView;
    }

    public void setShowDepositView(boolean showDepositView) {
        this.showDepositView = showDepositView;
        // A literal integer id is sent rather than a named constant, so bound views only refresh
        // if it equals the id used for the matching getter.
        notifyChange(475);
    }

    @Bindable
    public boolean isShowHaveDepositView() {
        return this.showHaveDepositView;
    }

    public void setShowHaveDepositView(boolean showHaveDepositView) {
        this.showHaveDepositView = showHaveDepositView;
        notifyChange(476);
    }

    /**
     * Takes showHaveDepositView first, the reverse of the field order, and sets both flags without
     * sending any change notice.
     */
    public CostDetailsBean(boolean showHaveDepositView, boolean showDepositView) {
        this.showHaveDepositView = showHaveDepositView;
        this.showDepositView = showDepositView;
    }
}
