/*
 * Declares the typed binding for item_order_info_battery_sn_view with no view fields at all, only
 * two bindable variables: a String data and an Integer items. The subclass implements both
 * setters, and the getters return what it stored. The static inflate and bind overloads delegate
 * to ViewDataBinding for that layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * With no view fields, code outside the binding reaches the layout's views only through getRoot().
 */
public abstract class ItemOrderInfoBatterySnViewBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * This is a boxed Integer, so null is a legal value distinct from 0.
   */
  @Bindable
  protected Integer mItems;

  /**
   * Takes no views, so the subclass passes only the component, the root and the watched-slot
   * count.
   */
  protected ItemOrderInfoBatterySnViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  public abstract void setItems(@Nullable Integer items);

  @Nullable
  public String getData() {
    return mData;
  }

  @Nullable
  public Integer getItems() {
    return mItems;
  }

  @NonNull
  public static ItemOrderInfoBatterySnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderInfoBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInfoBatterySnViewBinding>inflateInternal(inflater, R.layout.item_order_info_battery_sn_view, null, false, component);
  }

  @NonNull
  public static ItemOrderInfoBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderInfoBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged to ViewDataBinding for this layout.
    return ViewDataBinding.<ItemOrderInfoBatterySnViewBinding>inflateInternal(inflater, R.layout.item_order_info_battery_sn_view, root, attachToRoot, component);
  }

  public static ItemOrderInfoBatterySnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderInfoBatterySnViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_order_info_battery_sn_view.
    return (ItemOrderInfoBatterySnViewBinding)bind(component, view, R.layout.item_order_info_battery_sn_view);
  }
}
