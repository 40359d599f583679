/*
 * Declares the typed handle for the data-error layout. It carries no view fields and no variables,
 * so it only gives a typed way to inflate or wrap that tree. The inflate overloads build from
 * R.layout.view_data_error_layout, and bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and then fall through to inflateInternal or
 * the library's bind.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for view_data_error_layout, the state view an MVVM screen shows when its data cannot be
 * read.
 */
public abstract class ViewDataErrorLayoutBinding extends ViewDataBinding {
    /**
     * The local field count tells the base class how many observable fields it may track.
     */
    protected ViewDataErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only lends layout params, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given a parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the given component, which may be null.
        return ViewDataBinding.<ViewDataErrorLayoutBinding>inflateInternal(inflater, R.layout.view_data_error_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewDataErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewDataErrorLayoutBinding>inflateInternal(inflater, R.layout.view_data_error_layout, null, false, component);
    }

    public static ViewDataErrorLayoutBinding bind(@NonNull View view) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDataErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_data_error_layout.
        return (ViewDataErrorLayoutBinding)bind(component, view, R.layout.view_data_error_layout);
    }
}
