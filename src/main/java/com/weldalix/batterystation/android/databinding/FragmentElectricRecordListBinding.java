/*
 * Typed view holder for the fragment_electric_record_list layout. It exposes an included title
 * binding, two placeholder view stubs that inflate on demand, a RecyclerView and a
 * SmartRefreshLayout, plus one untyped presenter variable. The static factories inflate or bind
 * that layout through the data binding runtime. FragmentElectricRecordListBindingImpl implements
 * the abstract setPresenter and stores the value that getPresenter returns.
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

public abstract class FragmentElectricRecordListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the title layout's own views and pending bindings are
   * reached through this object.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Typed as Object, so any presenter can be stored, and code that reads it must cast to the type
   * it expects.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentElectricRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentElectricRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricRecordListBinding>inflateInternal(inflater, R.layout.fragment_electric_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectricRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentElectricRecordListBinding>inflateInternal(inflater, R.layout.fragment_electric_record_list, null, false, component);
  }

  public static FragmentElectricRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind(component, view, layoutId), selected by its
    // argument order, and casts the result to this type.
    return (FragmentElectricRecordListBinding)bind(component, view, R.layout.fragment_electric_record_list);
  }
}
