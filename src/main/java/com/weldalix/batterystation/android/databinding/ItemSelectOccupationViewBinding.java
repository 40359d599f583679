/*
 * Declares the typed handle for the occupation row layout and exposes its container, icon, name
 * text and separator line as final fields, so callers reach the views without looking them up. The
 * layout has no bindable variable, so content is set on these views directly. The inflate
 * overloads build the tree from R.layout.item_select_occupation_view, and bind wraps a tree that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for item_select_occupation_view, one occupation row; OccupationAdapter finds its views
 * by id.
 */
public abstract class ItemSelectOccupationViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivOccupation;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as a plain View because the only thing shown on it is its own drawing.
     */
    @NonNull
    public final View vSpaceLine;

    protected ItemSelectOccupationViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ImageView ivOccupation
        , TextView tvName
        , View vSpaceLine) {
        // Each field holds the same view object that sits in the inflated tree, so changes made
        // through a field show on screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivOccupation = ivOccupation;
        this.tvName = tvName;
        this.vSpaceLine = vSpaceLine;
    }

    @NonNull
    public static ItemSelectOccupationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout params, and the caller adds
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectOccupationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectOccupationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectOccupationViewBinding>inflateInternal(inflater, R.layout.item_select_occupation_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSelectOccupationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectOccupationViewBinding>inflateInternal(inflater, R.layout.item_select_occupation_view, null, false, component);
    }

    public static ItemSelectOccupationViewBinding bind(@NonNull View view) {
        // The default component may be null if none was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectOccupationViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_select_occupation_view.
        return (ItemSelectOccupationViewBinding)bind(component, view, R.layout.item_select_occupation_view);
    }
}
