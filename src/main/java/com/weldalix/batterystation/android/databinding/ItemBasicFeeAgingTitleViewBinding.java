/*
 * Declares the typed binding for a title row that exposes one TextView, titleTv, and an
 * InstallmentDetailsBean data variable. inflate and bind hand this layout's id to the data-binding
 * runtime, and a subclass implements setData, whose value getData returns.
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

public abstract class ItemBasicFeeAgingTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Holds whatever setData last stored, possibly null; nothing in this class writes it.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  /**
   * titleTv arrives already found by the subclass, and the field count goes straight to
   * ViewDataBinding.
   */
  protected ItemBasicFeeAgingTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setData(@Nullable InstallmentDetailsBean data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the deprecated overload that inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFeeAgingTitleViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_aging_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFeeAgingTitleViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_aging_title_view, null, false, component);
  }

  public static ItemBasicFeeAgingTitleViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the cast assumes the runtime returns
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicFeeAgingTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBasicFeeAgingTitleViewBinding)bind(component, view, R.layout.item_basic_fee_aging_title_view);
  }
}
