/*
 * Abstract binding for the activity_coupon_lost layout, which exposes a single FrameLayout and no
 * variables; the static inflate and bind methods get the concrete binding from the layout id
 * through ViewDataBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ActivityCouponLostBinding extends ViewDataBinding {

    /**
     * The only view reference; the concrete binding takes it from slot 0, the root.
     */
    @NonNull
    public final FrameLayout fl;

    /**
     * Passes the observable field count straight to the base class; fl is assigned after super
     * returns.
     */
    protected ActivityCouponLostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
    }

    @NonNull
    public static ActivityCouponLostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityCouponLostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponLostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_coupon_lost, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityCouponLostBinding>inflateInternal(inflater, R.layout.activity_coupon_lost, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCouponLostBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponLostBinding>inflateInternal(inflater, R.layout.activity_coupon_lost, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static ActivityCouponLostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponLostBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for the layout is this class.
        return (ActivityCouponLostBinding)bind(component, view, R.layout.activity_coupon_lost);
    }
}
