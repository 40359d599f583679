/*
 * Declares the binding for a cancel-order reason item: a check image icCb, a reason TextView and
 * one bindable CancleOrderReasonResp. The static inflate and bind methods tie
 * item_select_cancle_order_reason_view to a binding component, DataBindingUtil's default one
 * unless one is given. setData is abstract, so filling the views is left to the concrete binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;

public abstract class ItemSelectCancleOrderReasonViewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the check image can be reached directly from the
   * binding.
   */
  @NonNull
  public final ImageView icCb;

  /**
   * The reason TextView, likewise fixed at construction.
   */
  @NonNull
  public final TextView reason;

  /**
   * The bean last handed to the binding; getData returns this field as it stands.
   */
  @Bindable
  protected CancleOrderReasonResp mData;

  /**
   * Stores the two views as given; the local field count goes to ViewDataBinding as the number of
   * observable fields the binding tracks.
   */
  protected ItemSelectCancleOrderReasonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCb, TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCb = icCb;
    this.reason = reason;
  }

  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component on to the deprecated forms, which call
    // inflateInternal with this item's layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectCancleOrderReasonViewBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_select_cancle_order_reason_view, since the result
    // is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_select_cancle_order_reason_view, root, attachToRoot, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.item_select_cancle_order_reason_view, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_select_cancle_order_reason_view, null, false, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view unattached, so the caller must add
    // it.
    return ViewDataBinding.<ItemSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.item_select_cancle_order_reason_view, null, false, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.item_select_cancle_order_reason_view)} instead
   */
  @Deprecated
  public static ItemSelectCancleOrderReasonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectCancleOrderReasonViewBinding)bind(component, view, R.layout.item_select_cancle_order_reason_view);
  }

  /**
   * Abstract: storing the bean and updating the views are left to the subclass.
   */
  public abstract void setData(@Nullable CancleOrderReasonResp Data);

  /**
   * Returns null until a bean has been stored in mData.
   */
  @Nullable
  public CancleOrderReasonResp getData() {
    return mData;
  }
}
