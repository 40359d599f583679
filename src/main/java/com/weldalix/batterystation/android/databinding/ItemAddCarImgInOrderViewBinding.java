/*
 * Declares the typed binding for an image item in the order view, which has no named child views.
 * It carries a SendImageReq data variable and an OrderDetailPresenter presenter variable. inflate
 * and bind pass this layout's id to the data-binding runtime, and a subclass implements the
 * setters that fill the protected fields the getters read.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter;

public abstract class ItemAddCarImgInOrderViewBinding extends ViewDataBinding {

  /**
   * Last value passed to setData, possibly null.
   */
  @Bindable
  protected SendImageReq mData;

  @Bindable
  protected OrderDetailPresenter mPresenter;

  /**
   * Only the root view exists in this layout, so no child view references are passed on.
   */
  protected ItemAddCarImgInOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SendImageReq data);

  @Nullable
  public SendImageReq getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable OrderDetailPresenter presenter);

  @Nullable
  public OrderDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path, which defers to the deprecated overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCarImgInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCarImgInOrderViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_order_view, null, false, component);
  }

  public static ItemAddCarImgInOrderViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the runtime returns this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCarImgInOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddCarImgInOrderViewBinding)bind(component, view, R.layout.item_add_car_img_in_order_view);
  }
}
