/*
 * Base data-binding activity that wires the shared toolbar, the status view and the EventBus
 * registration. During initViews it calls ToolBarEventDelegate with itself as the client, so
 * subclasses only override onBack, onRightAction, onRightImage or title. The status view routes
 * refresh, load-more and state-view clicks back to this class. Its register delegate binds to
 * EventBus according to isBindEventBusHere.
 */
package com.weldalix.batterystation.android.common.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.base.Loading;
import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.weldalix.batterystation.android.common.delegate.CustomRegisterDelegate;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;
import com.weldalix.batterystation.android.common.delegate.ToolBarEvent;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDelegate;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDefaults;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.util.StatusBarUtil;

/**
 * ClassName:BaseNormalVActivity
 */

public abstract class BaseNormalVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseVActivity<VM, V> implements RefreshLoadMoreListener, StateViewClickListener, ToolBarEvent {

    @Override
    public Loading getLoading() {

        // Created lazily on first request and then reused, so every caller shares one dialog.
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }

        return loading;
    }

    public void initToolBar() {
        ToolBarEventDelegate.initToolBarEvent(this, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Runs after super.initViews, so the toolbar views are looked up once the base setup has
        // finished.
        initToolBar();
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected StatusView onCreateStatusView() {
        // Both listeners point at this activity, so overriding onRefresh and onLoadMore here is
        // enough to handle the view's events.
        return new StatusViewRefreshDelegate()
                .setRefreshLoadMoreListener(this)
                .setStateViewClickListener(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRightAction() {
        ToolBarEventDefaults.onRightActionNoOp(this);
    }

    @Override
    public void onRightImage() {
        ToolBarEventDefaults.onRightImageNoOp(this);
    }

    @Override
    public void onStateViewClick(View v) {
        // A state-view tap retries by calling onRefresh, which is empty here until a subclass
        // overrides it.
        onRefresh();
    }


    @Override
    public int title() {
        return ToolBarEventDefaults.titleResource(this);
    }


    @Override
    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        // The flag is read once, when the delegate is created, so overriding isBindEventBusHere
        // must not depend on state set later.
        return new CustomRegisterDelegate(this).setBindEventBusHere(isBindEventBusHere());
    }

    /**
     * 设置可以接受Event消息
     */
    protected boolean isBindEventBusHere() {
        // Override to return true to have this activity registered with the default EventBus on
        // create and unregistered on destroy.
        return false;
    }
}
