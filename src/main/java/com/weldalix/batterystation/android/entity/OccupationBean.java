/*
 * Models an occupation in a tree: a parent (isParent 1) collects its children through
 * setListChildData, level is kept as received, and occupationSelect marks whether the user picked
 * it.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An occupation; a parent (isParent 1) gathers its children in listChildData.
 */
public class OccupationBean implements Serializable {
    private String professionId;
    private String professionName;
    private String parentId;
    private int level;
    private int isParent;
    private boolean occupationSelect;
    private List<OccupationBean> listChildData;

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getParentId() {
        return parentId;
    }

    public int getLevel() {
        return level;
    }

    public int getIsParent() {
        return isParent;
    }

    public boolean isOccupationSelect() {
        return occupationSelect;
    }

    /**
     * Selecting one occupation does not change the selection of its parent or its children.
     */
    public void setOccupationSelect(boolean occupationSelect) {
        this.occupationSelect = occupationSelect;
    }

    public List<OccupationBean> getListChildData() {
        return listChildData;
    }

    /**
     * Adds one child occupation to this parent.
     */
    public void setListChildData(OccupationBean child) {
        // The list is created with the first child, so a leaf keeps null. Each call appends, so
        // repeating a child adds a duplicate, and the order follows the calls.
        if (listChildData == null) {
            listChildData = new ArrayList<>();
        }
        listChildData.add(child);
    }
}
