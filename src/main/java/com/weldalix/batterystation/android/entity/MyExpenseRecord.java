/*
 * Holds one page of expense records; each ContentBean declares no fields, so it carries nothing
 * beyond its type.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of expense records.
 */
public class MyExpenseRecord implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
    }
}
