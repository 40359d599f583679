/*
 * Holds a promotion's id, texts, links, display form and expired flag as read-only data. There are
 * no setters, so an instance gets its values only when it is built from data, such as by
 * deserialization.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The detail of a promotion shown on the map.
 */
public class PromoteDetailBean implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String h5url;
    private String modelImgUrl;
    private int displayForm;
    /**
     * Reads false when the data leaves the field out.
     */
    private boolean expired;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getH5url() {
        return h5url;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public int getDisplayForm() {
        return displayForm;
    }

    public boolean isExpired() {
        return expired;
    }
}
