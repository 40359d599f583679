package com.weldalix.batterystation.android.ui.base;

import java.util.List;

/**
 * A BaseView that also accepts a page of list items.
 */
public interface ItemsBaseView extends BaseView {
    /**
     * Takes a raw List, so item type is not checked here.
     */
    void updateListItems(List items);
}
