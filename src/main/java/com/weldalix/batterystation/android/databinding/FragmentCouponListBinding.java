/*
 * Holds typed references to the views of the fragment_coupon_list layout and offers static
 * factories that create or attach a binding for it. The views are a card, a nested title binding,
 * two view stubs wrapped in ViewStubProxy, a RecyclerView, a SmartRefreshLayout and a StateButton.
 * Every factory funnels into the base class's bind or inflateInternal with
 * R.layout.fragment_coupon_list, using the default binding component when none is given, and then
 * casts the result to this type. A concrete subclass must supply setPresenter. The presenter is
 * kept as an untyped Object in mPresenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StateButton sureBtn;

  /**
   * Bindable presenter reference, written only by the subclass's setPresenter and returned as is
   * by getPresenter, so it is null until a presenter is set.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Every view field is final and is assigned exactly once here. _localFieldCount passes through
   * to the base class, which uses it to size its table of observed fields.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, RecyclerView rv, SmartRefreshLayout srl,
      StateButton sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.includeTitle = includeTitle;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rv = rv;
    this.srl = srl;
    this.sureBtn = sureBtn;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Shortcut for the two-argument bind, using the default binding component.
   */
  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind returns the binding type registered for
    // fragment_coupon_list.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCouponListBinding)inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // must add it to a container.
    return (FragmentCouponListBinding)inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }
}
