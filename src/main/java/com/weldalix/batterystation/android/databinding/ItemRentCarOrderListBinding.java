/*
 * Declares the view handles and a bindable OrderListInfoBean slot for one rent-car order list row,
 * plus static helpers that inflate or bind R.layout.item_rent_car_order_list. Callers get an
 * instance from inflate or bind, then call setData, which a concrete subclass implements. The
 * short overloads pass DataBindingUtil's default component on to the deprecated overloads. Those
 * take the binding component as a plain Object and do the actual work.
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
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;

/**
 * Exposes the row's views as final fields, set once in the constructor, so callers use them
 * directly instead of looking them up.
 */
public abstract class ItemRentCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView agingInfo;

  @NonNull
  public final TextView continueBooking;

  @NonNull
  public final TextView installmentPay;

  @NonNull
  public final TextView itemCarOrderAddNext;

  @NonNull
  public final TextView itemCarOrderComment;

  @NonNull
  public final TextView itemCarOrderGetCar;

  @NonNull
  public final TextView itemCarOrderListAddPay;

  @NonNull
  public final TextView itemCarOrderListCall;

  /**
   * lineV is a plain View, orderImg a CardView and rentBatteryType an ImageView; all other handles
   * are TextViews.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final CardView orderImg;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTotalFee;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderUseTime;

  @NonNull
  public final ImageView rentBatteryType;

  @Bindable
  protected OrderListInfoBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. Each view argument must
   * already be cast to its listed type, and the field each one fills follows its position in this
   * list.
   */
  protected ItemRentCarOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agingInfo, TextView continueBooking, TextView installmentPay,
      TextView itemCarOrderAddNext, TextView itemCarOrderComment, TextView itemCarOrderGetCar,
      TextView itemCarOrderListAddPay, TextView itemCarOrderListCall, View lineV,
      CardView orderImg, TextView orderName, TextView orderStatus, TextView orderTotalFee,
      TextView orderType, TextView orderUseTime, ImageView rentBatteryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agingInfo = agingInfo;
    this.continueBooking = continueBooking;
    this.installmentPay = installmentPay;
    this.itemCarOrderAddNext = itemCarOrderAddNext;
    this.itemCarOrderComment = itemCarOrderComment;
    this.itemCarOrderGetCar = itemCarOrderGetCar;
    this.itemCarOrderListAddPay = itemCarOrderListAddPay;
    this.itemCarOrderListCall = itemCarOrderListCall;
    this.lineV = lineV;
    this.orderImg = orderImg;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
    this.orderTotalFee = orderTotalFee;
    this.orderType = orderType;
    this.orderUseTime = orderUseTime;
    this.rentBatteryType = rentBatteryType;
  }

  /**
   * Left to the concrete binding; getData returns whatever it last stored in mData, or null.
   */
  public abstract void setData(@Nullable OrderListInfoBean Data);

  @Nullable
  public OrderListInfoBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated row is not
   * added to it.
   */
  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from R.layout.item_rent_car_order_list for this binding type
   * to apply.
   */
  public static ItemRentCarOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to item_rent_car_order_list; inflateInternal returns
    // the binding created for that layout.
    return ViewDataBinding.<ItemRentCarOrderListBinding>inflateInternal(inflater, R.layout.item_rent_car_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRentCarOrderListBinding>inflateInternal(inflater, R.layout.item_rent_car_order_list, null, false, component);
  }

  @Deprecated
  public static ItemRentCarOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRentCarOrderListBinding)bind(component, view, R.layout.item_rent_car_order_list);
  }
}
