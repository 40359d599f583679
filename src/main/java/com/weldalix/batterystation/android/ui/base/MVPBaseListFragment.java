/*
 * Base for fragments whose content is a paged RecyclerView list. refreshData resets pageIndex to
 * the start page and calls initPageData, and loadMoreData calls it again with the current index.
 * The subclass passes each page's result to updateListItems, which replaces or appends the adapter
 * data and advances pageIndex. Empty and no-network states appear as the adapter's empty view,
 * unless useAdapterEmptyView returns false, in which case the parent fragment's layouts are used.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

/**
 * 继承这个, 重写  createAdapter(), 返回一个adapter
 * 进入 initPageData() 中编写 加载数据的逻辑, 在完成后调用 updateListItems()
 */
public abstract class MVPBaseListFragment<V extends ItemsBaseView, T extends MVPBasePresenter<V>>
        extends MVPBaseFragment<V, T> {

    private View noDataView;
    private View noNetView;

    /**
     * The page a refresh starts from. updateListItems compares pageIndex with it to tell a first
     * page from a further one.
     */
    protected int defaultStartPageIndex = 1;

    /**
     * The next page to request. It only grows after a page with items arrives.
     */
    protected int pageIndex = 1;

    /**
     * Exposed through getPageSize for the subclass's request. The class itself never reads it.
     */
    protected int pageSize = 15;

    protected BaseQuickAdapter mAdapter;

    protected RecyclerView.LayoutManager buildLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public int getDefaultStartPageIndex() {
        return defaultStartPageIndex;
    }

    @Override
    protected View getNoDataLayout() {
        if (!useAdapterEmptyView())
            return super.getNoDataLayout();

        // Inflated once against the list's context and then reused. A layout id of 0 leaves it
        // null, and tapping it reruns refreshData.
        if (noDataView == null && getNoDataLayoutId() != 0) {
            noDataView = LayoutInflater.from(getRecyclerView().getContext()).inflate(getNoDataLayoutId(), getRecyclerView(), false);
            noDataView.setVisibility(View.VISIBLE);
            noDataView.setOnClickListener(v -> refreshData());
        }
        return noDataView;
    }

    @Override
    protected View getNoNetLayout() {
        if (!useAdapterEmptyView())
            return super.getNoNetLayout();

        // Built and cached the same way as the no-data view.
        if (noNetView == null && getNoNetLayoutId() != 0) {
            noNetView = LayoutInflater.from(getRecyclerView().getContext()).inflate(getNoNetLayoutId(), getRecyclerView(), false);
            noNetView.setVisibility(View.VISIBLE);
            noNetView.setOnClickListener(v -> refreshData());
        }
        return noNetView;
    }

    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return null;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void initPageData();

    protected abstract RecyclerView getRecyclerView();

    protected int getNoNetLayoutId() {
        return R.layout.include_rent_car_no_net_layout;
    }

    protected int getNoDataLayoutId() {
        return R.layout.include_rent_car_no_data_layout;
    }

    protected boolean useAdapterEmptyView() {
        return true;
    }

    @Override
    protected void loadMoreData() {
        super.loadMoreData();
        initPageData();
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Resets paging and clears the rows already shown, so the next request starts from the
        // first page.
        pageIndex = defaultStartPageIndex;
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paging and pull-to-refresh are switched on before the parent's onViewCreated runs.
        setEnableLoadMore(true);
        setEnableRefresh(true);
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created after the parent's setup. When getRecyclerView returns null, the
        // adapter is kept but never attached.
        this.mAdapter = createAdapter();
        if (getRecyclerView() == null)
            return;
        getRecyclerView().setLayoutManager(buildLayoutManager());

        // buildItemDecorations is called twice, once for the check and once for the loop, so an
        // override should return the same decorations each time.
        if (buildItemDecorations() != null) {
            for (RecyclerView.ItemDecoration decoration : buildItemDecorations()) {
                getRecyclerView().addItemDecoration(decoration);
            }
        }

        getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        if (mAdapter != null)
            getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // pageIndex is reset before initPageData so the request asks for the start page.
        pageIndex = defaultStartPageIndex;
        initPageData();
    }

    public void setDefaultStartPageIndex(int defaultStartPageIndex) {
        this.defaultStartPageIndex = defaultStartPageIndex;
        // Also moves pageIndex, so the next request starts from the new first page.
        setPageIndex(defaultStartPageIndex);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void showNoDataLayout(String content) {
        if (!useAdapterEmptyView()) {
            super.showNoDataLayout(content);
            return;
        }
        if (mAdapter != null) {
            // The no-data view becomes the adapter's empty view, and the existing rows are cleared
            // so that view is shown.
            mAdapter.setEmptyView(getNoDataLayout());
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            // Loading more is finished and switched off, so no further page is requested while the
            // list is empty.
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
        // The optional no_data_tv shows the given content, or a built-in default text when the
        // content is empty.
        if (getNoDataLayout().findViewById(R.id.no_data_tv) != null) {
            ((TextView) getNoDataLayout().findViewById(R.id.no_data_tv)).setText(StringUtil.isEmpty(content) ? "暂无数据" : content);
        }
    }

    @Override
    protected void showNoNetLayout() {
        if (!useAdapterEmptyView()) {
            super.showNoNetLayout();
            return;
        }
        if (mAdapter != null) {
            // Same steps as the no-data case, but with no message text.
            mAdapter.setEmptyView(getNoNetLayout());
            if (mAdapter.getData() != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh(true);
            if (getEnableLoadMore()) {
                getRefreshLayout().finishLoadMore(true);
                getRefreshLayout().setEnableLoadMore(false);
            }
        }
    }

    public void updateListItems(List items) {
        // Treats defaultStartPageIndex as the first page.
        updateListItems(items, defaultStartPageIndex);
    }

    @SuppressWarnings("unchecked")
    public void updateListItems(List items, int startPageIndexNum) {
        if (mAdapter == null)
            return;
        // An empty result on the first page means there is no data at all. On a later page it only
        // marks the end of paging, and pageIndex stays where it is.
        if (items == null || items.size() == 0) {
            if (pageIndex == startPageIndexNum) {
                onEmpty();
            } else {
                onLoadMoreEnd();
            }
            return;
        }
        showSuccessView();
        // For example, with a start page of 1: the first call sets the rows and pageIndex becomes
        // 2, then the next load-more call appends its rows and pageIndex becomes 3.
        if (pageIndex == startPageIndexNum) {
            mAdapter.setNewData(items);
        } else {
            mAdapter.addData(items);
        }
        pageIndex++;
    }
}
