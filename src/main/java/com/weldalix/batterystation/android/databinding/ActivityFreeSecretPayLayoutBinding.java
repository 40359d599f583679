/*
 * Declares typed public fields for the views of activity_free_secret_pay_layout and static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil's default component. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * Subclasses supply every view through the protected constructor, which stores each one in a final
 * field.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

public abstract class ActivityFreeSecretPayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAliPay;

    /**
     * This is a ViewStubProxy, not a view: the stub's layout and its binding exist only after the
     * stub is inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;

    @NonNull
    public final ImageView imgAliPaySetting;

    @NonNull
    public final ImageView imgWeChatPaySetting;

    /**
     * Holds the binding of the included title layout rather than a plain view, so the title's
     * views are reached through it.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;

    /**
     * Like dataErrorViewSub, this proxy has no inflated view or binding until the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy netErrorViewSub;

    @NonNull
    public final CardView payOrderBtn;

    @NonNull
    public final TextView tvAliSetting;

    @NonNull
    public final TextView tvAliState;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvWeChatSetting;

    /**
     * Parameters follow alphabetical order of the field names. A subclass must keep that order,
     * because two TextViews swapped here would still compile and silently fill the wrong fields.
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
     */
    protected ActivityFreeSecretPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAliPay,
        ViewStubProxy dataErrorViewSub,
        ImageView imgAliPaySetting,
        ImageView imgWeChatPaySetting,
        BaseTitleMvvmLayoutBinding includeTitle,
        ViewStubProxy netErrorViewSub,
        CardView payOrderBtn,
        TextView tvAliSetting,
        TextView tvAliState,
        TextView tvState,
        TextView tvWeChatSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAliPay = clAliPay;
        this.dataErrorViewSub = dataErrorViewSub;
        this.imgAliPaySetting = imgAliPaySetting;
        this.imgWeChatPaySetting = imgWeChatPaySetting;
        this.includeTitle = includeTitle;
        this.netErrorViewSub = netErrorViewSub;
        this.payOrderBtn = payOrderBtn;
        this.tvAliSetting = tvAliSetting;
        this.tvAliState = tvAliState;
        this.tvState = tvState;
        this.tvWeChatSetting = tvWeChatSetting;
    }

    @NonNull
    public static ActivityFreeSecretPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFreeSecretPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The casts only succeed because the binding created for this layout id extends this
        // class.
        return (ActivityFreeSecretPayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_secret_pay_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFreeSecretPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFreeSecretPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFreeSecretPayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_secret_pay_layout, null, false, component);
    }
    /**
     * Meant for a view that is already the root of activity_free_secret_pay_layout; nothing is
     * inflated here.
     */
    public static ActivityFreeSecretPayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreeSecretPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFreeSecretPayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_free_secret_pay_layout);
    }
}
