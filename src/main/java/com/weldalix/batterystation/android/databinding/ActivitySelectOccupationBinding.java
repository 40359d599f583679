/*
 * Exposes the views of activity_select_occupation (the list and the included title) as public
 * final fields, with static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms call
 * inflateInternal with this layout id, so all inflate paths build the same tree. The bind
 * overloads cast the binding the library returns for an existing view.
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
 * Binding for activity_select_occupation: the title bar and the occupation list.
 */
public abstract class ActivitySelectOccupationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    /**
     * Binding of the included title bar, which gives access to its views.
     */
    @NonNull
    public final BaseTitleLayoutBinding titleInclude;

    /**
     * The parameter order (rv, then titleInclude) is fixed here, and the subclass passes its slots
     * in that order. _localFieldCount goes to the parent unchanged.
     */
    protected ActivitySelectOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , BaseTitleLayoutBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleInclude = titleInclude;
    }

    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectOccupationBinding>inflateInternal(inflater, R.layout.activity_select_occupation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectOccupationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false, matching the single-argument inflate.
        return ViewDataBinding.<ActivitySelectOccupationBinding>inflateInternal(inflater, R.layout.activity_select_occupation, null, false, component);
    }

    public static ActivitySelectOccupationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_select_occupation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectOccupationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_select_occupation.
        return (ActivitySelectOccupationBinding)bind(component, view, R.layout.activity_select_occupation);
    }
}
