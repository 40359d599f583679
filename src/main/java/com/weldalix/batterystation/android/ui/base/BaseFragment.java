/*
 * Base for fragments built on Fragmentation's SupportFragment. onAttach caches the host activity
 * and the shared Preferences, and onCreate optionally registers with EventBus. onCreateView takes
 * the view from onCreateDataBindingView or else inflates getContentLayout(), and onViewCreated
 * then calls initUIViews. onDestroy disposes every request added through addDisposable and
 * unregisters from EventBus.
 */
package com.weldalix.batterystation.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类（Fragmentation 的 SupportFragment）：布局来自 onCreateDataBindingView() 或
 * getContentLayout()，视图创建后调用 initUIViews()；保存请求的 Disposable 并在销毁时取消；需要时注册 EventBus。
 */
public abstract class BaseFragment extends SupportFragment {

    /**
     * Both fields are set in onAttach, so they are null until the fragment is attached.
     */
    protected Preferences mPreferences;

    protected FragmentActivity mActivity;

    private CompositeDisposable mCompositeDisposable;

    /**
     * 页面布局；自己 inflate 布局的页面（onCreateView / onCreateDataBindingView）不用重写
     */
    public int getContentLayout() {
        // 0 is not a valid layout id. A subclass that neither returns a layout here nor returns a
        // view from onCreateDataBindingView, and does not override onCreateView, fails at inflate
        // time.
        return 0;
    }

    /**
     * 视图创建后初始化控件
     */
    public abstract void initUIViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mPreferences = Preferences.getInstance(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 使用 DataBinding 的页面在这里 inflate 并返回根布局；返回 null 时按 getContentLayout() 加载
     */
    @Nullable
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateDataBindingView(inflater, container, savedInstanceState);
        // A non-null view from onCreateDataBindingView takes priority, and getContentLayout is
        // then never read.
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(getContentLayout(), container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUIViews runs after super, so getView() is already available. MVPBaseFragment wires
        // its title bar and refresh layout before calling this method, so that setup is done
        // before initUIViews runs.
        initUIViews();
    }

    @Override
    public void onDestroy() {
        // Disposal happens in onDestroy, not onDestroyView, so requests keep running while the
        // view is torn down and rebuilt on the back stack.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Must match the registration in onCreate, so isBindEventBusHere should return a constant.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 返回 true 时在 onCreate 注册 EventBus，onDestroy 时注销
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 页面销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showSnackbar(String msg) {
        showSnackbar(msg, Toast.LENGTH_SHORT);
    }

    public void showSnackbar(@StringRes int resId) {
        showSnackbar(getString(resId));
    }

    public void showSnackbar(String msg, int duration) {
        // Same rule as BaseActivity: empty messages are dropped, and anything other than
        // LENGTH_LONG shows the short message.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    public boolean isNetworkAvaliable() {
        // getContext() is null before onAttach and after the fragment is detached.
        return NetworkUtils.isNetAvailable(getContext());
    }
}
