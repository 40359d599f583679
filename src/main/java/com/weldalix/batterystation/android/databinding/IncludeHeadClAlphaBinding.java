/*
 * Gives callers a typed handle on include_head_cl_alpha. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that id, and every bind overload ends in
 * ViewDataBinding.bind; DataBindingUtil's default component is used when none is given. The header
 * container, back image and title text are exposed as fields for the host to drive, and no
 * variables are declared.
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
 * Binding for include_head_cl_alpha, the see-through header drawn over a coloured page top: back
 * image and title.
 */
public abstract class IncludeHeadClAlphaBinding extends ViewDataBinding {
    /**
     * The layout's root view itself (slot 0 in the subclass), not a child of it.
     */
    @NonNull
    public final ConstraintLayout clHead;

    /**
     * Found by id iv_back; no click handling is attached here.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Found by id tvTitle; its text is left to the host.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0: nothing is observed.
     */
    protected IncludeHeadClAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHead
        , ImageView ivBack
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IncludeHeadClAlphaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHeadClAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHeadClAlphaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<IncludeHeadClAlphaBinding>inflateInternal(inflater, R.layout.include_head_cl_alpha, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeHeadClAlphaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the header comes back detached.
        return ViewDataBinding.<IncludeHeadClAlphaBinding>inflateInternal(inflater, R.layout.include_head_cl_alpha, null, false, component);
    }

    public static IncludeHeadClAlphaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHeadClAlphaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from include_head_cl_alpha.
        return (IncludeHeadClAlphaBinding)bind(component, view, R.layout.include_head_cl_alpha);
    }
}
