package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The battery voltage of the user, with its picture and links.
 */
public class VoltageEntry implements Serializable {
    private String voltage;
    private String imgUrl;
    private String jumpUrl;
    private String h5Url;

    public String getVoltage() {
        return voltage;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getH5Url() {
        return h5Url;
    }
}
