/*
 * Models a feedback question in a two-level tree: a parent (isParent 1) collects its child
 * questions through setListChildData, and selectStatus records whether a question is picked.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feedback question; a parent question (isParent 1) gathers its children in listChildData.
 */
public class FeedBackListEntry implements Serializable {
    private int questionId;
    private String questionName;
    private String parentId;
    private int isParent;
    private boolean selectStatus;
    private List<FeedBackListEntry> listChildData;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getParentId() {
        return parentId;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public List<FeedBackListEntry> getListChildData() {
        return listChildData;
    }

    /**
     * Adds one child question to this parent.
     */
    public void setListChildData(FeedBackListEntry child) {
        // The list is created when the first child is added, so a question never given children
        // keeps a null listChildData. Adding the same child twice stores it twice.
        if (listChildData == null) {
            listChildData = new ArrayList<>();
        }
        listChildData.add(child);
    }
}
