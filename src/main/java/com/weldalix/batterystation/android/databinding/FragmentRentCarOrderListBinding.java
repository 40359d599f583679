/*
 * Declares typed handles for the fragment_rent_car_order_list layout: a RecyclerView, a
 * SmartRefreshLayout and the included title binding. The layout has no variables, so the class
 * offers only the views and the static creation paths, all of which lead to that one layout id.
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

public abstract class FragmentRentCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * The included layout is exposed as its own binding, so the title's views are reached through
   * titleLayout.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  /**
   * The fields are final and set once here from the views the implementing class maps.
   */
  protected FragmentRentCarOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderListRv, SmartRefreshLayout swipRefresh,
      BaseTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListRv = orderListRv;
    this.swipRefresh = swipRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every overload ends up here or in the four-argument form: inflateInternal inflates the
    // layout id and returns the binding attached to its root.
    return ViewDataBinding.<FragmentRentCarOrderListBinding>inflateInternal(inflater, R.layout.fragment_rent_car_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarOrderListBinding>inflateInternal(inflater, R.layout.fragment_rent_car_order_list, root, attachToRoot, component);
  }

  public static FragmentRentCarOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it from the base type.
    return (FragmentRentCarOrderListBinding)bind(component, view, R.layout.fragment_rent_car_order_list);
  }
}
