/*
 * Holds the view references of a combo refund record row: a combo image, a right arrow and six
 * text views for name, refund months, count, request time, state and tip. With no bindable
 * variables, callers fill the views through these fields. inflate builds
 * R.layout.item_combo_refund_record_layout, and bind wraps an already inflated view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemComboRefundRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCombo;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvComboRefundMonths;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundRequestTime;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRefundTip;

  /**
   * The views come from the subclass after mapping the layout. They are final and fixed for the
   * binding's life.
   */
  protected ItemComboRefundRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCombo, ImageView imgRightArrow, TextView tvComboName,
      TextView tvComboRefundMonths, TextView tvRefundCount, TextView tvRefundRequestTime,
      TextView tvRefundState, TextView tvRefundTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCombo = imgCombo;
    this.imgRightArrow = imgRightArrow;
    this.tvComboName = tvComboName;
    this.tvComboRefundMonths = tvComboRefundMonths;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundRequestTime = tvRefundRequestTime;
    this.tvRefundState = tvRefundState;
    this.tvRefundTip = tvRefundTip;
  }

  @NonNull
  public static ItemComboRefundRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboRefundRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboRefundRecordLayoutBinding>inflateInternal(inflater, R.layout.item_combo_refund_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboRefundRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboRefundRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root view.
    return ViewDataBinding.<ItemComboRefundRecordLayoutBinding>inflateInternal(inflater, R.layout.item_combo_refund_record_layout, null, false, component);
  }

  /**
   * Gives the same typed references for a view inflated from this layout without data binding.
   */
  public static ItemComboRefundRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboRefundRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComboRefundRecordLayoutBinding)bind(component, view, R.layout.item_combo_refund_record_layout);
  }
}
