/*
 * Holds typed references to the fragment_coupon_rent_car layout: a nested title binding, two
 * ViewStubProxy-wrapped stubs, a RecyclerView and a SmartRefreshLayout held in swipRefresh. Its
 * static bind and inflate factories resolve to the base class's bind or inflateInternal with
 * R.layout.fragment_coupon_rent_car, using the default component when none is given, and cast the
 * result to this type. A subclass supplies setPresenter, and the presenter itself is kept untyped
 * in mPresenter.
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

public abstract class FragmentCouponRentCarBinding extends ViewDataBinding {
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
   * Bindable presenter reference. It is null until setPresenter is called, and getPresenter
   * returns it unchanged.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The view fields are final and are set only here. _localFieldCount goes to the base class to
   * size its observed-field table.
   */
  protected FragmentCouponRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub,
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

  /**
   * Delegates to the two-argument bind with the default binding component.
   */
  public static FragmentCouponRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponRentCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for
    // fragment_coupon_rent_car.
    return (FragmentCouponRentCarBinding)bind(component, view, R.layout.fragment_coupon_rent_car);
  }

  @NonNull
  public static FragmentCouponRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCouponRentCarBinding)inflateInternal(inflater, R.layout.fragment_coupon_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return (FragmentCouponRentCarBinding)inflateInternal(inflater, R.layout.fragment_coupon_rent_car, null, false, component);
  }
}
