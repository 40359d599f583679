/*
 * Holds typed handles to the views of the screening-address dialog layout, plus the
 * ScreeningSingleAddressDialog bound as its "view" variable. Each static inflate and bind factory
 * passes R.layout.dialog_screening_address to ViewDataBinding's inflateInternal or bind, and casts
 * the result to this type. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setView is abstract, so a concrete subclass decides how a
 * new dialog is stored and when the views are refreshed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;

/**
 * Abstract so a subclass supplies setView and the binding work; the public final fields are fixed
 * once construction ends.
 */
public abstract class DialogScreeningAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cabinetType;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivScreeningAddressCancel;

  @NonNull
  public final ImageView ivScreeningAddressSelect;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvScreeningAddress;

  @NonNull
  public final LinearLayout searchLlyt;

  @NonNull
  public final Group stationTypeGroup;

  @NonNull
  public final TextView superProStation;

  @NonNull
  public final TextView superStation;

  @NonNull
  public final TextView tvScreeningAddressConfirm;

  @NonNull
  public final TextView tvScreeningAddressSelect;

  @NonNull
  public final TextView tvScreeningAddressTitle;

  @NonNull
  public final TextView tvScreeningSearchTitle;

  /**
   * The dialog that receives clicks from the layout. It stays null until setView runs, and getView
   * returns it as stored.
   */
  @Bindable
  protected ScreeningSingleAddressDialog mView;

  /**
   * The caller must resolve each view from the root beforehand and pass them in this order.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
   */
  protected DialogScreeningAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cabinetType, ConstraintLayout contentLayout, ImageView ivScreeningAddressCancel,
      ImageView ivScreeningAddressSelect, NestedScrollView nsv, RecyclerView rvScreeningAddress,
      LinearLayout searchLlyt, Group stationTypeGroup, TextView superProStation,
      TextView superStation, TextView tvScreeningAddressConfirm, TextView tvScreeningAddressSelect,
      TextView tvScreeningAddressTitle, TextView tvScreeningSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinetType = cabinetType;
    this.contentLayout = contentLayout;
    this.ivScreeningAddressCancel = ivScreeningAddressCancel;
    this.ivScreeningAddressSelect = ivScreeningAddressSelect;
    this.nsv = nsv;
    this.rvScreeningAddress = rvScreeningAddress;
    this.searchLlyt = searchLlyt;
    this.stationTypeGroup = stationTypeGroup;
    this.superProStation = superProStation;
    this.superStation = superStation;
    this.tvScreeningAddressConfirm = tvScreeningAddressConfirm;
    this.tvScreeningAddressSelect = tvScreeningAddressSelect;
    this.tvScreeningAddressTitle = tvScreeningAddressTitle;
    this.tvScreeningSearchTitle = tvScreeningSearchTitle;
  }

  public abstract void setView(@Nullable ScreeningSingleAddressDialog view);

  @Nullable
  public ScreeningSingleAddressDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, because the component overload
    // below passes exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null the top view's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<DialogScreeningAddressBinding>inflateInternal(inflater, R.layout.dialog_screening_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogScreeningAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreeningAddressBinding>inflateInternal(inflater, R.layout.dialog_screening_address, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogScreeningAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreeningAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast assumes that
    // binding is of this type.
    return (DialogScreeningAddressBinding)bind(component, view, R.layout.dialog_screening_address);
  }
}
