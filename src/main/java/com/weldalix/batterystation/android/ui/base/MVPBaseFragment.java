/*
 * Adds a presenter, pull-to-refresh and state layouts to BaseFragment. onCreate creates and
 * attaches the presenter, and onViewCreated wires the title bar and an optional swip_refresh
 * SmartRefreshLayout before BaseFragment calls initUIViews. onDestroyView drops the cached state
 * views so that a rebuilt view inflates fresh ones. showSuccessView, the state layouts and every
 * onError overload first end any running refresh or load-more. onLoadMoreEnd marks the list as
 * having no more data until refreshData resets it.
 */
package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.library.base.Loading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.DialogLoading;

/**
 * MVP Fragment 基类：onCreate 时由 createPresenter() 创建 Presenter 并绑定，onDestroy 时解绑。
 * 页面里有 swip_refresh 时接好下拉刷新（refreshData）和上拉加载（loadMoreData）；
 * no_data_viewSub / no_net_viewSub 两个 ViewStub 作为无数据、无网络布局，点击重新加载；
 * 标题栏 topTitle 显示 title()，topBack 调 onBack()，topRight 调 onRightAction()。
 */
public abstract class MVPBaseFragment<V, T extends MVPBasePresenter<V>> extends BaseFragment implements BaseView {

    protected T mPresenter;

    /**
     * Created by the first getLoading call and finished in onDestroy.
     */
    protected Loading loading;

    /**
     * The flags are remembered so they apply when the view is created later, and the setters also
     * push them to a live refresh layout. Refresh defaults to on and load-more to off.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;

    private View noDataView;
    private View noNetView;

    protected abstract T createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated, so the title and refresh callbacks already exist when
        // initUIViews runs. Calling setEnableLoadMore there still overrides the default.
        initTitleBar(view);
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enableRefresh);
            // Read through getEnableLoadMore, so a subclass can override that method to turn
            // load-more on without calling the setter.
            refreshLayout.setEnableLoadMore(getEnableLoadMore());
            refreshLayout.setOnRefreshListener(layout -> refreshData());
            refreshLayout.setOnLoadMoreListener(layout -> loadMoreData());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void initTitleBar(View root) {
        TextView tvTitle = root.findViewById(R.id.topTitle);
        // Unlike BaseActivity, the title is written when the view is created, and it overwrites
        // any text the layout already has whenever title() is non-null.
        if (tvTitle != null && title() != null) {
            tvTitle.setText(title());
        }
        View back = root.findViewById(R.id.topBack);
        if (back != null) {
            back.setOnClickListener(v -> onBack());
        }
        View right = root.findViewById(R.id.topRight);
        if (right != null) {
            right.setOnClickListener(v -> onRightAction());
        }
    }

    @Override
    public void onDestroyView() {
        // The cached views belong to the destroyed view tree. Clearing them makes the next view
        // inflate its own stubs instead of toggling detached views.
        noDataView = null;
        noNetView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter detaches in onDestroy, so it can call back while getView() is null. The
        // helpers below check for that.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (loading != null) {
            loading.onFinish();
        }
        super.onDestroy();
    }

    // ---------- 刷新与加载更多 ----------

    protected SmartRefreshLayout getRefreshLayout() {
        // Looked up on each call rather than cached. It returns null when the view is gone or the
        // layout has no swip_refresh, and every caller checks for null.
        return getView() == null ? null : getView().findViewById(R.id.swip_refresh);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableRefresh(enableRefresh);
        }
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        if (getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(enableLoadMore);
        }
    }

    protected boolean getEnableLoadMore() {
        return enableLoadMore;
    }

    /**
     * 下拉刷新、点击无数据/无网络布局时调用
     */
    protected void refreshData() {
        if (getRefreshLayout() != null) {
            // Clears an earlier no-more-data state so load-more works again. An override that
            // skips super leaves load-more blocked after onLoadMoreEnd.
            getRefreshLayout().resetNoMoreData();
        }
    }

    /**
     * 上拉加载更多时调用
     */
    protected void loadMoreData() {
    }

