/*
 * Bundles an authorization code with a business id and type as a request object. Its appType stays
 * 0 unless setAppType changes it.
 */
package com.weldalix.batterystation.android.entity;

public class WxAuthLoginReq {

    /**
     * Defaults to 0, and the constructor does not touch it.
     */
    int appType = 0;
    String authCode;
    int bizId;
    int bizType;

    /**
     * Stores userId into bizId and type into bizType, so the parameter names differ from the field
     * names.
     */
    public WxAuthLoginReq(String wxAuthCode,int userId,int type) {
        this.authCode  = wxAuthCode;
        this.bizId  = userId;
        this.bizType  = type;
    }


    public int getAppType() {
        return appType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
