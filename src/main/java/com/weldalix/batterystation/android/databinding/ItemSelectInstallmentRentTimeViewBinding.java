/*
 * Declares the typed handle for the instalment rent-time item layout, which holds the bound
 * RentalTypeBean that a concrete subclass turns into view content. The static inflate methods
 * build the view tree from R.layout.item_select_installment_rent_time_view and return its binding,
 * and bind attaches a binding to a tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * the library's bind.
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
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

/**
 * Binding for item_select_installment_rent_time_view, one instalment plan in the rent-time popup.
 */
public abstract class ItemSelectInstallmentRentTimeViewBinding extends ViewDataBinding {
    @Bindable
    protected RentalTypeBean mData;

    /**
     * The local field count tells the base class how many observable fields it may track.
     */
    protected ItemSelectInstallmentRentTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable RentalTypeBean data);

    @Nullable
    public RentalTypeBean getData() {
        // Returns the last bean passed to setData, or null if none has been set.
        return mData;
    }

    @NonNull
    public static ItemSelectInstallmentRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout params, and the caller must
        // add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectInstallmentRentTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectInstallmentRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectInstallmentRentTimeViewBinding>inflateInternal(inflater, R.layout.item_select_installment_rent_time_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSelectInstallmentRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectInstallmentRentTimeViewBinding>inflateInternal(inflater, R.layout.item_select_installment_rent_time_view, null, false, component);
    }

    public static ItemSelectInstallmentRentTimeViewBinding bind(@NonNull View view) {
        // Uses the default component, which can be null if none was ever set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectInstallmentRentTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_select_installment_rent_time_view.
        return (ItemSelectInstallmentRentTimeViewBinding)bind(component, view, R.layout.item_select_installment_rent_time_view);
    }
}
