/*
 * Declares the binding contract for the layout item_long_rent_car_ecommend_tv_2. It exposes that
 * layout's two TextViews as final fields and holds one observable ReceiveCouponBean variable,
 * mData. Callers get an instance from one of the inflate or bind factories, which all reach
 * ViewDataBinding with the same layout id, and then call setData. The concrete subclass turns
 * setData into a rebind.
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
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

public abstract class ItemLongRentCarEcommendTv2Binding extends ViewDataBinding {
  @NonNull
  public final TextView couponTag;

  @NonNull
  public final TextView longRentCarType;

  /**
   * Set only through the subclass's setData, which also registers the bean for change
   * notifications and marks it dirty. Writing this field directly skips both, so the view would
   * not update.
   */
  @Bindable
  protected ReceiveCouponBean mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track; the
   * subclass passes 1, for mData.
   */
  protected ItemLongRentCarEcommendTv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponTag, TextView longRentCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTag = couponTag;
    this.longRentCarType = longRentCarType;
  }

  public abstract void setData(@Nullable ReceiveCouponBean data);

  @Nullable
  public ReceiveCouponBean getData() {
    return mData;
  }

  @NonNull
  public static ItemLongRentCarEcommendTv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root;
    // DataBindingUtil supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongRentCarEcommendTv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the layout id to inflateInternal. The non-deprecated
    // overloads reach them with the default component.
    return ViewDataBinding.<ItemLongRentCarEcommendTv2Binding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarEcommendTv2Binding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv_2, null, false, component);
  }

  public static ItemLongRentCarEcommendTv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendTv2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLongRentCarEcommendTv2Binding)bind(component, view, R.layout.item_long_rent_car_ecommend_tv_2);
  }
}
