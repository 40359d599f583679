/*
 * Declares the typed holder for activity_my_battery_rights_main, whose one exposed view is the
 * FragmentContainerView. Callers get an instance through inflate or bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so every entry point
 * ends in one of those two calls.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for activity_my_battery_rights_main, the host of the battery rights navigation graph.
 */
public abstract class ActivityMyBatteryRightsMainBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Only subclasses construct it; the implementation passes a local field count of 0 because it
     * observes no fields.
     */
    protected ActivityMyBatteryRightsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityMyBatteryRightsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyBatteryRightsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBatteryRightsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id ties inflation to this layout, and attachToRoot decides whether the new
        // root is added to root or returned on its own.
        return ViewDataBinding.<ActivityMyBatteryRightsMainBinding>inflateInternal(inflater, R.layout.activity_my_battery_rights_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMyBatteryRightsMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false returns a detached root that the caller must place, for
        // example with setContentView.
        return ViewDataBinding.<ActivityMyBatteryRightsMainBinding>inflateInternal(inflater, R.layout.activity_my_battery_rights_main, null, false, component);
    }

    public static ActivityMyBatteryRightsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBatteryRightsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_my_battery_rights_main.
        return (ActivityMyBatteryRightsMainBinding)bind(component, view, R.layout.activity_my_battery_rights_main);
    }
}
