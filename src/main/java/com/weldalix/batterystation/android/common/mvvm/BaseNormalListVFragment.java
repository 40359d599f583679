/*
 * Fragment version of the paged list, with the same page counter, adapter setup and ListPages
 * hand-off. The layout manager is built from getContext(), and setup runs in initViews(view,
 * state) after the base fragment has created its status view.
 */
package com.weldalix.batterystation.android.common.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.mvvm.BaseViewModel;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;

import java.util.List;

/**
 * 分页列表 Fragment，同 BaseNormalListVActivity：重写 createAdapter()、getRecyclerView()，
 * 在 initPageData() 中按 pageIndex、pageSize 请求，结果交给 updateListItems()。
 */
public abstract class BaseNormalListVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseNormalVFragment<VM, V> {

    protected int defaultStartPageIndex = 1;
    /**
     * Changed only by onRefresh, setDefaultStartPageIndex and a non-empty updateListItems call.
     */
    protected int pageIndex = 1;
    protected int pageSize = 15;

    protected RecyclerView.Adapter mAdapter;

    protected abstract RecyclerView.Adapter createAdapter();

    protected abstract RecyclerView getRecyclerView();

    protected abstract void initPageData();

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // getStatusView is non-null here because the base fragment creates the delegate before
        // calling initViews.
        getStatusView().setEnableLoadMore(true);
        mAdapter = createAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(mAdapter);
    }

    public void setDefaultStartPageIndex(int defaultStartPageIndex) {
        this.defaultStartPageIndex = defaultStartPageIndex;
        // Also resets the counter, so the next updateListItems treats its result as a first page.
        pageIndex = defaultStartPageIndex;
    }

    @Override
    public void onRefresh() {
        // Resetting before requesting makes the result replace the list instead of appending to
        // it.
        pageIndex = defaultStartPageIndex;
        initPageData();
    }

    @Override
    public void onLoadMore() {
        initPageData();
    }

    public void updateListItems(List items) {
        ListPages.update(mAdapter, items, pageIndex == defaultStartPageIndex, (StatusViewRefreshDelegate) getStatusView());
        // A null or empty page leaves the counter unchanged.
        if (items != null && !items.isEmpty()) {
            pageIndex++;
        }
    }
}
