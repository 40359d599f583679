package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: its items and its index.
 */
public class PageListResult<T> implements Serializable {
    private int pageIndex;
    private List<T> pageData;

    public int getPageIndex() {
        return pageIndex;
    }

    public List<T> getPageData() {
        return pageData;
    }
}
