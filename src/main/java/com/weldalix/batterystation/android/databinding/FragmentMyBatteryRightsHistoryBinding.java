/*
 * Declares the public view fields and the factory methods for the
 * fragment_my_battery_rights_history layout, while a subclass supplies setViewModel and the
 * binding logic. Each inflate and bind overload that takes no component fills in DataBindingUtil's
 * default and forwards to the overload that names the layout resource, so all six factories
 * inflate or bind that same layout. The fields are set once, in the constructor, from the view
 * slots the subclass maps.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBatteryRightsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected Object mViewModel;

  /**
   * The parameters are in alphabetical field order, and the subclass passes its mapped slots in
   * that same order.
   */
  protected FragmentMyBatteryRightsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy dataErrorViewSub, BaseTitleMvvmLayoutBinding includeTitle,
      ViewStubProxy netErrorViewSub, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataErrorViewSub = dataErrorViewSub;
    this.includeTitle = includeTitle;
    this.netErrorViewSub = netErrorViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBatteryRightsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBatteryRightsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentMyBatteryRightsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_battery_rights_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBatteryRightsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBatteryRightsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBatteryRightsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_battery_rights_history, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentMyBatteryRightsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBatteryRightsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyBatteryRightsHistoryBinding)bind(component, view, R.layout.fragment_my_battery_rights_history);
  }
}
