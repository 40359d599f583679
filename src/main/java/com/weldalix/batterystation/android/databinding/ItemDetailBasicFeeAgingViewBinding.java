/*
 * Declares the binding for the item_detail_basic_fee_aging_view layout: seven TextViews for one
 * installment row, plus a RentFeeInstallmentBean and four Boolean switches. Each component-less
 * inflate or bind overload passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart gives this layout's resource id to ViewDataBinding, which returns
 * the concrete binding. The abstract setters are left to that subclass, which decides how each new
 * value reaches the views, while the getters here return the last values stored.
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
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;

public abstract class ItemDetailBasicFeeAgingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmountsTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView packageFee;

  @NonNull
  public final TextView unpaidTv;

  /**
   * The installment whose figures the row's text views display, as read by the subclass.
   */
  @Bindable
  protected RentFeeInstallmentBean mData;

  @Bindable
  protected Boolean mIsBasicFee;

  @Bindable
  protected Boolean mShowBillTime;

  @Bindable
  protected Boolean mShowCouponAmount;

  @Bindable
  protected Boolean mShowPackageFee;

  protected ItemDetailBasicFeeAgingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponAmountsTv, TextView dateTv, TextView daysTv,
      TextView moneyTv, TextView numTv, TextView packageFee, TextView unpaidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmountsTv = couponAmountsTv;
    this.dateTv = dateTv;
    this.daysTv = daysTv;
    this.moneyTv = moneyTv;
    this.numTv = numTv;
    this.packageFee = packageFee;
    this.unpaidTv = unpaidTv;
  }

  /**
   * Subclass contract: store the value in mData and arrange for the views to reflect it.
   */
  public abstract void setData(@Nullable RentFeeInstallmentBean data);

  @Nullable
  public RentFeeInstallmentBean getData() {
    return mData;
  }

  public abstract void setIsBasicFee(@Nullable Boolean isBasicFee);

  @Nullable
  public Boolean getIsBasicFee() {
    return mIsBasicFee;
  }

  public abstract void setShowBillTime(@Nullable Boolean showBillTime);

  @Nullable
  public Boolean getShowBillTime() {
    return mShowBillTime;
  }

  public abstract void setShowCouponAmount(@Nullable Boolean showCouponAmount);

  @Nullable
  public Boolean getShowCouponAmount() {
    return mShowCouponAmount;
  }

  public abstract void setShowPackageFee(@Nullable Boolean showPackageFee);

  @Nullable
  public Boolean getShowPackageFee() {
    return mShowPackageFee;
  }

  @NonNull
  public static ItemDetailBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot false lets a list adapter attach the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicFeeAgingViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailBasicFeeAgingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemDetailBasicFeeAgingViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_view, null, false, component);
  }

  public static ItemDetailBasicFeeAgingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBasicFeeAgingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; the component picks
    // the binding component used for the new object.
    return (ItemDetailBasicFeeAgingViewBinding)bind(component, view, R.layout.item_detail_basic_fee_aging_view);
  }
}
