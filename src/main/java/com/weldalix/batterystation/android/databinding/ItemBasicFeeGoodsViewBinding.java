/*
 * Abstract binding for the layout item_basic_fee_goods_view: it holds four TextViews and the bound
 * InstallmentDetailsBean, and its static inflate and bind methods build instances from that
 * layout. Every overload without a component fills in DataBindingUtil.getDefaultComponent and
 * delegates to one of the two overloads that take a component.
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
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;

public abstract class ItemBasicFeeGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView unpaidTv;

  /**
   * Last object passed to setData and read by getData; it may be null.
   */
  @Bindable
  protected InstallmentDetailsBean mData;

  /**
   * Views are supplied already located by the subclass; the local field count tells the framework
   * how many observable slots to track.
   */
  protected ItemBasicFeeGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysTv, TextView moneyTv, TextView numTv, TextView unpaidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTv = daysTv;
    this.moneyTv = moneyTv;
    this.numTv = numTv;
    this.unpaidTv = unpaidTv;
  }

  /**
   * A subclass stores the object, watches it for property changes and schedules a rebind.
   */
  public abstract void setData(@Nullable InstallmentDetailsBean data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBasicFeeGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasicFeeGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicFeeGoodsViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_goods_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBasicFeeGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_basic_fee_goods_view through ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemBasicFeeGoodsViewBinding>inflateInternal(inflater, R.layout.item_basic_fee_goods_view, root, attachToRoot, component);
  }

  public static ItemBasicFeeGoodsViewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicFeeGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_basic_fee_goods_view for the cast to this type to hold.
    return (ItemBasicFeeGoodsViewBinding)bind(component, view, R.layout.item_basic_fee_goods_view);
  }
}
