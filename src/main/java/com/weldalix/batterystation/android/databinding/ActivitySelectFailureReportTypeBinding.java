/*
 * Exposes the views of activity_select_failure_report_type as public final fields and offers
 * static entry points to inflate or bind that layout. Each overload without a component passes the
 * default component from DataBindingUtil to its four- or two-argument counterpart. Those
 * counterparts call inflateInternal with this layout id, so every inflate path builds the same
 * tree. The bind overloads cast the binding that the library finds or creates for an existing
 * view.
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
 * Binding for activity_select_failure_report_type: the title bar and the list of failure types.
 */
public abstract class ActivitySelectFailureReportTypeBinding extends ViewDataBinding {
    /**
     * Binding of the included title bar; the bar's views are reached through it.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rv;

    /**
     * _localFieldCount goes straight to the parent. The subclass passes 1, for the observed
     * include.
     */
    protected ActivitySelectFailureReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rv = rv;
    }

    @NonNull
    public static ActivitySelectFailureReportTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectFailureReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFailureReportTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectFailureReportTypeBinding>inflateInternal(inflater, R.layout.activity_select_failure_report_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectFailureReportTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false, matching the single-argument inflate.
        return ViewDataBinding.<ActivitySelectFailureReportTypeBinding>inflateInternal(inflater, R.layout.activity_select_failure_report_type, null, false, component);
    }

    public static ActivitySelectFailureReportTypeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_select_failure_report_type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectFailureReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_select_failure_report_type.
        return (ActivitySelectFailureReportTypeBinding)bind(component, view, R.layout.activity_select_failure_report_type);
    }
}
