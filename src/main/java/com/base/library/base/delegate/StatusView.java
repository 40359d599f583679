/*
 * BaseVActivity calls onCreate once with the binding root, then onStateChanged for each non-null
 * load state.
 */
package com.base.library.base.delegate;

import android.view.View;

import com.base.library.base.mvvm.State;

/**
 * 界面的状态布局：下拉刷新、加载更多和错误布局，按 ViewModel 的加载状态切换
 */
public interface StatusView {

    /**
     * 布局创建后，从根布局里找到刷新控件和错误布局
     */
    void onCreate(View contentView);

    void onStateChanged(State state);

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);
}
