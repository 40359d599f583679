/*
 * Declares the four title-bar views of base_title_mvvm_layout as public final fields, which the
 * subclass constructor fills once. It also offers static factories that either inflate that layout
 * or bind a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal, or
 * bind with the layout id, and return the result.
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
 * Binding for base_title_mvvm_layout, the title bar of the MVVM screens. ToolBarEventDelegate
 * finds its views by id and wires them to the screen.
 */
public abstract class BaseTitleMvvmLayoutBinding extends ViewDataBinding {
    /**
     * These are set once from the mapped views and never reassigned.
     */
    @NonNull
    public final ImageView topBack;

    @NonNull
    public final TextView topRight;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final TextView topTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The implementation
     * shown passes 0.
     */
    protected BaseTitleMvvmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView topBack
        , TextView topRight
        , ImageView topRightImage
        , TextView topTitle) {
        // The base class is given the root and the field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBack = topBack;
        this.topRight = topRight;
        this.topRightImage = topRightImage;
        this.topTitle = topTitle;
    }

    @NonNull
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class inflateInternal produces, so the cast type and
        // the layout must match.
        return ViewDataBinding.<BaseTitleMvvmLayoutBinding>inflateInternal(inflater, R.layout.base_title_mvvm_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseTitleMvvmLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BaseTitleMvvmLayoutBinding>inflateInternal(inflater, R.layout.base_title_mvvm_layout, null, false, component);
    }

    public static BaseTitleMvvmLayoutBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, for example one found inside another
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTitleMvvmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from base_title_mvvm_layout.
        return (BaseTitleMvvmLayoutBinding)bind(component, view, R.layout.base_title_mvvm_layout);
    }
}
