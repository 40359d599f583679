/*
 * Abstract binding for the car-type filter item layout, keeping a ScooterTypeResp in the bindable
 * mData field and exposing no view fields of its own. The concrete binding supplies setData. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_filtrate_car_type_view, using DataBindingUtil.getDefaultComponent() where no
 * component is given.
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
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;

public abstract class ItemFiltrateCarTypeViewBinding extends ViewDataBinding {
  /**
   * Read by getData; only the subclass's setData writes it, and it stays null until then.
   */
  @Bindable
  protected ScooterTypeResp mData;

  /**
   * No view arguments are taken, because the layout's only bound view is its root, which the
   * subclass keeps itself.
   */
  protected ItemFiltrateCarTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScooterTypeResp Data);

  @Nullable
  public ScooterTypeResp getData() {
    return mData;
  }

  @NonNull
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding that matches it.
    return ViewDataBinding.<ItemFiltrateCarTypeViewBinding>inflateInternal(inflater, R.layout.item_filtrate_car_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFiltrateCarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached item the caller must add to a hierarchy.
    return ViewDataBinding.<ItemFiltrateCarTypeViewBinding>inflateInternal(inflater, R.layout.item_filtrate_car_type_view, null, false, component);
  }

  public static ItemFiltrateCarTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltrateCarTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout, and the cast narrows it to this
    // type.
    return (ItemFiltrateCarTypeViewBinding)bind(component, view, R.layout.item_filtrate_car_type_view);
  }
}
