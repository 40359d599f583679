/*
 * Adds a presenter to BaseActivity. After BaseActivity's setup, onCreate creates the presenter
 * through createPresenter and attaches this activity, cast to V. onDestroy detaches it before
 * BaseActivity releases its own resources. A null presenter is allowed and skips both steps.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVP 界面基类：onCreate 时由 createPresenter() 创建 Presenter 并绑定本界面，onDestroy 时解绑
 */
public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends BaseActivity implements BaseView {

    protected T mPresenter;

    protected abstract T createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call setContentView after super.onCreate, so mPresenter already exists when
        // initUIView runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so the subclass itself must implement V, as EmptyStubActivity
            // does with EmptyStubContract.View.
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
