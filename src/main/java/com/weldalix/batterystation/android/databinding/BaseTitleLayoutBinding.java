/*
 * Holds the title bar views of base_title_layout as public final fields, plus one bindable
 * presenter object. Subclasses must implement setPresenter to store the value and trigger a
 * rebind. getPresenter returns the stored field, which is null until setPresenter runs. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given, and
 * all inflate paths pass this layout id to inflateInternal.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldalix.batterystation.android.R;

/**
 * Binding for base_title_layout, the title bar of the MVP screens: back image, title, a right-hand
 * text and a right-hand image. The presenter variable lets a screen hand its presenter to the bar.
 */
public abstract class BaseTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final TextView topRight;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final TextView topTitle;

    @Bindable
    protected Object mPresenter;

    /**
     * _localFieldCount goes to the parent unchanged. The five views are stored in the order given.
     */
    protected BaseTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView topBack
        , TextView topRight
        , ImageView topRightImage
        , TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.topBack = topBack;
        this.topRight = topRight;
        this.topRightImage = topRightImage;
        this.topTitle = topTitle;
    }

    /**
     * Abstract, so each implementation decides how storing the presenter marks its bindings dirty.
     */
    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        // Null until setPresenter has been called.
        return mPresenter;
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false, matching the single-argument inflate.
        return ViewDataBinding.<BaseTitleLayoutBinding>inflateInternal(inflater, R.layout.base_title_layout, null, false, component);
    }

    public static BaseTitleLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated base_title_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from base_title_layout.
        return (BaseTitleLayoutBinding)bind(component, view, R.layout.base_title_layout);
    }
}
