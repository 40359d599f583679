/*
 * Gives callers a typed handle on include_my_address_no_data_layout. inflate overloads end in
 * ViewDataBinding.inflateInternal with that id, and bind overloads end in ViewDataBinding.bind
 * with the same id; DataBindingUtil's default component is used when none is passed. The image and
 * message views are exposed as fields, and no variables are declared.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for include_my_address_no_data_layout, the empty-list view; MVPBaseListFragment writes
 * its message into no_data_tv.
 */
public abstract class IncludeMyAddressNoDataLayoutBinding extends ViewDataBinding {
    /**
     * Found by id no_data_iv; slot 1 in the subclass.
     */
    @NonNull
    public final ImageView noDataIv;

    /**
     * Found by id no_data_tv, slot 2; nothing here sets its text.
     */
    @NonNull
    public final TextView noDataTv;

    /**
     * The subclass passes 0: this layout observes nothing.
     */
    protected IncludeMyAddressNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noDataIv
        , TextView noDataTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataIv = noDataIv;
        this.noDataTv = noDataTv;
    }

    @NonNull
    public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<IncludeMyAddressNoDataLayoutBinding>inflateInternal(inflater, R.layout.include_my_address_no_data_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeMyAddressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the root is returned without a parent.
        return ViewDataBinding.<IncludeMyAddressNoDataLayoutBinding>inflateInternal(inflater, R.layout.include_my_address_no_data_layout, null, false, component);
    }

    public static IncludeMyAddressNoDataLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMyAddressNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from include_my_address_no_data_layout.
        return (IncludeMyAddressNoDataLayoutBinding)bind(component, view, R.layout.include_my_address_no_data_layout);
    }
}
