/*
 * Declares the binding for a rights package list item: nine view references handed in by the
 * subclass constructor, one bindable RightsPgBean, and inflate and bind helpers that tie the
 * item_rights_pg layout to a binding component, DataBindingUtil's default one unless one is given.
 * Callers get an instance from inflate or bind and then supply a bean through setData, which the
 * subclass implements.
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
import com.weldalix.batterystation.android.entity.RightsPgBean;

public abstract class ItemRightsPgBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers reach any view of the
   * item directly instead of looking it up by id.
   */
  @NonNull
  public final ImageView ivRightsPgView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvRightsPgBattery;

  @NonNull
  public final TextView tvRightsPgCommunicationModule;

  @NonNull
  public final TextView tvRightsPgName;

  @NonNull
  public final TextView tvRightsPgPrice;

  @NonNull
  public final TextView tvRightsPgState;

  @NonNull
  public final TextView tvRightsPgValidity;

  @NonNull
  public final View vLine1;

  /**
   * The bean last handed to the binding; getData returns it as it is, null if none was set.
   */
  @Bindable
  protected RightsPgBean mData;

  /**
   * Only stores the views in the order given; the local field count goes to ViewDataBinding as the
   * number of observable fields the binding tracks.
   */
  protected ItemRightsPgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightsPgView, ImageView ivSelect, TextView tvRightsPgBattery,
      TextView tvRightsPgCommunicationModule, TextView tvRightsPgName, TextView tvRightsPgPrice,
      TextView tvRightsPgState, TextView tvRightsPgValidity, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightsPgView = ivRightsPgView;
    this.ivSelect = ivSelect;
    this.tvRightsPgBattery = tvRightsPgBattery;
    this.tvRightsPgCommunicationModule = tvRightsPgCommunicationModule;
    this.tvRightsPgName = tvRightsPgName;
    this.tvRightsPgPrice = tvRightsPgPrice;
    this.tvRightsPgState = tvRightsPgState;
    this.tvRightsPgValidity = tvRightsPgValidity;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ItemRightsPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component on to the deprecated versions, which call
    // inflateInternal with R.layout.item_rights_pg.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRightsPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRightsPgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_rights_pg, root, attachToRoot, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemRightsPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightsPgBinding>inflateInternal(inflater, R.layout.item_rights_pg, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object) DataBindingUtil.inflate(inflater, R.layout.item_rights_pg, null, false, component)} instead
   */
  @Deprecated
  @NonNull
  public static ItemRightsPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not attached anywhere, so the
    // caller must add it.
    return ViewDataBinding.<ItemRightsPgBinding>inflateInternal(inflater, R.layout.item_rights_pg, null, false, component);
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.item_rights_pg)} instead
   */
  @Deprecated
  public static ItemRightsPgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rights_pg.
    return (ItemRightsPgBinding)bind(component, view, R.layout.item_rights_pg);
  }

  /**
   * Abstract: storing the bean and refreshing the views are left to the subclass.
   */
  public abstract void setData(@Nullable RightsPgBean Data);

  @Nullable
  public RightsPgBean getData() {
    return mData;
  }
}
