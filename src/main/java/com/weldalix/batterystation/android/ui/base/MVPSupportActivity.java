/*
 * Creates the presenter through the subclass hook in onCreate and attaches this activity as its
 * view. In onDestroy it detaches the presenter before the superclass teardown runs.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 带 Fragment 栈（Fragmentation）的 MVP 界面基类，Presenter 的创建与绑定同 MVPBaseActivity
 */
public abstract class MVPSupportActivity<V, T extends MVPBasePresenter<V>> extends BaseSupportActivity implements BaseView {

    protected T mPresenter;

    protected abstract T createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: the subclass must itself implement V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
