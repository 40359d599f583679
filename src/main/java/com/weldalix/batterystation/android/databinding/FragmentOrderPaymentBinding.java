/*
 * Gives typed access to the views of the fragment_order_payment layout. These are several
 * TextViews and RelativeLayouts, a CardView, a SmartRefreshLayout, a plain View, and two view
 * stubs that are inflated on demand. The layout declares no binding variables, so this type only
 * holds view references, set once in its constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderPaymentBottonLTv;

  @NonNull
  public final TextView orderPaymentBottonMoney;

  /**
   * Typed as a CardView, so card-specific methods such as elevation or corner radius are available
   * through this reference.
   */
  @NonNull
  public final CardView orderPaymentBottonRl;

  @NonNull
  public final TextView orderPaymentBottonToPay;

  @NonNull
  public final TextView orderPaymentState;

  @NonNull
  public final SmartRefreshLayout orderPaymentSwip;

  /**
   * Typed as a plain View, so only the base View methods are available through this reference.
   */
  @NonNull
  public final View orderPaymentTitle;

  @NonNull
  public final RelativeLayout orderPaymentTopRl;

  @NonNull
  public final RelativeLayout orderPaymentTopTime;

  @NonNull
  public final TextView orderPaymentTopTimeTv;

  /**
   * This is a ViewStubProxy, not the stub's content. Its getRoot stays null until the stub is
   * inflated, and its getBinding stays null unless the inflated layout is itself a binding layout.
   */
  @NonNull
  public final ViewStubProxy orderPaymentViewSubNoData;

  /**
   * This works the same way as the no-data proxy: inflate it through getViewStub before touching
   * its views, because getViewStub returns null once inflation has happened.
   */
  @NonNull
  public final ViewStubProxy orderPaymentViewSubNoNet;

  /**
   * The twelve view arguments arrive in field order. The subclass's casts must produce them in
   * exactly this order.
   */
  protected FragmentOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderPaymentBottonLTv, TextView orderPaymentBottonMoney,
      CardView orderPaymentBottonRl, TextView orderPaymentBottonToPay,
      TextView orderPaymentState, SmartRefreshLayout orderPaymentSwip, View orderPaymentTitle,
      RelativeLayout orderPaymentTopRl, RelativeLayout orderPaymentTopTime,
      TextView orderPaymentTopTimeTv, ViewStubProxy orderPaymentViewSubNoData,
      ViewStubProxy orderPaymentViewSubNoNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderPaymentBottonLTv = orderPaymentBottonLTv;
    this.orderPaymentBottonMoney = orderPaymentBottonMoney;
    this.orderPaymentBottonRl = orderPaymentBottonRl;
    this.orderPaymentBottonToPay = orderPaymentBottonToPay;
    this.orderPaymentState = orderPaymentState;
    this.orderPaymentSwip = orderPaymentSwip;
    this.orderPaymentTitle = orderPaymentTitle;
    this.orderPaymentTopRl = orderPaymentTopRl;
    this.orderPaymentTopTime = orderPaymentTopTime;
    this.orderPaymentTopTimeTv = orderPaymentTopTimeTv;
    this.orderPaymentViewSubNoData = orderPaymentViewSubNoData;
    this.orderPaymentViewSubNoNet = orderPaymentViewSubNoNet;
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentOrderPaymentBinding>inflateInternal(inflater, R.layout.fragment_order_payment, null, false, component);
  }

  /**
   * The view passed in is expected to have been inflated from fragment_order_payment.
   */
  public static FragmentOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderPaymentBinding) bind(component, view, R.layout.fragment_order_payment);
  }
}
