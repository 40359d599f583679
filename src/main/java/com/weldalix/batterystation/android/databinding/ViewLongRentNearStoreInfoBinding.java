/*
 * Declares the typed view fields and the bindable store response for a near-store layout, with
 * static factories that inflate or bind it and return this type. The views are handed in through
 * the constructor and kept in final fields. The setter is left to a subclass, which controls how
 * the response reaches the views, while the getter returns the last stored value. The short
 * factory overloads pass the default binding component to the deprecated ones, which delegate to
 * ViewDataBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

public abstract class ViewLongRentNearStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView longNearStoreAddress;

  @NonNull
  public final ConstraintLayout longNearStoreCv;

  @NonNull
  public final TextView longNearStoreDistance;

  @NonNull
  public final TextView longNearStoreMore;

  @NonNull
  public final TextView longNearStoreName;

  @NonNull
  public final TextView longNearStoreTitle;

  @NonNull
  public final CardView storeImg;

  /**
   * Written by the subclass setter and read back unchanged by getStoreByMapResp.
   */
  @Bindable
  protected StoreByMapResp mStoreByMapResp;

  /**
   * The base constructor receives the root and the count of observed objects before any view field
   * is assigned. The eight views are then stored exactly as given.
   */
  protected ViewLongRentNearStoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, TextView longNearStoreAddress,
      ConstraintLayout longNearStoreCv, TextView longNearStoreDistance, TextView longNearStoreMore,
      TextView longNearStoreName, TextView longNearStoreTitle, CardView storeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.longNearStoreAddress = longNearStoreAddress;
    this.longNearStoreCv = longNearStoreCv;
    this.longNearStoreDistance = longNearStoreDistance;
    this.longNearStoreMore = longNearStoreMore;
    this.longNearStoreName = longNearStoreName;
    this.longNearStoreTitle = longNearStoreTitle;
    this.storeImg = storeImg;
  }

  /**
   * Implementations decide whether a null response hides or clears the views; this declaration
   * imposes nothing.
   */
  public abstract void setStoreByMapResp(@Nullable StoreByMapResp storeByMapResp);

  @Nullable
  public StoreByMapResp getStoreByMapResp() {
    return mStoreByMapResp;
  }

  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLongRentNearStoreInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_near_store_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLongRentNearStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ViewLongRentNearStoreInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_near_store_info, null, false, component);
  }

  public static ViewLongRentNearStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLongRentNearStoreInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to the near-store layout id, so the view passed in must be the root of
    // that layout.
    return (ViewLongRentNearStoreInfoBinding)bind(component, view, R.layout.view_long_rent_near_store_info);
  }
}
