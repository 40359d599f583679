/*
 * Declares the binding for a battery item layout with two bindable values, a String data and an
 * Integer items. Its static inflate and bind methods resolve item_riding_battery_sn_view with a
 * binding component, DataBindingUtil's default one unless one is given, and return the binding
 * created for that layout. The setters are abstract, so the concrete class decides how the views
 * are refreshed.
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

public abstract class ItemRidingBatterySnViewBinding extends ViewDataBinding {
  /**
   * Last value handed to the binding as data; getData returns it unchanged.
   */
  @Bindable
  protected String mData;

  /**
   * Last value handed to the binding as items; getItems returns it unchanged, null if never set.
   */
  @Bindable
  protected Integer mItems;

  protected ItemRidingBatterySnViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component on to the deprecated forms below, which do
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from item_riding_battery_sn_view, since the result is cast to
   * this binding type.
   */
  public static ItemRidingBatterySnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_riding_battery_sn_view, root, attachToRoot, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRidingBatterySnViewBinding>inflateInternal(inflater, R.layout.item_riding_battery_sn_view, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_riding_battery_sn_view, null, false, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemRidingBatterySnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRidingBatterySnViewBinding>inflateInternal(inflater, R.layout.item_riding_battery_sn_view, null, false, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.item_riding_battery_sn_view)} instead
   */
  @Deprecated
  public static ItemRidingBatterySnViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRidingBatterySnViewBinding)bind(component, view, R.layout.item_riding_battery_sn_view);
  }

  /**
   * Abstract: storing the value and scheduling the view update are left to the subclass.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setItems(@Nullable Integer Items);

  @Nullable
  public Integer getItems() {
    return mItems;
  }
}
