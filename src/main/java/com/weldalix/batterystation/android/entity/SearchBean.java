package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A place found by the map search.
 */
public class SearchBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
