/*
 * Declares typed handles for the fragment_rent_car_refund layout along with its three layout
 * variables: the deposit response, the refund presenter and the selected pay type. The getters
 * read the protected fields directly, while the setters are abstract and left to the implementing
 * class, so every update goes through it. Every inflate overload ends in inflateInternal with the
 * layout id, and both bind overloads look up the binding from an existing root view.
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
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentRentCarRefundBinding extends ViewDataBinding {
  /**
   * A plain View, not a TextView, so only generic view properties can be reached through it.
   */
  @NonNull
  public final View rCRPayWayNo;

  @NonNull
  public final TextView rCRWayTv;

  @NonNull
  public final TextView rentCarReason;

  @NonNull
  public final StateButton rentCarRefundBtn;

  /**
   * The included title layout, exposed as its own binding.
   */
  @NonNull
  public final BaseTitleLayoutBinding rentCarRefundTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Filled only through setDate; until then it stays null, so getDate returns null too.
   */
  @Bindable
  protected QueryDepositResp mDate;

  @Bindable
  protected RentCarRefundPresenter mPresenter;

  /**
   * A boxed Integer, so null is a valid value, distinct from every pay-type number.
   */
  @Bindable
  protected Integer mSelectPayType;

  /**
   * The fields are final and bound once to the mapped views.
   */
  protected FragmentRentCarRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rCRPayWayNo, TextView rCRWayTv, TextView rentCarReason, StateButton rentCarRefundBtn,
      BaseTitleLayoutBinding rentCarRefundTitle, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rCRPayWayNo = rCRPayWayNo;
    this.rCRWayTv = rCRWayTv;
    this.rentCarReason = rentCarReason;
    this.rentCarRefundBtn = rentCarRefundBtn;
    this.rentCarRefundTitle = rentCarRefundTitle;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Abstract, so the implementing class decides how storing the value updates the layout.
   */
  public abstract void setDate(@Nullable QueryDepositResp Date);

  @Nullable
  public QueryDepositResp getDate() {
    return mDate;
  }

  public abstract void setPresenter(@Nullable RentCarRefundPresenter Presenter);

  @Nullable
  public RentCarRefundPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectPayType(@Nullable Integer SelectPayType);

  @Nullable
  public Integer getSelectPayType() {
    return mSelectPayType;
  }

  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps app-wide adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and layout params that depend on a parent
    // are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarRefundBinding>inflateInternal(inflater, R.layout.fragment_rent_car_refund, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the work; the non-deprecated ones call into them.
    return ViewDataBinding.<FragmentRentCarRefundBinding>inflateInternal(inflater, R.layout.fragment_rent_car_refund, root, attachToRoot, component);
  }

  public static FragmentRentCarRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns ViewDataBinding.
    return (FragmentRentCarRefundBinding)bind(component, view, R.layout.fragment_rent_car_refund);
  }
}
