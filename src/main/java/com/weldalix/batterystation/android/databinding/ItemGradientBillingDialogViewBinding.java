/*
 * Binds the item_gradient_billing_dialog_view layout. It exposes the cost and time text views and
 * holds one RentalTypeBean as the bindable data variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Filling the views from the bean
 * is left to the subclass through setData.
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

public abstract class ItemGradientBillingDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView costsTv;

  @NonNull
  public final TextView timesTv;

  /**
   * Read back by getData. Only the subclass's setData assigns it, so it stays null until setData
   * runs.
   */
  @Bindable
  protected RentalTypeBean mData;

  protected ItemGradientBillingDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView costsTv, TextView timesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costsTv = costsTv;
    this.timesTv = timesTv;
  }

  /**
   * The subclass implements this: it moves the change observer to the new bean, marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemGradientBillingDialogViewBinding>inflateInternal(inflater, R.layout.item_gradient_billing_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGradientBillingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemGradientBillingDialogViewBinding>inflateInternal(inflater, R.layout.item_gradient_billing_dialog_view, null, false, component);
  }

  public static ItemGradientBillingDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientBillingDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The cast expects that view to come
    // from this layout.
    return (ItemGradientBillingDialogViewBinding)bind(component, view, R.layout.item_gradient_billing_dialog_view);
  }
}
