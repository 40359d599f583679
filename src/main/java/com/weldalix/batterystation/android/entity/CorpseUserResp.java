/*
 * Holder for five user-related values, four ints and one string, each stored unchanged by a plain
 * setter; it does not implement Serializable.
 */
package com.weldalix.batterystation.android.entity;

public class CorpseUserResp {

    /**
     * isCorpse and hasCoupon are ints, not booleans, and nothing here limits them to particular
     * values, so callers decide what each number means.
     */
    private int isCorpse;
    private int corpseDay;
    private int hasCoupon;
    private int reputation;
    private String reputationUrl;

    public int getIsCorpse() {
        return isCorpse;
    }

    public void setIsCorpse(int isCorpse) {
        this.isCorpse = isCorpse;
    }

    public int getCorpseDay() {
        return corpseDay;
    }

    public void setCorpseDay(int corpseDay) {
        this.corpseDay = corpseDay;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    /**
     * Returns an empty string in place of a null field, so callers get "" rather than null;
     * setting null is still allowed and is only hidden on read.
     */
    public String getReputationUrl() {
        return reputationUrl == null ? "" : reputationUrl;
    }

    public void setReputationUrl(String reputationUrl) {
        this.reputationUrl = reputationUrl;
    }

}
