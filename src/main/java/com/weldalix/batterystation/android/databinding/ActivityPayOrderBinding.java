/*
 * Defines the abstract binding for the activity_pay_order layout. It holds one final, non-null
 * reference for each view with an id, plus nineteen @Bindable protected fields holding the values
 * the layout reads. The static inflate and bind factories hand the layout id and a binding
 * component to ViewDataBinding, which creates the concrete subclass, and that subclass's
 * constructor passes the views back here. Each value has an abstract setter, written by the
 * subclass, and a getter that only returns the protected field. A getter therefore reports
 * whatever the subclass last stored, and each field starts as Java's default null in this class.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is public and final and is assigned exactly once by the constructor, so it can
 * be read right after inflate or bind returns, without a findViewById lookup, and can never be
 * reassigned.
 */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressUsTv;

  @NonNull
  public final TextView bankCarInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one field
   * shows or hides all the bank views together.
   */
  @NonNull
  public final Group bankGroup;

  @NonNull
  public final ImageView bankInfoIn;

  /**
   * A Barrier's position follows the outer edge of the views it references, so views constrained
   * to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView basicFeeTv;

  @NonNull
  public final ImageView bgIm;

  @NonNull
  public final TextView businessHoursTv;

  @NonNull
  public final TextView carGuaranteeCl;

  @NonNull
  public final TextView carGuaranteeFreeTv;

  @NonNull
  public final TextView carGuaranteeTv;

  @NonNull
  public final TextView carMoney;

  @NonNull
  public final TextView carOld;

  @NonNull
  public final TextView carServiceCharge;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final TextView couponSizeTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ConstraintLayout depositCl;

  @NonNull
  public final TextView depositFee;

  @NonNull
  public final RecyclerView depositRv;

  @NonNull
  public final ConstraintLayout depositZmCl;

  @NonNull
  public final ImageView depositZmIv;

  @NonNull
  public final TextView depositZmL;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView energyCharge;

  @NonNull
  public final TextView energyChargeTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView leaseTimeTv;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineV1;

  @NonNull
  public final View lineV11;

  @NonNull
  public final View lineV3;

  @NonNull
  public final View lineV4;

  @NonNull
  public final View lineV5;

  @NonNull
  public final View lineV6;

  @NonNull
  public final View lineV7;

  @NonNull
  public final View lineV9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lookMoreStoreTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final TextView orderCarBatteryType;

  @NonNull
  public final ImageView orderCarLineImg;

  @NonNull
  public final TextView orderCarMode;

  @NonNull
  public final TextView orderCarName;

  @NonNull
  public final TextView orderTotalNnmTv;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final NestedScrollView payOrderNsv;

  @NonNull
  public final TextView payOrderSureContract;

  @NonNull
  public final TextView payOrderSureTv;

  /**
   * ViewStubProxy wraps a ViewStub, and the real view exists only once the stub is inflated. Check
   * isInflated() before using getRoot() or getBinding(), which stay null until then.
   */
  @NonNull
  public final ViewStubProxy payOrderViewSub;

  /**
   * A second stub, separate from payOrderViewSub; each proxy tracks its own inflation state, so
   * inflating one leaves the other untouched.
   */
  @NonNull
  public final ViewStubProxy payOrderViewSubNoData;

  @NonNull
  public final LinearLayout payUseCarContract;

  @NonNull
  public final TextView perfectBankInfo;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView protocolInfo;

  @NonNull
  public final ImageView readButtonCheck;

  @NonNull
  public final RecyclerView rentFeeRv;

  @NonNull
  public final TextView rightDepositTv;

  /**
   * Another Group; changing its visibility changes every view in the rights-deposit set at once,
   * overriding the visibility set on those views one by one.
   */
  @NonNull
  public final Group rightsDepositGroup;

  @NonNull
  public final ImageView rightsDepositImg;

  @NonNull
  public final TextView rightsDepositLog;

  @NonNull
  public final TextView rightsDepositNum;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storePhoneTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView unitTv;

  /**
   * A Guideline draws nothing; it only gives other views a fixed line to constrain against.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final TextView withhold;

  @NonNull
  public final SwitchView withholdBtn;

  @NonNull
  public final ImageView withholdIv;

  @NonNull
  public final TextView zmFullTv;

  @NonNull
  public final TextView zmTv;

  @Bindable
  protected Double mCouponAmount;

  /**
   * Boxed Integer: a caller that unboxes getCouponCount() must handle null first, since unboxing
   * null throws NullPointerException.
   */
  @Bindable
  protected Integer mCouponCount;

  @Bindable
  protected Double mDepositFee;

  @Bindable
  protected Double mEnergyCharge;

  @Bindable
  protected Integer mGetCarWay;

  @Bindable
  protected Double mHaveDepositFee;

  /**
   * Boolean has three states here: TRUE, FALSE and null, so an if on the unboxed getter result
   * throws when nothing has been set.
   */
  @Bindable
  protected Boolean mIsOpenWithhold;

  @Bindable
  protected Boolean mIsReadContract;

  /**
   * Same null rule as the other boxed fields: a count read through getNumMouth() can be null
   * before its setter runs.
   */
  @Bindable
  protected Integer mNumMouth;

  @Bindable
  protected Double mOrderFee;

  @Bindable
  protected Double mOrderTotalFee;

  @Bindable
  protected Boolean mRenew;

  @Bindable
  protected RentalTypeBean mRentalTypeBean;

  @Bindable
  protected Double mRightsTotalDepositFee;

  @Bindable
  protected Boolean mRightsUser;

  @Bindable
  protected ScooterDetailResp mScooterDetailResp;

  @Bindable
  protected Boolean mSelectUseDeposit;

  @Bindable
  protected Boolean mSelectUseZm;

  @Bindable
  protected StorePointsBean mStorePointData;

  /**
   * The subclass calls this with views taken from the inflated tree. Many parameters share the
   * type TextView, so swapping two arguments still compiles but binds the wrong view to a field.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressUsTv, TextView bankCarInfo, Group bankGroup, ImageView bankInfoIn,
      Barrier barrier, TextView basicFeeTv, ImageView bgIm, TextView businessHoursTv,
      TextView carGuaranteeCl, TextView carGuaranteeFreeTv, TextView carGuaranteeTv,
      TextView carMoney, TextView carOld, TextView carServiceCharge, TextView couponCountTv,
      TextView couponSizeTv, TextView couponTv, ConstraintLayout depositCl, TextView depositFee,
      RecyclerView depositRv, ConstraintLayout depositZmCl, ImageView depositZmIv,
      TextView depositZmL, TextView detailTv, TextView energyCharge, TextView energyChargeTv,
      ImageView imgBack, TextView leaseTimeTv, View line2, View lineV1, View lineV11, View lineV3,
      View lineV4, View lineV5, View lineV6, View lineV7, View lineV9, LinearLayout linearLayout,
      TextView lookMoreStoreTv, MagicIndicator magicIndicator, TextView navigationTv,
      TextView orderCarBatteryType, ImageView orderCarLineImg, TextView orderCarMode,
      TextView orderCarName, TextView orderTotalNnmTv, CardView payOrderBtn,
      NestedScrollView payOrderNsv, TextView payOrderSureContract, TextView payOrderSureTv,
      ViewStubProxy payOrderViewSub, ViewStubProxy payOrderViewSubNoData,
      LinearLayout payUseCarContract, TextView perfectBankInfo, TextView protocol,
      TextView protocolInfo, ImageView readButtonCheck, RecyclerView rentFeeRv,
      TextView rightDepositTv, Group rightsDepositGroup, ImageView rightsDepositImg,
      TextView rightsDepositLog, TextView rightsDepositNum, TextView storeNameTv,
      TextView storePhoneTv, TextView textView25, TextView textView27, RelativeLayout titleRl,
      LinearLayout topLl, TextView unitTv, Guideline verticalGuideline, TextView withhold,
      SwitchView withholdBtn, ImageView withholdIv, TextView zmFullTv, TextView zmTv) {
    // super must run first: _localFieldCount sizes ViewDataBinding's table of observed local
    // fields, and the root view and component are registered before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressUsTv = addressUsTv;
    this.bankCarInfo = bankCarInfo;
    this.bankGroup = bankGroup;
    this.bankInfoIn = bankInfoIn;
    this.barrier = barrier;
    this.basicFeeTv = basicFeeTv;
    this.bgIm = bgIm;
    this.businessHoursTv = businessHoursTv;
    this.carGuaranteeCl = carGuaranteeCl;
    this.carGuaranteeFreeTv = carGuaranteeFreeTv;
    this.carGuaranteeTv = carGuaranteeTv;
    this.carMoney = carMoney;
    this.carOld = carOld;
    this.carServiceCharge = carServiceCharge;
    this.couponCountTv = couponCountTv;
    this.couponSizeTv = couponSizeTv;
    this.couponTv = couponTv;
    this.depositCl = depositCl;
    this.depositFee = depositFee;
    this.depositRv = depositRv;
    this.depositZmCl = depositZmCl;
    this.depositZmIv = depositZmIv;
    this.depositZmL = depositZmL;
    this.detailTv = detailTv;
    this.energyCharge = energyCharge;
    this.energyChargeTv = energyChargeTv;
    this.imgBack = imgBack;
    this.leaseTimeTv = leaseTimeTv;
    this.line2 = line2;
    this.lineV1 = lineV1;
    this.lineV11 = lineV11;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.lineV6 = lineV6;
    this.lineV7 = lineV7;
    this.lineV9 = lineV9;
    this.linearLayout = linearLayout;
    this.lookMoreStoreTv = lookMoreStoreTv;
    this.magicIndicator = magicIndicator;
    this.navigationTv = navigationTv;
    this.orderCarBatteryType = orderCarBatteryType;
    this.orderCarLineImg = orderCarLineImg;
    this.orderCarMode = orderCarMode;
    this.orderCarName = orderCarName;
    this.orderTotalNnmTv = orderTotalNnmTv;
    this.payOrderBtn = payOrderBtn;
    this.payOrderNsv = payOrderNsv;
    this.payOrderSureContract = payOrderSureContract;
    this.payOrderSureTv = payOrderSureTv;
    this.payOrderViewSub = payOrderViewSub;
    this.payOrderViewSubNoData = payOrderViewSubNoData;
    this.payUseCarContract = payUseCarContract;
    this.perfectBankInfo = perfectBankInfo;
    this.protocol = protocol;
    this.protocolInfo = protocolInfo;
    this.readButtonCheck = readButtonCheck;
    this.rentFeeRv = rentFeeRv;
    this.rightDepositTv = rightDepositTv;
    this.rightsDepositGroup = rightsDepositGroup;
    this.rightsDepositImg = rightsDepositImg;
    this.rightsDepositLog = rightsDepositLog;
    this.rightsDepositNum = rightsDepositNum;
    this.storeNameTv = storeNameTv;
    this.storePhoneTv = storePhoneTv;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.titleRl = titleRl;
    this.topLl = topLl;
    this.unitTv = unitTv;
    this.verticalGuideline = verticalGuideline;
    this.withhold = withhold;
    this.withholdBtn = withholdBtn;
    this.withholdIv = withholdIv;
    this.zmFullTv = zmFullTv;
    this.zmTv = zmTv;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the layout rebinds; a null
   * argument is allowed by the annotation.
   */
  public abstract void setCouponAmount(@Nullable Double couponAmount);

  /**
   * Returns the field directly, with no copy or default value, so it is null until the subclass
   * stores a value.
   */
  @Nullable
  public Double getCouponAmount() {
    return mCouponAmount;
  }

  public abstract void setCouponCount(@Nullable Integer couponCount);

  @Nullable
  public Integer getCouponCount() {
    return mCouponCount;
  }

  public abstract void setDepositFee(@Nullable Double depositFee);

  @Nullable
  public Double getDepositFee() {
    return mDepositFee;
  }

  public abstract void setEnergyCharge(@Nullable Double energyCharge);

  @Nullable
  public Double getEnergyCharge() {
    return mEnergyCharge;
  }

  public abstract void setGetCarWay(@Nullable Integer getCarWay);

  @Nullable
  public Integer getGetCarWay() {
    return mGetCarWay;
  }

  public abstract void setHaveDepositFee(@Nullable Double haveDepositFee);

  @Nullable
  public Double getHaveDepositFee() {
    return mHaveDepositFee;
  }

  public abstract void setIsOpenWithhold(@Nullable Boolean isOpenWithhold);

  @Nullable
  public Boolean getIsOpenWithhold() {
    return mIsOpenWithhold;
  }

  public abstract void setIsReadContract(@Nullable Boolean isReadContract);

  @Nullable
  public Boolean getIsReadContract() {
    return mIsReadContract;
  }

  public abstract void setNumMouth(@Nullable Integer numMouth);

  @Nullable
  public Integer getNumMouth() {
    return mNumMouth;
  }

  public abstract void setOrderFee(@Nullable Double orderFee);

  @Nullable
  public Double getOrderFee() {
    return mOrderFee;
  }

  public abstract void setOrderTotalFee(@Nullable Double orderTotalFee);

  @Nullable
  public Double getOrderTotalFee() {
    return mOrderTotalFee;
  }

  public abstract void setRenew(@Nullable Boolean renew);

  @Nullable
  public Boolean getRenew() {
    return mRenew;
  }

  /**
   * Takes the bean by reference; passing null is allowed, and getRentalTypeBean() then returns
   * null.
   */
  public abstract void setRentalTypeBean(@Nullable RentalTypeBean rentalTypeBean);

  @Nullable
  public RentalTypeBean getRentalTypeBean() {
    return mRentalTypeBean;
  }

  public abstract void setRightsTotalDepositFee(@Nullable Double rightsTotalDepositFee);

  @Nullable
  public Double getRightsTotalDepositFee() {
    return mRightsTotalDepositFee;
  }

  public abstract void setRightsUser(@Nullable Boolean rightsUser);

  @Nullable
  public Boolean getRightsUser() {
    return mRightsUser;
  }

  public abstract void setScooterDetailResp(@Nullable ScooterDetailResp scooterDetailResp);

  @Nullable
  public ScooterDetailResp getScooterDetailResp() {
    return mScooterDetailResp;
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

  public abstract void setStorePointData(@Nullable StorePointsBean storePointData);

  @Nullable
  public StorePointsBean getStorePointData() {
    return mStorePointData;
  }

  /**
   * Uses the default binding component and no parent, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root immediately. With false, root only
   * supplies layout params, and the caller adds the view itself.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_pay_order to inflateInternal. The cast holds because the binding
   * mapper picks this class's subclass by that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component instead of inflating a
   * new one.
   */
  public static ActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id, so view must
    // come from activity_pay_order for the cast to match.
    return (ActivityPayOrderBinding)bind(component, view, R.layout.activity_pay_order);
  }
}
