/*
 * Declares the typed view fields and the bindable plan response for a rights card layout, plus
 * static factories that inflate or bind that layout and return this type. The abstract setter is
 * implemented by a subclass, which decides how the response reaches the views; the getter returns
 * the last stored value. Each shorter factory forwards the default binding component to a
 * deprecated overload, and those overloads delegate to ViewDataBinding.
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
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;

public abstract class ViewLongRentCarRightsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightsCardCard;

  @NonNull
  public final TextView tvRightsCardBuyNow;

  @NonNull
  public final TextView tvRightsCardCard;

  @NonNull
  public final TextView tvRightsCardCardDescPrefix;

  @NonNull
  public final TextView tvRightsCardCardDescSuffix;

  @NonNull
  public final TextView tvRightsCardCardDescValue;

  @NonNull
  public final View vBg;

  /**
   * Marked bindable so that its property change can be announced. Subclasses write it in their
   * setter, and the getter reads it back unchanged.
   */
  @Bindable
  protected BannerRightsPlanResp mBannerRightsPlanResp;

  /**
   * The local field count tells the base class how many observable objects the subclass will
   * track. The view arguments are stored exactly as passed in.
   */
  protected ViewLongRentCarRightsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightsCardCard, TextView tvRightsCardBuyNow,
      TextView tvRightsCardCard, TextView tvRightsCardCardDescPrefix,
      TextView tvRightsCardCardDescSuffix, TextView tvRightsCardCardDescValue, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightsCardCard = ivRightsCardCard;
    this.tvRightsCardBuyNow = tvRightsCardBuyNow;
    this.tvRightsCardCard = tvRightsCardCard;
    this.tvRightsCardCardDescPrefix = tvRightsCardCardDescPrefix;
    this.tvRightsCardCardDescSuffix = tvRightsCardCardDescSuffix;
    this.tvRightsCardCardDescValue = tvRightsCardCardDescValue;
    this.vBg = vBg;
  }

  public abstract void setBannerRightsPlanResp(@Nullable BannerRightsPlanResp bannerRightsPlanResp);

  @Nullable
  public BannerRightsPlanResp getBannerRightsPlanResp() {
    return mBannerRightsPlanResp;
  }

  @NonNull
  public static ViewLongRentCarRightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLongRentCarRightsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLongRentCarRightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight through to layout inflation for the
    // rights card layout.
    return ViewDataBinding.<ViewLongRentCarRightsCardBinding>inflateInternal(inflater, R.layout.view_long_rent_car_rights_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLongRentCarRightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ViewLongRentCarRightsCardBinding>inflateInternal(inflater, R.layout.view_long_rent_car_rights_card, null, false, component);
  }

  public static ViewLongRentCarRightsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLongRentCarRightsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to the rights card layout id, so the view passed in must be the root of
    // that layout.
    return (ViewLongRentCarRightsCardBinding)bind(component, view, R.layout.view_long_rent_car_rights_card);
  }
}
