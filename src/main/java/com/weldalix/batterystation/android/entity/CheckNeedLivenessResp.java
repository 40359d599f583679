/*
 * Single-int holder for an auth stage, read and written without checks; unlike most classes beside
 * it, it does not implement Serializable.
 */
package com.weldalix.batterystation.android.entity;

public class CheckNeedLivenessResp {

    private int authStage;

    public int getAuthStage() {
        return authStage;
    }

    public void setAuthStage(int authStage) {
        this.authStage = authStage;
    }
}
