/*
 * Plain holder for an order id, a coupon id and a coupon source code, with no change
 * notifications.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class DtoReq {

    private String couponId;
    private int couponSource;
    private String orderId;

    public String getCouponId() {
        return couponId;
    }

    public int getCouponSource() {
        return couponSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public DtoReq() {
    }

    /**
     * Sets only the order id, leaving couponId null and couponSource 0 until their setters are
     * called.
     */
    public DtoReq(String orderId) {
        this.orderId = orderId;
    }
}
