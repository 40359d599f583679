/*
 * Declares typed view fields and inflate/bind entry points for the fragment_msg_center_main
 * layout. The message-center screen has four notification groups: activity notification, news
 * bulletin, order notification and transaction reminder. Each group has an icon, a container view,
 * and count, date, description and title text views. Four divider views, a refresh layout and an
 * included title binding complete the screen. Concrete subclasses pass all of these in through the
 * protected constructor and implement the setters for the fragment and presenter variables. The
 * static factories forward to ViewDataBinding using this layout's resource ID.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment;
import com.weldalix.batterystation.android.msgcenter.presenter.MsgCenterPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgCenterMainBinding extends ViewDataBinding {
    /**
     * One icon per notification group; the other three follow the same pattern for news bulletin,
     * order and transaction reminder.
     */
    @NonNull
    public final ImageView ivActivityNotification;
    @NonNull
    public final ImageView ivNewsBulletin;
    @NonNull
    public final ImageView ivOrderNotification;
    @NonNull
    public final ImageView ivTransactionRemind;
    /**
     * Plain views, one per group, named after the same four groups as the icons and text views.
     */
    @NonNull
    public final View mViewActivityNotification;
    /**
     * Four divider views kept apart from the per-group views.
     */
    @NonNull
    public final View mViewLine1;
    @NonNull
    public final View mViewLine2;
    @NonNull
    public final View mViewLine3;
    @NonNull
    public final View mViewLine4;
    @NonNull
    public final View mViewNewsBulletin;
    @NonNull
    public final View mViewOrderNotification;
    @NonNull
    public final View mViewTransactionRemind;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library, so a fragment can take the
     * refresh gesture from it.
     */
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    /**
     * The title arrives as a nested binding object, not as a view, so callers reach its views
     * through that binding.
     */
    @NonNull
    public final BaseTitleLayoutBinding titleInclude;
    /**
     * Count, date, description and title fields follow for each group in the same order, giving
     * sixteen text views in all.
     */
    @NonNull
    public final TextView tvActivityNotificationCount;
    @NonNull
    public final TextView tvActivityNotificationDate;
    @NonNull
    public final TextView tvActivityNotificationDesc;
    @NonNull
    public final TextView tvActivityNotificationTitle;
    @NonNull
    public final TextView tvNewsBulletinCount;
    @NonNull
    public final TextView tvNewsBulletinDate;
    @NonNull
    public final TextView tvNewsBulletinDesc;
    @NonNull
    public final TextView tvNewsBulletinTitle;
    @NonNull
    public final TextView tvOrderNotificationCount;
    @NonNull
    public final TextView tvOrderNotificationDate;
    @NonNull
    public final TextView tvOrderNotificationDesc;
    @NonNull
    public final TextView tvOrderNotificationTitle;
    @NonNull
    public final TextView tvTransactionRemindCount;
    @NonNull
    public final TextView tvTransactionRemindDate;
    @NonNull
    public final TextView tvTransactionRemindDesc;
    @NonNull
    public final TextView tvTransactionRemindTitle;
    @Bindable
    protected MsgCenterMainFragment mFragment;
    @Bindable
    protected MsgCenterPresenter mPresenter;

    /**
     * The parameter order must match the argument order the subclass uses, since many parameters
     * share a type and a swap would still compile.
     */
    protected FragmentMsgCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivActivityNotification, ImageView ivNewsBulletin, ImageView ivOrderNotification,
            ImageView ivTransactionRemind, View mViewActivityNotification, View mViewLine1, View mViewLine2,
            View mViewLine3, View mViewLine4, View mViewNewsBulletin, View mViewOrderNotification,
            View mViewTransactionRemind, SmartRefreshLayout swipRefresh, BaseTitleLayoutBinding titleInclude,
            TextView tvActivityNotificationCount, TextView tvActivityNotificationDate,
            TextView tvActivityNotificationDesc, TextView tvActivityNotificationTitle,
            TextView tvNewsBulletinCount, TextView tvNewsBulletinDate, TextView tvNewsBulletinDesc,
            TextView tvNewsBulletinTitle, TextView tvOrderNotificationCount, TextView tvOrderNotificationDate,
            TextView tvOrderNotificationDesc, TextView tvOrderNotificationTitle,
            TextView tvTransactionRemindCount, TextView tvTransactionRemindDate,
            TextView tvTransactionRemindDesc, TextView tvTransactionRemindTitle) {
        // Passes the local field count to ViewDataBinding, then only assigns the fields; no
        // listeners or values are set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityNotification = ivActivityNotification;
        this.ivNewsBulletin = ivNewsBulletin;
        this.ivOrderNotification = ivOrderNotification;
        this.ivTransactionRemind = ivTransactionRemind;
        this.mViewActivityNotification = mViewActivityNotification;
        this.mViewLine1 = mViewLine1;
        this.mViewLine2 = mViewLine2;
        this.mViewLine3 = mViewLine3;
        this.mViewLine4 = mViewLine4;
        this.mViewNewsBulletin = mViewNewsBulletin;
        this.mViewOrderNotification = mViewOrderNotification;
        this.mViewTransactionRemind = mViewTransactionRemind;
        this.swipRefresh = swipRefresh;
        this.titleInclude = titleInclude;
        this.tvActivityNotificationCount = tvActivityNotificationCount;
        this.tvActivityNotificationDate = tvActivityNotificationDate;
        this.tvActivityNotificationDesc = tvActivityNotificationDesc;
        this.tvActivityNotificationTitle = tvActivityNotificationTitle;
        this.tvNewsBulletinCount = tvNewsBulletinCount;
        this.tvNewsBulletinDate = tvNewsBulletinDate;
        this.tvNewsBulletinDesc = tvNewsBulletinDesc;
        this.tvNewsBulletinTitle = tvNewsBulletinTitle;
        this.tvOrderNotificationCount = tvOrderNotificationCount;
        this.tvOrderNotificationDate = tvOrderNotificationDate;
        this.tvOrderNotificationDesc = tvOrderNotificationDesc;
        this.tvOrderNotificationTitle = tvOrderNotificationTitle;
        this.tvTransactionRemindCount = tvTransactionRemindCount;
        this.tvTransactionRemindDate = tvTransactionRemindDate;
        this.tvTransactionRemindDesc = tvTransactionRemindDesc;
        this.tvTransactionRemindTitle = tvTransactionRemindTitle;
    }

    /**
     * Implementations store the fragment and decide whether that triggers a rebind.
     */
    public abstract void setFragment(@Nullable MsgCenterMainFragment fragment);

    @Nullable
    public MsgCenterMainFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations store the presenter and decide whether that triggers a rebind.
     */
    public abstract void setPresenter(@Nullable MsgCenterPresenter presenter);

    @Nullable
    public MsgCenterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMsgCenterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view.
     */
    @NonNull
    public static FragmentMsgCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout instead of inflating one.
     */
    public static FragmentMsgCenterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout ID and the component straight through to ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentMsgCenterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMsgCenterMainBinding>inflateInternal(inflater, R.layout.fragment_msg_center_main, root, attachToRoot, component);
    }

    /**
     * Same as the overload above but with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentMsgCenterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMsgCenterMainBinding>inflateInternal(inflater, R.layout.fragment_msg_center_main, null, false, component);
    }

    /**
     * Delegates to ViewDataBinding's bind with this layout's ID and casts the result to this type.
     */
    @Deprecated
    public static FragmentMsgCenterMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMsgCenterMainBinding)bind(component, view, R.layout.fragment_msg_center_main);
    }
}
