package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The battery voltage of the user, with its picture and links.
 */
public class VoltageEntry implements Serializable {
    private List<Integer> voltage;
    private String imgUrl;
    private String jumpUrl;
    private String h5Url;

    public List<Integer> getVoltage() {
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
