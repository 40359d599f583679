/*
 * Describes one entry in a list of rent or buy options: a title, an info text, an end flag, an
 * icon type and a view type. It implements Observable by hand. A lazily created
 * PropertyChangeRegistry holds the callbacks, and each setter notifies them through notifyChange
 * with a literal property id. The two constructors differ only in whether viewType is supplied.
 * Neither constructor sends any notification.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RentOrBuyWayBean implements Observable {
    private String title;
    private String info;
    private boolean end;
    private int iconType;
    private int viewType;

    /**
     * viewType is not set here, so it stays 0.
     */
    public RentOrBuyWayBean(String title, String info, boolean end, int iconType) {
        this.title = title;
        this.info = info;
        this.end = end;
        this.iconType = iconType;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // The property id is a literal, not a BR constant, so it has to match the id that data
        // binding assigns to viewType.
        notifyChange(563);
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
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
        notifyChange(165);
    }
    @Bindable
    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
        notifyChange(214);
    }

    /**
     * Marked transient, so serializers that honor the modifier skip it. The null checks below
     * cover a registry left null in that way.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creates the registry when the first callback arrives if it is missing.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so the call returns without creating one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }

    }

    /**
     * Recreates the registry if needed so setters never fail on a null registry. It is
     * synchronized on the instance, the same lock used by add and remove.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    /**
     * Same as the four-argument constructor but also sets viewType. It assigns the field directly,
     * so no change notification fires.
     */
    public RentOrBuyWayBean(String title, String info, boolean end, int iconType, int viewType) {
        this.title = title;
        this.info = info;
        this.end = end;
        this.iconType = iconType;
        this.viewType = viewType;

    }
}
