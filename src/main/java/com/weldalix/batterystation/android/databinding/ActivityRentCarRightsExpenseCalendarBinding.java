/*
 * Holds typed references for activity_rent_car_rights_expense_calendar: a SmartRefreshLayout, a
 * RecyclerView, an included title binding and two ViewStubProxy handles for views that are
 * inflated only on demand. It declares one untyped viewModel variable; setViewModel is abstract,
 * and getViewModel reads the same field back. The bind and inflate overloads work in pairs: the
 * short forms supply DataBindingUtil.getDefaultComponent(), and the deprecated forms do the lookup
 * or inflation and the cast.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityRentCarRightsExpenseCalendarBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub; getBinding() stays null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  /**
   * Binding of the included title layout, which keeps its own pending state.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Holds whatever setViewModel last received, including null.
   */
  @Bindable
  protected Object mViewModel;

  protected ActivityRentCarRightsExpenseCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy dataErrorViewSub,
      BaseTitleMvvmLayoutBinding includeTitle, ViewStubProxy netErrorViewSub, RecyclerView rv,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataErrorViewSub = dataErrorViewSub;
    this.includeTitle = includeTitle;
    this.netErrorViewSub = netErrorViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public static ActivityRentCarRightsExpenseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentCarRightsExpenseCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRentCarRightsExpenseCalendarBinding)bind(component, view, R.layout.activity_rent_car_rights_expense_calendar);
  }

  @NonNull
  public static ActivityRentCarRightsExpenseCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentCarRightsExpenseCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarRightsExpenseCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityRentCarRightsExpenseCalendarBinding)inflateInternal(inflater, R.layout.activity_rent_car_rights_expense_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarRightsExpenseCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent.
    return (ActivityRentCarRightsExpenseCalendarBinding)inflateInternal(inflater, R.layout.activity_rent_car_rights_expense_calendar, null, false, component);
  }
}
