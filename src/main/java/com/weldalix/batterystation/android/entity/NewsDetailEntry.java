/*
 * Holds one news item as a plain Serializable bean: an id, status and display values, two flags,
 * text, three URL strings and two long times. No method derives or checks anything. Each getter
 * returns its field and each setter overwrites it, so the values are exactly what the caller last
 * set or what deserialization restored. There is no change notification, so code that edits an
 * entry refreshes any view itself.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class NewsDetailEntry implements Serializable {

    /**
     * id is a String here, unlike the int ids of the other entity beans.
     */
    private String id;
    private int status;
    private int displayForm;
    /**
     * expired and expirationTime are stored independently; nothing here compares expirationTime
     * with the current time to set expired.
     */
    private boolean expired;
    /**
     * read changes only through setRead, and no listener is told when it does.
     */
    private boolean read;
    private long expirationTime;
    private String title;
    private String desc;
    /**
     * The three URL fields are kept as raw Strings, with no parsing or validation on set.
     */
    private String h5url;
    private String positionImgUrl;
    private String modelImgUrl;
    private long publishTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayForm() {
        return displayForm;
    }

    public void setDisplayForm(int displayForm) {
        this.displayForm = displayForm;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getPositionImgUrl() {
        return positionImgUrl;
    }

    public void setPositionImgUrl(String positionImgUrl) {
        this.positionImgUrl = positionImgUrl;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public void setModelImgUrl(String modelImgUrl) {
        this.modelImgUrl = modelImgUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
}
