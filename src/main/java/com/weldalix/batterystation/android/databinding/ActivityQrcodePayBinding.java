/*
 * Exposes the views of the activity_qrcode_pay layout as final fields: two ImageViews, the content
 * LinearLayout and three TextViews. The inflate factories inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind factories wrap a view already inflated from it.
 * Both return the concrete subclass, whose constructor assigns the six fields once. Overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for activity_qrcode_pay: the pay QR code with its title and order number, and the save
 * button.
 */
public abstract class ActivityQrcodePayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    protected ActivityQrcodePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivContent
        , LinearLayout llContent
        , TextView tvOrder
        , TextView tvSave
        , TextView tvTitle) {
        // The base class is set up first. Each view then lands in the field named by its
        // parameter, so any caller's argument order must match this parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivContent = ivContent;
        this.llContent = llContent;
        this.tvOrder = tvOrder;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodePayBinding>inflateInternal(inflater, R.layout.activity_qrcode_pay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The same inflateInternal call with no parent, so the result is never attached.
        return ViewDataBinding.<ActivityQrcodePayBinding>inflateInternal(inflater, R.layout.activity_qrcode_pay, null, false, component);
    }

    public static ActivityQrcodePayBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_qrcode_pay.
        return (ActivityQrcodePayBinding)bind(component, view, R.layout.activity_qrcode_pay);
    }
}
