/*
 * Defines the abstract binding for activity_pay_success: the binding of an included title layout
 * plus one image and four text views, each final and set once in the constructor. The static
 * inflate and bind factories pass R.layout.activity_pay_success and the default component to
 * ViewDataBinding, which builds the concrete subclass. No bindable variables are declared here.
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

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View: the title's own views are reached through its fields,
   * and its top view through getRoot().
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvContinueRerve;

  @NonNull
  public final TextView tvPayseccess;

  @NonNull
  public final TextView tvPayseccessTip;

  /**
   * Argument order decides which view lands in which field. Four parameters share TextView, so a
   * reorder still compiles.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, ImageView ivPaySuccess, TextView tvCheckOrder,
      TextView tvContinueRerve, TextView tvPayseccess, TextView tvPayseccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPaySuccess = ivPaySuccess;
    this.tvCheckOrder = tvCheckOrder;
    this.tvContinueRerve = tvContinueRerve;
    this.tvPayseccess = tvPayseccess;
    this.tvPayseccessTip = tvPayseccessTip;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false uses root only for layout
   * params.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper choosing the subclass by layout id, so view must come from
   * activity_pay_success.
   */
  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
