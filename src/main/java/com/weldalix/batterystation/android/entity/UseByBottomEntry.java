/*
 * Describes one item with an id, an image URL, a title, a jump URL, an H5 URL and a long
 * stayDuration, all reached through plain accessors; Serializable so it can be passed whole.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class UseByBottomEntry implements Serializable {
    private String id;
    private String imgUrl;
    private String title;
    private String jumpUrl;
    private String h5Url;
    private long stayDuration;

    /**
     * Only jumpUrl is null-safe, returning an empty string; getH5Url, getImgUrl, getId and
     * getTitle can return null, so callers must check them.
     */
    public String getJumpUrl() {
        return jumpUrl ==null?"":jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }
}
