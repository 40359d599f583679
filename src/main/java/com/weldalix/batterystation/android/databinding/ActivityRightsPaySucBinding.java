/*
 * Binding for the R.layout.activity_rights_pay_suc screen: typed references to an included title
 * binding, an image, four text views and a plain View, plus an untyped view model. Callers get an
 * instance through the static inflate or bind methods. Each of these hands the single layout id to
 * ViewDataBinding, and the concrete subclass is created by the data binding runtime and implements
 * setViewModel.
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

/**
 * Abstract so the generated subclass can implement setViewModel and the binding pass.
 */
public abstract class ActivityRightsPaySucBinding extends ViewDataBinding {
  @Bindable
  protected Object mViewModel;

  /**
   * The nested binding for the included base title layout.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivFreeSecretOfPaymentLogo;

  @NonNull
  public final TextView tvGoToMain;

  @NonNull
  public final TextView tvOpenFreeSecret;

  @NonNull
  public final TextView tvOpenFreeSecretTip;

  @NonNull
  public final TextView tvPaySuc;

  @NonNull
  public final View vOpenFreeSecret;

  /**
   * Assigns the located views once; the subclass chooses _localFieldCount.
   */
  protected ActivityRightsPaySucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleMvvmLayoutBinding includeTitle, ImageView ivFreeSecretOfPaymentLogo,
      TextView tvGoToMain, TextView tvOpenFreeSecret, TextView tvOpenFreeSecretTip,
      TextView tvPaySuc, View vOpenFreeSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivFreeSecretOfPaymentLogo = ivFreeSecretOfPaymentLogo;
    this.tvGoToMain = tvGoToMain;
    this.tvOpenFreeSecret = tvOpenFreeSecret;
    this.tvOpenFreeSecretTip = tvOpenFreeSecretTip;
    this.tvPaySuc = tvPaySuc;
    this.vOpenFreeSecret = vOpenFreeSecret;
  }

  /**
   * The subclass decides how storing the model affects rebinding.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityRightsPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the two-argument overload.
   */
  @NonNull
  public static ActivityRightsPaySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout, with the default component.
   */
  @NonNull
  public static ActivityRightsPaySucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends in inflateInternal with R.layout.activity_rights_pay_suc and returns
   * the typed binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRightsPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRightsPaySucBinding>inflateInternal(inflater, R.layout.activity_rights_pay_suc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRightsPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRightsPaySucBinding>inflateInternal(inflater, R.layout.activity_rights_pay_suc, null, false, component);
  }

  /**
   * Calls ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityRightsPaySucBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRightsPaySucBinding)bind(component, view, R.layout.activity_rights_pay_suc);
  }
}
