/*
 * Wraps the activity_coupon_main layout in a typed holder whose only view reference is the
 * FrameLayout `fl`. Each static `bind` and `inflate` overload passes the layout id to
 * ViewDataBinding's `bind` or `inflateInternal`. The overloads that take no component argument use
 * DataBindingUtil's default component. The casts hold only because the library hands back a
 * subclass of this type for that layout id.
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

public abstract class ActivityCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * Protected so that only a subclass can build the holder; the base class must be set up before
   * `fl` is assigned.
   */
  protected ActivityCouponMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  public static ActivityCouponMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when `view` is the root of an activity_coupon_main layout; for any
   * other layout the library yields a different binding type.
   */
  @Deprecated
  public static ActivityCouponMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityCouponMainBinding)bind(_bindingComponent, view, R.layout.activity_coupon_main);
  }

  @Deprecated
  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityCouponMainBinding)inflateInternal(inflater, R.layout.activity_coupon_main, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false for attachToRoot means the new tree is not added anywhere, so
   * the caller must attach the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityCouponMainBinding)inflateInternal(inflater, R.layout.activity_coupon_main, null, false, _bindingComponent);
  }
}
