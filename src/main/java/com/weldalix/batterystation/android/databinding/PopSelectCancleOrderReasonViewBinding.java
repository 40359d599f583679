/*
 * Binds the cancel-order-reason popup layout to Java code. The layout's views are exposed as final
 * fields, set once by the constructor, and the class carries one bindable value, a
 * CancleOrderReasonResp, whose setter is left to a concrete subclass. Callers get an instance by
 * inflating the layout through a static inflate overload, or by attaching to an already inflated
 * view with bind. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;

public abstract class PopSelectCancleOrderReasonViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView helpClose;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Current bound response: null until setData stores one, and getData returns it unchanged, so
   * callers must handle null.
   */
  @Bindable
  protected CancleOrderReasonResp mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks; each
   * view argument is stored as is and never reassigned.
   */
  protected PopSelectCancleOrderReasonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView helpClose, View line,
      NestedScrollView nsv, EditText reasonEt, RecyclerView rv, TextView sureTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.helpClose = helpClose;
    this.line = line;
    this.nsv = nsv;
    this.reasonEt = reasonEt;
    this.rv = rv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Nullable
  public CancleOrderReasonResp getData() {
    return mData;
  }

  public abstract void setData(@Nullable CancleOrderReasonResp data);

  /**
   * Inflates R.layout.pop_select_cancle_order_reason_view; with attachToRoot true the tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.pop_select_cancle_order_reason_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no container
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectCancleOrderReasonViewBinding>inflateInternal(inflater, R.layout.pop_select_cancle_order_reason_view, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree; the cast in the component overload assumes
   * the view was inflated from pop_select_cancle_order_reason_view.
   */
  public static PopSelectCancleOrderReasonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectCancleOrderReasonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopSelectCancleOrderReasonViewBinding)bind(component, view, R.layout.pop_select_cancle_order_reason_view);
  }
}
