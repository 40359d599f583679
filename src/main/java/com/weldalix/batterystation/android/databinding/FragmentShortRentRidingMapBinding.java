/*
 * Holds typed references to the views of the fragment_short_rent_riding_map layout. These include
 * a map, a location button, a refresh icon, time and cost rows, and texts for whether a position
 * is inside an area. Two fields are themselves bindings for nested layouts: a title bar and a
 * bottom sheet. The class also carries two bindable variables, needTitle and presenter. Their
 * getters read protected fields, and their setters are left abstract for the concrete subclass.
 * Instances come from the static inflate and bind methods, which pass this layout's id to the base
 * class.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.weldalix.batterystation.android.R;

public abstract class FragmentShortRentRidingMapBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView beyondAreaTv;

  /**
   * This is a nested binding rather than a view. The bottom sheet's own views are reached through
   * its fields.
   */
  @NonNull
  public final DialogRentCarBackStoreInfoBinding bottomSheetView;

  @NonNull
  public final ImageView btnFreshImg;

  @NonNull
  public final ImageView carIv;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final TextView carTv1;

  @NonNull
  public final ConstraintLayout costBg;

  @NonNull
  public final ImageView costIv;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final ConstraintLayout lookMoreBg;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView noBeyondAreaTv;

  @NonNull
  public final TextView ridingCarMoney;

  @NonNull
  public final TextView ridingCarTime;

  @NonNull
  public final ImageView shortRentCarRidingLocation;

  @NonNull
  public final TextureMapView shortRentRidingMap;

  @NonNull
  public final ConstraintLayout timeBg;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView timeTv;

  /**
   * This is also a nested binding, through which the title bar's views are reached.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  /**
   * Because the type is a boxed Boolean, null is a state of its own and is distinct from false.
   */
  @Bindable
  protected Boolean mNeedTitle;

  /**
   * The presenter is typed as Object, so any value can be stored here and nothing restricts it at
   * compile time.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Besides the plain views, this constructor receives both nested bindings, which the subclass
   * has already built for the included layouts.
   */
  protected FragmentShortRentRidingMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView beyondAreaTv,
      DialogRentCarBackStoreInfoBinding bottomSheetView, ImageView btnFreshImg, ImageView carIv,
      TextView carTv, TextView carTv1, ConstraintLayout costBg, ImageView costIv, TextView costTv,
      ConstraintLayout lookMoreBg, ConstraintLayout mainCl, TextView noBeyondAreaTv,
      TextView ridingCarMoney, TextView ridingCarTime, ImageView shortRentCarRidingLocation,
      TextureMapView shortRentRidingMap, ConstraintLayout timeBg, ImageView timeIv, TextView timeTv,
      BaseTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.beyondAreaTv = beyondAreaTv;
    this.bottomSheetView = bottomSheetView;
    this.btnFreshImg = btnFreshImg;
    this.carIv = carIv;
    this.carTv = carTv;
    this.carTv1 = carTv1;
    this.costBg = costBg;
    this.costIv = costIv;
    this.costTv = costTv;
    this.lookMoreBg = lookMoreBg;
    this.mainCl = mainCl;
    this.noBeyondAreaTv = noBeyondAreaTv;
    this.ridingCarMoney = ridingCarMoney;
    this.ridingCarTime = ridingCarTime;
    this.shortRentCarRidingLocation = shortRentCarRidingLocation;
    this.shortRentRidingMap = shortRentRidingMap;
    this.timeBg = timeBg;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must attach getRoot() itself.
    return (FragmentShortRentRidingMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_riding_map, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentRidingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the new root is added to root. Otherwise root only supplies
    // layout parameters.
    return (FragmentShortRentRidingMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_riding_map, root, attachToRoot, _bindingComponent);
  }

  public static FragmentShortRentRidingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentRidingMapBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // This wraps a view tree that already exists instead of inflating a new one.
    return (FragmentShortRentRidingMapBinding)bind(_bindingComponent, view, R.layout.fragment_short_rent_riding_map);
  }

  @Nullable
  public Boolean getNeedTitle() {
    // This returns the field as it stands. The value is null until something assigns it.
    return mNeedTitle;
  }

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * The setter is abstract, so the concrete subclass decides how a new value is stored and applied
   * to the views.
   */
  public abstract void setNeedTitle(@Nullable Boolean needTitle);

  public abstract void setPresenter(@Nullable Object presenter);
}
