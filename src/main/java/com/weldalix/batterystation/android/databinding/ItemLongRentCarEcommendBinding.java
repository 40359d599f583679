/*
 * Declares the seven views of the long-rent scooter recommendation card and its three bindable
 * inputs: the ScooterBean shown, plus an adapter and a layout manager for the card's inner
 * RecyclerView. The setters are abstract so that ItemLongRentCarEcommendBindingImpl can mark the
 * matching dirty bits; the getters return the last value stored. Every inflate and bind overload
 * resolves to R.layout.item_long_rent_car_ecommend, and the shorter forms supply DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;

public abstract class ItemLongRentCarEcommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freeDeposit;

  @NonNull
  public final RecyclerView itemLongRentCarRv;

  @NonNull
  public final TextView longRentCarTitle;

  @NonNull
  public final ImageView longRentIv;

  @NonNull
  public final TextView longRentMoney;

  @NonNull
  public final TextView longRentTime;

  @NonNull
  public final ImageView rentBatteryType;

  /**
   * Raw type: any adapter is accepted and handed straight to itemLongRentCarRv.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Unlike the adapter and layout manager, this bean is observed by the implementation, so its
   * property notifications also trigger rebinding.
   */
  @Bindable
  protected ScooterBean mData;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed slot holding the ScooterBean.
   */
  protected ItemLongRentCarEcommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView freeDeposit, RecyclerView itemLongRentCarRv,
      TextView longRentCarTitle, ImageView longRentIv, TextView longRentMoney,
      TextView longRentTime, ImageView rentBatteryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeDeposit = freeDeposit;
    this.itemLongRentCarRv = itemLongRentCarRv;
    this.longRentCarTitle = longRentCarTitle;
    this.longRentIv = longRentIv;
    this.longRentMoney = longRentMoney;
    this.longRentTime = longRentTime;
    this.rentBatteryType = rentBatteryType;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setData(@Nullable ScooterBean data);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ScooterBean getData() {
    return mData;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates so that callers without a binding component get the default one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLongRentCarEcommendBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLongRentCarEcommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the root is returned
    // detached.
    return ViewDataBinding.<ItemLongRentCarEcommendBinding>inflateInternal(inflater, R.layout.item_long_rent_car_ecommend, null, false, component);
  }

  public static ItemLongRentCarEcommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLongRentCarEcommendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_long_rent_car_ecommend layout for the cast to hold.
    return (ItemLongRentCarEcommendBinding) bind(component, view, R.layout.item_long_rent_car_ecommend);
  }
}
