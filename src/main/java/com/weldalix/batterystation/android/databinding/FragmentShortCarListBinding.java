/*
 * Exposes the short-rent car list layout's title binding and list as fields, plus one bindable
 * presenter object. Every inflate and bind entry point names fragment_short_car_list. A subclass
 * implements setPresenter, and getPresenter returns the last stored value, or null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for fragment_short_car_list: the title bar and the list of short-rent cars.
 */
public abstract class FragmentShortCarListBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rv;

    /**
     * Typed as Object, so any value can be stored; only a subclass setter writes it.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * Keeps the views the subclass has already found; _localFieldCount goes to the base class
     * unchanged.
     */
    protected FragmentShortCarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rv = rv;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShortCarListBinding>inflateInternal(inflater, R.layout.fragment_short_car_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShortCarListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root comes back detached for the caller to add.
        return ViewDataBinding.<FragmentShortCarListBinding>inflateInternal(inflater, R.layout.fragment_short_car_list, null, false, component);
    }

    public static FragmentShortCarListBinding bind(@NonNull View view) {
        // Wraps an existing root of this layout; any other view fails the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortCarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_short_car_list.
        return (FragmentShortCarListBinding)bind(component, view, R.layout.fragment_short_car_list);
    }
}
