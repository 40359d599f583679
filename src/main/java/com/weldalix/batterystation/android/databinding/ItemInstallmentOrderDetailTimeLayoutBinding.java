/*
 * Binding for item_installment_order_detail_time_layout that only hands out its views: the item
 * container clItem and the text views tvTimes, tvPayTimes and tvPayWay. It declares no data
 * variable, so callers set the texts through these fields. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with this one layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ItemInstallmentOrderDetailTimeLayoutBinding extends ViewDataBinding {
  /**
   * This is also the layout's root view, since the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvPayTimes;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTimes;

  protected ItemInstallmentOrderDetailTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tvPayTimes, TextView tvPayWay,
      TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvPayTimes = tvPayTimes;
    this.tvPayWay = tvPayWay;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ItemInstallmentOrderDetailTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot are passed unchanged to the
    // layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOrderDetailTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallmentOrderDetailTimeLayoutBinding>inflateInternal(inflater, R.layout.item_installment_order_detail_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentOrderDetailTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOrderDetailTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ItemInstallmentOrderDetailTimeLayoutBinding>inflateInternal(inflater, R.layout.item_installment_order_detail_time_layout, null, false, component);
  }

  public static ItemInstallmentOrderDetailTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallmentOrderDetailTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast assumes the binding found for that
    // view is of this type.
    return (ItemInstallmentOrderDetailTimeLayoutBinding)bind(component, view, R.layout.item_installment_order_detail_time_layout);
  }
}
