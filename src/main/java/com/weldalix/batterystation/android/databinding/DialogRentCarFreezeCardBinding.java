package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

/**
 * Binding for the dialog_rent_car_freeze_card layout. It holds 27 view references and one bound
 * ContentBean.
 */
public abstract class DialogRentCarFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dataToDate;

  @NonNull
  public final TextView freezeDayTv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeNeedKnow;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLineNeedKnowLeft;

  @NonNull
  public final View vLineNeedKnowRight;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Bound variable. Only setData assigns it, and getData returns it as stored, null included.
   */
  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The Impl constructor must
   * pass slots in exactly this sequence.
   */
  protected DialogRentCarFreezeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, TextView dataToDate,
      TextView freezeDayTv, TextView goodsName, ImageView ivCancel, TextView tvCancel,
      TextView tvComboName, TextView tvConfirm, TextView tvFreezeDays, TextView tvFreezeNeedKnow,
      TextView tvFreezeTime, TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, TextView tvMsg4,
      TextView tvTitle, View vLine1, View vLine2, View vLine3, View vLine4, View vLine5,
      View vLineNeedKnowLeft, View vLineNeedKnowRight, View view1, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dataToDate = dataToDate;
    this.freezeDayTv = freezeDayTv;
    this.goodsName = goodsName;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvComboName = tvComboName;
    this.tvConfirm = tvConfirm;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeNeedKnow = tvFreezeNeedKnow;
    this.tvFreezeTime = tvFreezeTime;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLineNeedKnowLeft = vLineNeedKnowLeft;
    this.vLineNeedKnowRight = vLineNeedKnowRight;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setData(@Nullable FreezeCardEntity.ContentBean data);

  @Nullable
  public FreezeCardEntity.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static DialogRentCarFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRentCarFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRentCarFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRentCarFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must stay dialog_rent_car_freeze_card. Otherwise the cast to this
    // binding type fails at inflation.
    return ViewDataBinding.<DialogRentCarFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_rent_car_freeze_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRentCarFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRentCarFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_rent_car_freeze_card, null, false, component);
  }

  @Deprecated
  public static DialogRentCarFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the result, so the view must come from this same layout.
    return (DialogRentCarFreezeCardBinding)bind(component, view, R.layout.dialog_rent_car_freeze_card);
  }
}
