/*
 * Gives typed access to the view_short_rent_car_pop layout and holds the one string the layout
 * binds. The three-argument and one-argument inflate methods fill in DataBindingUtil's default
 * component and defer to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for a view that already exists. The string
 * is stored in mData here, but setData is abstract, so ViewShortRentCarPopBindingImpl decides how
 * a new value reaches the text view.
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

/**
 * Binding for view_short_rent_car_pop, the info window of a car on the short-rent map: its
 * distance from the user.
 */
public abstract class ViewShortRentCarPopBinding extends ViewDataBinding {
    @Bindable
    protected String mData;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and the subclass passes
     * 0.
     */
    protected ViewShortRentCarPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShortRentCarPopBinding>inflateInternal(inflater, R.layout.view_short_rent_car_pop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewShortRentCarPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the new view is not attached and takes no layout
        // params from a parent.
        return ViewDataBinding.<ViewShortRentCarPopBinding>inflateInternal(inflater, R.layout.view_short_rent_car_pop, null, false, component);
    }

    public static ViewShortRentCarPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShortRentCarPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_short_rent_car_pop.
        return (ViewShortRentCarPopBinding)bind(component, view, R.layout.view_short_rent_car_pop);
    }
}
