package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;

/**
 * Binding for the dialog_receive_coupon_view layout. View fields are final and set once in the
 * constructor, so they cannot be re-pointed after inflation.
 */
public abstract class DialogReceiveCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalDayTv;

  /**
   * Bound variable. Only setData assigns it, and getData returns it as stored, null included.
   */
  @Bindable
  protected PriceInstallmentPlanBean mData;

  protected DialogReceiveCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, View line, NestedScrollView nsv, RecyclerView rv, TextView totalDayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.line = line;
    this.nsv = nsv;
    this.rv = rv;
    this.totalDayTv = totalDayTv;
  }

  public abstract void setData(@Nullable PriceInstallmentPlanBean data);

  @Nullable
  public PriceInstallmentPlanBean getData() {
    return mData;
  }

  @NonNull
  public static DialogReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReceiveCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must stay dialog_receive_coupon_view. Otherwise the cast to this
    // binding type fails at inflation.
    return ViewDataBinding.<DialogReceiveCouponViewBinding>inflateInternal(inflater, R.layout.dialog_receive_coupon_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReceiveCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveCouponViewBinding>inflateInternal(inflater, R.layout.dialog_receive_coupon_view, null, false, component);
  }

  @Deprecated
  public static DialogReceiveCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the result, so the view must come from this same layout or the cast fails.
    return (DialogReceiveCouponViewBinding)bind(component, view, R.layout.dialog_receive_coupon_view);
  }
}
