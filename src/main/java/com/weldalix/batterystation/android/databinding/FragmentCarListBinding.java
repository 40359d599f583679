/*
 * Gives typed access to the views of the fragment_car_list layout, including the nested
 * BaseTitleLayoutBinding of its included title, and to four bindable variables: an untyped
 * presenter and three Boolean flags. Instances come from the inflate overloads or from bind, all
 * of which resolve R.layout.fragment_car_list through ViewDataBinding. The setters are abstract
 * and left to a concrete subclass, and the getters return whatever was last stored.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView filtrateRentComposite;

  @NonNull
  public final LinearLayout filtrateRentCompositeL;

  @NonNull
  public final TextView filtrateRentPrice;

  @NonNull
  public final LinearLayout filtrateRentPriceL;

  @NonNull
  public final RecyclerView filtrateRentRv;

  @NonNull
  public final TextView filtrateRentType;

  @NonNull
  public final LinearLayout filtrateRentTypeL;

  /**
   * Holds a binding object, not a view; the title's own views are reached through this binding's
   * fields.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line11;

  @NonNull
  public final ConstraintLayout selectTypeRl;

  @NonNull
  public final EditText storeSearchEd;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Typed as Object, so any presenter can be passed and callers of getPresenter must cast the
   * result themselves.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Each of the three pop-show flags is a boxed Boolean that stays null until its setter stores a
   * value.
   */
  @Bindable
  protected Boolean mRentTypePopShow;

  @Bindable
  protected Boolean mCompositePopShow;

  @Bindable
  protected Boolean mPricePopShow;

  /**
   * Each view argument goes into the final field of the same name; argument order must match the
   * fields, since two views of the same type could be swapped without a compile error.
   */
  protected FragmentCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filtrateRentComposite, LinearLayout filtrateRentCompositeL,
      TextView filtrateRentPrice, LinearLayout filtrateRentPriceL, RecyclerView filtrateRentRv,
      TextView filtrateRentType, LinearLayout filtrateRentTypeL, BaseTitleLayoutBinding includeTitle,
      View line11, ConstraintLayout selectTypeRl, EditText storeSearchEd,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtrateRentComposite = filtrateRentComposite;
    this.filtrateRentCompositeL = filtrateRentCompositeL;
    this.filtrateRentPrice = filtrateRentPrice;
    this.filtrateRentPriceL = filtrateRentPriceL;
    this.filtrateRentRv = filtrateRentRv;
    this.filtrateRentType = filtrateRentType;
    this.filtrateRentTypeL = filtrateRentTypeL;
    this.includeTitle = includeTitle;
    this.line11 = line11;
    this.selectTypeRl = selectTypeRl;
    this.storeSearchEd = storeSearchEd;
    this.swipRefresh = swipRefresh;
  }

  /**
   * Abstract, like the three flag setters; a concrete subclass stores the value and updates the
   * bound views.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  public abstract void setRentTypePopShow(@Nullable Boolean rentTypePopShow);

  public abstract void setCompositePopShow(@Nullable Boolean compositePopShow);

  public abstract void setPricePopShow(@Nullable Boolean pricePopShow);

  /**
   * Returns null until setPresenter has stored a value.
   */
  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Boolean getRentTypePopShow() {
    return mRentTypePopShow;
  }

  @Nullable
  public Boolean getCompositePopShow() {
    return mCompositePopShow;
  }

  @Nullable
  public Boolean getPricePopShow() {
    return mPricePopShow;
  }

  /**
   * Uses the default component and no parent, so the caller adds getRoot() to its container.
   */
  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_car_list and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_car_list; uses the default component.
   */
  public static FragmentCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding registered for
    // R.layout.fragment_car_list.
    return (FragmentCarListBinding)bind(component, view, R.layout.fragment_car_list);
  }
}