    private void finishRefreshAndLoadMore() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    // ---------- 无数据 / 无网络 ----------

    protected ViewStub getNoDataViewStub() {
        return getView() == null ? null : getView().findViewById(R.id.no_data_viewSub);
    }

    protected ViewStub getNoNetViewStub() {
        return getView() == null ? null : getView().findViewById(R.id.no_net_viewSub);
    }

    private View inflateStateView(ViewStub stub) {
        View view = stub.inflate();
        // Tapping a state layout hides both layouts and reloads through refreshData, which also
        // resets no-more-data.
        view.setOnClickListener(v -> {
            showSuccessView();
            refreshData();
        });
        return view;
    }

    protected View getNoDataLayout() {
        // Inflated at most once per view. After onDestroyView clears the field, the new view's
        // stub is inflated again.
        if (noDataView == null && getNoDataViewStub() != null) {
            noDataView = inflateStateView(getNoDataViewStub());
        }
        return noDataView;
    }

    protected View getNoNetLayout() {
        if (noNetView == null && getNoNetViewStub() != null) {
            noNetView = inflateStateView(getNoNetViewStub());
        }
        return noNetView;
    }

    protected void showNoDataLayout(String content) {
        // Ends refresh and load-more first, so the spinner does not keep running behind the state
        // layout.
        finishRefreshAndLoadMore();
        if (noNetView != null) {
            noNetView.setVisibility(View.GONE);
        }
        View view = getNoDataLayout();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            TextView tv = view.findViewById(R.id.no_data_tv);
            if (tv != null && !TextUtils.isEmpty(content)) {
                tv.setText(content);
            }
        }
    }

    protected void showNoNetLayout() {
        finishRefreshAndLoadMore();
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        View view = getNoNetLayout();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // ---------- BaseView ----------

    @Override
    public void showSuccessView() {
        finishRefreshAndLoadMore();
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        if (noNetView != null) {
            noNetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmpty() {
        // Null content keeps the layout's default no-data text.
        showNoDataLayout(null);
    }

    @Override
    public void onLoadMoreEnd() {
        // Ends the current load-more and marks the list as having no more data until refreshData
        // calls resetNoMoreData.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The default reports the error as a toast only, with no state layout.
        onError(throwable, true, false);
    }

    @Override
    public void onError(Throwable e, boolean showToast, boolean showView) {
        onError(ErrorMessageFactory.getExceptionMessageBean(e), showToast, showView);
    }

    @Override
    public void onError(ErrorMsgBean errorMsgBean) {
        onError(errorMsgBean, true, false);
    }

    /**
     * 网络错误显示无网络布局，其它错误显示无数据布局和错误信息
     */
    @Override
    public void onError(ErrorMsgBean errorMsgBean, boolean showToast, boolean showView) {
        finishRefreshAndLoadMore();
        if (showToast) {
            showSnackbar(errorMsgBean.getMsg());
        }
        if (showView) {
            // Only NET_TYPE_ERROR shows the no-network layout. Any other type shows the no-data
            // layout with the same message as the toast.
            if (errorMsgBean.getType() == ErrorMessageFactory.NET_TYPE_ERROR) {
                showNoNetLayout();
            } else {
                showNoDataLayout(errorMsgBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String content, boolean showToast, boolean showView, boolean isFinishPage) {
        finishRefreshAndLoadMore();
        if (showToast) {
            showSnackbar(content);
        }
        if (showView) {
            showNoDataLayout(content);
        }
        // Here finishing means onBack rather than finish(), so inside a fragment stack only this
        // page is popped.
        if (isFinishPage) {
            onBack();
        }
    }

    /**
     * 标题栏返回，同系统返回键：Fragment 栈里还有上一页时出栈，否则关闭界面
     */
    @Override
    public void onBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onRightAction() {
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        // BaseActivity returns null here, so a non-null result identifies a fragment-backed view.
        return this;
    }

    @Override
    public Loading getLoading() {
        if (loading == null) {
            // Uses getActivity(), which is null if the fragment is not attached the first time the
            // dialog is requested.
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }
}
