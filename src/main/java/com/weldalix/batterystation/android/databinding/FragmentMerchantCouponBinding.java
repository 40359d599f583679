/*
 * Declares the typed view fields and the bindable presenter for the merchant coupon layout, plus
 * static factories that inflate that layout or bind an existing view. The concrete subclass fills
 * the fields through the protected constructor and implements setPresenter.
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

public abstract class FragmentMerchantCouponBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so it has its own variables and
   * pending bindings.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  /**
   * Proxies for view stubs; their views and bindings exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @Bindable
  protected Object mPresenter;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * the included title.
   */
  protected FragmentMerchantCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      RecyclerView rv, SmartRefreshLayout swipRefresh) {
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
  public static FragmentMerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass DataBindingUtil's default component, which stays null unless one has
    // been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentMerchantCouponBinding>inflateInternal(inflater, R.layout.fragment_merchant_coupon, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the root's layout parameters from the XML are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentMerchantCouponBinding>inflateInternal(inflater, R.layout.fragment_merchant_coupon, null, false, _bindingComponent);
  }

  public static FragmentMerchantCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantCouponBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from fragment_merchant_coupon, so the library returns
    // this layout's binding.
    return (FragmentMerchantCouponBinding)bind(_bindingComponent, view, R.layout.fragment_merchant_coupon);
  }
}
