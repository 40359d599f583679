/*
 * Declares the views of the fragment_riding layout as public fields, plus a bindable
 * ShortRentUsingDetailResp that a subclass sets through setDate. The constructor only stores the
 * views the binding machinery found in the inflated layout, in a fixed parameter order. The static
 * inflate and bind methods all pass R.layout.fragment_riding to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component, and the deprecated ones take the
 * component explicitly.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete subclass supplies setDate and the binding logic, while callers use this
 * type's fields and factory methods.
 */
public abstract class FragmentRidingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg3Iv;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final TextView carSnTv;

  @NonNull
  public final TextView carSnTv1;

  @NonNull
  public final TextView chargeModeTv;

  @NonNull
  public final ConstraintLayout controlCL;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView openBleNoticeTv;

  @NonNull
  public final TextView overBatter;

  @NonNull
  public final TextView overBatterTv;

  @NonNull
  public final TextView overDistance;

  @NonNull
  public final TextView overDistanceTv;

  @NonNull
  public final TextView overRangeNoticeTv;

  @NonNull
  public final Button ridingOpenCabin;

  @NonNull
  public final TextView ridingOpenCabinTv;

  /**
   * Receives its adapter and items from outside this class; nothing here populates it.
   */
  @NonNull
  public final RecyclerView ridingRv;

  @NonNull
  public final Button ridingStartCar;

  @NonNull
  public final TextView ridingStartCarTv;

  @NonNull
  public final Button ridingStopCar;

  @NonNull
  public final TextView ridingStopCarTv;

  @NonNull
  public final TextView ridingStopUseCar;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, wrapping part of the riding
   * screen.
   */
  @NonNull
  public final SmartRefreshLayout ridingSwip;

  @NonNull
  public final TextView ridingToBackPoint;

  @NonNull
  public final TextView ridingUseMoney;

  @NonNull
  public final ImageView ridingUseMoneyTitleIv;

  @NonNull
  public final TextView ridingUseMoneyTitleTv;

  @NonNull
  public final TextView ridingUseMoneyTv;

  @NonNull
  public final TextView ridingUseMoneyTv1;

  @NonNull
  public final View ridingUseMoneyV;

  @NonNull
  public final TextView ridingUseTimeTitleTv;

  @NonNull
  public final TextView ridingUseTimeTv;

  /**
   * ViewStubProxy wraps the layout's ViewStub. The real view exists only after the stub is
   * inflated, which happens outside this class.
   */
  @NonNull
  public final ViewStubProxy ridingViewSub;

  /**
   * A second stub, separate from ridingViewSub, so each can be inflated on its own.
   */
  @NonNull
  public final ViewStubProxy ridingViewSubNoData;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final ConstraintLayout titleCl2;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView tv;

  @Bindable
  protected ShortRentUsingDetailResp mDate;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The view parameters
   * must arrive in this exact order, because each is stored into the field of the same name.
   */
  protected FragmentRidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bg3Iv, ConstraintLayout btnCl, TextView carSnTv,
      TextView carSnTv1, TextView chargeModeTv, ConstraintLayout controlCL, View line4,
      TextView openBleNoticeTv, TextView overBatter, TextView overBatterTv, TextView overDistance,
      TextView overDistanceTv, TextView overRangeNoticeTv, Button ridingOpenCabin,
      TextView ridingOpenCabinTv, RecyclerView ridingRv, Button ridingStartCar,
      TextView ridingStartCarTv, Button ridingStopCar, TextView ridingStopCarTv,
      TextView ridingStopUseCar, SmartRefreshLayout ridingSwip, TextView ridingToBackPoint,
      TextView ridingUseMoney, ImageView ridingUseMoneyTitleIv, TextView ridingUseMoneyTitleTv,
      TextView ridingUseMoneyTv, TextView ridingUseMoneyTv1, View ridingUseMoneyV,
      TextView ridingUseTimeTitleTv, TextView ridingUseTimeTv, ViewStubProxy ridingViewSub,
      ViewStubProxy ridingViewSubNoData, TextView title, ConstraintLayout titleCl,
      ConstraintLayout titleCl2, ImageView topBgIv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bg3Iv = bg3Iv;
    this.btnCl = btnCl;
    this.carSnTv = carSnTv;
    this.carSnTv1 = carSnTv1;
    this.chargeModeTv = chargeModeTv;
    this.controlCL = controlCL;
    this.line4 = line4;
    this.openBleNoticeTv = openBleNoticeTv;
    this.overBatter = overBatter;
    this.overBatterTv = overBatterTv;
    this.overDistance = overDistance;
    this.overDistanceTv = overDistanceTv;
    this.overRangeNoticeTv = overRangeNoticeTv;
    this.ridingOpenCabin = ridingOpenCabin;
    this.ridingOpenCabinTv = ridingOpenCabinTv;
    this.ridingRv = ridingRv;
    this.ridingStartCar = ridingStartCar;
    this.ridingStartCarTv = ridingStartCarTv;
    this.ridingStopCar = ridingStopCar;
    this.ridingStopCarTv = ridingStopCarTv;
    this.ridingStopUseCar = ridingStopUseCar;
    this.ridingSwip = ridingSwip;
    this.ridingToBackPoint = ridingToBackPoint;
    this.ridingUseMoney = ridingUseMoney;
    this.ridingUseMoneyTitleIv = ridingUseMoneyTitleIv;
    this.ridingUseMoneyTitleTv = ridingUseMoneyTitleTv;
    this.ridingUseMoneyTv = ridingUseMoneyTv;
    this.ridingUseMoneyTv1 = ridingUseMoneyTv1;
    this.ridingUseMoneyV = ridingUseMoneyV;
    this.ridingUseTimeTitleTv = ridingUseTimeTitleTv;
    this.ridingUseTimeTv = ridingUseTimeTv;
    this.ridingViewSub = ridingViewSub;
    this.ridingViewSubNoData = ridingViewSubNoData;
    this.title = title;
    this.titleCl = titleCl;
    this.titleCl2 = titleCl2;
    this.topBgIv = topBgIv;
    this.tv = tv;
  }

  /**
   * Storing the value and scheduling a rebind are left to the implementing subclass.
   */
  public abstract void setDate(@Nullable ShortRentUsingDetailResp Date);

  @Nullable
  public ShortRentUsingDetailResp getDate() {
    return mDate;
  }

  @NonNull
  public static FragmentRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_riding layout; the returned binding is tied to that
   * existing view.
   */
  public static FragmentRidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the cast relies on ViewDataBinding creating
    // the binding class registered for that layout.
    return ViewDataBinding.<FragmentRidingBinding>inflateInternal(inflater, R.layout.fragment_riding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentRidingBinding>inflateInternal(inflater, R.layout.fragment_riding, null, false, component);
  }

  @Deprecated
  public static FragmentRidingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_riding layout id and casts the result to
    // this type.
    return (FragmentRidingBinding)bind(component, view, R.layout.fragment_riding);
  }
}
