/*
 * Exposes typed views of the coupon_list_activity layout: a SmartRefreshLayout around a
 * RecyclerView, a no-data panel with its texts, a no-network panel with its text and button, and
 * the binding of an included title layout. inflate builds a new tree from the layout and bind
 * wraps one that already exists. The overloads without a component argument forward
 * DataBindingUtil's default component. No bindable variable is declared, so the binding only
 * locates views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CouponListActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoNet;

  /**
   * includeTitle is a nested binding rather than a view; the title's own views are reached through
   * it.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final RecyclerView recyclerContainer;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView toLostactivityTv;

  /**
   * The subclass must pass the views in this exact parameter order; several share a type, so a
   * swapped argument would still compile but assign the wrong view.
   */
  protected CouponListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoNet, BaseTitleLayoutBinding includeTitle, RelativeLayout noDataLayout,
      TextView noDataTv, RelativeLayout noNetLayout, TextView noNetTv,
      RecyclerView recyclerContainer, SmartRefreshLayout swipRefresh, TextView toLostactivityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoNet = btnNoNet;
    this.includeTitle = includeTitle;
    this.noDataLayout = noDataLayout;
    this.noDataTv = noDataTv;
    this.noNetLayout = noNetLayout;
    this.noNetTv = noNetTv;
    this.recyclerContainer = recyclerContainer;
    this.swipRefresh = swipRefresh;
    this.toLostactivityTv = toLostactivityTv;
  }

  @NonNull
  public static CouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CouponListActivityBinding>inflateInternal(inflater, R.layout.coupon_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CouponListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CouponListActivityBinding>inflateInternal(inflater, R.layout.coupon_list_activity, null, false, component);
  }

  public static CouponListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree came from coupon_list_activity.
    return (CouponListActivityBinding)bind(component, view, R.layout.coupon_list_activity);
  }
}
