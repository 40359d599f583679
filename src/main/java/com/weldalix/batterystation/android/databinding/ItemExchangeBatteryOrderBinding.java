/*
 * Abstract binding for item_exchange_battery_order. It holds typed references to the order row's
 * card, image and six text views, along with the bound ExchangeBatteryOrderListBean.ContentBean.
 * Its static inflate and bind factories create or attach that layout through ViewDataBinding.
 * setData is left to a concrete subclass, which fills the views. Callers build the binding first
 * and then call setData; until then, getData returns null.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean;

public abstract class ItemExchangeBatteryOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOrderBindCar;

  @NonNull
  public final TextView tvOrderCheckDetail;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderValue;

  /**
   * Set only through the subclass's setData and read back by getData.
   */
  @Bindable
  protected ExchangeBatteryOrderListBean.ContentBean mData;

  /**
   * The views come already located and cast by the subclass, in the parameter order given here.
   */
  protected ItemExchangeBatteryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, ImageView ivImage, TextView tvOrderBindCar,
      TextView tvOrderCheckDetail, TextView tvOrderDate, TextView tvOrderName,
      TextView tvOrderStatus, TextView tvOrderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvOrderBindCar = tvOrderBindCar;
    this.tvOrderCheckDetail = tvOrderCheckDetail;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderName = tvOrderName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderValue = tvOrderValue;
  }

  /**
   * Declared abstract; the concrete binding returned by inflate or bind supplies the body.
   */
  public abstract void setData(@Nullable ExchangeBatteryOrderListBean.ContentBean data);

  @Nullable
  public ExchangeBatteryOrderListBean.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeBatteryOrderBinding bind(@NonNull View view) {
    // view must be the root of an item_exchange_battery_order inflation for the cast in the
    // component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_exchange_battery_order; with attachToRoot false, the parent only
    // provides layout params and the row is returned detached.
    return ViewDataBinding.<ItemExchangeBatteryOrderBinding>inflateInternal(inflater, R.layout.item_exchange_battery_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no layout params are generated for the row.
    return ViewDataBinding.<ItemExchangeBatteryOrderBinding>inflateInternal(inflater, R.layout.item_exchange_battery_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBatteryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating, using the layout id to pick the binding
    // class.
    return (ItemExchangeBatteryOrderBinding)bind(component, view, R.layout.item_exchange_battery_order);
  }
}
