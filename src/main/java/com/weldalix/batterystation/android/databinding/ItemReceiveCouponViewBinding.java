/*
 * Declares the view holder for a coupon row: seven views, one of them a Button, supplied by a
 * generated subclass, plus a bindable ReceiveCouponBean whose setter that subclass implements. The
 * static inflate and bind factories all target layout item_receive_coupon_view. Overloads without
 * a component argument delegate to the matching overload with DataBindingUtil's default component,
 * and the rest call ViewDataBinding.inflateInternal or the base bind.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

public abstract class ItemReceiveCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView canUseGoods;

  @NonNull
  public final TextView cantGetIt;

  @NonNull
  public final Button getIt;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextGetId;

  @NonNull
  public final TextView symbol;

  /**
   * This is null until setData is called, and getData simply returns it.
   */
  @Bindable
  protected ReceiveCouponBean mData;

  /**
   * The views are assigned once here and are final, so they stay tied to the inflated root for the
   * life of the binding.
   */
  protected ItemReceiveCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canUseGoods, TextView cantGetIt, Button getIt, TextView moneyNum, TextView name,
      TextView nextGetId, TextView symbol) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.canUseGoods = canUseGoods;
    this.cantGetIt = cantGetIt;
    this.getIt = getIt;
    this.moneyNum = moneyNum;
    this.name = name;
    this.nextGetId = nextGetId;
    this.symbol = symbol;
  }

  public abstract void setData(@Nullable ReceiveCouponBean data);

  @Nullable
  public ReceiveCouponBean getData() {
    return mData;
  }

  @NonNull
  public static ItemReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root is not attached and gets no parent layout
    // params.
    return (ItemReceiveCouponViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_coupon_view, null, false, component);
  }

  @NonNull
  public static ItemReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still describes the inflated layout, not root.
    return (ItemReceiveCouponViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_coupon_view, root, attachToRoot, component);
  }

  public static ItemReceiveCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveCouponViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_receive_coupon_view layout.
    return (ItemReceiveCouponViewBinding)bind(component, view, R.layout.item_receive_coupon_view);
  }
}
