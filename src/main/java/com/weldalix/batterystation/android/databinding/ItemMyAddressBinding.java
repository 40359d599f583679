/*
 * Declares the view fields and bindable state for the item_my_address layout, and leaves setData
 * and setPresenter to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_address, filling in
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 * getData and getPresenter return whatever is currently held in mData and mPresenter.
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
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter;

public abstract class ItemMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSetDefaultAddress;

  @NonNull
  public final TextView tvTagDefaultOrNot;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Protected so the subclass setter can store the value that getData returns.
   */
  @Bindable
  protected MyAddressBean mData;

  @Bindable
  protected MyAddressPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive already resolved
   * from the inflated layout and are stored unchanged.
   */
  protected ItemMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvDelete, TextView tvEdit, TextView tvName, TextView tvPhoneNum,
      TextView tvSetDefaultAddress, TextView tvTagDefaultOrNot, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
    this.tvTagDefaultOrNot = tvTagDefaultOrNot;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setData(@Nullable MyAddressBean data);

  @Nullable
  public MyAddressBean getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable MyAddressPresenter presenter);

  @Nullable
  public MyAddressPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the component-taking ones, so all inflation goes
    // through the single layout id below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false.
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, null, false, component);
  }

  public static ItemMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against item_my_address and casts it to this type.
    return (ItemMyAddressBinding)bind(component, view, R.layout.item_my_address);
  }
}
