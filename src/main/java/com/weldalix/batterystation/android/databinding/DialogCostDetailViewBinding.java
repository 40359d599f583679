/*
 * Declares the views and bindable variables of the cost-detail dialog layout for a data-binding
 * subclass to fill and evaluate. The protected constructor takes each view already found in the
 * inflated layout and stores it in a final field. The @Bindable fields hold order, coupon,
 * deposit, fee and flag values that only subclass setters assign; the getters here just return
 * them. The static inflate and bind overloads supply the default binding component when none is
 * given, then reach inflateInternal or the library's bind with R.layout.dialog_cost_detail_view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CostDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;

public abstract class DialogCostDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final TextView couponSizeTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView depositExpenseNumTv;

  @NonNull
  public final TextView depositExpenseTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView energyCharge;

  @NonNull
  public final TextView energyChargeNumTv;

  @NonNull
  public final TextView haveDepositNumTv;

  @NonNull
  public final TextView haveDepositTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView orderTotalNnmTv;

  @NonNull
  public final TextView payDepositNumTv;

  @NonNull
  public final TextView payDepositTv;

  @NonNull
  public final TextView payNumNumTv;

  @NonNull
  public final TextView payNumTv;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final TextView payOrderSureContract;

  @NonNull
  public final TextView payOrderSureTv;

  @NonNull
  public final ImageView readButtonCheck;

  @NonNull
  public final TextView rentExpenseNumTv;

  @NonNull
  public final TextView rentExpenseTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView totalDayTv;

  @NonNull
  public final TextView unitTv;

  @Bindable
  protected OrderDetailBean mBean;

  /**
   * Numbers and flags are boxed types and may be null, so code that unboxes a getter result (for
   * example `getCouponAmount() + 1`) throws NullPointerException before any value is set.
   */
  @Bindable
  protected Double mCouponAmount;

  @Bindable
  protected Integer mCouponCount;

  @Bindable
  protected CostDetailsBean mData;

  @Bindable
  protected String mDepositExpenseNum;

  @Bindable
  protected Double mEnergyCharge;

  @Bindable
  protected String mHaveDepositNum;

  @Bindable
  protected Boolean mIsReadContract;

  @Bindable
  protected Boolean mNeedPayBtn;

  @Bindable
  protected String mNumString;

  @Bindable
  protected String mPayDepositNum;

  @Bindable
  protected String mPayNumNum;

  @Bindable
  protected String mRentExpenseNum;

  @Bindable
  protected ScooterDetailResp mScooterDetailResp;

  @Bindable
  protected Boolean mSelectUseDeposit;

  @Bindable
  protected Boolean mSelectUseZm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored positionally, so a
   * subclass must pass them in exactly this parameter order; swapping two TextView arguments would
   * compile and silently bind the wrong views.
   */
  protected DialogCostDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView couponCountTv, TextView couponSizeTv, TextView couponTv,
      TextView depositExpenseNumTv, TextView depositExpenseTv, TextView detailTv,
      TextView energyCharge, TextView energyChargeNumTv, TextView haveDepositNumTv,
      TextView haveDepositTv, View line, LinearLayout linearLayout, NestedScrollView nsv,
      TextView orderTotalNnmTv, TextView payDepositNumTv, TextView payDepositTv,
      TextView payNumNumTv, TextView payNumTv, CardView payOrderBtn,
      TextView payOrderSureContract, TextView payOrderSureTv, ImageView readButtonCheck,
      TextView rentExpenseNumTv, TextView rentExpenseTv, TextView textView25, TextView totalDayTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.couponCountTv = couponCountTv;
    this.couponSizeTv = couponSizeTv;
    this.couponTv = couponTv;
    this.depositExpenseNumTv = depositExpenseNumTv;
    this.depositExpenseTv = depositExpenseTv;
    this.detailTv = detailTv;
    this.energyCharge = energyCharge;
    this.energyChargeNumTv = energyChargeNumTv;
    this.haveDepositNumTv = haveDepositNumTv;
    this.haveDepositTv = haveDepositTv;
    this.line = line;
    this.linearLayout = linearLayout;
    this.nsv = nsv;
    this.orderTotalNnmTv = orderTotalNnmTv;
    this.payDepositNumTv = payDepositNumTv;
    this.payDepositTv = payDepositTv;
    this.payNumNumTv = payNumNumTv;
    this.payNumTv = payNumTv;
    this.payOrderBtn = payOrderBtn;
    this.payOrderSureContract = payOrderSureContract;
    this.payOrderSureTv = payOrderSureTv;
    this.readButtonCheck = readButtonCheck;
    this.rentExpenseNumTv = rentExpenseNumTv;
    this.rentExpenseTv = rentExpenseTv;
    this.textView25 = textView25;
    this.totalDayTv = totalDayTv;
    this.unitTv = unitTv;
  }

  /**
   * Each setter is abstract, which leaves storing the value and scheduling the rebind that
   * refreshes the views to the subclass. Each getter reads the stored field directly and triggers
   * no evaluation.
   */
  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  public abstract void setCouponAmount(@Nullable Double couponAmount);

  @Nullable
  public Double getCouponAmount() {
    return mCouponAmount;
  }

  public abstract void setCouponCount(@Nullable Integer couponCount);

  @Nullable
  public Integer getCouponCount() {
    return mCouponCount;
  }

  public abstract void setData(@Nullable CostDetailsBean data);

  @Nullable
  public CostDetailsBean getData() {
    return mData;
  }

  public abstract void setDepositExpenseNum(@Nullable String depositExpenseNum);

  @Nullable
  public String getDepositExpenseNum() {
    return mDepositExpenseNum;
  }

  public abstract void setEnergyCharge(@Nullable Double energyCharge);

  @Nullable
  public Double getEnergyCharge() {
    return mEnergyCharge;
  }

  public abstract void setHaveDepositNum(@Nullable String haveDepositNum);

  @Nullable
  public String getHaveDepositNum() {
    return mHaveDepositNum;
  }

  public abstract void setIsReadContract(@Nullable Boolean isReadContract);

  @Nullable
  public Boolean getIsReadContract() {
    return mIsReadContract;
  }

  public abstract void setNeedPayBtn(@Nullable Boolean needPayBtn);

  @Nullable
  public Boolean getNeedPayBtn() {
    return mNeedPayBtn;
  }

  public abstract void setNumString(@Nullable String numString);

  @Nullable
  public String getNumString() {
    return mNumString;
  }

  public abstract void setPayDepositNum(@Nullable String payDepositNum);

  @Nullable
  public String getPayDepositNum() {
    return mPayDepositNum;
  }

  public abstract void setPayNumNum(@Nullable String payNumNum);

  @Nullable
  public String getPayNumNum() {
    return mPayNumNum;
  }

  public abstract void setRentExpenseNum(@Nullable String rentExpenseNum);

  @Nullable
  public String getRentExpenseNum() {
    return mRentExpenseNum;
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

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated four-argument
   * overload, which does the inflation.
   */
  @NonNull
  public static DialogCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCostDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its layout parameters are not computed
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogCostDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation: inflateInternal inflates dialog_cost_detail_view and returns the
    // binding made for it, typed by the explicit type argument.
    return ViewDataBinding.<DialogCostDetailViewBinding>inflateInternal(inflater, R.layout.dialog_cost_detail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogCostDetailViewBinding>inflateInternal(inflater, R.layout.dialog_cost_detail_view, null, false, component);
  }

  @Deprecated
  public static DialogCostDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast succeeds only if the
    // returned binding was made for that layout.
    return (DialogCostDetailViewBinding)bind(component, view, R.layout.dialog_cost_detail_view);
  }
}
