/*
 * Typed view holder for fragment_emergency_exchange. It exposes the included title binding head, a
 * RecyclerView and a SmartRefreshLayout, and declares no bindable variables. Its static factories
 * inflate or bind that layout through the data binding runtime, and
 * FragmentEmergencyExchangeBindingImpl is its concrete subclass.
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

public abstract class FragmentEmergencyExchangeBinding extends ViewDataBinding {
  /**
   * head is a nested binding, so the title layout's views are reached through its own fields.
   */
  @NonNull
  public final BaseTitleLayoutBinding head;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, the single slot that
   * head uses.
   */
  protected FragmentEmergencyExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding head, RecyclerView mRecyclerView,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.mRecyclerView = mRecyclerView;
    this.swipRefresh = swipRefresh;
  }

  @NonNull
  public static FragmentEmergencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_emergency_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root view has no layout params yet.
    return ViewDataBinding.<FragmentEmergencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_emergency_exchange, null, false, component);
  }

  public static FragmentEmergencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind(Object, View, int) by argument order,
    // and the result is cast to this type.
    return (FragmentEmergencyExchangeBinding)bind(component, view, R.layout.fragment_emergency_exchange);
  }
}
