/*
 * Declares the typed holder for activity_my_car_new: the constructor stores six view references,
 * one of them the included title's own binding, and two bindable variables hold the host activity
 * and a CarListBean. The variables change only through the abstract setters, which the
 * implementation overrides to flag a rebind, and the getters return the stored values. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this
 * layout's id, the shorter ones supplying DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.mycar.MyCarNewActivity;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Binding for activity_my_car_new: the user's first car with its name and type, the add-car button
 * and the no-data and no-network panels.
 */
public abstract class ActivityMyCarNewBinding extends ViewDataBinding {
    @NonNull
    public final StateButton btnAddCar;

    /**
     * This is a binding for the included base_title_layout, not a view; the implementation
     * registers it as contained so it rebinds together with this one.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final LinearLayout noNetLayout;

    @NonNull
    public final TextView tvCarTypeValue;

    @NonNull
    public final TextView tvMyCarName;

    /**
     * Written by setActivity in the implementation, which also marks it dirty; assigning the field
     * directly would leave the click listeners unchanged until some other change triggers a pass.
     */
    @Bindable
    protected MyCarNewActivity mActivity;

    /**
     * Same rule as mActivity; its value feeds the serial number text.
     */
    @Bindable
    protected CarListBean mData;

    protected ActivityMyCarNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateButton btnAddCar
        , BaseTitleLayoutBinding includeTitle
        , LinearLayout noDataLayout
        , LinearLayout noNetLayout
        , TextView tvCarTypeValue
        , TextView tvMyCarName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCar = btnAddCar;
        this.includeTitle = includeTitle;
        this.noDataLayout = noDataLayout;
        this.noNetLayout = noNetLayout;
        this.tvCarTypeValue = tvCarTypeValue;
        this.tvMyCarName = tvMyCarName;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
     * update on the next binding pass, not during this call.
     */
    public abstract void setActivity(@Nullable MyCarNewActivity activity);

    @Nullable
    public MyCarNewActivity getActivity() {
        // Returns null until setActivity has been called with a value.
        return mActivity;
    }

    public abstract void setData(@Nullable CarListBean data);

    @Nullable
    public CarListBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCarNewBinding>inflateInternal(inflater, R.layout.activity_my_car_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMyCarNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCarNewBinding>inflateInternal(inflater, R.layout.activity_my_car_new, null, false, component);
    }

    public static ActivityMyCarNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCarNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_my_car_new.
        return (ActivityMyCarNewBinding)bind(component, view, R.layout.activity_my_car_new);
    }
}
