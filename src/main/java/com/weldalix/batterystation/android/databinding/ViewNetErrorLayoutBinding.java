/*
 * Gives typed access to the no-network state layout and creates its binding, either by inflating
 * the layout or by wrapping a view already inflated from it. The layout exposes no variables and
 * no child views, so the class adds only factory methods to ViewDataBinding. Each inflate overload
 * ends in inflateInternal with R.layout.view_net_error_layout, and each bind overload ends in the
 * base bind with that id.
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
 * Binding for view_net_error_layout, the state view an MVVM screen shows without a network.
 */
public abstract class ViewNetErrorLayoutBinding extends ViewDataBinding {
    /**
     * No views are stored here; ViewNetErrorLayoutBindingImpl passes 0 for _localFieldCount.
     */
    protected ViewNetErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here, and the layout id decides which binding class is built.
        return ViewDataBinding.<ViewNetErrorLayoutBinding>inflateInternal(inflater, R.layout.view_net_error_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false leave the returned root without a parent until the caller adds it.
        return ViewDataBinding.<ViewNetErrorLayoutBinding>inflateInternal(inflater, R.layout.view_net_error_layout, null, false, component);
    }

    public static ViewNetErrorLayoutBinding bind(@NonNull View view) {
        // Wraps a view inflated from the same layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNetErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_net_error_layout.
        return (ViewNetErrorLayoutBinding)bind(component, view, R.layout.view_net_error_layout);
    }
}
