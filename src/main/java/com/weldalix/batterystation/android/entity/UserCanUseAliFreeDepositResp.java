/*
 * Holds one integer flag read from a response, with a plain getter and setter, and defaults to 0.
 */
package com.weldalix.batterystation.android.entity;

public class UserCanUseAliFreeDepositResp {

    private int isSesameFundAuth;

    public int getIsSesameFundAuth() {
        return isSesameFundAuth;
    }

    public void setIsSesameFundAuth(int isSesameFundAuth) {
        this.isSesameFundAuth = isSesameFundAuth;
    }
}
