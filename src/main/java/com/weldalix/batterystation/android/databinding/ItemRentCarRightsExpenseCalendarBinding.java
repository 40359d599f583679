/*
 * Declares view handles and a bindable RightsTradeLogListResp slot for one rights trade-log row,
 * with static helpers that inflate or bind R.layout.item_rent_car_rights_expense_calendar. The
 * eight views are set once in the constructor, and a concrete subclass implements setData. The
 * short inflate and bind overloads supply DataBindingUtil's default component to the deprecated
 * overloads, which take that component as an Object.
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
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;

public abstract class ItemRentCarRightsExpenseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * leftPoint is typed as a plain View, not a TextView, so only view-level properties such as its
   * background apply to it.
   */
  @NonNull
  public final View leftPoint;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView statusFail;

  @NonNull
  public final TextView statusIng;

  @NonNull
  public final TextView statusSuccess;

  @NonNull
  public final TextView typeTv;

  /**
   * getData returns this field, which is null until the subclass stores a value.
   */
  @Bindable
  protected RightsTradeLogListResp mData;

  /**
   * Views arrive in alphabetical order of their field names. Seven of them share the TextView
   * type, so swapped arguments would still compile and would silently mix up the fields.
   */
  protected ItemRentCarRightsExpenseCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView date, View leftPoint, TextView payWay,
      TextView statusFail, TextView statusIng, TextView statusSuccess, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.leftPoint = leftPoint;
    this.payWay = payWay;
    this.statusFail = statusFail;
    this.statusIng = statusIng;
    this.statusSuccess = statusSuccess;
    this.typeTv = typeTv;
  }

  public abstract void setData(@Nullable RightsTradeLogListResp Data);

  @Nullable
  public RightsTradeLogListResp getData() {
    return mData;
  }

  @NonNull
  public static ItemRentCarRightsExpenseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentCarRightsExpenseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRentCarRightsExpenseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentCarRightsExpenseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id, so the returned binding belongs to
    // item_rent_car_rights_expense_calendar.
    return ViewDataBinding.<ItemRentCarRightsExpenseCalendarBinding>inflateInternal(inflater, R.layout.item_rent_car_rights_expense_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentCarRightsExpenseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRentCarRightsExpenseCalendarBinding>inflateInternal(inflater, R.layout.item_rent_car_rights_expense_calendar, null, false, component);
  }

  @Deprecated
  public static ItemRentCarRightsExpenseCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_rent_car_rights_expense_calendar for this cast to match the
    // binding returned.
    return (ItemRentCarRightsExpenseCalendarBinding)bind(component, view, R.layout.item_rent_car_rights_expense_calendar);
  }
}
