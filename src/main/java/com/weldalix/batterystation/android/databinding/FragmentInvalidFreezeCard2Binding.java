/*
 * Typed view holder for the fragment_invalid_freeze_card2 layout, exposing a RecyclerView and a
 * SmartRefreshLayout as final fields. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with this layout id, filling in the default component
 * when none is passed.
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

public abstract class FragmentInvalidFreezeCard2Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Takes views already resolved by the subclass from its bindings array; _localFieldCount is 0
   * there because nothing is observed.
   */
  protected FragmentInvalidFreezeCard2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.swipRefresh = swipRefresh;
  }

  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for the other overloads, fixed to
    // R.layout.fragment_invalid_freeze_card2.
    return ViewDataBinding.<FragmentInvalidFreezeCard2Binding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvalidFreezeCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentInvalidFreezeCard2Binding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card2, null, false, component);
  }

  public static FragmentInvalidFreezeCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidFreezeCard2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_invalid_freeze_card2.
    return (FragmentInvalidFreezeCard2Binding)bind(component, view, R.layout.fragment_invalid_freeze_card2);
  }
}
