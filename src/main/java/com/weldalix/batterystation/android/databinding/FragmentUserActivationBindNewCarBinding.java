/*
 * Declares the typed view holder for the fragment_user_activation_bind_new_car layout. It has two
 * TextViews as final fields and a bindable UserActivationBindCarFragment. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * shorter ones fill in the default binding component. The concrete subclass implements setFragment
 * and wires the clicks.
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
import com.weldalix.batterystation.android.activation.UserActivationBindCarFragment;

public abstract class FragmentUserActivationBindNewCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvGoToBindCar;

  /**
   * The fragment that receives the layout's clicks; getFragment reads it and the subclass's
   * setFragment writes it.
   */
  @Bindable
  protected UserActivationBindCarFragment mFragment;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentUserActivationBindNewCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBg, TextView tvGoToBindCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBg = tvBg;
    this.tvGoToBindCar = tvGoToBindCar;
  }

  public abstract void setFragment(@Nullable UserActivationBindCarFragment fragment);

  @Nullable
  public UserActivationBindCarFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserActivationBindNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserActivationBindNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationBindNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivationBindNewCarBinding>inflateInternal(inflater, R.layout.fragment_user_activation_bind_new_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationBindNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is neither attached nor sized by a parent's layout
    // params.
    return ViewDataBinding.<FragmentUserActivationBindNewCarBinding>inflateInternal(inflater, R.layout.fragment_user_activation_bind_new_car, null, false, component);
  }

  public static FragmentUserActivationBindNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivationBindNewCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (FragmentUserActivationBindNewCarBinding)bind(component, view, R.layout.fragment_user_activation_bind_new_car);
  }
}
