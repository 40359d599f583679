/*
 * Declares the typed binding for item_order_detail_view, which exposes twenty views: sixteen
 * TextViews, a ConstraintLayout Group, a RelativeLayout and two plain Views. Five bindable
 * variables feed it: a BaseRentFeeResp as data, a Double aliAuthDepositFee, and the Integers
 * freeDepositUser, items and orderType. Each setter is abstract and left to the subclass, and each
 * getter returns the stored value. The static inflate and bind methods delegate to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;

public abstract class ItemOrderDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicServiceChargeMoney;

  @NonNull
  public final TextView carMoney;

  @NonNull
  public final TextView carOld;

  @NonNull
  public final TextView carOldFree;

  @NonNull
  public final TextView carServiceCharge;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponAmountTv;

  @NonNull
  public final TextView deposit;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
   * hides that whole set at once.
   */
  @NonNull
  public final Group depositFeeGroup;

  @NonNull
  public final TextView depositOldMoney;

  @NonNull
  public final TextView dispatch;

  @NonNull
  public final TextView dispatchFee;

  @NonNull
  public final RelativeLayout dispatchFeeRL;

  @NonNull
  public final TextView feeTotal;

  /**
   * It is typed only as View, so callers can change its visibility or layout but not any text.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView packageFee;

  @NonNull
  public final TextView packageFeeTitle;

  @NonNull
  public final TextView payType;

  /**
   * This is a boxed Double, so null is a distinct value from 0.0 and must be checked before
   * unboxing.
   */
  @Bindable
  protected Double mAliAuthDepositFee;

  @Bindable
  protected BaseRentFeeResp mData;

  /**
   * The three Integer variables are boxed too; reading one into an int while it is null throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mFreeDepositUser;

  @Bindable
  protected Integer mItems;

  @Bindable
  protected Integer mOrderType;

  /**
   * Arguments arrive in alphabetical field order and are stored one to one, so the subclass must
   * pass the views in this same order.
   */
  protected ItemOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicServiceChargeMoney, TextView carMoney, TextView carOld, TextView carOldFree,
      TextView carServiceCharge, TextView count, TextView couponAmount, TextView couponAmountTv,
      TextView deposit, Group depositFeeGroup, TextView depositOldMoney, TextView dispatch,
      TextView dispatchFee, RelativeLayout dispatchFeeRL, TextView feeTotal, View line, View line1,
      TextView packageFee, TextView packageFeeTitle, TextView payType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicServiceChargeMoney = basicServiceChargeMoney;
    this.carMoney = carMoney;
    this.carOld = carOld;
    this.carOldFree = carOldFree;
    this.carServiceCharge = carServiceCharge;
    this.count = count;
    this.couponAmount = couponAmount;
    this.couponAmountTv = couponAmountTv;
    this.deposit = deposit;
    this.depositFeeGroup = depositFeeGroup;
    this.depositOldMoney = depositOldMoney;
    this.dispatch = dispatch;
    this.dispatchFee = dispatchFee;
    this.dispatchFeeRL = dispatchFeeRL;
    this.feeTotal = feeTotal;
    this.line = line;
    this.line1 = line1;
    this.packageFee = packageFee;
    this.packageFeeTitle = packageFeeTitle;
    this.payType = payType;
  }

  /**
   * This setter is only declared here; whether a change triggers a rebind depends on the subclass.
   */
  public abstract void setAliAuthDepositFee(@Nullable Double aliAuthDepositFee);

  public abstract void setData(@Nullable BaseRentFeeResp data);

  public abstract void setFreeDepositUser(@Nullable Integer freeDepositUser);

  public abstract void setItems(@Nullable Integer items);

  public abstract void setOrderType(@Nullable Integer orderType);

  /**
   * Returns the last value a subclass setter stored, or null before any value is set.
   */
  @Nullable
  public Double getAliAuthDepositFee() {
    return mAliAuthDepositFee;
  }

  @Nullable
  public BaseRentFeeResp getData() {
    return mData;
  }

  @Nullable
  public Integer getFreeDepositUser() {
    return mFreeDepositUser;
  }

  @Nullable
  public Integer getItems() {
    return mItems;
  }

  @Nullable
  public Integer getOrderType() {
    return mOrderType;
  }

  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemOrderDetailViewBinding>inflateInternal(inflater, R.layout.item_order_detail_view, null, false, component);
  }

  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailViewBinding>inflateInternal(inflater, R.layout.item_order_detail_view, root, attachToRoot, component);
  }

  public static ItemOrderDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_order_detail_view.
    return (ItemOrderDetailViewBinding)bind(component, view, R.layout.item_order_detail_view);
  }
}
