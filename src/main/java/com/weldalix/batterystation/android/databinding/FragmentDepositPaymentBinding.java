/*
 * Declares the typed view holder for the fragment_deposit_payment layout: a ViewDataBinding
 * subclass whose final fields expose twenty-four views and two view-stub proxies, plus seven
 * bindable data slots for rental, order, time and selection state. Callers get an instance only
 * through the static inflate or bind factories, which pass R.layout.fragment_deposit_payment to
 * the data binding runtime. The class is abstract, so the object returned is always a concrete
 * subclass that supplies the seven setters. Each getter reads its protected field directly, so it
 * returns null until something assigns that field.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDepositPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView depositPaymentBottonRl;

  @NonNull
  public final StateButton depositPaymentBottonToPay;

  @NonNull
  public final FrameLayout depositPaymentFl;

  @NonNull
  public final TextView depositPaymentMoney;

  @NonNull
  public final TextView depositPaymentState;

  @NonNull
  public final SmartRefreshLayout depositPaymentSwip;

  @NonNull
  public final View depositPaymentTitle;

  @NonNull
  public final RelativeLayout depositPaymentTopCenter;

  @NonNull
  public final LinearLayout depositPaymentTopRl;

  /**
   * Wraps a ViewStub for the no-data view, which is inflated only on demand, so code must check or
   * inflate it before using the inflated view.
   */
  @NonNull
  public final ViewStubProxy depositPaymentViewSubNoData;

  /**
   * Same stub pattern for the no-network view; the two stubs are independent, and either one may
   * stay uninflated.
   */
  @NonNull
  public final ViewStubProxy depositPaymentViewSubNoNet;

  @NonNull
  public final TextView depositPaymentZm;

  @NonNull
  public final RelativeLayout dispatchFee;

  @NonNull
  public final TextView freeNum;

  @NonNull
  public final RelativeLayout gradientBillingRv;

  @NonNull
  public final TextView lookMoreBilling;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderPaymentOverTime;

  @NonNull
  public final TextView orderPaymentPayMoneyNum;

  @NonNull
  public final LinearLayout orderPaymentPayMoneyNumRl;

  @NonNull
  public final TextView orderPaymentPayMoneyTv;

  @NonNull
  public final RelativeLayout orderPaymentTopRl;

  @NonNull
  public final RelativeLayout orderPaymentTopTime;

  @NonNull
  public final TextView orderPaymentTopTimeTv;

  @NonNull
  public final RelativeLayout orderPaymentUseTime;

  @NonNull
  public final RelativeLayout orderPaymentUseType;

  @Bindable
  protected RentalTypeBean mData;

  /**
   * mData and mDate are separate slots of different types (RentalTypeBean and AddOrderResp), and
   * their names differ by one letter, so the wrong setter binds the wrong object.
   */
  @Bindable
  protected AddOrderResp mDate;

  @Bindable
  protected ShortRentUsingDetailResp mOrderBean;

  @Bindable
  protected String mOverTime;

  /**
   * Boolean and Integer are boxed, so mSelect, mSelectZm and mType can be null; unboxing them
   * without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected Boolean mSelectZm;

  @Bindable
  protected Integer mType;

  /**
   * Takes the located views in a fixed parameter order and stores each one; _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding, which uses the count to size its table of
   * observed fields.
   */
  protected FragmentDepositPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView depositPaymentBottonRl, StateButton depositPaymentBottonToPay,
      FrameLayout depositPaymentFl, TextView depositPaymentMoney, TextView depositPaymentState,
      SmartRefreshLayout depositPaymentSwip, View depositPaymentTitle,
      RelativeLayout depositPaymentTopCenter, LinearLayout depositPaymentTopRl,
      ViewStubProxy depositPaymentViewSubNoData, ViewStubProxy depositPaymentViewSubNoNet,
      TextView depositPaymentZm, RelativeLayout dispatchFee, TextView freeNum,
      RelativeLayout gradientBillingRv, TextView lookMoreBilling, TextView moneyTv,
      TextView orderPaymentOverTime, TextView orderPaymentPayMoneyNum,
      LinearLayout orderPaymentPayMoneyNumRl, TextView orderPaymentPayMoneyTv,
      RelativeLayout orderPaymentTopRl, RelativeLayout orderPaymentTopTime,
      TextView orderPaymentTopTimeTv, RelativeLayout orderPaymentUseTime,
      RelativeLayout orderPaymentUseType) {
    // The base constructor runs first; the assignments after it only record references and change
    // no view state.
    super(_bindingComponent, _root, _localFieldCount);
    this.depositPaymentBottonRl = depositPaymentBottonRl;
    this.depositPaymentBottonToPay = depositPaymentBottonToPay;
    this.depositPaymentFl = depositPaymentFl;
    this.depositPaymentMoney = depositPaymentMoney;
    this.depositPaymentState = depositPaymentState;
    this.depositPaymentSwip = depositPaymentSwip;
    this.depositPaymentTitle = depositPaymentTitle;
    this.depositPaymentTopCenter = depositPaymentTopCenter;
    this.depositPaymentTopRl = depositPaymentTopRl;
    this.depositPaymentViewSubNoData = depositPaymentViewSubNoData;
    this.depositPaymentViewSubNoNet = depositPaymentViewSubNoNet;
    this.depositPaymentZm = depositPaymentZm;
    this.dispatchFee = dispatchFee;
    this.freeNum = freeNum;
    this.gradientBillingRv = gradientBillingRv;
    this.lookMoreBilling = lookMoreBilling;
    this.moneyTv = moneyTv;
    this.orderPaymentOverTime = orderPaymentOverTime;
    this.orderPaymentPayMoneyNum = orderPaymentPayMoneyNum;
    this.orderPaymentPayMoneyNumRl = orderPaymentPayMoneyNumRl;
    this.orderPaymentPayMoneyTv = orderPaymentPayMoneyTv;
    this.orderPaymentTopRl = orderPaymentTopRl;
    this.orderPaymentTopTime = orderPaymentTopTime;
    this.orderPaymentTopTimeTv = orderPaymentTopTimeTv;
    this.orderPaymentUseTime = orderPaymentUseTime;
    this.orderPaymentUseType = orderPaymentUseType;
  }

  /**
   * The setters are abstract, and each getter beside one only returns the protected field, with no
   * fallback or copy.
   */
  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  public abstract void setDate(@Nullable AddOrderResp date);

  @Nullable
  public AddOrderResp getDate() {
    return mDate;
  }

  public abstract void setOrderBean(@Nullable ShortRentUsingDetailResp orderBean);

  @Nullable
  public ShortRentUsingDetailResp getOrderBean() {
    return mOrderBean;
  }

  public abstract void setOverTime(@Nullable String overTime);

  @Nullable
  public String getOverTime() {
    return mOverTime;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setSelectZm(@Nullable Boolean selectZm);

  @Nullable
  public Boolean getSelectZm() {
    return mSelectZm;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Uses the default DataBindingComponent installed through DataBindingUtil, which is null unless
   * the app has set one.
   */
  @NonNull
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and adds it only when attachToRoot is true;
    // a non-null root with attachToRoot false still supplies layout params.
    return ViewDataBinding.<FragmentDepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_deposit_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root view gets no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentDepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_deposit_payment, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentDepositPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified bind resolves to ViewDataBinding's protected static bind(Object, View,
    // int), not to the overloads here, because only that method takes (component, view, layoutId)
    // in this order.
    return (FragmentDepositPaymentBinding)bind(component, view, R.layout.fragment_deposit_payment);
  }
}
