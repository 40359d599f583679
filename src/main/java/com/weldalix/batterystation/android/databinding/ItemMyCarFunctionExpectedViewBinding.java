/*
 * Declares the binding for the item_my_car_function_expected_view layout: one text view,
 * tvToBeExpected, and a bindable MyCarFunctionBean slot. Subclasses implement setData and fill
 * mData, which getData reads back. The inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with this layout's id and cast the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyCarFunctionBean;

public abstract class ItemMyCarFunctionExpectedViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvToBeExpected;
    @Bindable
    protected MyCarFunctionBean mData;

    /**
     * The view reference is fixed here from the mapped layout and never reassigned;
     * _localFieldCount tells the base class how many observable fields will be registered.
     */
    protected ItemMyCarFunctionExpectedViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvToBeExpected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToBeExpected = tvToBeExpected;
    }

    public abstract void setData(@Nullable MyCarFunctionBean data);

    /**
     * Returns null until setData has stored a bean.
     */
    @Nullable
    public MyCarFunctionBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMyCarFunctionExpectedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCarFunctionExpectedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCarFunctionExpectedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyCarFunctionExpectedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCarFunctionExpectedViewBinding>inflateInternal(inflater, R.layout.item_my_car_function_expected_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyCarFunctionExpectedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the view detached, so the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ItemMyCarFunctionExpectedViewBinding>inflateInternal(inflater, R.layout.item_my_car_function_expected_view, null, false, component);
    }

    @Deprecated
    public static ItemMyCarFunctionExpectedViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemMyCarFunctionExpectedViewBinding)bind(component, view, R.layout.item_my_car_function_expected_view);
    }
}
