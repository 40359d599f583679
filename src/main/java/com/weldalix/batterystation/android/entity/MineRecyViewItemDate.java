package com.weldalix.batterystation.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown in the list of the "mine" page.
 */
public class MineRecyViewItemDate {
    private List<Integer> list;

    public List<Integer> getList() {
        return list;
    }

    public MineRecyViewItemDate() {
        list = new ArrayList<>();
    }
}
