/*
 * Declares the binding for the item_detail_basic_fee_aging_title_view layout, holding its
 * ConstraintLayout and title TextView plus the OrderDetailBean and InstallmentDetailsBean
 * variables. The component-less inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts give this layout's resource id to
 * ViewDataBinding, which builds the concrete ItemDetailBasicFeeAgingTitleViewBindingImpl. Callers
 * inflate or bind first, then set the variables through the abstract setters.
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

public abstract class ItemDetailBasicFeeAgingTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView titleTv;

  /**
   * Read by the subclass when it fills the views; written only through setBean.
   */
  @Bindable
  protected OrderDetailBean mBean;

  /**
   * Held for getData; the subclass setter stores it without scheduling a redraw.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  protected ItemDetailBasicFeeAgingTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which also subscribes to the bean so later field changes redraw
   * the views.
   */
  public abstract void setBean(@Nullable OrderDetailBean bean);

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  public abstract void setData(@Nullable InstallmentDetailsBean data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot returns the inflated view detached, leaving the caller (for
    // example a list adapter) to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBasicFeeAgingTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBasicFeeAgingTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailBasicFeeAgingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, layout parameters from a parent are not applied to the
    // root view.
    return ViewDataBinding.<ItemDetailBasicFeeAgingTitleViewBinding>inflateInternal(inflater, R.layout.item_detail_basic_fee_aging_title_view, null, false, component);
  }

  public static ItemDetailBasicFeeAgingTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBasicFeeAgingTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when that view came from this same
    // layout.
    return (ItemDetailBasicFeeAgingTitleViewBinding)bind(component, view, R.layout.item_detail_basic_fee_aging_title_view);
  }
}
