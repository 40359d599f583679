/*
 * Holds a card's balance, prices, plan id, usage counts, status, validity range and owner id in a
 * plain bean with getters and setters. Nothing here is observable, so bound views are not told
 * when a setter runs. No field is validated or derived from another.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class MyRightsCarBean {

    /**
     * Money amounts are doubles, with no rounding applied here.
     */
    private double balanceFee;
    /**
     * Begin and end times are Strings, stored and returned as given without parsing.
     */
    private String beginTime;
    private double buyPrice;
    /**
     * Typed as a double, unlike the long userId and the String rightsPlanId.
     */
    private double cardId;
    private String cardName;
    private int cardStatus;
    private String endTime;
    private double minPrice;
    private String rightsPlanId;
    /**
     * The two counts are independent; nothing here keeps rightsUsedNum at or below rightsTotalNum.
     */
    private int rightsTotalNum;
    private int rightsUsedNum;
    private long userId;


    public double getBalanceFee() {
        return balanceFee;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public double getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getRightsPlanId() {
        return rightsPlanId;
    }

    public int getRightsTotalNum() {
        return rightsTotalNum;
    }

    public int getRightsUsedNum() {
        return rightsUsedNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setBalanceFee(double balanceFee) {
        this.balanceFee = balanceFee;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCardId(double cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setRightsPlanId(String rightsPlanId) {
        this.rightsPlanId = rightsPlanId;
    }

    public void setRightsTotalNum(int rightsTotalNum) {
        this.rightsTotalNum = rightsTotalNum;
    }

    public void setRightsUsedNum(int rightsUsedNum) {
        this.rightsUsedNum = rightsUsedNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
