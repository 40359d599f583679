/*
 * Holds the view references of an installment row (the item container and four text views) and the
 * static ways to obtain it. The inflate overloads build
 * R.layout.item_buy_battery_installment_layout, and bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take one.
 * The subclass constructor supplies the views it found.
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

public abstract class ItemBuyBatteryInstallmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTimes;

  /**
   * The views come from the subclass after it maps the inflated layout. The fields are final, so
   * they stay fixed for the binding's life.
   */
  protected ItemBuyBatteryInstallmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tvDays, TextView tvMoney,
      TextView tvPayStatus, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvDays = tvDays;
    this.tvMoney = tvMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ItemBuyBatteryInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: true adds the new layout to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyBatteryInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyBatteryInstallmentLayoutBinding>inflateInternal(inflater, R.layout.item_buy_battery_installment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyBatteryInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyBatteryInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemBuyBatteryInstallmentLayoutBinding>inflateInternal(inflater, R.layout.item_buy_battery_installment_layout, null, false, component);
  }

  /**
   * Gives the same typed view references for a layout that was inflated without data binding.
   */
  public static ItemBuyBatteryInstallmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyBatteryInstallmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBuyBatteryInstallmentLayoutBinding)bind(component, view, R.layout.item_buy_battery_installment_layout);
  }
}
