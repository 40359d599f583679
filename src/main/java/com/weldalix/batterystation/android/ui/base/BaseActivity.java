/*
 * Base for every activity. onCreate fetches the shared Preferences, and both setContentView
 * overrides wire the title bar and then call initUIView, so subclasses find their views there
 * right after inflating. onPostCreate fills an empty topTitle from title(). Requests added through
 * addDisposable, the loading dialog and an optional EventBus registration are all released in
 * onDestroy. The no-data and no-network layouts are inflated from ViewStubs on first use and are
 * toggled by the onError overloads.
 */
package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.base.library.base.Loading;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 所有界面的基类：setContentView 之后调用 initUIView()；保存请求的 Disposable 并在销毁时取消；
 * 需要时注册 EventBus；提供提示、加载框和无数据/无网络布局（ViewStub）。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it is null in anything that runs before super.onCreate.
     */
    protected Preferences mPreferences;

    /**
     * Created by the first getLoading call. onDestroy calls onFinish on it only if it was created.
     */
    protected Loading loading;

    /**
     * Created by the first addDisposable call, so it stays null if nothing is ever added.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Cached after the first inflate and reused, because a ViewStub can be inflated only once.
     */
    private View noDataView;
    private View noNetView;

    /**
     * True from onStop until the next onStart, and reported through isStop().
     */
    private boolean isStop;

    /**
     * 布局设置后初始化控件
     */
    public void initUIView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = Preferences.getInstance(this);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Both overloads run the same hook, whichever way the layout is supplied. The overload
        // that also takes LayoutParams goes straight to AppCompatActivity and does not run the
        // hook.
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    private void onContentViewSet() {
        // Title-bar listeners are attached before initUIView, so a subclass can replace them
        // there.
        initTitleBar();
        initUIView();
    }

    /**
     * 标题栏：topBack 调 onBack()，topRight 调 onRightAction()；topTitle 在 onPostCreate 里显示 title()
     */
    private void initTitleBar() {
        // Layouts without these ids are skipped. Screens with their own header ids, such as
        // top_back in AboutActivity, wire their own buttons instead.
        View back = findViewById(R.id.topBack);
        if (back != null) {
            back.setOnClickListener(v -> onBack());
        }
        View right = findViewById(R.id.topRight);
        if (right != null) {
            right.setOnClickListener(v -> onRightAction());
        }
    }

    /**
     * onCreate 之后才取 title()：有的界面的 title() 读 setContentView 之后才赋值的字段；onCreate 里已自己写了标题的保留
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.topTitle);
        if (tvTitle != null && TextUtils.isEmpty(tvTitle.getText()) && title() != null) {
            tvTitle.setText(title());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending requests from calling back into a destroyed activity. All of
        // this cleanup runs before super.onDestroy.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (loading != null) {
            loading.onFinish();
        }
        // This must mirror the registration in onCreate. isBindEventBusHere has to return the same
        // value both times, or unregister would not match register.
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

    public boolean isStop() {
        return isStop;
    }

    public Activity getActivity() {
        return this;
    }

    public Fragment getFragment() {
        return null;
    }

    /**
     * 界面销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        // Activities that never add a request never allocate the container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public Loading getLoading() {
        if (loading == null) {
            loading = new DialogLoading(getActivity(), false);
        }
        return loading;
    }

    public void showSnackbar(String msg) {
        showSnackbar(msg, Toast.LENGTH_SHORT);
    }

    public void showSnackbar(@StringRes int resId) {
        showSnackbar(getString(resId));
    }

    public void showSnackbar(String msg, int duration) {
        // Null or empty messages are dropped. Any duration other than LENGTH_LONG, including
        // LENGTH_SHORT, shows the short message.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 屏幕中间显示的提示，duration 为 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public void showToastCenter(String msg, int duration) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public boolean isNetworkAvaliable() {
        return NetworkUtils.isNetAvailable(this);
    }

    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------- 标题栏事件 ----------

    public String title() {
        return null;
    }

    /**
     * 标题栏返回，由子类决定是否关闭界面（如先确认未保存的修改）
     */
    public void onBack() {
    }

    public void onRightAction() {
    }

    // ---------- 无数据 / 无网络 ----------

    protected ViewStub getNoDataViewStub() {
        return findViewById(R.id.no_data_viewSub);
    }

    protected ViewStub getNoNetViewStub() {
        return findViewById(R.id.no_net_viewSub);
    }

    /**
     * 点击无数据、无网络布局时重新加载
     */
    protected void onRefreshData() {
    }

    private View inflateStateView(ViewStub stub) {
        // Clicking a state view hides both state layouts first, then asks the subclass to reload
        // through onRefreshData.
        View view = stub.inflate();
        view.setOnClickListener(v -> {
            showSuccessView();
            onRefreshData();
        });
        return view;
    }

    protected void showNoDataLayout(String msg) {
        // The two state layouts exclude each other: showing one hides the other.
        if (noNetView != null) {
            noNetView.setVisibility(View.GONE);
        }
        // The stub getter returns null in layouts without no_data_viewSub, and then nothing is
        // shown. After inflating, the stub leaves the view tree, so the cached noDataView is what
        // gets reused.
        if (noDataView == null && getNoDataViewStub() != null) {
            noDataView = inflateStateView(getNoDataViewStub());
        }
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            TextView tv = noDataView.findViewById(R.id.no_data_tv);
            // A null or empty message keeps the layout's default text, which is what onEmpty
            // relies on.
            if (tv != null && !TextUtils.isEmpty(msg)) {
                tv.setText(msg);
            }
        }
    }

    protected void showNoNetLayout() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        if (noNetView == null && getNoNetViewStub() != null) {
            noNetView = inflateStateView(getNoNetViewStub());
        }
        if (noNetView != null) {
            noNetView.setVisibility(View.VISIBLE);
        }
    }

    public void showSuccessView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        if (noNetView != null) {
            noNetView.setVisibility(View.GONE);
        }
    }

    public void onEmpty() {
        showNoDataLayout(null);
    }

    public void onLoadMoreEnd() {
    }

    // ---------- 错误处理 ----------

    public void onError(Throwable throwable) {
        // The default reports the error as a toast only, with no state layout.
        onError(throwable, true, false);
    }

    public void onError(Throwable e, boolean showToast, boolean showView) {
        onError(ErrorMessageFactory.getExceptionMessageBean(e), showToast, showView);
    }

    public void onError(ErrorMsgBean errorMsgBean) {
        onError(errorMsgBean, true, false);
    }

    /**
     * 网络错误显示无网络布局，其它错误显示无数据布局和错误信息
     */
    public void onError(ErrorMsgBean errorMsgBean, boolean showToast, boolean showView) {
        if (showToast) {
            showSnackbar(errorMsgBean.getMsg());
        }
        if (showView) {
            // Only NET_TYPE_ERROR selects the no-network layout. For any other type with both
            // flags true, the same message appears in the toast and in no_data_tv.
            if (errorMsgBean.getType() == ErrorMessageFactory.NET_TYPE_ERROR) {
                showNoNetLayout();
            } else {
                showNoDataLayout(errorMsgBean.getMsg());
            }
        }
    }

    /**
     * Plain-text variant of onError. With isFinishPage it calls finish() after the message,
     * whereas the MVPBaseFragment version calls onBack instead.
     */
    public void onError(String content, boolean showToast, boolean showView, boolean isFinishPage) {
        if (showToast) {
            showSnackbar(content);
        }
        if (showView) {
            showNoDataLayout(content);
        }
        if (isFinishPage) {
            finish();
        }
    }
}
