/*
 * Gives typed access to the item_config_info_view layout and holds two variables, a
 * CarConfigInfoBean and an Integer. Instances come from the inflate overloads, which all reach
 * inflateInternal with that layout id, or from bind on an existing view. The concrete subclass
 * implements both setters and writes the bean's text into the row.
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
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;

/**
 * Binding for item_config_info_view, one row of a car's configuration: the item and its value.
 */
public abstract class ItemConfigInfoViewBinding extends ViewDataBinding {
    /**
     * Read by getData and written only through setData in the subclass, so it is null until then.
     */
    @Bindable
    protected CarConfigInfoBean mData;

    /**
     * A boxed Integer, so it can be null before setItems is called; the subclass stores it but
     * does not use it to update any view.
     */
    @Bindable
    protected Integer mItems;

    protected ItemConfigInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable CarConfigInfoBean data);

    @Nullable
    public CarConfigInfoBean getData() {
        return mData;
    }

    /**
     * The subclass stores the value and schedules a rebind.
     */
    public abstract void setItems(@Nullable Integer items);

    @Nullable
    public Integer getItems() {
        return mItems;
    }

    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row unattached; the caller must place binding.getRoot() in a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfigInfoViewBinding>inflateInternal(inflater, R.layout.item_config_info_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemConfigInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, and not attached.
        return ViewDataBinding.<ItemConfigInfoViewBinding>inflateInternal(inflater, R.layout.item_config_info_view, null, false, component);
    }

    public static ItemConfigInfoViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfigInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_config_info_view.
        return (ItemConfigInfoViewBinding)bind(component, view, R.layout.item_config_info_view);
    }
}
