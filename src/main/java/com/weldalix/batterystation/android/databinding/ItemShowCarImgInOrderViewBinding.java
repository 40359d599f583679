/*
 * Declares the public face of the order-detail image tile binding: a bindable SendImageReq data
 * and OrderDetailPresenter presenter, the two image views closeIv and iv, and static factories.
 * ItemShowCarImgInOrderViewBindingImpl implements the abstract setters, and the getters return the
 * protected fields those setters assign. Each inflate overload ends in inflateInternal with
 * R.layout.item_show_car_img_in_order_view. Each bind overload casts the binding found for a view
 * of that layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter;

public abstract class ItemShowCarImgInOrderViewBinding extends ViewDataBinding {
  @Bindable
  protected SendImageReq mData;

  @Bindable
  protected OrderDetailPresenter mPresenter;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  /**
   * The views are captured once and kept final, so closeIv and iv always refer to this inflated
   * layout. _localFieldCount tells the base class how many observables the subclass registers.
   */
  protected ItemShowCarImgInOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.iv = iv;
  }

  public abstract void setData(@Nullable SendImageReq Data);

  @Nullable
  public SendImageReq getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable OrderDetailPresenter Presenter);

  @Nullable
  public OrderDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tile stays detached for the caller
    // to add later.
    return ViewDataBinding.<ItemShowCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_show_car_img_in_order_view, null, false, component);
  }

  public static ItemShowCarImgInOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowCarImgInOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from item_show_car_img_in_order_view.
    return (ItemShowCarImgInOrderViewBinding)bind(component, view, R.layout.item_show_car_img_in_order_view);
  }
}
