/*
 * Abstract binding for R.layout.item_deposit_fee_aging_view that exposes daysTv, moneyTv and numTv
 * and the bound InstallmentDetailsBean, leaving setData to a subclass. The static factories come
 * in pairs: the shorter ones supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which inflate the layout or bind an existing view and cast the result to this type.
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
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;

public abstract class ItemDepositFeeAgingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView numTv;

  /**
   * Written by the subclass's setData; getData returns the last value set, or null before the
   * first call.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  protected ItemDepositFeeAgingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysTv, TextView moneyTv, TextView numTv) {
    // The three views are assigned once here, already resolved by the subclass, and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTv = daysTv;
    this.moneyTv = moneyTv;
    this.numTv = numTv;
  }

  public abstract void setData(@Nullable InstallmentDetailsBean data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDepositFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepositFeeAgingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ItemDepositFeeAgingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_fee_aging_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDepositFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDepositFeeAgingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_fee_aging_view, null, false, component);
  }

  @Deprecated
  public static ItemDepositFeeAgingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemDepositFeeAgingViewBinding)bind(component, view, R.layout.item_deposit_fee_aging_view);
  }
}
