/*
 * Declares the view references and a bindable MyBatteryRightHistoryResp value for the
 * my_battery_rights_history_view layout, plus static bind and inflate entry points for it. The
 * subclass constructor sets the eight views once. getData reads the shared mData field, while
 * storing a value and refreshing the views is left to the subclass's setData. Every bind and
 * inflate overload resolves to R.layout.my_battery_rights_history_view and casts the result to
 * this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp;

public abstract class MyBatteryRightsHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView expiredTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusTag;

  @Bindable
  protected MyBatteryRightHistoryResp mData;

  /**
   * Views arrive in alphabetical name order, so a subclass must keep each argument in its position
   * or the fields point at the wrong views.
   */
  protected MyBatteryRightsHistoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTime, TextView expiredTime, ImageView img, TextView info,
      TextView name, TextView refundTime, TextView startTime, TextView statusTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.expiredTime = expiredTime;
    this.img = img;
    this.info = info;
    this.name = name;
    this.refundTime = refundTime;
    this.startTime = startTime;
    this.statusTag = statusTag;
  }

  @Nullable
  public MyBatteryRightHistoryResp getData() {
    return mData;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; null is accepted.
   */
  public abstract void setData(@Nullable MyBatteryRightHistoryResp data);

  public static MyBatteryRightsHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBatteryRightsHistoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyBatteryRightsHistoryViewBinding)bind(component, view, R.layout.my_battery_rights_history_view);
  }

  @NonNull
  public static MyBatteryRightsHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBatteryRightsHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyBatteryRightsHistoryViewBinding)inflateInternal(inflater, R.layout.my_battery_rights_history_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyBatteryRightsHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBatteryRightsHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the inflated root to a hierarchy itself.
    return (MyBatteryRightsHistoryViewBinding)inflateInternal(inflater, R.layout.my_battery_rights_history_view, null, false, component);
  }
}
