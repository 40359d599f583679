/*
 * Response with a boxed Long card id, which stays null when not set, and a rights plan id string.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class CheckUserHaveRentRightsResp {
    private Long cardId;
    private String rightsPlanId;

    public Long getCardId() {
        return cardId;
    }

    public String getRightsPlanId() {
        return rightsPlanId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setRightsPlanId(String rightsPlanId) {
        this.rightsPlanId = rightsPlanId;
    }
}
