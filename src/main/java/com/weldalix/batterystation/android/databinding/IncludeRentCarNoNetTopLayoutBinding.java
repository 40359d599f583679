/*
 * Gives typed access to the picture, message and button views of
 * include_rent_car_no_net_top_layout. A caller gets an instance either by inflating that layout
 * through one of the inflate overloads or by wrapping an already inflated view through bind. Every
 * path passes R.layout.include_rent_car_no_net_top_layout to a ViewDataBinding helper. The three
 * public fields then give direct access to the views. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for include_rent_car_no_net_top_layout, the no-network view with its retry button.
 */
public abstract class IncludeRentCarNoNetTopLayoutBinding extends ViewDataBinding {
    /**
     * No listener is set on this button by the binding; whoever holds the binding must attach
     * click handling through this field.
     */
    @NonNull
    public final Button btnNoNet;

    @NonNull
    public final ImageView noNetIv;

    @NonNull
    public final TextView noNetTv;

    /**
     * The argument order is button, image, text, unlike the slot order used by the subclass, so
     * any reordering has to be mirrored there.
     */
    protected IncludeRentCarNoNetTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNoNet
        , ImageView noNetIv
        , TextView noNetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoNet = btnNoNet;
        this.noNetIv = noNetIv;
        this.noNetTv = noNetTv;
    }

    @NonNull
    public static IncludeRentCarNoNetTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // also becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRentCarNoNetTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument deprecated overload, which uses a null parent and attachToRoot
        // false, leaving the returned root detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeRentCarNoNetTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeRentCarNoNetTopLayoutBinding>inflateInternal(inflater, R.layout.include_rent_car_no_net_top_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeRentCarNoNetTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeRentCarNoNetTopLayoutBinding>inflateInternal(inflater, R.layout.include_rent_car_no_net_top_layout, null, false, component);
    }

    public static IncludeRentCarNoNetTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeRentCarNoNetTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from include_rent_car_no_net_top_layout.
        return (IncludeRentCarNoNetTopLayoutBinding)bind(component, view, R.layout.include_rent_car_no_net_top_layout);
    }
}
