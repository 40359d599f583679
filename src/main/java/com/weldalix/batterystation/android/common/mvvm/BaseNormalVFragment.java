/*
 * Base fragment that joins a data-binding layout, a ViewModel and a StatusViewRefreshDelegate.
 * onCreate reads arguments and registers the lifecycle-bound register delegate, and onCreateView
 * inflates the binding. onViewCreated creates the ViewModel, status view and toolbar handling,
 * starts observing loadState and calls initViews last, so subclasses find all of them ready there.
 * Each loadState value first drives the loading dialog and then the status view. The fragment is
 * its own refresh, error-tap, toolbar and click listener, and onDestroy disposes collected
 * subscriptions and closes the dialog.
 */
package com.weldalix.batterystation.android.common.mvvm;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.library.base.Loading;
import com.base.library.base.delegate.RefreshLoadMoreListener;
import com.base.library.base.delegate.StateViewClickListener;
import com.base.library.base.delegate.StatusView;
import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.common.delegate.CustomRegisterDelegate;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;
import com.weldalix.batterystation.android.common.delegate.ToolBarEvent;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDefaults;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDelegate;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.util.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * MVVM Fragment 基类，对应 BaseNormalVActivity：读参数（getArgumentsBundle），按 getLayoutId() 绑定布局，
 * 创建 ViewModel（onCreateViewModel），接好标题栏、状态布局和 EventBus，然后 initViews()。
 * ViewModel 的 loadState 控制加载框和状态布局；点击防连点，走 onNoDoubleClick()。
 */
public abstract class BaseNormalVFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends Fragment
        implements RefreshLoadMoreListener, StateViewClickListener, ToolBarEvent, View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    protected V mBinding;
    protected VM viewModel;
    protected FragmentActivity mActivity;
    protected Loading loading;

    private StatusView statusView;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Starting one delay below zero lets the first click pass at any elapsedRealtime value.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        if (getArguments() != null) {
            getArgumentsBundle(getArguments());
        }
        // isBindEventBusHere is read once, here, before the delegate's onCreate; the delegate then
        // follows the fragment lifecycle as an observer.
        CustomRegisterDelegate registerDelegate = new CustomRegisterDelegate(this).setBindEventBusHere(isBindEventBusHere());
        registerDelegate.onCreate();
        getLifecycle().addObserver(registerDelegate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view owner, not the fragment, so bindings stop when the view is destroyed while the
        // fragment stays on the back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs on every view creation, so onCreateViewModel is called again whenever the view is
        // rebuilt.
        viewModel = onCreateViewModel();
        // A new delegate per view, since it holds that view's refresh layout and stubs.
        statusView = new StatusViewRefreshDelegate()
                .setRefreshLoadMoreListener(this)
                .setStateViewClickListener(this);
        statusView.onCreate(view);
        ToolBarEventDelegate.initToolBarEvent(view, this);
        // Observing with the view owner removes this observer with the view, so recreating the
        // view does not stack observers.
        viewModel.loadState.observe(getViewLifecycleOwner(), this::onLoadStateChanged);
        initViews(view, savedInstanceState);
    }

    protected void getArgumentsBundle(Bundle bundle) {
    }

    protected void initViews(View view, Bundle savedInstanceState) {
    }

    /**
     * 返回 true 时注册 EventBus（创建时注册，销毁时注销）
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    private void onLoadStateChanged(State state) {
        if (state == null) {
            return;
        }
        // LOADING and FINISH open and close the lazily created dialog; ERROR and SUCCESS leave it
        // as it is.
        if (state.getCode() == State.LOADING) {
            getLoading().onStart();
        } else if (state.getCode() == State.FINISH) {
            getLoading().onFinish();
        }
        statusView.onStateChanged(state);
    }

    @Override
    public void onDestroy() {
        // Null if addDisposable was never called.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Uses the field, not getLoading, so no dialog is created just to close it.
        if (loading != null) {
            loading.onFinish();
        }
        super.onDestroy();
    }

    /**
     * 页面销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use; an RxJava CompositeDisposable that is already disposed disposes
        // anything added later at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public StatusView getStatusView() {
        return statusView;
    }

    public Loading getLoading() {
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 1000, 1300 and 1500 ms: 1300 is dropped (300 < 500) and 1500 passes,
        // since only accepted clicks move lastClickTime.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    /**
     * 防连点后的点击（500 毫秒内的重复点击忽略）
     */
    public void onNoDoubleClick(View v) {
    }

    /**
     * Empty by default, so a tap on an error layout only hides it unless a subclass overrides
     * this.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onStateViewClick(View v) {
        // 点击错误布局重新加载
        onRefresh();
    }

    @Override
    public void onBack() {
        ToolBarEventDefaults.onBack(this);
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
    public int title() {
        return ToolBarEventDefaults.titleResource(this);
    }
}
