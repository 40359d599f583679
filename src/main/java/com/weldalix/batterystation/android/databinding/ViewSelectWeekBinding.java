/*
 * Holds the RecyclerView of the refund-period popup and creates the binding by inflating
 * R.layout.view_select_week or by wrapping a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * base bind with the same id. rcvContent is final and set once in the constructor.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for view_select_week, the popup listing the refund periods.
 */
public abstract class ViewSelectWeekBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvContent;

    /**
     * The list arrives already resolved; ViewSelectWeekBindingImpl passes slot 1 of its bindings
     * array.
     */
    protected ViewSelectWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
    }

    @NonNull
    public static ViewSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, returning the popup content unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the content is added to root; the binding wraps its root either
        // way.
        return ViewDataBinding.<ViewSelectWeekBinding>inflateInternal(inflater, R.layout.view_select_week, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false leave the content without a parent until the caller adds it.
        return ViewDataBinding.<ViewSelectWeekBinding>inflateInternal(inflater, R.layout.view_select_week, null, false, component);
    }

    public static ViewSelectWeekBinding bind(@NonNull View view) {
        // Wraps a view inflated from view_select_week using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_select_week.
        return (ViewSelectWeekBinding)bind(component, view, R.layout.view_select_week);
    }
}
