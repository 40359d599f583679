/*
 * Gives callers a typed handle on the store goods layout. inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_store_all_rent_car, and bind overloads end in
 * ViewDataBinding.bind with the same id; the default component is used when none is passed. It
 * exposes the included title binding and the RecyclerView and declares no variables.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for fragment_store_all_rent_car: the title bar and the store's rental goods.
 */
public abstract class FragmentStoreAllRentCarBinding extends ViewDataBinding {
    /**
     * Title binding, handed in by the subclass from slot 1 of its mapped views.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    /**
     * Found by id rv; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The subclass passes 1, for the observed title binding.
     */
    protected FragmentStoreAllRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rv = rv;
    }

    @NonNull
    public static FragmentStoreAllRentCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreAllRentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoreAllRentCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentStoreAllRentCarBinding>inflateInternal(inflater, R.layout.fragment_store_all_rent_car, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStoreAllRentCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the root comes back detached.
        return ViewDataBinding.<FragmentStoreAllRentCarBinding>inflateInternal(inflater, R.layout.fragment_store_all_rent_car, null, false, component);
    }

    public static FragmentStoreAllRentCarBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreAllRentCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_store_all_rent_car.
        return (FragmentStoreAllRentCarBinding)bind(component, view, R.layout.fragment_store_all_rent_car);
    }
}
