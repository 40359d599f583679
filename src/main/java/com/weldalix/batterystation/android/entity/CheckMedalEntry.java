/*
 * Serializable pair of a string and a boolean; the boolean defaults to false, and its getter is
 * named getState rather than isState.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CheckMedalEntry implements Serializable {

    private String url;
    private boolean state;

    /**
     * Never returns null: an unset or null url comes back as an empty string, while the field
     * itself still holds null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

}
