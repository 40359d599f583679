/*
 * Declares the menu image and title text of common_actionbar_no_shadow as public final fields,
 * which the subclass constructor sets once. It also offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call inflateInternal, or bind with the layout id.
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
 * Binding for common_actionbar_no_shadow: a flat action bar with a menu (back) image and a title.
 */
public abstract class CommonActionbarNoShadowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeActionbarMenu;

    @NonNull
    public final TextView homeActionbarText;

    /**
     * The subclass passes 0 as _localFieldCount because nothing in this layout is observed.
     */
    protected CommonActionbarNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeActionbarMenu
        , TextView homeActionbarText) {
        // The base class is given the root and the field count before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeActionbarMenu = homeActionbarMenu;
        this.homeActionbarText = homeActionbarText;
    }

    @NonNull
    public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds, so it must stay
        // common_actionbar_no_shadow for the return type to hold.
        return ViewDataBinding.<CommonActionbarNoShadowBinding>inflateInternal(inflater, R.layout.common_actionbar_no_shadow, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonActionbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CommonActionbarNoShadowBinding>inflateInternal(inflater, R.layout.common_actionbar_no_shadow, null, false, component);
    }

    public static CommonActionbarNoShadowBinding bind(@NonNull View view) {
        // Use this to attach a binding to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonActionbarNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from common_actionbar_no_shadow.
        return (CommonActionbarNoShadowBinding)bind(component, view, R.layout.common_actionbar_no_shadow);
    }
}
