/*
 * Exposes a rights plan's detail to data binding: buy and minimum prices, coupon fees, an
 * explanation, a plan name and a total rights count. Each setter stores its value, and then
 * notifyChange passes a fixed integer literal to every callback in the PropertyChangeRegistry,
 * creating the registry first if it is absent. Unlike RightsPlanBean, it is not Parcelable. For
 * the buyPrice, couponFee and id properties it uses the same literals as that class.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RightsPlanDetailResp implements Observable {

    private double buyPrice;
    private double couponFee;
    /**
     * Starts as a single space rather than null, so a layout bound to it before any setter runs
     * gets a non-null string. setExplain can still store null.
     */
    private String explain = " ";
    private String id;
    private double minPrice;
    /**
     * Also defaults to a single space, with the same effect for the plan name until setPlanName
     * runs.
     */
    private String planName = " ";
    private int rightsTotalNum;
    private double totalCouponFee;

    @Bindable
    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
        notifyChange(74);
    }

    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyChange(105);
    }

    @Bindable
    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        notifyChange(170);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    @Bindable
    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
        notifyChange(274);
    }

    @Bindable
    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
        notifyChange(362);
    }

    @Bindable
    public int getRightsTotalNum() {
        return rightsTotalNum;
    }

    public void setRightsTotalNum(int rightsTotalNum) {
        this.rightsTotalNum = rightsTotalNum;
        notifyChange(436);
    }

    @Bindable
    public double getTotalCouponFee() {
        return totalCouponFee;
    }

    public void setTotalCouponFee(double totalCouponFee) {
        this.totalCouponFee = totalCouponFee;
        notifyChange(525);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }


    /**
     * Transient and created at construction. addOnPropertyChangedCallback and notifyChange
     * recreate it if it is null, while removal simply does nothing in that case.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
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
