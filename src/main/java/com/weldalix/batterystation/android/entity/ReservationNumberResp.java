/*
 * Holds two integer counts, cancelRentNum and rentLimited, with plain accessors; both read 0 until
 * set, since they are primitive ints.
 */
package com.weldalix.batterystation.android.entity;

public class ReservationNumberResp {

    private int cancelRentNum;
    private int rentLimited;

    public int getCancelRentNum() {
        return cancelRentNum;
    }

    public int getRentLimited() {
        return rentLimited;
    }

    public void setCancelRentNum(int cancelRentNum) {
        this.cancelRentNum = cancelRentNum;
    }

    public void setRentLimited(int rentLimited) {
        this.rentLimited = rentLimited;
    }
}
