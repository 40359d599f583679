/*
 * Paged-list screen on top of the activity base. initViews turns on load-more and installs a
 * vertical LinearLayoutManager with the adapter from createAdapter. Refresh and load-more both
 * call initPageData, and updateListItems hands each page to ListPages, moving pageIndex on only
 * after a non-empty page.
 */
package com.weldalix.batterystation.android.common.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.mvvm.BaseViewModel;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;

import java.util.List;

/**
 * 分页列表界面：重写 createAdapter()、getRecyclerView()，在 initPageData() 中按 pageIndex、pageSize
 * 请求数据，结果交给 updateListItems()。下拉刷新回到第一页，上拉加载下一页。
 */
public abstract class BaseNormalListVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseNormalVActivity<VM, V> {

    protected int defaultStartPageIndex = 1;
    /**
     * The page initPageData should request next; it equals defaultStartPageIndex exactly when a
     * first page is due.
     */
    protected int pageIndex = 1;
    protected int pageSize = 15;

    protected RecyclerView.Adapter mAdapter;

    protected abstract RecyclerView.Adapter createAdapter();

    protected abstract RecyclerView getRecyclerView();

    protected abstract void initPageData();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getStatusView().setEnableLoadMore(true);
        mAdapter = createAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(mAdapter);
    }

    public void setDefaultStartPageIndex(int defaultStartPageIndex) {
        this.defaultStartPageIndex = defaultStartPageIndex;
        pageIndex = defaultStartPageIndex;
    }

    @Override
    public void onRefresh() {
        pageIndex = defaultStartPageIndex;
        initPageData();
    }

    @Override
    public void onLoadMore() {
        // No increment here; pageIndex was already advanced by the last non-empty result.
        initPageData();
    }

    /**
     * 第一页替换列表、后面的页追加；第一页为空显示暂无数据，后面的页为空表示没有更多
     */
    public void updateListItems(List items) {
        // firstPage is judged before the increment below; the cast throws ClassCastException if
        // the status view is of another type.
        ListPages.update(mAdapter, items, pageIndex == defaultStartPageIndex, (StatusViewRefreshDelegate) getStatusView());
        if (items != null && !items.isEmpty()) {
            // Example from 1: a full page 1 moves to 2; an empty page 2 stays at 2, so another
            // load-more asks for page 2 again.
            pageIndex++;
        }
    }
}
