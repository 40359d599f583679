/*
 * Typed view holder for the fragment_host_rent_car layout, exposing the included title binding, a
 * divider view, two ViewStubProxy placeholders, a RecyclerView and a SmartRefreshLayout as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * passed. The concrete subclass supplies setPresenter and fills mPresenter, which getPresenter
 * only reads.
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

public abstract class FragmentHostRentCarBinding extends ViewDataBinding {

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line11;

  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Backing field for the bindable presenter variable; setPresenter in the subclass writes it and
   * getPresenter returns it. It is typed Object, so any presenter instance fits.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The subclass resolves each view from its mapped bindings array before calling this;
   * _localFieldCount is the number of observable slots the base class tracks, 1 in the subclass,
   * where slot 0 is includeTitle.
   */
  protected FragmentHostRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, View line11, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.line11 = line11;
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
  public static FragmentHostRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHostRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHostRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path that every other inflate overload reaches, tying the returned binding
    // to R.layout.fragment_host_rent_car.
    return ViewDataBinding.<FragmentHostRentCarBinding>inflateInternal(inflater, R.layout.fragment_host_rent_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHostRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentHostRentCarBinding>inflateInternal(inflater, R.layout.fragment_host_rent_car, null, false, component);
  }

  public static FragmentHostRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_host_rent_car, because bind picks the
    // binding class by that layout id.
    return (FragmentHostRentCarBinding)bind(component, view, R.layout.fragment_host_rent_car);
  }
}
