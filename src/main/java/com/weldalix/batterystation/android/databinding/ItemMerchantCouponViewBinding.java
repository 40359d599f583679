/*
 * Declares the binding contract for the layout item_merchant_coupon_view. It holds thirteen of
 * that layout's views as final fields and one MerchantCouponResp variable, mData. Instances come
 * from the inflate or bind factories, which all resolve to ViewDataBinding with that layout id.
 * setData is abstract and left to a subclass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MerchantCouponResp;

public abstract class ItemMerchantCouponViewBinding extends ViewDataBinding {
  /**
   * barrier and barrier2 are ConstraintLayout helpers that position other views relative to the
   * edges of referenced views; they show no text themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fh2;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout moneyCl;

  @NonNull
  public final TextView moneyNum2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView roles;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView useGoods;

  @Bindable
  protected MerchantCouponResp mData;

  /**
   * Each argument is assigned to the field of the same name. Passing views in a different order
   * would bind the wrong widgets with no compile error wherever the types match.
   */
  protected ItemMerchantCouponViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, TextView desc, TextView fh2,
      View line, ConstraintLayout moneyCl, TextView moneyNum2, TextView name, TextView role,
      TextView roles, TextView tag, TextView time, TextView useGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.desc = desc;
    this.fh2 = fh2;
    this.line = line;
    this.moneyCl = moneyCl;
    this.moneyNum2 = moneyNum2;
    this.name = name;
    this.role = role;
    this.roles = roles;
    this.tag = tag;
    this.time = time;
    this.useGoods = useGoods;
  }

  public abstract void setData(@Nullable MerchantCouponResp data);

  @Nullable
  public MerchantCouponResp getData() {
    return mData;
  }

  @NonNull
  public static ItemMerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the layout id to inflateInternal; the other overloads reach
    // them with DataBindingUtil's default component.
    return ViewDataBinding.<ItemMerchantCouponViewBinding>inflateInternal(inflater, R.layout.item_merchant_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantCouponViewBinding>inflateInternal(inflater, R.layout.item_merchant_coupon_view, null, false, component);
  }

  public static ItemMerchantCouponViewBinding bind(@NonNull View view) {
    // Use this on a view inflated from item_merchant_coupon_view, because the base bind is
    // resolved by that layout id and its result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantCouponViewBinding)bind(component, view, R.layout.item_merchant_coupon_view);
  }
}
