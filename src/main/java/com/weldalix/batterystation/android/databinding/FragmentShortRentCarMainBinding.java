/*
 * Holds typed references to seven views of the fragment_short_rent_car_main layout. These are an
 * app bar with its toolbar, a title area, two text tabs, a scan icon, and a FrameLayout container.
 * A binding is obtained either by inflating the layout with a static inflate overload or by
 * wrapping an already inflated tree with bind. The overloads that take no binding component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call the base class
 * with this layout's id.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldalix.batterystation.android.R;

public abstract class FragmentShortRentCarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout longRentTitle;

  @NonNull
  public final FrameLayout rentInfoFr;

  @NonNull
  public final ImageView rentScanIv;

  @NonNull
  public final TextView shortRentCarLongTv;

  @NonNull
  public final TextView shortRentCarShortTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies each view after mapping the inflated tree. The final fields fix these
   * seven references for as long as the binding lives.
   */
  protected FragmentShortRentCarMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout longRentTitle,
      FrameLayout rentInfoFr, ImageView rentScanIv, TextView shortRentCarLongTv,
      TextView shortRentCarShortTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.longRentTitle = longRentTitle;
    this.rentInfoFr = rentInfoFr;
    this.rentScanIv = rentScanIv;
    this.shortRentCarLongTv = shortRentCarLongTv;
    this.shortRentCarShortTv = shortRentCarShortTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The tree is built with no parent and is not attached. The caller is responsible for placing
    // getRoot() into a container.
    return (FragmentShortRentCarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_car_main, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the root is added to root. Otherwise root only contributes layout
    // parameters.
    return (FragmentShortRentCarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_car_main, root, attachToRoot, _bindingComponent);
  }

  public static FragmentShortRentCarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentCarMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the base class which binding to create for a view tree that already
    // exists, so no new views are inflated.
    return (FragmentShortRentCarMainBinding)bind(_bindingComponent, view, R.layout.fragment_short_rent_car_main);
  }
}
