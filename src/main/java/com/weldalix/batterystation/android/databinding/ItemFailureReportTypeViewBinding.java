/*
 * Abstract binding for the failure-report-type row layout. It exposes the itemFeedbackTvDes
 * TextView and keeps the FailureReportTypeBean in the bindable mData field, while the concrete
 * binding supplies setData. Every static inflate and bind overload funnels into ViewDataBinding
 * with R.layout.item_failure_report_type_view; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.weldalix.batterystation.android.entity.FailureReportTypeBean;

public abstract class ItemFailureReportTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFeedbackTvDes;

  /**
   * Read by getData and written by the subclass's setData; it is null until a bean is set.
   */
  @Bindable
  protected FailureReportTypeBean mData;

  protected ItemFailureReportTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemFeedbackTvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView arrives already found by the subclass from its bindings array.
    this.itemFeedbackTvDes = itemFeedbackTvDes;
  }

  public abstract void setData(@Nullable FailureReportTypeBean Data);

  @Nullable
  public FailureReportTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFailureReportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFailureReportTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFailureReportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding matched to it.
    return ViewDataBinding.<ItemFailureReportTypeViewBinding>inflateInternal(inflater, R.layout.item_failure_report_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFailureReportTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ItemFailureReportTypeViewBinding>inflateInternal(inflater, R.layout.item_failure_report_type_view, null, false, component);
  }

  public static ItemFailureReportTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFailureReportTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout, and the cast narrows
    // it to this type.
    return (ItemFailureReportTypeViewBinding)bind(component, view, R.layout.item_failure_report_type_view);
  }
}
