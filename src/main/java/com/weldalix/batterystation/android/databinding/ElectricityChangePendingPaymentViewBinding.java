/*
 * Declares the binding type for the electricity_change_pending_payment_view layout. It exposes its
 * two text views, info and nextTv, and has no bindable variables. Its static inflate and bind
 * factories pass the layout resource to ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ElectricityChangePendingPaymentViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView nextTv;

  /**
   * The two views arrive in the order the subclass passes them, first info and then nextTv.
   */
  protected ElectricityChangePendingPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, TextView nextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.nextTv = nextTv;
  }

  @NonNull
  public static ElectricityChangePendingPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectricityChangePendingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectricityChangePendingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ElectricityChangePendingPaymentViewBinding>inflateInternal(inflater, R.layout.electricity_change_pending_payment_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElectricityChangePendingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ElectricityChangePendingPaymentViewBinding>inflateInternal(inflater, R.layout.electricity_change_pending_payment_view, null, false, component);
  }

  public static ElectricityChangePendingPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectricityChangePendingPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout and casts the result to this type.
    return (ElectricityChangePendingPaymentViewBinding)bind(component, view, R.layout.electricity_change_pending_payment_view);
  }
}
