/*
 * Serializable holder for a message that carries a url, an int type, text content and three
 * version strings. The accessors only store and return values, with no validation or notification,
 * and fields never set stay null or 0.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class PMSMessageEntry implements Serializable {

    private String url;

    private int type;

    private String content;

    /**
     * The three version strings are kept independent and unparsed; nothing here compares them or
     * checks that any are present.
     */
    private String s_version;
    private String version;
    private String hw_version;


    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setS_version(String s_version) {
        this.s_version = s_version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getS_version() {
        return s_version;
    }

    public String getVersion() {
        return version;
    }

    public String getHw_version() {
        return hw_version;
    }
}
