/*
 * Holds one received entry's display data as a Serializable bean: a background image, an h5url
 * link, an id, a title, an expired flag and an untyped reservation value, each returned exactly as
 * set.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class ReceivedCommonEntry implements Serializable {

    private String backgroundUrl;
    private boolean expired;
    private String h5url;
    private String id;
    /**
     * Typed as Object, so it can carry any value or null; a reader must check its type before
     * casting.
     */
    private Object reservation;
    private String title;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getH5url() {
        return h5url;
    }

    public String getId() {
        return id;
    }

    public Object getReservation() {
        return reservation;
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

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReservation(Object reservation) {
        this.reservation = reservation;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
