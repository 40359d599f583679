/*
 * Plain banner record with background and foreground image URLs, a jump type, a target URL, and
 * deleted and enabled flags. It has no observability or parceling, so changes made through its
 * setters are not pushed to any bound view.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class BannerResp {

    private String bgImgUrl;
    private String id;
    private String imgUrl;
    private int jumpType;
    private String jumpUrl;
    /**
     * Both flags use is-prefixed getters, the JavaBean form for boolean properties, and read as
     * false until set.
     */
    private boolean deleted;
    private boolean enable;

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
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

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
