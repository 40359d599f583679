/*
 * Holds typed references to the eleven id-bearing views of the fragment_short_rent_car layout, so
 * callers can reach them without looking each view up by id. These views are a map with a centre
 * marker and guideline, refresh and location buttons, an address row, and a bottom sheet holding a
 * scroll view and a list. An instance comes either from one of the static inflate overloads, which
 * build a new view tree, or from bind, which wraps a tree that already exists. The overloads
 * without a binding component pass DataBindingUtil's default component to their deprecated
 * counterparts, and those do the actual work.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.weldalix.batterystation.android.R;

public abstract class FragmentShortRentCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout shortRentAddressLl;

  @NonNull
  public final TextView shortRentAddressTv;

  @NonNull
  public final ConstraintLayout shortRentCarBtn;

  @NonNull
  public final ImageView shortRentCarFresh;

  @NonNull
  public final ImageView shortRentCarLocation;

  @NonNull
  public final ImageView shortRentCenterMarker;

  @NonNull
  public final Guideline shortRentCenterView;

  @NonNull
  public final TextureMapView shortRentMap;

  @NonNull
  public final RecyclerView shortRentRv;

  @NonNull
  public final NestedScrollView shortRentSv;

  /**
   * The concrete subclass passes in each view it has already found in the inflated tree. The
   * fields are final, so the set of views cannot change for the life of the binding.
   */
  protected FragmentShortRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayout shortRentAddressLl, TextView shortRentAddressTv,
      ConstraintLayout shortRentCarBtn, ImageView shortRentCarFresh, ImageView shortRentCarLocation,
      ImageView shortRentCenterMarker, Guideline shortRentCenterView, TextureMapView shortRentMap,
      RecyclerView shortRentRv, NestedScrollView shortRentSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.shortRentAddressLl = shortRentAddressLl;
    this.shortRentAddressTv = shortRentAddressTv;
    this.shortRentCarBtn = shortRentCarBtn;
    this.shortRentCarFresh = shortRentCarFresh;
    this.shortRentCarLocation = shortRentCarLocation;
    this.shortRentCenterMarker = shortRentCenterMarker;
    this.shortRentCenterView = shortRentCenterView;
    this.shortRentMap = shortRentMap;
    this.shortRentRv = shortRentRv;
    this.shortRentSv = shortRentSv;
  }

  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the two-argument form with the default component, so the result
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attachToRoot is false, so the root view comes back detached. The
    // caller must add getRoot() to a container itself.
    return (FragmentShortRentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_car, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have a container should prefer this overload, because the container supplies
    // layout parameters for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the new root is added to root. With false, root only provides layout
    // parameters and the view stays detached.
    return (FragmentShortRentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_rent_car, root, attachToRoot, _bindingComponent);
  }

  public static FragmentShortRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortRentCarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // No new views are created here. The layout id tells the base class which binding to build
    // around the given view tree.
    return (FragmentShortRentCarBinding)bind(_bindingComponent, view, R.layout.fragment_short_rent_car);
  }
}
