/*
 * Holds an invitation link plus a share title and description. The two share getters map null to
 * an empty string, but getInvitationUrl returns its field unchanged, so it can still be null.
 */
package com.weldalix.batterystation.android.entity;

public class InvitationUrlBean {

    private String invitationUrl;
    private String shareDesc;
    private String shareTitle;

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public String getShareDesc() {
        return shareDesc==null?"":shareDesc;
    }

    public String getShareTitle() {
        return shareTitle==null?"":shareTitle;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
