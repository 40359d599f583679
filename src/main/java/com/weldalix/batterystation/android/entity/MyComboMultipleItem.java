package com.weldalix.batterystation.android.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the user's package list: a month package or a times package.
 */
public class MyComboMultipleItem implements MultiItemEntity {
    private int itemType;
    private MyComboBean data;

    public MyComboBean getData() {
        return data;
    }

    public static final int MONTH_COMBO = 1;
    public static final int TIMES_COMBO = 2;
    
    public MyComboMultipleItem(int itemType, MyComboBean data) {
        this.itemType = itemType;
        this.data = data;
    }
    
    @Override
    public int getItemType() {
        return itemType;
    }
}
