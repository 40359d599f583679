/*
 * Gives typed access to the item_config_info_text_img_view layout and holds its one variable, a
 * MultimediaDetailsBean. Callers get an instance in one of two ways: through the inflate
 * overloads, which all end in inflateInternal with that layout id, or by binding a view that
 * already exists. The concrete subclass implements setData and refreshes the picture from mData.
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
import com.weldalix.batterystation.android.sellCar.entity.MultimediaDetailsBean;

/**
 * Binding for item_config_info_text_img_view, one picture of a product's detail page.
 */
public abstract class ItemConfigInfoTextImgViewBinding extends ViewDataBinding {
    /**
     * Bindable backing field read by getData. Only the subclass's setData writes it, so it stays
     * null until setData runs.
     */
    @Bindable
    protected MultimediaDetailsBean mData;

    protected ItemConfigInfoTextImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which stores the bean and schedules a rebind; null is allowed
     * and leaves the picture address null.
     */
    public abstract void setData(@Nullable MultimediaDetailsBean data);

    @Nullable
    public MultimediaDetailsBean getData() {
        return mData;
    }

    @NonNull
    public static ItemConfigInfoTextImgViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this is the same as the four-argument
        // overload with that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigInfoTextImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add binding.getRoot()
        // to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfigInfoTextImgViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfigInfoTextImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_text_img_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemConfigInfoTextImgViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the view is created detached.
        return ViewDataBinding.<ItemConfigInfoTextImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_text_img_view, null, false, component);
    }

    public static ItemConfigInfoTextImgViewBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view that already exists, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfigInfoTextImgViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_config_info_text_img_view.
        return (ItemConfigInfoTextImgViewBinding)bind(component, view, R.layout.item_config_info_text_img_view);
    }
}
