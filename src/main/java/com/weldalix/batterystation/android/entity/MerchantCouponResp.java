/*
 * Data-binding model for a coupon held by a user: ids, status and source codes, and the nested
 * ReceiveCouponBean. Each getter is marked @Bindable, and each setter stores the value and then
 * calls notifyPropertyChanged with a fixed integer property id, so bound views re-read that
 * getter. These ids are hard-coded literals and must match the ids the binding setup assigns. If
 * they do not, the affected view is not refreshed.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

public class MerchantCouponResp extends BaseObservable {

    private String id;
    private String userId;
    private String couponId;
    private int status;
    private int pfIdentity;
    private int couponSource;
    private ReceiveCouponBean coupon;

    @Bindable
    public ReceiveCouponBean getCoupon() {
        return coupon;
    }

    @Bindable
    public String getCouponId() {
        return couponId;
    }

    @Bindable
    public int getCouponSource() {
        return couponSource;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public int getPfIdentity() {
        return pfIdentity;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setCoupon(ReceiveCouponBean coupon) {
        this.coupon = coupon;
        // The value is assigned before the notification because observers read the getter when
        // they are notified. Reversing the two lines would show the old value.
        notifyPropertyChanged(102);
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(106);
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
        notifyPropertyChanged(108);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(215);
    }

    public void setPfIdentity(int pfIdentity) {
        this.pfIdentity = pfIdentity;
        notifyPropertyChanged(360);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(497);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(550);
    }
}
