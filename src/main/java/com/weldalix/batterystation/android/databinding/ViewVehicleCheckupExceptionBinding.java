/*
 * Gives typed access to the view_vehicle_checkup_exception layout: its back TextView and its
 * RecyclerView are final fields set once in the constructor. The inflate overloads without a
 * component fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * pass the layout id to ViewDataBinding.inflateInternal. bind wraps a view that is already
 * inflated. The class declares no bindable variables, so it only supplies views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for view_vehicle_checkup_exception: the faults found by the vehicle check-up and the
 * back button.
 */
public abstract class ViewVehicleCheckupExceptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkBackTv;

    /**
     * It is typed as a RecyclerView, and this binding sets neither its adapter nor its layout
     * manager, so those come from outside.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The subclass supplies the views in the order checkBackTv, then rv, taken from its mapped
     * bindings array.
     */
    protected ViewVehicleCheckupExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkBackTv
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBackTv = checkBackTv;
        this.rv = rv;
    }

    @NonNull
    public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVehicleCheckupExceptionBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_exception, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewVehicleCheckupExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached.
        return ViewDataBinding.<ViewVehicleCheckupExceptionBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_exception, null, false, component);
    }

    public static ViewVehicleCheckupExceptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleCheckupExceptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_vehicle_checkup_exception.
        return (ViewVehicleCheckupExceptionBinding)bind(component, view, R.layout.view_vehicle_checkup_exception);
    }
}
