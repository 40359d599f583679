/*
 * Holds direct references to the sixteen views of the rent-time popup layout, including a
 * RecyclerView and a StateButton. It also declares three nullable bindable values: a
 * RentalTypeBean, an Integer count and a ScooterDetailResp. A concrete subclass implements the
 * setters that push those values into the views. The static inflate and bind methods pass this
 * layout's resource id to the data binding library, and the getters return what was last set.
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
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Abstract so the library can supply the concrete subclass; the view fields are final and assigned
 * once in the constructor.
 */
public abstract class PopupSelectRentTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryNum;

  @NonNull
  public final TextView batteryNumTv;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final TextView batteryTypeTv;

  @NonNull
  public final TextView popSMoneyTv;

  @NonNull
  public final StateButton popSRAddBtn;

  @NonNull
  public final TextView popSRAddTv;

  @NonNull
  public final TextView popSRAllTimeNumTv;

  @NonNull
  public final TextView popSRAllTimeTv;

  @NonNull
  public final ImageView popSRClose;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View popSRLine;

  @NonNull
  public final TextView popSRNumTv;

  @NonNull
  public final RecyclerView popSRRv;

  @NonNull
  public final TextView popSRSubtractTv;

  @NonNull
  public final TextView popSRTimeTv;

  @NonNull
  public final TextView popSRType;

  /**
   * Each bindable value stays null until its setter runs; the matching getter then returns that
   * last value.
   */
  @Bindable
  protected RentalTypeBean mData;

  @Bindable
  protected Integer mNumCount;

  @Bindable
  protected ScooterDetailResp mScooterDetailResp;

  /**
   * Stores the views in argument order, so swapping two arguments of the same type would bind a
   * view to the wrong field without any error.
   */
  protected PopupSelectRentTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryNum, TextView batteryNumTv, TextView batteryType,
      TextView batteryTypeTv, TextView popSMoneyTv, StateButton popSRAddBtn, TextView popSRAddTv,
      TextView popSRAllTimeNumTv, TextView popSRAllTimeTv, ImageView popSRClose, View popSRLine,
      TextView popSRNumTv, RecyclerView popSRRv, TextView popSRSubtractTv, TextView popSRTimeTv,
      TextView popSRType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryNum = batteryNum;
    this.batteryNumTv = batteryNumTv;
    this.batteryType = batteryType;
    this.batteryTypeTv = batteryTypeTv;
    this.popSMoneyTv = popSMoneyTv;
    this.popSRAddBtn = popSRAddBtn;
    this.popSRAddTv = popSRAddTv;
    this.popSRAllTimeNumTv = popSRAllTimeNumTv;
    this.popSRAllTimeTv = popSRAllTimeTv;
    this.popSRClose = popSRClose;
    this.popSRLine = popSRLine;
    this.popSRNumTv = popSRNumTv;
    this.popSRRv = popSRRv;
    this.popSRSubtractTv = popSRSubtractTv;
    this.popSRTimeTv = popSRTimeTv;
    this.popSRType = popSRType;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the rent-time layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_rent_time_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_rent_time_view, null, false, component);
  }

  /**
   * The view must be the root of the rent-time layout, because bind is called with that layout's
   * id.
   */
  public static PopupSelectRentTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectRentTimeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupSelectRentTimeViewBinding)bind(component, view, R.layout.popup_select_rent_time_view);
  }

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  @Nullable
  public Integer getNumCount() {
    return mNumCount;
  }

  @Nullable
  public ScooterDetailResp getScooterDetailResp() {
    return mScooterDetailResp;
  }

  /**
   * Abstract; the concrete subclass decides how each value reaches the views.
   */
  public abstract void setData(@Nullable RentalTypeBean data);

  /**
   * The count is a nullable Integer, so code reading it back through getNumCount must handle null.
   */
  public abstract void setNumCount(@Nullable Integer numCount);

  public abstract void setScooterDetailResp(@Nullable ScooterDetailResp scooterDetailResp);
}
