package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list of the promotion service.
 */
public class PageListData<T> implements Serializable {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
