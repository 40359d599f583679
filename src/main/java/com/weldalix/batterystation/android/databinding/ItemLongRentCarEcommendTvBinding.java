/*
 * Declares the binding contract for the layout item_long_rent_car_ecommend_tv: one TextView field
 * and a plain String variable, mData. Every inflate and bind factory reaches ViewDataBinding with
 * that layout id. The subclass's setData stores the string and requests a rebind that copies it
 * into longRentCarType.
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

public abstract class ItemLongRentCarEcommendTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView longRentCarType;

  /**
   * Not observed, so only a new setData call triggers a rebind.
   */
  @Bindable
  protected String mData;

  protected ItemLongRentCarEcommendTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView longRentCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longRentCarType = longRentCarType;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params; DataBindingUtil supplies
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take an explicit component are where the layout id is passed;
    // the other overloads delegate to them.
    return ViewDataBinding.<ItemLongRentCarEcommendTvBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarEcommendTvBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv, null, false, component);
  }

  public static ItemLongRentCarEcommendTvBinding bind(@NonNull View view) {
    // The view should be the root of item_long_rent_car_ecommend_tv, because the base bind is
    // resolved by that layout id and its result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLongRentCarEcommendTvBinding)bind(component, view, R.layout.item_long_rent_car_ecommend_tv);
  }
}
