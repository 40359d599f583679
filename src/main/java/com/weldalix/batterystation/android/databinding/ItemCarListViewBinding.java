/*
 * Declares the views of a car goods list item: name, price and sales-count texts, an image, two
 * divider views and a nested RecyclerView. It also declares three bindable variables: the goods
 * entry, plus the adapter and layout manager for the nested list. The subclass implements the
 * abstract setters by storing the value, marking it dirty and scheduling a rebind. The getters
 * return the last value stored. inflate and bind create or wrap the item_car_list_view layout, and
 * the overloads without a component pass the default component.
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

public abstract class ItemCarListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView installmentTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View lineBot;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView moneyNumTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sellNum;

  /**
   * These hold whatever the matching setter last received and may be null; only the subclass's
   * binding pass reads them into views.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected CarGoodsListBean mData;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected ItemCarListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsName, TextView installmentTv, ImageView iv, View lineBot, View lineTop,
      TextView moneyNumTv, RecyclerView rv, TextView sellNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.installmentTv = installmentTv;
    this.iv = iv;
    this.lineBot = lineBot;
    this.lineTop = lineTop;
    this.moneyNumTv = moneyNumTv;
    this.rv = rv;
    this.sellNum = sellNum;
  }

  /**
   * Implementations mark the value dirty so the nested list gets it on the next pass, leaving the
   * text views untouched.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * A new entry replaces the observed object, so later property changes come from it.
   */
  public abstract void setData(@Nullable CarGoodsListBean data);

  @Nullable
  public CarGoodsListBean getData() {
    return mData;
  }

  /**
   * Like the adapter, this is applied to rv only during a binding pass, not at the moment of the
   * call.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ItemCarListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root in one step.
    return ViewDataBinding.<ItemCarListViewBinding>inflateInternal(inflater, R.layout.item_car_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached.
    return ViewDataBinding.<ItemCarListViewBinding>inflateInternal(inflater, R.layout.item_car_list_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout.
   */
  public static ItemCarListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarListViewBinding)bind(component, view, R.layout.item_car_list_view);
  }
}
