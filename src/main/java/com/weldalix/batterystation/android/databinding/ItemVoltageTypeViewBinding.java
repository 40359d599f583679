/*
 * Describes the binding for the voltage type item layout, holding only a bindable VoltageTypeBean.
 * It has no public view fields; the subclass holds the bound views privately. The static inflate
 * and bind methods build or attach an instance for R.layout.item_voltage_type_view, and the short
 * overloads forward the default binding component.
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
import com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean;

public abstract class ItemVoltageTypeViewBinding extends ViewDataBinding {
  @Bindable
  protected VoltageTypeBean mData;

  protected ItemVoltageTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count sets how many observable values the base class can watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new bean marks views for refresh.
   */
  public abstract void setData(@Nullable VoltageTypeBean data);

  @Nullable
  public VoltageTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVoltageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root, when given, supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoltageTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoltageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoltageTypeViewBinding>inflateInternal(inflater, R.layout.item_voltage_type_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoltageTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ItemVoltageTypeViewBinding>inflateInternal(inflater, R.layout.item_voltage_type_view, null, false, component);
  }

  public static ItemVoltageTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoltageTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout; the layout id selects the binding type, so the cast
    // holds.
    return (ItemVoltageTypeViewBinding)bind(component, view, R.layout.item_voltage_type_view);
  }
}
