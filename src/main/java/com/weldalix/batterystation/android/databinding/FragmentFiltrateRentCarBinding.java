/*
 * Declares the binding for the rental filter screen. It exposes the layout's views as public final
 * fields and holds five nullable Boolean flags that decide how the filter labels look. The
 * subclass supplies the setters, which store a flag, mark it dirty and request a rebind; the
 * getters here only read the stored value. Callers get an instance either from inflate, which
 * builds the views from fragment_filtrate_rent_car, or from bind on a view already built from that
 * layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFiltrateRentCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carTypeRv;

  @NonNull
  public final TextView filtrateRentCompositeL;

  @NonNull
  public final TextView filtrateRentDepositL;

  @NonNull
  public final TextView filtrateRentGoodsTypeLL;

  @NonNull
  public final TextView filtrateRentPriceL;

  @NonNull
  public final RecyclerView filtrateRentRv;

  @NonNull
  public final SmartRefreshLayout filtrateRentSwipRefresh;

  /**
   * The header is a nested binding of type ViewSearchTitleBinding rather than a plain view, so its
   * own views are reached through this field.
   */
  @NonNull
  public final ViewSearchTitleBinding filtrateRentTop;

  @NonNull
  public final TextView filtrateRentTypeL;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final EditText storeSearchEd;

  /**
   * Each of the five flags starts out null. The subclass unboxes null as false, so a label whose
   * flag was never set shows its false look.
   */
  @Bindable
  protected Boolean mCompositePopShow;

  @Bindable
  protected Boolean mDepositPopShow;

  @Bindable
  protected Boolean mPricePopShow;

  @Bindable
  protected Boolean mRentGoodsTypeShow;

  @Bindable
  protected Boolean mRentTypePopShow;

  /**
   * Each argument is assigned once here and the fields are final, so a binding keeps pointing at
   * the views it was built with.
   */
  protected FragmentFiltrateRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carTypeRv, TextView filtrateRentCompositeL, TextView filtrateRentDepositL,
      TextView filtrateRentGoodsTypeLL, TextView filtrateRentPriceL, RecyclerView filtrateRentRv,
      SmartRefreshLayout filtrateRentSwipRefresh, ViewSearchTitleBinding filtrateRentTop,
      TextView filtrateRentTypeL, View line1, View line11, EditText storeSearchEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeRv = carTypeRv;
    this.filtrateRentCompositeL = filtrateRentCompositeL;
    this.filtrateRentDepositL = filtrateRentDepositL;
    this.filtrateRentGoodsTypeLL = filtrateRentGoodsTypeLL;
    this.filtrateRentPriceL = filtrateRentPriceL;
    this.filtrateRentRv = filtrateRentRv;
    this.filtrateRentSwipRefresh = filtrateRentSwipRefresh;
    this.filtrateRentTop = filtrateRentTop;
    this.filtrateRentTypeL = filtrateRentTypeL;
    this.line1 = line1;
    this.line11 = line11;
    this.storeSearchEd = storeSearchEd;
  }

  /**
   * Implemented by the subclass. Storing the value does not change the views by itself; the label
   * only updates when a rebind runs.
   */
  public abstract void setCompositePopShow(@Nullable Boolean compositePopShow);

  @Nullable
  public Boolean getCompositePopShow() {
    return mCompositePopShow;
  }

  public abstract void setDepositPopShow(@Nullable Boolean depositPopShow);

  @Nullable
  public Boolean getDepositPopShow() {
    return mDepositPopShow;
  }

  public abstract void setPricePopShow(@Nullable Boolean pricePopShow);

  @Nullable
  public Boolean getPricePopShow() {
    return mPricePopShow;
  }

  public abstract void setRentGoodsTypeShow(@Nullable Boolean rentGoodsTypeShow);

  @Nullable
  public Boolean getRentGoodsTypeShow() {
    return mRentGoodsTypeShow;
  }

  public abstract void setRentTypePopShow(@Nullable Boolean rentTypePopShow);

  @Nullable
  public Boolean getRentTypePopShow() {
    return mRentTypePopShow;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the new views are added to root.
   */
  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltrateRentCarBinding>inflateInternal(inflater, R.layout.fragment_filtrate_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltrateRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is attached nowhere and
    // the caller must add it.
    return ViewDataBinding.<FragmentFiltrateRentCarBinding>inflateInternal(inflater, R.layout.fragment_filtrate_rent_car, null, false, component);
  }

  public static FragmentFiltrateRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltrateRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind, so the view must come from
    // fragment_filtrate_rent_car for the cast to hold.
    return (FragmentFiltrateRentCarBinding)bind(component, view, R.layout.fragment_filtrate_rent_car);
  }
}
