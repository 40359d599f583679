/*
 * Gives typed access to the view_vehicle_checkup_normal layout: the back-home TextView and the
 * message TextView are final fields set once in the constructor. The inflate overloads without a
 * component add DataBindingUtil's default component and defer to the deprecated ones, which pass
 * the layout id to ViewDataBinding.inflateInternal. bind wraps a view already inflated from that
 * layout. Nothing here is bindable, so the class only supplies views.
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

import com.weldalix.batterystation.android.R;

/**
 * Binding for view_vehicle_checkup_normal: the message that the vehicle check-up found no fault
 * and the way back home.
 */
public abstract class ViewVehicleCheckupNormalBinding extends ViewDataBinding {
    /**
     * This is a TextView, not a Button, so a tap handler for it has to be set on this text view
     * from outside.
     */
    @NonNull
    public final TextView backHomeBtn;

    @NonNull
    public final TextView checkNormalTv;

    /**
     * Both views are TextViews, so the subclass must pass backHomeBtn first and checkNormalTv
     * second. A swap would still compile and give each field the wrong view.
     */
    protected ViewVehicleCheckupNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backHomeBtn
        , TextView checkNormalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backHomeBtn = backHomeBtn;
        this.checkNormalTv = checkNormalTv;
    }

    @NonNull
    public static ViewVehicleCheckupNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVehicleCheckupNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVehicleCheckupNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVehicleCheckupNormalBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_normal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewVehicleCheckupNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the view comes back unattached.
        return ViewDataBinding.<ViewVehicleCheckupNormalBinding>inflateInternal(inflater, R.layout.view_vehicle_checkup_normal, null, false, component);
    }

    public static ViewVehicleCheckupNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleCheckupNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_vehicle_checkup_normal.
        return (ViewVehicleCheckupNormalBinding)bind(component, view, R.layout.view_vehicle_checkup_normal);
    }
}
