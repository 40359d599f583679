/*
 * Declares the binding for an installment rent-time popup: final references to the layout's twelve
 * views, three bindable inputs (an installment plan, a count and a scooter detail) with getters,
 * and static factories. Each inflate overload without a component fills in DataBindingUtil's
 * default component and ends in inflateInternal with the popup_select_installment_rent_time_view
 * layout; bind works the same way on a view that is already inflated. The setters are abstract, so
 * a concrete subclass decides how a new value reaches the views.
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
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Callers use the view fields, setters and getters; a subclass supplies setData, setNumCount and
 * setScooterDetailResp.
 */
public abstract class PopupSelectInstallmentRentTimeViewBinding extends ViewDataBinding {
  /**
   * View references are set once in the constructor and never reassigned, so each keeps pointing
   * at the same view for the binding's lifetime.
   */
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
  public final TextView popSRAllTimeNumTv;

  @NonNull
  public final TextView popSRAllTimeTv;

  @NonNull
  public final ImageView popSRClose;

  @NonNull
  public final View popSRLine;

  @NonNull
  public final RecyclerView popSRRv;

  @NonNull
  public final TextView popSRType;

  /**
   * The bindable backing fields are protected so subclass setters can write them; the getters
   * below only read them back.
   */
  @Bindable
  protected PriceInstallmentPlanBean mData;

  @Bindable
  protected Integer mNumCount;

  @Bindable
  protected ScooterDetailResp mScooterDetailResp;

  /**
   * Only stores the views and passes the local field count on; callers must keep this parameter
   * order, because most parameters are TextView and a swap would still compile.
   */
  protected PopupSelectInstallmentRentTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryNum, TextView batteryNumTv, TextView batteryType,
      TextView batteryTypeTv, TextView popSMoneyTv, StateButton popSRAddBtn,
      TextView popSRAllTimeNumTv, TextView popSRAllTimeTv, ImageView popSRClose, View popSRLine,
      RecyclerView popSRRv, TextView popSRType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryNum = batteryNum;
    this.batteryNumTv = batteryNumTv;
    this.batteryType = batteryType;
    this.batteryTypeTv = batteryTypeTv;
    this.popSMoneyTv = popSMoneyTv;
    this.popSRAddBtn = popSRAddBtn;
    this.popSRAllTimeNumTv = popSRAllTimeNumTv;
    this.popSRAllTimeTv = popSRAllTimeTv;
    this.popSRClose = popSRClose;
    this.popSRLine = popSRLine;
    this.popSRRv = popSRRv;
    this.popSRType = popSRType;
  }

  /**
   * Abstract, so how a new plan reaches the views is up to the subclass; getData just returns
   * whatever is stored in mData.
   */
  public abstract void setData(@Nullable PriceInstallmentPlanBean data);

  @Nullable
  public PriceInstallmentPlanBean getData() {
    return mData;
  }

  public abstract void setNumCount(@Nullable Integer numCount);

  @Nullable
  public Integer getNumCount() {
    return mNumCount;
  }

  public abstract void setScooterDetailResp(@Nullable ScooterDetailResp scooterDetailResp);

  @Nullable
  public ScooterDetailResp getScooterDetailResp() {
    return mScooterDetailResp;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static PopupSelectInstallmentRentTimeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectInstallmentRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way the default component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectInstallmentRentTimeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the same fixed layout id, so a
    // layout change has to be made in both calls.
    return ViewDataBinding.<PopupSelectInstallmentRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_installment_rent_time_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupSelectInstallmentRentTimeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectInstallmentRentTimeViewBinding>inflateInternal(inflater, R.layout.popup_select_installment_rent_time_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static PopupSelectInstallmentRentTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectInstallmentRentTimeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (PopupSelectInstallmentRentTimeViewBinding)bind(component, view, R.layout.popup_select_installment_rent_time_view);
  }
}
