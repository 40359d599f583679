package com.weldalix.batterystation.android.ui.base;

import java.util.List;

/**
 * A BaseView that also accepts a page of list items.
 */
public interface ItemsBaseView<T> extends BaseView {
    /**
     * T is the item type; views declared without it take any List.
     */
    void updateListItems(List<T> items);
}
