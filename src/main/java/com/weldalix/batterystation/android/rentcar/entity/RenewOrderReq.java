/*
 * Plain request holder for renewing an order: a coupon fee, an order id, a remark, and a rent unit
 * code, count, fee and number, plus a coupon id and a coupon source. Values are set either through
 * the seven-argument constructor or one by one with setters. It has no parcel or binding support.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RenewOrderReq {


    private double couponFee;
    private String orderId;
    private String remark;
    private String rentUnitCode;
    private int rentUnitCount;
    private double rentUnitFee;
    private int rentUnitNum;
    //优惠券id
    private String couponId;

    /**
     * Not covered by the seven-argument constructor, so it stays 0 unless setCouponSource is
     * called.
     */
    private int couponSource;

    public double getCouponFee() {
        return couponFee;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponSource() {
        return couponSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRentUnitCode() {
        return rentUnitCode;
    }

    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public double getRentUnitFee() {
        return rentUnitFee;
    }

    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
    }

    /**
     * Sets seven fields while couponId stays null and couponSource stays 0, so callers that need a
     * coupon must call those setters afterwards.
     */
    public RenewOrderReq(double couponFee, String orderId, String remark, String rentUnitCode, int rentUnitCount, double rentUnitFee, int rentUnitNum) {
        this.couponFee = couponFee;
        this.orderId = orderId;
        this.remark = remark;
        this.rentUnitCode = rentUnitCode;
        this.rentUnitCount = rentUnitCount;
        this.rentUnitFee = rentUnitFee;
        this.rentUnitNum = rentUnitNum;
    }

    /**
     * Leaves all fields at their defaults: null strings and zero numbers.
     */
    public RenewOrderReq() {

    }
}
