package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.BannerIndicatorView;
import com.youth.banner.Banner;

/**
 * Binding for the dialog_rent_car_back_store_info layout. It declares no variable, so it has no
 * setData or getData.
 */
public abstract class DialogRentCarBackStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressStore;

  @NonNull
  public final Barrier barrier;

  /**
   * The ConstraintLayout root, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout dialogShortPop;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final BannerIndicatorView imageBannerInd;

  @NonNull
  public final TextView toOtherMap;

  protected DialogRentCarBackStoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressStore, Barrier barrier,
      ConstraintLayout dialogShortPop, Banner imageBanner, BannerIndicatorView imageBannerInd,
      TextView toOtherMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStore = addressStore;
    this.barrier = barrier;
    this.dialogShortPop = dialogShortPop;
    this.imageBanner = imageBanner;
    this.imageBannerInd = imageBannerInd;
    this.toOtherMap = toOtherMap;
  }

  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRentCarBackStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must stay dialog_rent_car_back_store_info. Otherwise the cast to
    // this binding type fails at inflation.
    return ViewDataBinding.<DialogRentCarBackStoreInfoBinding>inflateInternal(inflater, R.layout.dialog_rent_car_back_store_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRentCarBackStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRentCarBackStoreInfoBinding>inflateInternal(inflater, R.layout.dialog_rent_car_back_store_info, null, false, component);
  }

  @Deprecated
  public static DialogRentCarBackStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the result, so the view must be the root of this layout.
    return (DialogRentCarBackStoreInfoBinding)bind(component, view, R.layout.dialog_rent_car_back_store_info);
  }
}
