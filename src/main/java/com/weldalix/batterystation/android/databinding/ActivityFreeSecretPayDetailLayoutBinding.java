/*
 * Declares typed references to the views of the free secret pay detail layout, plus the static
 * inflate and bind entry points. A concrete subclass passes each view to the protected
 * constructor, which stores it in a final field for callers to use directly. Unlike plain views,
 * the two error placeholders are ViewStubProxy objects and the title is an included binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

public abstract class ActivityFreeSecretPayDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  @NonNull
  public final ImageView imgAliPaySetting;

  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final TextView tvAliSetting;

  @NonNull
  public final TextView tvAliState;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPayTip;

  /**
   * No bindable variables are declared here; _localFieldCount still reaches the base class for any
   * observed fields the subclass registers.
   */
  protected ActivityFreeSecretPayDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAliPay, ViewStubProxy dataErrorViewSub,
      ImageView imgAliPaySetting, BaseTitleMvvmLayoutBinding includeTitle,
      ViewStubProxy netErrorViewSub, CardView payOrderBtn, TextView tvAliSetting,
      TextView tvAliState, TextView tvOperate, TextView tvPayTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliPay = clAliPay;
    this.dataErrorViewSub = dataErrorViewSub;
    this.imgAliPaySetting = imgAliPaySetting;
    this.includeTitle = includeTitle;
    this.netErrorViewSub = netErrorViewSub;
    this.payOrderBtn = payOrderBtn;
    this.tvAliSetting = tvAliSetting;
    this.tvAliState = tvAliState;
    this.tvOperate = tvOperate;
    this.tvPayTip = tvPayTip;
  }

  @NonNull
  public static ActivityFreeSecretPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeSecretPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeSecretPayDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_free_secret_pay_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeSecretPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeSecretPayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFreeSecretPayDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_free_secret_pay_detail_layout, null, false, component);
  }

  public static ActivityFreeSecretPayDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeSecretPayDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object engines) {
    // The cast assumes the view is the root of this layout.
    return (ActivityFreeSecretPayDetailLayoutBinding)bind(engines, view, R.layout.activity_free_secret_pay_detail_layout);
  }
}
