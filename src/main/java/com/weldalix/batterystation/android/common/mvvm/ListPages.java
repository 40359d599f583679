/*
 * Merges one page of results into a BaseQuickAdapter and tells the status delegate whether to show
 * the empty-data layout, the no-more-data footer or success.
 */
package com.weldalix.batterystation.android.common.mvvm;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.mvvm.State;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;

import java.util.List;

/**
 * 分页列表界面和 Fragment 共用的翻页规则
 */
final class ListPages {

    private ListPages() {
    }

    @SuppressWarnings("unchecked")
    static void update(RecyclerView.Adapter adapter, List items, boolean firstPage, StatusViewRefreshDelegate statusView) {
        // Other adapter types are left alone, and the status view is not updated either.
        if (!(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
        if (items == null || items.isEmpty()) {
            if (firstPage) {
                // Clearing old rows keeps a refresh that returns nothing from leaving stale items
                // on screen.
                quickAdapter.getData().clear();
                quickAdapter.notifyDataSetChanged();
                statusView.onStateChanged(State.getInstance(State.ERROR).setMsg("暂无数据").setShowErrorView(true));
            } else {
                // Existing rows stay; only the load-more footer changes.
                statusView.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Sent before the data changes, so any earlier error layout is hidden.
        statusView.onStateChanged(State.getInstance(State.SUCCESS));
        if (firstPage) {
            quickAdapter.setNewData(items);
        } else {
            quickAdapter.addData(items);
        }
    }
}
