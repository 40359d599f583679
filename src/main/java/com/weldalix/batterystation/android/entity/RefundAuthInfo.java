/*
 * Pairs an auth code with its integer auth type; both are set in the constructor, and the fields
 * are package-private, so same-package code may also write them directly.
 */
package com.weldalix.batterystation.android.entity;

public class RefundAuthInfo {
    String authCode;
    int authType;

    public RefundAuthInfo(String authCode, int authType) {
        this.authCode = authCode;
        this.authType = authType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
