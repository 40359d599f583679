/*
 * Abstract binding for the layout item_battery_combo_refit_fee: it holds two TextViews and the
 * bound OrderDetailHongHuBean.ProductListBean, and its static inflate and bind methods create
 * instances from that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent to an overload that takes one.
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
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;

public abstract class ItemBatteryComboRefitFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVehicleFrame;

  @NonNull
  public final TextView tvVehicleFramePrice;

  /**
   * Last value given to setData and returned by getData; it may be null.
   */
  @Bindable
  protected OrderDetailHongHuBean.ProductListBean mData;

  /**
   * Both views arrive already located by the subclass; the local field count sets how many
   * observable slots the framework tracks.
   */
  protected ItemBatteryComboRefitFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvVehicleFrame, TextView tvVehicleFramePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVehicleFrame = tvVehicleFrame;
    this.tvVehicleFramePrice = tvVehicleFramePrice;
  }

  /**
   * A subclass stores the product item and schedules a rebind.
   */
  public abstract void setData(@Nullable OrderDetailHongHuBean.ProductListBean data);

  @Nullable
  public OrderDetailHongHuBean.ProductListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBatteryComboRefitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatteryComboRefitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatteryComboRefitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryComboRefitFeeBinding>inflateInternal(inflater, R.layout.item_battery_combo_refit_fee, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBatteryComboRefitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_battery_combo_refit_fee through ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemBatteryComboRefitFeeBinding>inflateInternal(inflater, R.layout.item_battery_combo_refit_fee, root, attachToRoot, component);
  }

  public static ItemBatteryComboRefitFeeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatteryComboRefitFeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_battery_combo_refit_fee.
    return (ItemBatteryComboRefitFeeBinding)bind(component, view, R.layout.item_battery_combo_refit_fee);
  }
}
