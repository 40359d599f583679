/*
 * Declares typed handles for the fragment_rent_car_main layout: a TextView, two ImageViews, a
 * MagicIndicator, a NoScrollViewPager and a FrameLayout. The layout has no variables, so the class
 * holds only views and the static creation methods. Each inflate overload ends in inflateInternal
 * with the same layout id, and both bind overloads get the binding from an existing view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRentCarMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView rentCityNameTv;

  @NonNull
  public final FrameLayout rentFl;

  @NonNull
  public final ImageView rentLeft;

  @NonNull
  public final MagicIndicator rentMagicIndicator;

  @NonNull
  public final ImageView rentScanIv;

  @NonNull
  public final NoScrollViewPager rentViewpagerContent;

  /**
   * All handles are final, so they are fixed at construction and always point into the one
   * inflated hierarchy.
   */
  protected FragmentRentCarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rentCityNameTv, FrameLayout rentFl, ImageView rentLeft,
      MagicIndicator rentMagicIndicator, ImageView rentScanIv,
      NoScrollViewPager rentViewpagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCityNameTv = rentCityNameTv;
    this.rentFl = rentFl;
    this.rentLeft = rentLeft;
    this.rentMagicIndicator = rentMagicIndicator;
    this.rentScanIv = rentScanIv;
    this.rentViewpagerContent = rentViewpagerContent;
  }

  @NonNull
  public static FragmentRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is not attached and layout params that depend on a parent
    // are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads do the actual work; the non-deprecated ones delegate to them.
    return ViewDataBinding.<FragmentRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_rent_car_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRentCarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentCarMainBinding>inflateInternal(inflater, R.layout.fragment_rent_car_main, root, attachToRoot, component);
  }

  public static FragmentRentCarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentCarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns ViewDataBinding.
    return (FragmentRentCarMainBinding)bind(component, view, R.layout.fragment_rent_car_main);
  }
}
