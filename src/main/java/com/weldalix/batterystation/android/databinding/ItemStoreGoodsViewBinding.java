/*
 * Declares the typed binding for the item_store_goods_view layout. It holds six view references
 * and three bindable variables (an adapter, a CarGoodsListBean and a layout manager), each with a
 * getter, plus static factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. The getters only return whatever
 * the last setter stored in the protected fields. Every inflate and bind overload ends in a base
 * class call with R.layout.item_store_goods_view, so the returned object matches this layout.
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
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;

public abstract class ItemStoreGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView moneyNumTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sellNum;

  /**
   * Bindable holders read back by the getters below; only subclass setters write them, so each
   * stays null until its first set call.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected CarGoodsListBean mData;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected ItemStoreGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView moneyNumTv, TextView moneyTv, TextView name, RecyclerView rv,
      TextView sellNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.moneyNumTv = moneyNumTv;
    this.moneyTv = moneyTv;
    this.name = name;
    this.rv = rv;
    this.sellNum = sellNum;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable CarGoodsListBean data);

  @Nullable
  public CarGoodsListBean getData() {
    return mData;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Uses the default binding component; with attachToParent true the root is added to parent, with
   * false parent only supplies layout parameters.
   */
  @NonNull
  public static ItemStoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodsViewBinding>inflateInternal(inflater, R.layout.item_store_goods_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodsViewBinding>inflateInternal(inflater, R.layout.item_store_goods_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_store_goods_view instead of creating one; the
   * two-argument form casts the base result to this type.
   */
  public static ItemStoreGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreGoodsViewBinding)bind(component, view, R.layout.item_store_goods_view);
  }
}
