/*
 * Declares the typed binding for the view_basic_fee_info layout: references to eighteen views,
 * including two ConstraintLayout groups and one ImageView, and four bindable variables, an
 * OrderDetailBean, an AddOrderReq and two Boolean flags, each with a getter. The setters are
 * abstract, so a subclass defines how each value reaches the views. The getters only return what
 * the last setter stored. Every inflate and bind overload resolves to the base class with
 * R.layout.view_basic_fee_info.
 */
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
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

public abstract class ViewBasicFeeInfoBinding extends ViewDataBinding {
  /**
   * View references assigned once by the constructor from the mapped layout; they are final and
   * declared non-null for the life of the binding.
   */
  @NonNull
  public final TextView basicServiceCharge;

  @NonNull
  public final TextView basicServiceChargeMoney;

  @NonNull
  public final TextView basicServiceEndNeedChargeMoney;

  @NonNull
  public final TextView basicServiceHaveChargeMoney;

  @NonNull
  public final TextView carMoney;

  @NonNull
  public final TextView carOld;

  @NonNull
  public final TextView carServiceCharge;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ConstraintLayout depositCl;

  @NonNull
  public final TextView depositFee;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final TextView depositOld;

  @NonNull
  public final ConstraintLayout depositZmCl;

  @NonNull
  public final ImageView depositZmIv;

  @NonNull
  public final TextView depositZmL;

  @NonNull
  public final TextView endNeedHaveDeposit;

  @NonNull
  public final TextView haveDeposit;

  @NonNull
  public final TextView textView27;

  /**
   * Inputs for the fee views; each stays null until its setter runs, so the Boolean getters can
   * return null as well as true or false.
   */
  @Bindable
  protected OrderDetailBean mBean;

  @Bindable
  protected AddOrderReq mDate;

  @Bindable
  protected Boolean mSelectUseDeposit;

  @Bindable
  protected Boolean mSelectUseZm;

  /**
   * Receives the views in the same order the fields are declared; passing them in another order
   * would wire the wrong view to a field without any error, since all but three share the TextView
   * type.
   */
  protected ViewBasicFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicServiceCharge, TextView basicServiceChargeMoney,
      TextView basicServiceEndNeedChargeMoney, TextView basicServiceHaveChargeMoney,
      TextView carMoney, TextView carOld, TextView carServiceCharge, TextView deposit,
      ConstraintLayout depositCl, TextView depositFee, TextView depositMoney, TextView depositOld,
      ConstraintLayout depositZmCl, ImageView depositZmIv, TextView depositZmL,
      TextView endNeedHaveDeposit, TextView haveDeposit, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicServiceCharge = basicServiceCharge;
    this.basicServiceChargeMoney = basicServiceChargeMoney;
    this.basicServiceEndNeedChargeMoney = basicServiceEndNeedChargeMoney;
    this.basicServiceHaveChargeMoney = basicServiceHaveChargeMoney;
    this.carMoney = carMoney;
    this.carOld = carOld;
    this.carServiceCharge = carServiceCharge;
    this.deposit = deposit;
    this.depositCl = depositCl;
    this.depositFee = depositFee;
    this.depositMoney = depositMoney;
    this.depositOld = depositOld;
    this.depositZmCl = depositZmCl;
    this.depositZmIv = depositZmIv;
    this.depositZmL = depositZmL;
    this.endNeedHaveDeposit = endNeedHaveDeposit;
    this.haveDeposit = haveDeposit;
    this.textView27 = textView27;
  }

  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  public abstract void setDate(@Nullable AddOrderReq date);

  @Nullable
  public AddOrderReq getDate() {
    return mDate;
  }

  public abstract void setSelectUseDeposit(@Nullable Boolean selectUseDeposit);

  @Nullable
  public Boolean getSelectUseDeposit() {
    return mSelectUseDeposit;
  }

  public abstract void setSelectUseZm(@Nullable Boolean selectUseZm);

  @Nullable
  public Boolean getSelectUseZm() {
    return mSelectUseZm;
  }

  /**
   * Uses the default binding component; with attachToParent true the root is added to parent, with
   * false parent only supplies layout parameters.
   */
  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the layout file are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewBasicFeeInfoBinding>inflateInternal(inflater, R.layout.view_basic_fee_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewBasicFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBasicFeeInfoBinding>inflateInternal(inflater, R.layout.view_basic_fee_info, null, false, component);
  }

  /**
   * Binds a view already inflated from view_basic_fee_info instead of creating one; the
   * two-argument form casts the base result to this type.
   */
  public static ViewBasicFeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasicFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBasicFeeInfoBinding)bind(component, view, R.layout.view_basic_fee_info);
  }
}
