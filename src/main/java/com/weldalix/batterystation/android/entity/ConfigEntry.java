/*
 * Serializable pair of an int and a string, held as set; unlike the url getters in CheckMedalEntry
 * and CorpseUserResp, getJumpUrl can return null.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class ConfigEntry implements Serializable {
    private int insurance;
    private String jumpUrl;

    public int getInsurance() {
        return insurance;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
