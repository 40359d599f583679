/*
 * Carries one promotion activity's display data as a Serializable bean: image and link strings,
 * registration and invitation reward types, a time window, an expired flag and an untyped status.
 * Each value is stored by a setter and returned unchanged by its getter. No value is checked or
 * derived from another, so reading before setting yields null, 0 or false.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class PullPromoteActivitiesMapEntry implements Serializable {
    private String backgroundUrl;
    private String cardImgUrl;
    private String desc;
    /**
     * A boxed Integer rather than an int, so it can be null; unboxing a null value into an int
     * throws a NullPointerException.
     */
    private Integer displayForm;
    private long endTime;
    /**
     * Stored as given, not worked out from endTime. An entry whose endTime has already passed
     * still reads expired as false unless setExpired(true) was called.
     */
    private boolean expired;
    private String id;
    /**
     * The inv- and reg- prefixed fields each pair a reward type string with a URL (invitationUrl
     * and registrationUrl). Nothing checks that a URL is present when its reward type is set.
     */
    private String invRewardsType;
    private String invitationUrl;
    private String modelImgUrl;
    private String positionImgUrl;
    private String regRewardsType;
    private String registrationUrl;
    private long startTime;
    /**
     * Typed as Object, so it can hold any value or null; a reader must test its type before
     * casting.
     */
    private Object status;
    private String title;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDisplayForm() {
        return displayForm;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getInvRewardsType() {
        return invRewardsType;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public String getPositionImgUrl() {
        return positionImgUrl;
    }

    public String getRegRewardsType() {
        return regRewardsType;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayForm(Integer displayForm) {
        this.displayForm = displayForm;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvRewardsType(String invRewardsType) {
        this.invRewardsType = invRewardsType;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public void setModelImgUrl(String modelImgUrl) {
        this.modelImgUrl = modelImgUrl;
    }

    public void setPositionImgUrl(String positionImgUrl) {
        this.positionImgUrl = positionImgUrl;
    }

    public void setRegRewardsType(String regRewardsType) {
        this.regRewardsType = regRewardsType;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
