/*
 * Holds a title, an info text, a flag for showing a button and a button type, and notifies data
 * binding callbacks whenever a setter changes one of them. Each setter writes its field and then
 * calls notifyChange. notifyChange and the add and remove methods are synchronized on the
 * instance, and notifyChange and add create the registry if it is null.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class VehicleCheckupBean implements Observable {
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private String title;
    private String info;
    private boolean showBtn;
    private int btnType;

    /**
     * The no-argument constructor leaves title and info null, showBtn false and btnType 0 until
     * setters run, and each of those setters then raises a change.
     */
    public VehicleCheckupBean() {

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
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(521);
    }

    @Bindable
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
        notifyChange(225);
    }

    @Bindable
    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
        notifyChange(472);
    }

    @Bindable
    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
        notifyChange(71);
    }

    /**
     * Assigns all four fields directly and raises no change events; only later setter calls notify
     * callbacks.
     */
    public VehicleCheckupBean(String title, String info, boolean showBtn, int btnType) {
        this.title = title;
        this.info = info;
        this.showBtn = showBtn;
        this.btnType = btnType;
    }
}
