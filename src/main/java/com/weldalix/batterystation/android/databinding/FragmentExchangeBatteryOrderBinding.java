/*
 * Gives typed access to the two views of the fragment_exchange_battery_order layout, a
 * SmartRefreshLayout and the RecyclerView it wraps, so callers need no findViewById lookups. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the
 * concrete subclass that fills these fields. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an explicit
 * component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExchangeBatteryOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells the base class
   * how many observable fields to track, and the subclass shown passes 0.
   */
  protected FragmentExchangeBatteryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.swipRefresh = swipRefresh;
  }

  @NonNull
  public static FragmentExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the return value is still
    // this binding and not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExchangeBatteryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout is inflated, so the returned object is always the
    // binding for fragment_exchange_battery_order.
    return ViewDataBinding.<FragmentExchangeBatteryOrderBinding>inflateInternal(inflater, R.layout.fragment_exchange_battery_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentExchangeBatteryOrderBinding>inflateInternal(inflater, R.layout.fragment_exchange_battery_order, null, false, component);
  }

  @Deprecated
  public static FragmentExchangeBatteryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExchangeBatteryOrderBinding)bind(component, view, R.layout.fragment_exchange_battery_order);
  }
}
