/*
 * Typed view holder for the fragment_installment_layout layout, exposing a SmartRefreshLayout, a
 * RecyclerView and two ViewStubProxy placeholders as final fields. The static inflate and bind
 * overloads all lead to ViewDataBinding.inflateInternal or bind with this layout id, using the
 * default component when none is given. No bindable variables are declared.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInstallmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * The subclass supplies each view already cast from its bindings array; it passes 0 for
   * _localFieldCount because no observable fields are tracked.
   */
  protected FragmentInstallmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy dataErrorViewSub, RecyclerView mRecyclerView,
      ViewStubProxy netErrorViewSub, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataErrorViewSub = dataErrorViewSub;
    this.mRecyclerView = mRecyclerView;
    this.netErrorViewSub = netErrorViewSub;
    this.swipRefresh = swipRefresh;
  }

  @NonNull
  public static FragmentInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for the other overloads, tied to R.layout.fragment_installment_layout.
    return ViewDataBinding.<FragmentInstallmentLayoutBinding>inflateInternal(inflater, R.layout.fragment_installment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentInstallmentLayoutBinding>inflateInternal(inflater, R.layout.fragment_installment_layout, null, false, component);
  }

  public static FragmentInstallmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_installment_layout.
    return (FragmentInstallmentLayoutBinding)bind(component, view, R.layout.fragment_installment_layout);
  }
}
