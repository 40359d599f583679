/*
 * Declares the typed view holder for a voltage option row. It exposes the single voltage text view
 * and keeps the battery config entry and the row position the subclass shows. All inflate
 * overloads reach inflateInternal with item_select_voltage_view, and the bind overloads reach the
 * base bind with that layout id.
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
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

public abstract class ItemSelectVoltageViewBinding extends ViewDataBinding {
  /**
   * The entry whose name the row displays.
   */
  @Bindable
  protected BatteryConfigEntry mData;

  /**
   * Row position. The subclass hides the divider when it is 0 or null.
   */
  @Bindable
  protected Integer mIndex;

  @NonNull
  public final TextView voltageTv;

  protected ItemSelectVoltageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView voltageTv) {
    // The voltage subclass passes 0 observed fields. Changes inside an entry are not watched; only
    // setData refreshes the text.
    super(_bindingComponent, _root, _localFieldCount);
    this.voltageTv = voltageTv;
  }

  public abstract void setData(@Nullable BatteryConfigEntry data);

  @Nullable
  public BatteryConfigEntry getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectVoltageViewBinding>inflateInternal(inflater, R.layout.item_select_voltage_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectVoltageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the XML root's layout params.
    return ViewDataBinding.<ItemSelectVoltageViewBinding>inflateInternal(inflater, R.layout.item_select_voltage_view, null, false, component);
  }

  public static ItemSelectVoltageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectVoltageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_select_voltage_view.
    return (ItemSelectVoltageViewBinding)bind(component, view, R.layout.item_select_voltage_view);
  }
}
