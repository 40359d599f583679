/*
 * Declares the views and bindable variables of the item_detail_basic_fee_aging_tab_title_view
 * layout: a ConstraintLayout, six TextViews, an installment bean and an order bean. The static
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to the library. The generated
 * subclass supplies setData and setBean.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

public abstract class ItemDetailBasicFeeAgingTabTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView couponAmountsTv;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView packageFee;

  @NonNull
  public final TextView periodsNum;

  @NonNull
  public final TextView rentNum;

  @NonNull
  public final TextView status;

  /**
   * Installment bean last stored by setData and returned unchanged by getData.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  /**
   * Order bean last stored by setBean and returned unchanged by getBean.
   */
  @Bindable
  protected OrderDetailBean mBean;

  /**
   * Takes the views already resolved from the layout and passes the local field count to the base
   * class for its change tracking.
   */
  protected ItemDetailBasicFeeAgingTabTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TextView couponAmountsTv, TextView dayNum,
      TextView packageFee, TextView periodsNum, TextView rentNum, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.couponAmountsTv = couponAmountsTv;
    this.dayNum = dayNum;
    this.packageFee = packageFee;
    this.periodsNum = periodsNum;
    this.rentNum = rentNum;
    this.status = status;
  }

  /**
   * Abstract, so the generated implementation decides whether storing the value observes it or
   * schedules a rebind.
   */
  public abstract void setData(@Nullable InstallmentDetailsBean Data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  public abstract void setBean(@Nullable OrderDetailBean Bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemDetailBasicFeeAgingTabTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ItemDetailBasicFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout rather than creating a new one.
   */
  public static ItemDetailBasicFeeAgingTabTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailBasicFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicFeeAgingTabTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_tab_title_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailBasicFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicFeeAgingTabTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_tab_title_view, null, false, component);
  }

  @Deprecated
  public static ItemDetailBasicFeeAgingTabTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDetailBasicFeeAgingTabTitleViewBinding)bind(component, view, R.layout.item_detail_basic_fee_aging_tab_title_view);
  }
}
