/*
 * Serializable holder for four version strings, each read and written by a plain accessor with no
 * parsing, so each stays null until its setter runs.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CarVersionHbDescEntry implements Serializable {
    /**
     * Values are kept as plain strings, so any ordering between versions has to be worked out by
     * the caller.
     */
    private String phw;
    private String pfw;
    private String shw;
    private String sfw;

    public String getPhw() {
        return phw;
    }

    public String getPfw() {
        return pfw;
    }

    public String getShw() {
        return shw;
    }

    public String getSfw() {
        return sfw;
    }

    public void setPhw(String phw) {
        this.phw = phw;
    }

    public void setPfw(String pfw) {
        this.pfw = pfw;
    }

    public void setShw(String shw) {
        this.shw = shw;
    }

    public void setSfw(String sfw) {
        this.sfw = sfw;
    }
}
