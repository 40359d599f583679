/*
 * Describes the binding for the vehicle checkup info item layout: four views held as final fields,
 * plus a VehicleCheckupBean and an untyped presenter as bindable variables. The static inflate and
 * bind methods create or attach an instance for R.layout.item_vehicle_checkup_info_view. The
 * shorter overloads pass the default binding component to the longer ones. Subclasses supply
 * setData and setPresenter, and these decide whether a new value reaches the views.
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
import com.weldalix.batterystation.android.entity.VehicleCheckupBean;

public abstract class ItemVehicleCheckupInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView openBtnIv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected VehicleCheckupBean mData;

  /**
   * It is typed as Object, so any presenter instance can be stored. Whether storing it refreshes a
   * view is left to setPresenter.
   */
  @Bindable
  protected Object mPresenter;

  protected ItemVehicleCheckupInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTv, ImageView iv, ImageView openBtnIv, TextView titleTv) {
    // The field count tells the base class how many observable values this binding can watch at
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
    this.iv = iv;
    this.openBtnIv = openBtnIv;
    this.titleTv = titleTv;
  }

  public abstract void setData(@Nullable VehicleCheckupBean data);

  @Nullable
  public VehicleCheckupBean getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root, when given, supplies layout parameters, and attachToRoot
    // decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleCheckupInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_checkup_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVehicleCheckupInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemVehicleCheckupInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_checkup_info_view, null, false, component);
  }

  public static ItemVehicleCheckupInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleCheckupInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id selects the binding class,
    // which is what makes the cast hold.
    return (ItemVehicleCheckupInfoViewBinding)bind(component, view, R.layout.item_vehicle_checkup_info_view);
  }
}
