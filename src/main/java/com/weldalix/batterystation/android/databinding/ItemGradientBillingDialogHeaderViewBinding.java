/*
 * Declares the binding class for the item_gradient_billing_dialog_header_view layout. It exposes
 * two text views and holds one RentalTypeBean variable behind an abstract setter. The static
 * inflate and bind overloads pass that layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

public abstract class ItemGradientBillingDialogHeaderViewBinding extends ViewDataBinding {
  /**
   * Found by id in the layout, not through a binding expression.
   */
  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The bean last passed to setData; getData returns it.
   */
  @Bindable
  protected RentalTypeBean mData;

  /**
   * _localFieldCount is 1 and reserves one observed slot for the data bean.
   */
  protected ItemGradientBillingDialogHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView costTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTv = costTv;
    this.timeTv = timeTv;
  }

  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  /**
   * Without a root the view has no parent, whatever attachToRoot says.
   */
  @NonNull
  public static ItemGradientBillingDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ItemGradientBillingDialogHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGradientBillingDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id belonging to this binding type, and the component may be
    // null.
    return (ItemGradientBillingDialogHeaderViewBinding)ViewDataBinding.<ItemGradientBillingDialogHeaderViewBinding>inflateInternal(inflater, R.layout.item_gradient_billing_dialog_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGradientBillingDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGradientBillingDialogHeaderViewBinding)ViewDataBinding.<ItemGradientBillingDialogHeaderViewBinding>inflateInternal(inflater, R.layout.item_gradient_billing_dialog_header_view, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ItemGradientBillingDialogHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientBillingDialogHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGradientBillingDialogHeaderViewBinding)bind(component, view, R.layout.item_gradient_billing_dialog_header_view);
  }
}
