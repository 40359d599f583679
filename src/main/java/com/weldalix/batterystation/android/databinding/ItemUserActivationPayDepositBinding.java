/*
 * Declares the view fields and the bound DepositProductListBean for the
 * item_user_activation_pay_deposit layout, and leaves setData and the update logic to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;

public abstract class ItemUserActivationPayDepositBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemUserActivation;

  @NonNull
  public final TextView tvDepositNum;

  @NonNull
  public final TextView tvDepositPrefix;

  @NonNull
  public final TextView tvDepositSuffix;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MyBatteryListNewEntry.DepositProductListBean mData;

  /**
   * The subclass passes in the views taken from the layout's mapped array and the number of
   * observable slots it uses.
   */
  protected ItemUserActivationPayDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemUserActivation, TextView tvDepositNum,
      TextView tvDepositPrefix, TextView tvDepositSuffix, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserActivation = itemUserActivation;
    this.tvDepositNum = tvDepositNum;
    this.tvDepositPrefix = tvDepositPrefix;
    this.tvDepositSuffix = tvDepositSuffix;
    this.tvName = tvName;
  }

  /**
   * The implementation in this document also registers the bean for property-change observation
   * and requests a rebind.
   */
  public abstract void setData(@Nullable MyBatteryListNewEntry.DepositProductListBean data);

  @Nullable
  public MyBatteryListNewEntry.DepositProductListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemUserActivationPayDepositBinding>inflateInternal(inflater, R.layout.item_user_activation_pay_deposit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserActivationPayDepositBinding>inflateInternal(inflater, R.layout.item_user_activation_pay_deposit, root, attachToRoot, component);
  }

  public static ItemUserActivationPayDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserActivationPayDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from item_user_activation_pay_deposit.
    return (ItemUserActivationPayDepositBinding)bind(component, view, R.layout.item_user_activation_pay_deposit);
  }
}
