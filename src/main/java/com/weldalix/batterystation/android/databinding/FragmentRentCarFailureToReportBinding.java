/*
 * Declares the typed view handles for the fragment_rent_car_failure_to_report layout and the
 * static ways to create them. Every inflate overload ends in inflateInternal with that layout id.
 * Both bind overloads look up the binding for the same id on an existing view, so a caller gets
 * this type back whichever path it takes. The presenter variable sits in a protected field that
 * the implementing class fills through setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentRentCarFailureToReportBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnStateButton;

  /**
   * Holds the binding of the included title layout rather than a plain view, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ScrollViewHaveEditText reasonEdt;

  @NonNull
  public final TextView reasonTextNumTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as Object, so a caller must cast it before using any presenter methods.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks. The view arguments
   * are stored once and can't be replaced, since the fields are final.
   */
  protected FragmentRentCarFailureToReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnStateButton, BaseTitleLayoutBinding includeTitle,
      TextView infoTitle, TextView numTv, ScrollViewHaveEditText reasonEdt,
      TextView reasonTextNumTv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStateButton = btnStateButton;
    this.includeTitle = includeTitle;
    this.infoTitle = infoTitle;
    this.numTv = numTv;
    this.reasonEdt = reasonEdt;
    this.reasonTextNumTv = reasonTextNumTv;
    this.rv = rv;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters set through DataBindingUtil
    // still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and layout params that depend on
    // a parent are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarFailureToReportBinding>inflateInternal(inflater, R.layout.fragment_rent_car_failure_to_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarFailureToReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarFailureToReportBinding>inflateInternal(inflater, R.layout.fragment_rent_car_failure_to_report, root, attachToRoot, component);
  }

  public static FragmentRentCarFailureToReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarFailureToReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base lookup returns ViewDataBinding; the binding is found by
    // this layout's id.
    return (FragmentRentCarFailureToReportBinding)bind(component, view, R.layout.fragment_rent_car_failure_to_report);
  }
}
