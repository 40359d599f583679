/*
 * Declares the typed binding for an installment row with four TextViews, daysTv, moneyTv, numTv
 * and unpaidTv, and an InstallmentDetailsBean data variable. inflate and bind pass this layout's
 * id to the data-binding runtime; a subclass implements setData, and getData returns the stored
 * value.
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

public abstract class ItemBasicFeeAgingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unpaidTv;

  /**
   * Filled only by the subclass's setData and may be null.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  /**
   * The four views are stored in parameter order, so the subclass must pass them as daysTv,
   * moneyTv, numTv and unpaidTv or the fields get swapped.
   */
  protected ItemBasicFeeAgingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysTv, TextView moneyTv, TextView numTv, TextView unpaidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTv = daysTv;
    this.moneyTv = moneyTv;
    this.numTv = numTv;
    this.unpaidTv = unpaidTv;
  }

  public abstract void setData(@Nullable InstallmentDetailsBean data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, deferring to the deprecated overload that inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFeeAgingViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_aging_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFeeAgingViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_aging_view, null, false, component);
  }

  public static ItemBasicFeeAgingViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the runtime returns this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicFeeAgingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBasicFeeAgingViewBinding)bind(component, view, R.layout.item_basic_fee_aging_view);
  }
}
