/*
 * Exposes typed views of the dialog_application_refund_reason layout: a heading text, four reason
 * rows (do not want it, quality problem, upgrade combo, other) each made of a text and an image,
 * five divider views, a confirm text and a cancel control. No bindable variables are declared, so
 * the binding only locates views, and callers work with the fields directly. The static inflate
 * overloads build the tree from the layout and bind wraps one that already exists, with the
 * component-free forms forwarding DataBindingUtil's default component.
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

public abstract class DialogApplicationRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoNotWantIt;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivQualityProblem;

  @NonNull
  public final ImageView ivUpgradeCombo;

  /**
   * tvCancel is declared as an ImageView, not a TextView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDoNotWantIt;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQualityProblem;

  @NonNull
  public final TextView tvSelectRefundReason;

  @NonNull
  public final TextView tvUpgradeCombo;

  /**
   * vLine0 to vLine4 are typed as plain View, so only generic View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The concrete subclass must pass the views in this exact parameter order; many share a type, so
   * a swapped argument would still compile but assign the wrong view.
   */
  protected DialogApplicationRefundReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDoNotWantIt, ImageView ivOther, ImageView ivQualityProblem,
      ImageView ivUpgradeCombo, ImageView tvCancel, TextView tvConfirm, TextView tvDoNotWantIt,
      TextView tvOther, TextView tvQualityProblem, TextView tvSelectRefundReason,
      TextView tvUpgradeCombo, View vLine0, View vLine1, View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoNotWantIt = ivDoNotWantIt;
    this.ivOther = ivOther;
    this.ivQualityProblem = ivQualityProblem;
    this.ivUpgradeCombo = ivUpgradeCombo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDoNotWantIt = tvDoNotWantIt;
    this.tvOther = tvOther;
    this.tvQualityProblem = tvQualityProblem;
    this.tvSelectRefundReason = tvSelectRefundReason;
    this.tvUpgradeCombo = tvUpgradeCombo;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @NonNull
  public static DialogApplicationRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplicationRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogApplicationRefundReasonBinding>inflateInternal(inflater, R.layout.dialog_application_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplicationRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplicationRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the tree unattached and without parent layout parameters.
    return ViewDataBinding.<DialogApplicationRefundReasonBinding>inflateInternal(inflater, R.layout.dialog_application_refund_reason, null, false, component);
  }

  public static DialogApplicationRefundReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplicationRefundReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's tree came from dialog_application_refund_reason.
    return (DialogApplicationRefundReasonBinding)bind(component, view, R.layout.dialog_application_refund_reason);
  }
}
