/*
 * Request holder with a single int deposit fee, set and read through plain accessors.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RefundDepositReq {

    private int depositFee;

    public int getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(int depositFee) {
        this.depositFee = depositFee;
    }

}
