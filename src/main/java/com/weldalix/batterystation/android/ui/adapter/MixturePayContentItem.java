/*
 * One row of the mixed payment-content list: a row type plus, for item rows, the in-item bean the
 * row displays.
 */
package com.weldalix.batterystation.android.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;

public class MixturePayContentItem implements MultiItemEntity {

    /**
     * Each type is one above the previous, giving 1 for item rows, 2 for fee rows, 3 for the item
     * title and 4 for the fee title.
     */
    public static final int IN_ITEMS_BEAN = 1;
    public static final int FEE_ITEMS_BEAN = IN_ITEMS_BEAN + 1;
    public static final int IN_ITEMS_TITTLE = FEE_ITEMS_BEAN + 1;
    public static final int FEE_ITEMS_TITTLE = IN_ITEMS_TITTLE + 1;

    private int itemType;

    private UserPacketIncludeEntry.InItemsBean inItemsBean;

    /**
     * Used for title rows, which leave the bean null.
     */
    public MixturePayContentItem(int itemType) {
        this.itemType = itemType;
    }

    public MixturePayContentItem(int itemType, UserPacketIncludeEntry.InItemsBean inItemsBean) {
        this.itemType = itemType;
        this.inItemsBean = inItemsBean;
    }

    public UserPacketIncludeEntry.InItemsBean getInItemsBean() {
        return inItemsBean;
    }

    public void setInItemsBean(UserPacketIncludeEntry.InItemsBean inItemsBean) {
        this.inItemsBean = inItemsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
