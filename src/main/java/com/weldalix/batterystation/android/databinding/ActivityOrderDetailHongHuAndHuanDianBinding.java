/*
 * Gives typed access to the views of the activity_order_detail_hong_hu_and_huan_dian layout and to
 * a single nullable data object read by its binding expressions. The inflate and bind factories
 * pass that layout id to ViewDataBinding, and the resulting concrete binding supplies each view,
 * including two nested bindings for included layouts, through the constructor. Data goes in
 * through setData and can be read back with getData, which returns null until a value has been
 * assigned.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;

public abstract class ActivityOrderDetailHongHuAndHuanDianBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its own views are reached as fields of this object
   * rather than of this class.
   */
  @NonNull
  public final IncludeHeadClAlphaBinding clHead;

  @NonNull
  public final CardView cvBottom;

  /**
   * Visibility set on this Group applies to all views it lists in the layout, so one call shows or
   * hides them together.
   */
  @NonNull
  public final Group groupContactMerchant;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupExtraCharge;

  @NonNull
  public final ImageView ivModeOfPaymentImage;

  @NonNull
  public final ImageView ivOrderDetail;

  /**
   * A second nested binding, separate from clHead, so each included layout keeps its own set of
   * view fields.
   */
  @NonNull
  public final MergeOrderDetailHonghuBinding mergeCLHongHuCombo;

  /**
   * A RecyclerView shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvBatteryComboRefit;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvApplicationRefund;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvBindingStatus;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityTotalPrice;

  @NonNull
  public final TextView tvContactMerchant;

  @NonNull
  public final TextView tvCopyOrderSerialNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountValue;

  @NonNull
  public final TextView tvExtraCharge;

  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvModeOfPaymentValue;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderSerialNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTimeOfPayment;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vOrangeBg;

  /**
   * The only bindable variable; while it is null, expressions that read its properties produce
   * default values instead of throwing.
   */
  @Bindable
  protected OrderDetailHongHuBean mData;

  /**
   * Stores each view handed over by the concrete binding in its final field, so no view lookup is
   * repeated later.
   */
  protected ActivityOrderDetailHongHuAndHuanDianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHeadClAlphaBinding clHead, CardView cvBottom,
      Group groupContactMerchant, Group groupCoupon, Group groupExtraCharge,
      ImageView ivModeOfPaymentImage, ImageView ivOrderDetail,
      MergeOrderDetailHonghuBinding mergeCLHongHuCombo, RecyclerView rvBatteryComboRefit,
      TextView tvActualPayment, TextView tvApplicationRefund, TextView tvBindCar,
      TextView tvBindingStatus, TextView tvCommodityPrice, TextView tvCommodityTotalPrice,
      TextView tvContactMerchant, TextView tvCopyOrderSerialNumber, TextView tvDesc,
      TextView tvDiscountAmount, TextView tvDiscountAmountValue, TextView tvExtraCharge,
      TextView tvModeOfPayment, TextView tvModeOfPaymentValue, TextView tvOrderInfo,
      TextView tvOrderSerialNumber, TextView tvOrderTime, TextView tvTimeOfPayment, View vLine1,
      View vLine11, View vLine6, View vLine7, View vOrangeBg) {
    // Passes the root view and the observable-field count to ViewDataBinding, which tracks the
    // root and listens for changes to observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.cvBottom = cvBottom;
    this.groupContactMerchant = groupContactMerchant;
    this.groupCoupon = groupCoupon;
    this.groupExtraCharge = groupExtraCharge;
    this.ivModeOfPaymentImage = ivModeOfPaymentImage;
    this.ivOrderDetail = ivOrderDetail;
    this.mergeCLHongHuCombo = mergeCLHongHuCombo;
    this.rvBatteryComboRefit = rvBatteryComboRefit;
    this.tvActualPayment = tvActualPayment;
    this.tvApplicationRefund = tvApplicationRefund;
    this.tvBindCar = tvBindCar;
    this.tvBindingStatus = tvBindingStatus;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTotalPrice = tvCommodityTotalPrice;
    this.tvContactMerchant = tvContactMerchant;
    this.tvCopyOrderSerialNumber = tvCopyOrderSerialNumber;
    this.tvDesc = tvDesc;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountValue = tvDiscountAmountValue;
    this.tvExtraCharge = tvExtraCharge;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvModeOfPaymentValue = tvModeOfPaymentValue;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderSerialNumber = tvOrderSerialNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvTimeOfPayment = tvTimeOfPayment;
    this.vLine1 = vLine1;
    this.vLine11 = vLine11;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vOrangeBg = vOrangeBg;
  }

  @NonNull
  public static ActivityOrderDetailHongHuAndHuanDianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailHongHuAndHuanDianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id into the given parent; attachToRoot decides whether the new
    // root is added to it or only takes layout params from it.
    return ViewDataBinding.<ActivityOrderDetailHongHuAndHuanDianBinding>inflateInternal(inflater, R.layout.activity_order_detail_hong_hu_and_huan_dian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailHongHuAndHuanDianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the same path as the two-argument component form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailHongHuAndHuanDianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a container.
    return ViewDataBinding.<ActivityOrderDetailHongHuAndHuanDianBinding>inflateInternal(inflater, R.layout.activity_order_detail_hong_hu_and_huan_dian, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityOrderDetailHongHuAndHuanDianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailHongHuAndHuanDianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this view and layout id is not
    // this type.
    return (ActivityOrderDetailHongHuAndHuanDianBinding)bind(component, view, R.layout.activity_order_detail_hong_hu_and_huan_dian);
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the concrete binding; null
   * is accepted.
   */
  public abstract void setData(@Nullable OrderDetailHongHuBean data);

  /**
   * Returns the current field value, null until assigned.
   */
  @Nullable
  public OrderDetailHongHuBean getData() {
    return mData;
  }
}
