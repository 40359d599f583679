/*
 * Carries the home-map advertisement (image url, h5Url and content text) and the failure-report
 * entry: failureUrl and the failureOff flag, which stays false unless the received data sets it.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The advertisement of the home map and the failure-report entry.
 */
public class HomeAdvertisementEntry implements Serializable {
    private String imgUrl;
    private String h5Url;
    private String content;
    private String failureUrl;
    private boolean failureOff;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getContent() {
        return content;
    }

    public String getFailureUrl() {
        return failureUrl;
    }

    public boolean isFailureOff() {
        return failureOff;
    }
}
