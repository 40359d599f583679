/*
 * Declares the typed binding for the item_my_car_function_view layout: one TextView,
 * tvMotorSetting, and a bindable MyCarFunctionBean under the name data. setData is left to the
 * concrete subclass, while getData returns whatever that subclass last stored. The static inflate
 * and bind methods all go through ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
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
import com.weldalix.batterystation.android.entity.MyCarFunctionBean;

public abstract class ItemMyCarFunctionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMotorSetting;

  @Bindable
  protected MyCarFunctionBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view argument is
   * stored as it is passed.
   */
  protected ItemMyCarFunctionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMotorSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMotorSetting = tvMotorSetting;
  }

  public abstract void setData(@Nullable MyCarFunctionBean data);

  @Nullable
  public MyCarFunctionBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCarFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCarFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ItemMyCarFunctionViewBinding>inflateInternal(inflater, R.layout.item_my_car_function_view, null, false, component);
  }

  @NonNull
  public static ItemMyCarFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCarFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCarFunctionViewBinding>inflateInternal(inflater, R.layout.item_my_car_function_view, root, attachToRoot, component);
  }

  public static ItemMyCarFunctionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCarFunctionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_car_function_view.
    return (ItemMyCarFunctionViewBinding)bind(component, view, R.layout.item_my_car_function_view);
  }
}
