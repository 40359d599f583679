/*
 * Activity base that binds a layout, connects a ViewModel's loadState to a loading indicator and a
 * status view, and filters repeated clicks. The loading field is never assigned here, so a
 * subclass supplies the indicator by setting loading or by overriding getLoading. Subscriptions
 * passed to addDisposable live in the ViewModel and are disposed when it is cleared. Subclasses
 * plug in through the empty or null-returning hooks.
 */
package com.base.library.base.mvvm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.base.Loading;
import com.base.library.base.delegate.RegisterSDKDelegate;
import com.base.library.base.delegate.StatusView;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * MVVM 界面基类：先读 Intent 参数（getIntentExtras），再按 getLayoutId() 绑定布局、创建 ViewModel
 * （onCreateViewModel），接上状态布局（onCreateStatusView）和 SDK 注册（onCreateRegisterSDKDelegate），
 * 最后 initViews()。ViewModel 的 loadState 控制加载框和状态布局。点击事件防连点，走 onNoDoubleClick()。
 */
public abstract class BaseVActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    protected V mBinding;
    protected VM viewModel;
    protected Context mContext;
    protected Loading loading;

    private StatusView statusView;
    /**
     * Starting at -500 lets the first click through: at elapsedRealtime 100, 100 - (-500) = 600,
     * which is at least 500.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentExtras runs first so that getLayoutId and onCreateViewModel can use the extras.
        // The status view needs the binding's root, so it comes after setContentView.
        // setLifecycleOwner lets LiveData in the layout update the views.
        mContext = this;
        getIntentExtras(getIntent());
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        viewModel = onCreateViewModel();
        RegisterSDKDelegate registerSDKDelegate = onCreateRegisterSDKDelegate();
        if (registerSDKDelegate != null) {
            registerSDKDelegate.onCreate();
            getLifecycle().addObserver(registerSDKDelegate);
        }
        statusView = onCreateStatusView();
        if (statusView != null) {
            statusView.onCreate(mBinding.getRoot());
        }
        // A subclass may return null from onCreateViewModel, in which case no state is observed.
        if (viewModel != null) {
            viewModel.loadState.observe(this, this::onLoadStateChanged);
        }
        initViews(savedInstanceState);
    }

    protected void getIntentExtras(Intent intent) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected StatusView onCreateStatusView() {
        return null;
    }

    protected RegisterSDKDelegate onCreateRegisterSDKDelegate() {
        return null;
    }

    /**
     * 开始、结束时显示、关闭加载框，其余交给状态布局
     */
    protected void onLoadStateChanged(State state) {
        // LOADING calls onStart and FINISH calls onFinish. ERROR and SUCCESS leave the indicator
        // alone, but every non-null state still goes to the status view.
        if (state == null) {
            return;
        }
        Loading loading = getLoading();
        if (loading != null) {
            if (state.getCode() == State.LOADING) {
                loading.onStart();
            } else if (state.getCode() == State.FINISH) {
                loading.onFinish();
            }
        }
        if (statusView != null) {
            statusView.onStateChanged(state);
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the indicator here covers a destroy that happens before any FINISH state
        // arrives.
        if (loading != null) {
            loading.onFinish();
        }
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 界面发起的请求交给 ViewModel 管理，界面结束、ViewModel 清除时一并取消
     */
    public void addDisposable(Disposable disposable) {
        // Requires onCreateViewModel to have returned a non-null ViewModel.
        viewModel.addDisposable(disposable);
    }

    public StatusView getStatusView() {
        return statusView;
    }

    public Activity getActivity() {
        return this;
    }

    public Loading getLoading() {
        return loading;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            // The keyboard is hidden only when some view holds focus, because its window token is
            // needed.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is not affected by changes to the wall clock. For example, clicks at
        // 1000, 1300 and 1600 ms run the first and third: 300 < 500, then 600 since the last
        // accepted click.
        long now = SystemClock.elapsedRealtime();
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
}
