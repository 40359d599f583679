/*
 * Holds a comment on a bought goods item: one rating level, the chosen label ids, the text, the
 * order and goods ids, and the commenter's profile. It is filled through setters only, and nothing
 * here reads the values back.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The comment of a bought goods.
 */
public class SubmitGoodsCommentsReq implements Serializable {
    private int commentLevel;
    /**
     * The list passed in is kept as the same object, not a copy.
     */
    private List<String> commentLabelIds;
    private String commentContent;
    private String orderId;
    private String goodsId;
    private String headImg;
    /**
     * The int fields stay 0 when unset, and the String fields stay null.
     */
    private int sex;
    private int userId;
    private String userName;
    private String userPhone;

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setCommentLabelIds(List<String> commentLabelIds) {
        this.commentLabelIds = commentLabelIds;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
