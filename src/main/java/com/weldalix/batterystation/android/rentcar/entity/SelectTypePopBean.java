package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;

/**
 * An option of a filter popup: its name and its id.
 */
public class SelectTypePopBean implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public SelectTypePopBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
