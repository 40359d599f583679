/*
 * Holds typed references to the views of the activity_battery_rights layout, including the binding
 * of an included common_head_cl header. It also offers static inflate and bind factories. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to a
 * deprecated overload that passes the layout id to ViewDataBinding. The protected constructor
 * receives the resolved views from a concrete subclass and stores each in a final field once.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Abstract: it exposes views and factories, while the subclass owns the dirty flags and binding
 * execution.
 */
abstract public class ActivityBatteryRightsBinding extends ViewDataBinding {
  /**
   * A child binding, not a plain view; its views and its pending work are reached through it.
   */
  @NonNull
  public final CommonHeadClBinding head;

  @NonNull
  public final ImageView imgBatteryRightLogo;

  @NonNull
  public final TextView tvBatteryRight;

  @NonNull
  public final TextView tvBatteryRightRefund;

  @NonNull
  public final TextView tvRightDetail;

  @NonNull
  public final TextView tvRightInfo;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass views in exactly this order, head first and tvTime last; swapping two
   * TextViews would compile and wire the wrong view.
   */
  protected ActivityBatteryRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadClBinding head, ImageView imgBatteryRightLogo, TextView tvBatteryRight,
      TextView tvBatteryRightRefund, TextView tvRightDetail, TextView tvRightInfo, TextView tvSpace,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.imgBatteryRightLogo = imgBatteryRightLogo;
    this.tvBatteryRight = tvBatteryRight;
    this.tvBatteryRightRefund = tvBatteryRightRefund;
    this.tvRightDetail = tvRightDetail;
    this.tvRightInfo = tvRightInfo;
    this.tvSpace = tvSpace;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatteryRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the twin below, keyed by
    // R.layout.activity_battery_rights.
    return ViewDataBinding.<ActivityBatteryRightsBinding>inflateInternal(inflater, R.layout.activity_battery_rights, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryRightsBinding>inflateInternal(inflater, R.layout.activity_battery_rights, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static ActivityBatteryRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryRightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatteryRightsBinding)bind(component, view, R.layout.activity_battery_rights);
  }
}
