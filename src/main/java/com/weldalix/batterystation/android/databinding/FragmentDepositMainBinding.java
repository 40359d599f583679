/*
 * Binding holder for fragment_deposit_main. It exposes one view, the FrameLayout fl, and has no
 * bindable variables. Each bind and inflate factory ends in the base class's bind or
 * inflateInternal with R.layout.fragment_deposit_main, supplying the default component when none
 * is given, and casts the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentDepositMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * fl is final and is assigned only here. _localFieldCount is passed to the base class.
   */
  protected FragmentDepositMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  /**
   * Uses the default binding component.
   */
  public static FragmentDepositMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns the binding registered for fragment_deposit_main.
    return (FragmentDepositMainBinding)bind(component, view, R.layout.fragment_deposit_main);
  }

  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_deposit_main into root, attaching it only when attachToRoot is true.
    return (FragmentDepositMainBinding)inflateInternal(inflater, R.layout.fragment_deposit_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return (FragmentDepositMainBinding)inflateInternal(inflater, R.layout.fragment_deposit_main, null, false, component);
  }
}
