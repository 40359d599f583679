/*
 * Holds a comment on a rent order: a cycling rating, the chosen label ids and text, a charging
 * comment type and text, the order and scooter ids, and the commenter's profile. The class has
 * setters only, so the fields are filled one by one and nothing in it reads them back.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The comment of a rent order.
 */
public class SubmitCommentsReq implements Serializable {
    private int cyclingCommentLevel;
    /**
     * The caller's list object is stored as given, not copied, so later changes to that list also
     * show here.
     */
    private List<String> cyclingCommentLabelIds;
    private String cyclingExperience;
    private int chargingCommentType;
    private String chargingExperience;
    private String orderId;
    private String scooterId;
    private String headImg;
    /**
     * sex, userId, the rating and the charging type are ints and stay 0 when not set, while the
     * String fields stay null.
     */
    private int sex;
    private int userId;
    private String userName;
    private String userPhone;

    public void setCyclingCommentLevel(int cyclingCommentLevel) {
        this.cyclingCommentLevel = cyclingCommentLevel;
    }

    public void setCyclingCommentLabelIds(List<String> cyclingCommentLabelIds) {
        this.cyclingCommentLabelIds = cyclingCommentLabelIds;
    }

    public void setCyclingExperience(String cyclingExperience) {
        this.cyclingExperience = cyclingExperience;
    }

    public void setChargingCommentType(int chargingCommentType) {
        this.chargingCommentType = chargingCommentType;
    }

    public void setChargingExperience(String chargingExperience) {
        this.chargingExperience = chargingExperience;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
