/*
 * Plain data holder for an advertisement, with an id, title, image URL, h5Url and display
 * duration, exposed through getters and setters that contain no logic.
 */
package com.weldalix.batterystation.android.entity;

public class AdvertisementResp {


    private String h5Url;
    private String id;
    private String imgUrl;
    /**
     * Stored exactly as given; no unit or range is checked here.
     */
    private int stayDuration;
    private String title;

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStayDuration() {
        return stayDuration;
    }

    public String getTitle() {
        return title;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setStayDuration(int stayDuration) {
        this.stayDuration = stayDuration;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
