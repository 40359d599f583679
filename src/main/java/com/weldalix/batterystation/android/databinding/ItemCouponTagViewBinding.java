/*
 * Abstract binding for R.layout.item_coupon_tag_view that holds its single info TextView and the
 * bound ReceiveCouponBean, leaving setData to a subclass. The non-deprecated inflate and bind
 * factories supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take an explicit component, which inflate the layout or bind an existing view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

public abstract class ItemCouponTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  /**
   * Written by the subclass's setData; getData returns the last value set, or null before the
   * first call.
   */
  @Bindable
  protected ReceiveCouponBean mData;

  protected ItemCouponTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the subclass's mapped views and final afterwards.
    this.info = info;
  }

  public abstract void setData(@Nullable ReceiveCouponBean data);

  @Nullable
  public ReceiveCouponBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponTagViewBinding>inflateInternal(inflater, R.layout.item_coupon_tag_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ItemCouponTagViewBinding>inflateInternal(inflater, R.layout.item_coupon_tag_view, null, false, component);
  }

  @Deprecated
  public static ItemCouponTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponTagViewBinding)bind(component, view, R.layout.item_coupon_tag_view);
  }
}
