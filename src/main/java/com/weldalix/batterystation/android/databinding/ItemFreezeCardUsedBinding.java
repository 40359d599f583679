/*
 * Declares the binding class for the item_freeze_card_used layout. It exposes two image views and
 * three text views as final fields and holds the data and presenter variables behind abstract
 * setters. Every static inflate and bind overload ends in ViewDataBinding using
 * R.layout.item_freeze_card_used, and overloads without a component pass DataBindingUtil's default
 * component. How a new variable reaches the views is left to the concrete subclass.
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
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;

public abstract class ItemFreezeCardUsedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFreezeCard;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvUnFreezeTime;

  /**
   * Holds the current list item; getData returns it, and the subclass setter both stores it and
   * schedules a rebind.
   */
  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * getPresenter is the only method in this class that reads this field.
   */
  @Bindable
  protected FreezeCardPresenter mPresenter;

  /**
   * The subclass resolves these views from its mapped bindings array before calling here.
   * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 1
   * for its single observed data object.
   */
  protected ItemFreezeCardUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFreezeCard, ImageView ivUsed, TextView tvFreezeDays, TextView tvFreezeTime,
      TextView tvUnFreezeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreezeCard = ivFreezeCard;
    this.ivUsed = ivUsed;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeTime = tvFreezeTime;
    this.tvUnFreezeTime = tvUnFreezeTime;
  }

  public abstract void setData(@Nullable FreezeCardEntity.ContentBean data);

  @Nullable
  public FreezeCardEntity.ContentBean getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable FreezeCardPresenter presenter);

  @Nullable
  public FreezeCardPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With a null root the view is inflated without a parent, so its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached view with no parent.
   */
  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null when no default was set, and the cast relies on the layout id
    // belonging to this binding type.
    return (ItemFreezeCardUsedBinding)ViewDataBinding.<ItemFreezeCardUsedBinding>inflateInternal(inflater, R.layout.item_freeze_card_used, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFreezeCardUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFreezeCardUsedBinding)ViewDataBinding.<ItemFreezeCardUsedBinding>inflateInternal(inflater, R.layout.item_freeze_card_used, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of creating a new one, so the view must
   * come from item_freeze_card_used.
   */
  public static ItemFreezeCardUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeCardUsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreezeCardUsedBinding)bind(component, view, R.layout.item_freeze_card_used);
  }
}
