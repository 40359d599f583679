/*
 * Declares the view holder for a notification list row: five views handed in by a generated
 * subclass, plus a bindable data bean whose setter that subclass implements. The static inflate
 * and bind factories all resolve to layout item_order_notification, either by inflating it through
 * ViewDataBinding.inflateInternal or by wrapping a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;

public abstract class ItemOrderNotificationBinding extends ViewDataBinding {
    @NonNull
    public final View mViewMsgDot;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvOrderDateTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through the subclass's setData; getData returns whatever was last set, which is
     * null before the first call.
     */
    @Bindable
    protected TransactionRemindBean mData;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected ItemOrderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View mViewMsgDot, TextView tvDesc, TextView tvOrderDateTitle, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewMsgDot = mViewMsgDot;
        this.tvDesc = tvDesc;
        this.tvOrderDateTitle = tvOrderDateTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public TransactionRemindBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable TransactionRemindBean data);

    @NonNull
    public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // layout params from a parent.
        return (ItemOrderNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_notification, null, false, component);
    }

    @NonNull
    public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, but the returned binding
        // still describes the inflated layout.
        return (ItemOrderNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_notification, root, attachToRoot, component);
    }

    public static ItemOrderNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_order_notification layout.
        return (ItemOrderNotificationBinding)bind(component, view, R.layout.item_order_notification);
    }
}
