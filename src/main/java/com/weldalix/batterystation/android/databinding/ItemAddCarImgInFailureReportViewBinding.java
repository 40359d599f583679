/*
 * Declares the typed binding for an image-count item that reacts to taps. It exposes the bgV, bgV1
 * and numTv views, a SendImageReq data variable and a RentCarFailureToReportPresenter presenter
 * variable. Callers create it through inflate or bind, which hand this layout's id to the
 * data-binding runtime. A subclass implements the two setters, which store into the protected
 * fields that the getters here read back.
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
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;

/**
 * Abstract so that the runtime supplies the concrete subclass; this class only holds the view
 * references and the variable fields.
 */
public abstract class ItemAddCarImgInFailureReportViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgV;

  @NonNull
  public final View bgV1;

  @NonNull
  public final TextView numTv;

  /**
   * Holds whatever the subclass's setData last stored, which may be null.
   */
  @Bindable
  protected SendImageReq mData;

  @Bindable
  protected RentCarFailureToReportPresenter mPresenter;

  /**
   * The views arrive already located by the subclass and are stored in parameter order, while the
   * field count goes straight to ViewDataBinding.
   */
  protected ItemAddCarImgInFailureReportViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgV, View bgV1, TextView numTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.bgV1 = bgV1;
    this.numTv = numTv;
  }

  public abstract void setData(@Nullable SendImageReq data);

  @Nullable
  public SendImageReq getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable RentCarFailureToReportPresenter presenter);

  @Nullable
  public RentCarFailureToReportPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the deprecated four-argument overload, which does
    // the actual inflation with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_failure_report_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCarImgInFailureReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCarImgInFailureReportViewBinding>inflateInternal(inflater, R.layout.item_add_car_img_in_failure_report_view, null, false, component);
  }

  public static ItemAddCarImgInFailureReportViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the cast in the two-argument bind
    // assumes the runtime returns this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCarImgInFailureReportViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddCarImgInFailureReportViewBinding)bind(component, view, R.layout.item_add_car_img_in_failure_report_view);
  }
}
