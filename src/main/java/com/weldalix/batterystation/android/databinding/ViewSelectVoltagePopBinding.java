/*
 * Holds the RecyclerView of the voltage popup and creates the binding by inflating
 * R.layout.view_select_voltage_pop or by wrapping a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in the base bind with the same id. The list field is final and set once in the constructor,
 * so callers reach the list only through rcvContent.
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
 * Binding for view_select_voltage_pop, the popup listing the battery voltages.
 */
public abstract class ViewSelectVoltagePopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvContent;

    /**
     * rcvContent arrives already resolved from the inflated tree; ViewSelectVoltagePopBindingImpl
     * passes slot 1 of its bindings array.
     */
    protected ViewSelectVoltagePopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvContent = rcvContent;
    }

    @NonNull
    public static ViewSelectVoltagePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectVoltagePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the popup content is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSelectVoltagePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the content is added to root; the binding wraps its root either
        // way.
        return ViewDataBinding.<ViewSelectVoltagePopBinding>inflateInternal(inflater, R.layout.view_select_voltage_pop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewSelectVoltagePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false leave the content without a parent until the caller places it.
        return ViewDataBinding.<ViewSelectVoltagePopBinding>inflateInternal(inflater, R.layout.view_select_voltage_pop, null, false, component);
    }

    public static ViewSelectVoltagePopBinding bind(@NonNull View view) {
        // Wraps a view inflated from view_select_voltage_pop using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectVoltagePopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_select_voltage_pop.
        return (ViewSelectVoltagePopBinding)bind(component, view, R.layout.view_select_voltage_pop);
    }
}
