/*
 * Holds the answer of getVersionUpdata as four strings. The code does not compare the version
 * strings; callers do that.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The newest app version.
 */
public class VersionUpdateBean implements Serializable {
    private String newest;
    private String latest;
    private String content;
    private String url;

    public String getNewest() {
        return newest;
    }

    public String getLatest() {
        return latest;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
