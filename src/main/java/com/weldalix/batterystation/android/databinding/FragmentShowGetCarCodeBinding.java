/*
 * Gives callers a typed handle on the pickup-code layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_show_get_car_code id, and every bind overload
 * ends in ViewDataBinding.bind with the same id; DataBindingUtil's default component is used when
 * the caller passes none. The order is held in mBean: the abstract setBean stores it and getBean
 * reads it back. FragmentShowGetCarCodeBindingImpl extends this class and supplies setBean.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

/**
 * Binding for fragment_show_get_car_code: the pickup store, the pickup code and its QR image for
 * one order.
 */
public abstract class FragmentShowGetCarCodeBinding extends ViewDataBinding {
    /**
     * Binding of the included base_title_layout, passed in by the subclass from its mapped views,
     * so the title bar is reached without findViewById.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    /**
     * Null until setBean is first called.
     */
    @Bindable
    protected OrderDetailBean mBean;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 1, for the title
     * binding it observes.
     */
    protected FragmentShowGetCarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleLayoutBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setBean(@Nullable OrderDetailBean bean);

    /**
     * Returns whatever setBean last stored, or null before any call.
     */
    @Nullable
    public OrderDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with component set to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentShowGetCarCodeBinding>inflateInternal(inflater, R.layout.fragment_show_get_car_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShowGetCarCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it.
        return ViewDataBinding.<FragmentShowGetCarCodeBinding>inflateInternal(inflater, R.layout.fragment_show_get_car_code, null, false, component);
    }

    public static FragmentShowGetCarCodeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShowGetCarCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_show_get_car_code.
        return (FragmentShowGetCarCodeBinding)bind(component, view, R.layout.fragment_show_get_car_code);
    }
}
