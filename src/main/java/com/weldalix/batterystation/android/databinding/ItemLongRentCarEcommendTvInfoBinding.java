/*
 * Declares the binding contract for the layout item_long_rent_car_ecommend_tv_info, exposing its
 * single TextView and a String variable, mData. The inflate and bind factories all resolve to
 * ViewDataBinding with that layout id. setData is left to the subclass, which stores the string
 * and schedules a rebind that writes it into longRentCarType.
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

public abstract class ItemLongRentCarEcommendTvInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView longRentCarType;

  /**
   * A plain String rather than an observable object, so the view changes only when setData is
   * called again.
   */
  @Bindable
  protected String mData;

  protected ItemLongRentCarEcommendTvInfoBinding(Object _bindingComponent, View _root,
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
  public static ItemLongRentCarEcommendTvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no container layout params;
    // the component is DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongRentCarEcommendTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads with an explicit component name the layout id; the others
    // delegate to them.
    return ViewDataBinding.<ItemLongRentCarEcommendTvInfoBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLongRentCarEcommendTvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarEcommendTvInfoBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend_tv_info, null, false, component);
  }

  public static ItemLongRentCarEcommendTvInfoBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_long_rent_car_ecommend_tv_info, because the base bind
    // looks up that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendTvInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLongRentCarEcommendTvInfoBinding)bind(component, view, R.layout.item_long_rent_car_ecommend_tv_info);
  }
}
