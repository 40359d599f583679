/*
 * Declares the typed view fields of the gradient billing dialog layout and the static factories
 * that inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or the base bind
 * call with R.layout.dialog_show_gradient_billing_dialog_view and casts the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

public abstract class DialogShowGradientBillingDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView infoNS;
    @NonNull
    public final View line;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView subInfo;
    @NonNull
    public final Button sureBtn;
    @NonNull
    public final TextView title;
    /**
     * Stores each view handed over by the subclass; the fields are final, so they stay tied to the
     * views of one inflated layout.
     */
    protected DialogShowGradientBillingDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView infoNS, View line, TextView noticeTv, RecyclerView rv, TextView subInfo,
        Button sureBtn, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoNS = infoNS;
        this.line = line;
        this.noticeTv = noticeTv;
        this.rv = rv;
        this.subInfo = subInfo;
        this.sureBtn = sureBtn;
        this.title = title;
    }
    @NonNull
    public static DialogShowGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that set none still get the same
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShowGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShowGradientBillingDialogViewBinding>inflateInternal(inflater, R.layout.dialog_show_gradient_billing_dialog_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogShowGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<DialogShowGradientBillingDialogViewBinding>inflateInternal(inflater, R.layout.dialog_show_gradient_billing_dialog_view, null, false, component);
    }
    /**
     * Binds a view hierarchy that already exists; the cast in the overload below assumes it was
     * inflated from this layout.
     */
    public static DialogShowGradientBillingDialogViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShowGradientBillingDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShowGradientBillingDialogViewBinding)bind(component, view, R.layout.dialog_show_gradient_billing_dialog_view);
    }
}
