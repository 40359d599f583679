/*
 * Holds the search header's back button, map button and title, and creates the binding by
 * inflating R.layout.view_search_title or by wrapping a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the base bind with the same id. The three view fields are final and are set
 * once in the constructor, so callers reach the header's views through them.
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
 * Binding for view_search_title, the header of the goods filter: back, title and a map button.
 */
public abstract class ViewSearchTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView searchRentCarMap;

    @NonNull
    public final TextView searchRentCarTitle;

    /**
     * The parameter order back, searchRentCarMap, searchRentCarTitle must match what the subclass
     * passes; ViewSearchTitleBindingImpl hands in slots 1, 3 and 2 in that order.
     */
    protected ViewSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView searchRentCarMap
        , TextView searchRentCarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.searchRentCarMap = searchRentCarMap;
        this.searchRentCarTitle = searchRentCarTitle;
    }

    @NonNull
    public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the header is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the header is added to root; the binding wraps the header's root
        // either way.
        return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null and false leave the header without a parent until the caller adds it.
        return ViewDataBinding.<ViewSearchTitleBinding>inflateInternal(inflater, R.layout.view_search_title, null, false, component);
    }

    public static ViewSearchTitleBinding bind(@NonNull View view) {
        // Wraps a view inflated from view_search_title using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_search_title.
        return (ViewSearchTitleBinding)bind(component, view, R.layout.view_search_title);
    }
}
