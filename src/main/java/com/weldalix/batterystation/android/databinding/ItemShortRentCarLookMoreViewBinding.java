/*
 * Gives typed access to the single ConstraintLayout of the item_short_rent_car_look_more_view
 * layout. The layout has no variables, so there are no setters or dirty tracking here. All inflate
 * overloads reach inflateInternal with that layout id, and the bind overloads reach the base bind
 * with it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ItemShortRentCarLookMoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lookMoreCl;

  protected ItemShortRentCarLookMoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lookMoreCl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view reference, set once. No variables or observed fields go with it.
    this.lookMoreCl = lookMoreCl;
  }

  @NonNull
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortRentCarLookMoreViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_look_more_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the XML root's layout params.
    return ViewDataBinding.<ItemShortRentCarLookMoreViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_look_more_view, null, false, component);
  }

  public static ItemShortRentCarLookMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortRentCarLookMoreViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_short_rent_car_look_more_view.
    return (ItemShortRentCarLookMoreViewBinding)bind(component, view, R.layout.item_short_rent_car_look_more_view);
  }
}
