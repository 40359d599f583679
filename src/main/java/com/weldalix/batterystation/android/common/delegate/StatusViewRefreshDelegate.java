/*
 * Turns State updates into pull-to-refresh and error-layout changes for one content view. onCreate
 * must run first: it looks up the refresh layout and the two ViewStubs by id and applies the
 * enable flags stored so far. FINISH stops both refresh and load-more animations, ERROR may toast
 * a message and show either the network or the data error layout, and SUCCESS hides both. Refresh
 * gestures and taps on an inflated error layout go to the two listeners, which are read when the
 * event happens, so setting them after onCreate still works.
 */
package com.weldalix.batterystation.android.common.delegate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.util.ToastUtils;

/**
 * 状态布局代理：布局里的 swipRefresh 做下拉刷新 / 加载更多，dataErrorViewSub、netErrorViewSub 两个
 * ViewStub 做数据错误、网络错误布局（点击重试）。加载结束时收起刷新，出错时按 State 提示或显示错误布局，
 * 成功时隐藏错误布局。
 */
public class StatusViewRefreshDelegate implements StatusView {

    private RefreshLoadMoreListener refreshLoadMoreListener;
    private StateViewClickListener stateViewClickListener;

    private SmartRefreshLayout refreshLayout;
    private ViewStub dataErrorStub;
    private ViewStub netErrorStub;
    /**
     * Null until the stub is first inflated; a ViewStub inflates only once, so the view is kept
     * and only its visibility changes afterwards.
     */
    private View dataErrorView;
    private View netErrorView;

    /**
     * Stored so that values set before onCreate are applied once the layout is found; refresh
     * starts on and load-more off.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;

    public StatusViewRefreshDelegate setRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.refreshLoadMoreListener = listener;
        return this;
    }

    public StatusViewRefreshDelegate setStateViewClickListener(StateViewClickListener listener) {
        this.stateViewClickListener = listener;
        return this;
    }

    @Override
    public void onCreate(View contentView) {
        refreshLayout = contentView.findViewById(R.id.swipRefresh);
        dataErrorStub = contentView.findViewById(R.id.dataErrorViewSub);
        netErrorStub = contentView.findViewById(R.id.netErrorViewSub);
        // A layout without swipRefresh skips all refresh wiring; later refresh calls then do
        // nothing, except autoRefresh, which calls onRefresh directly.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enableRefresh);
            refreshLayout.setEnableLoadMore(enableLoadMore);
            refreshLayout.setOnRefreshListener(layout -> {
                if (refreshLoadMoreListener != null) {
                    refreshLoadMoreListener.onRefresh();
                }
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                if (refreshLoadMoreListener != null) {
                    refreshLoadMoreListener.onLoadMore();
                }
            });
        }
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    /**
     * 自动刷新：有刷新控件时显示下拉动画并刷新，否则直接刷新
     */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onRefresh();
        }
    }

    /**
     * 列表没有更多数据
     */
    public void finishLoadMoreWithNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onStateChanged(State state) {
        // Codes other than these three, such as LOADING, are ignored here.
        switch (state.getCode()) {
            case State.FINISH:
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                break;
            case State.ERROR:
                onError(state);
                break;
            case State.SUCCESS:
                hideErrorViews();
                break;
            default:
                break;
        }
    }

    private void onError(State state) {
        // Any error object that is not an ErrorMsgBean counts as absent, which also rules out the
        // network layout.
        ErrorMsgBean bean = state.getErrorMsgBean() instanceof ErrorMsgBean ? (ErrorMsgBean) state.getErrorMsgBean() : null;
        // The State's own message wins; with an empty one the bean's message is used, e.g. empty
        // state text and bean text "timeout" give "timeout".
        String msg = !TextUtils.isEmpty(state.getMsg()) ? state.getMsg() : bean != null ? bean.getMsg() : null;
        if (state.isShowToast() && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        // Toast and error layout are decided separately, so a state can toast without showing a
        // layout.
        if (!state.isShowErrorView()) {
            return;
        }
        // Hiding both first keeps at most one error layout visible when the error type changes
        // between calls.
        hideErrorViews();
        // The network layout needs a network-type bean and an existing stub; every other case
        // falls back to the data layout, if that stub exists.
        if (bean != null && bean.getType() == ErrorMessageFactory.NET_TYPE_ERROR && netErrorStub != null) {
            if (netErrorView == null) {
                netErrorView = inflate(netErrorStub);
            }
            netErrorView.setVisibility(View.VISIBLE);
        } else if (dataErrorStub != null) {
            if (dataErrorView == null) {
                dataErrorView = inflate(dataErrorStub);
            }
            dataErrorView.setVisibility(View.VISIBLE);
            TextView tv = dataErrorView.findViewById(R.id.no_data_tv);
            // The text is replaced only with a non-empty message; otherwise the layout's own or
            // last shown text stays.
            if (tv != null && !TextUtils.isEmpty(msg)) {
                tv.setText(msg);
            }
        }
    }

    private View inflate(ViewStub stub) {
        View view = stub.inflate();
        // The layout hides itself before notifying, so a retry starts from the content view.
        view.setOnClickListener(v -> {
            hideErrorViews();
            if (stateViewClickListener != null) {
                stateViewClickListener.onStateViewClick(v);
            }
        });
        return view;
    }

    private void hideErrorViews() {
        if (dataErrorView != null) {
            dataErrorView.setVisibility(View.GONE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
    }
}
