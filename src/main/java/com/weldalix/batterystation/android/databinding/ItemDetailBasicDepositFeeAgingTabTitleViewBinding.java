/*
 * Declares the views and bindable variables of the
 * item_detail_basic_deposit_fee_aging_tab_title_view layout, along with the static entry points
 * that inflate or bind it. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which hand the layout id to the library.
 * setData and setBean are left to the generated subclass.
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

public abstract class ItemDetailBasicDepositFeeAgingTabTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView periodsNum;

  @NonNull
  public final TextView rentNum;

  @NonNull
  public final TextView status;

  /**
   * Installment bean last stored by setData; getData returns it as it was stored.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  /**
   * Order bean last stored by setBean; getBean returns it as it was stored.
   */
  @Bindable
  protected OrderDetailBean mBean;

  /**
   * The local field count is passed to the base class, which sizes its change tracking by it; the
   * views arrive already resolved from the inflated layout.
   */
  protected ItemDetailBasicDepositFeeAgingTabTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TextView dayNum, TextView periodsNum,
      TextView rentNum, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dayNum = dayNum;
    this.periodsNum = periodsNum;
    this.rentNum = rentNum;
    this.status = status;
  }

  /**
   * Abstract, so the generated implementation decides whether storing the bean also observes it or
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
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicDepositFeeAgingTabTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_deposit_fee_aging_tab_title_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicDepositFeeAgingTabTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_deposit_fee_aging_tab_title_view, null, false, component);
  }

  @Deprecated
  public static ItemDetailBasicDepositFeeAgingTabTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDetailBasicDepositFeeAgingTabTitleViewBinding)bind(component, view, R.layout.item_detail_basic_deposit_fee_aging_tab_title_view);
  }
}
