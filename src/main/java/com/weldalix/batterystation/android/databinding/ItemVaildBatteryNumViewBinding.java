/*
 * Holds the two TextViews, name and value, and the bound ValidBatteryBean for the
 * item_vaild_battery_num_view layout, with setData left to a subclass. Every static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout, using the
 * default component when none is passed.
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
import com.weldalix.batterystation.android.entity.ValidBatteryBean;

public abstract class ItemVaildBatteryNumViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Read by getData; it has no initializer, so it is null until a subclass stores a bean.
   */
  @Bindable
  protected ValidBatteryBean mData;

  /**
   * The subclass supplies the two views taken from the layout's mapped array and its observable
   * slot count.
   */
  protected ItemVaildBatteryNumViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  public abstract void setData(@Nullable ValidBatteryBean data);

  @Nullable
  public ValidBatteryBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVaildBatteryNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVaildBatteryNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaildBatteryNumViewBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached.
    return ViewDataBinding.<ItemVaildBatteryNumViewBinding>inflateInternal(inflater, R.layout.item_vaild_battery_num_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemVaildBatteryNumViewBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVaildBatteryNumViewBinding>inflateInternal(inflater, R.layout.item_vaild_battery_num_view, root, attachToRoot, component);
  }

  public static ItemVaildBatteryNumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaildBatteryNumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_vaild_battery_num_view.
    return (ItemVaildBatteryNumViewBinding)bind(component, view, R.layout.item_vaild_battery_num_view);
  }
}
