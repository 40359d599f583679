/*
 * Holds typed references to the views of the activity_application_refund layout. It also offers
 * static ways to get an instance: inflate builds a new view tree, and bind wraps a tree that
 * already exists. Each non-deprecated factory fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding. A concrete
 * subclass resolves every view and passes them to the protected constructor, which stores each one
 * in a final field once.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Abstract, so a concrete subclass decides how views are resolved and how pending bindings run;
 * this type only exposes the views and the factory methods.
 */
abstract public class ActivityApplicationRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * Binding object of the included common_head_cl layout, not a single view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonHeadClBinding head;

  @NonNull
  public final TextView tvApplicationReason;

  @NonNull
  public final TextView tvApplicationState;

  @NonNull
  public final TextView tvClickToSelect;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvRedDot2;

  @NonNull
  public final TextView tvRedDot3;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountNum;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Every view argument must already be resolved and must come in this order; _localFieldCount
   * sizes the parent's table of watched fields, and the Impl passes 1 for the head binding.
   */
  protected ActivityApplicationRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, CommonHeadClBinding head, TextView tvApplicationReason,
      TextView tvApplicationState, TextView tvClickToSelect, TextView tvCommit, TextView tvRedDot,
      TextView tvRedDot2, TextView tvRedDot3, TextView tvRefundAmount, TextView tvRefundAmountNum,
      TextView tvRefundTip, TextView tvTextLength, View vLine1, View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.head = head;
    this.tvApplicationReason = tvApplicationReason;
    this.tvApplicationState = tvApplicationState;
    this.tvClickToSelect = tvClickToSelect;
    this.tvCommit = tvCommit;
    this.tvRedDot = tvRedDot;
    this.tvRedDot2 = tvRedDot2;
    this.tvRedDot3 = tvRedDot3;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountNum = tvRefundAmountNum;
    this.tvRefundTip = tvRefundTip;
    this.tvTextLength = tvTextLength;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * root may be null; with attachToRoot false the new tree only takes root's layout params and is
   * not added to it.
   */
  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must put getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the twin below, both keyed by
    // R.layout.activity_application_refund.
    return ViewDataBinding.<ActivityApplicationRefundBinding>inflateInternal(inflater, R.layout.activity_application_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationRefundBinding>inflateInternal(inflater, R.layout.activity_application_refund, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityApplicationRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the base ViewDataBinding type.
    return (ActivityApplicationRefundBinding)bind(component, view, R.layout.activity_application_refund);
  }
}
