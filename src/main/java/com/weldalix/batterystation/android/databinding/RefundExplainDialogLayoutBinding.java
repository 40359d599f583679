/*
 * Declares the typed handle for the refund explanation dialog. It exposes the FrameLayout that
 * hosts the page and the close ImageView as final fields, so callers add content and click
 * handling themselves. The layout has no bindable variable. The inflate overloads build the tree
 * from R.layout.refund_explain_dialog_layout, and bind wraps a tree that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for refund_explain_dialog_layout: the refund explanation page with its close button.
 */
public abstract class RefundExplainDialogLayoutBinding extends ViewDataBinding {
    /**
     * An empty container, so whatever shows the page has to be added to it as a child.
     */
    @NonNull
    public final FrameLayout frWebView;

    /**
     * No handler is bound in the layout, so a click listener has to be set through this field.
     */
    @NonNull
    public final ImageView imgClose;

    protected RefundExplainDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frWebView
        , ImageView imgClose) {
        // The fields hold the same views as the inflated tree, so changes through them show on
        // screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.frWebView = frWebView;
        this.imgClose = imgClose;
    }

    @NonNull
    public static RefundExplainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only lends layout params, and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundExplainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor sized by a parent's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefundExplainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefundExplainDialogLayoutBinding>inflateInternal(inflater, R.layout.refund_explain_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RefundExplainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RefundExplainDialogLayoutBinding>inflateInternal(inflater, R.layout.refund_explain_dialog_layout, null, false, component);
    }

    public static RefundExplainDialogLayoutBinding bind(@NonNull View view) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefundExplainDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from refund_explain_dialog_layout.
        return (RefundExplainDialogLayoutBinding)bind(component, view, R.layout.refund_explain_dialog_layout);
    }
}
