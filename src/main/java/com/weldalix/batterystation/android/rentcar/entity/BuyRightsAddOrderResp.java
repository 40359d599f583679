/*
 * Response carrying the amount still to pay as a double and the pay order number. These default to
 * 0.0 and null when not set.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class BuyRightsAddOrderResp {

    private double needPayFee;
    private String payOrderNo;

    public double getNeedPayFee() {
        return needPayFee;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setNeedPayFee(double needPayFee) {
        this.needPayFee = needPayFee;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }
}
