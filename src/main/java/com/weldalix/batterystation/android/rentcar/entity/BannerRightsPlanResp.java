/*
 * Observable record of a rights plan's id, purchase price and coupon fee. It uses the same
 * hand-written PropertyChangeRegistry pattern as BackStoreInfoResp. Each setter stores its value
 * and passes a fixed property id to notifyChange, which recreates the registry if it is null
 * before notifying.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BannerRightsPlanResp implements Observable {

    /**
     * Both prices are long, so they hold whole numbers only; any scale applied to them is decided
     * by whoever fills them.
     */
    private long buyPrice;
    private long couponFee;
    private String id;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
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
        // synchronized with the other registry methods; removing from a missing registry does
        // nothing rather than creating one.
        CallbackRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public long getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(long buyPrice) {
        this.buyPrice = buyPrice;
        notifyChange(74);
    }

    @Bindable
    public long getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(long couponFee) {
        this.couponFee = couponFee;
        notifyChange(105);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }
}
