/*
 * Gives typed access to the views of the fragment_my_rent_car_order layout: an indicator, a
 * NoScrollViewPager, and the binding of an included action bar. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When
 * the caller passes no component, DataBindingUtil's default component is used. This abstract type
 * only holds final view references, set once in its constructor. The concrete subclass finds the
 * views and runs the rebind logic.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMyRentCarOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator rentCarOrderIndicator;

  @NonNull
  public final NoScrollViewPager rentCarOrderVp;

  /**
   * This is the binding of an included layout, not a plain view, so callers reach the action bar's
   * own views through this object.
   */
  @NonNull
  public final CommonActionbarNoShadowBinding titleLayout;

  /**
   * The subclass has already located these views. _localFieldCount tells the base class how many
   * observed fields it must track.
   */
  protected FragmentMyRentCarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator rentCarOrderIndicator, NoScrollViewPager rentCarOrderVp,
      CommonActionbarNoShadowBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentCarOrderIndicator = rentCarOrderIndicator;
    this.rentCarOrderVp = rentCarOrderVp;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRentCarOrderBinding>inflateInternal(inflater, R.layout.fragment_my_rent_car_order, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRentCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRentCarOrderBinding>inflateInternal(inflater, R.layout.fragment_my_rent_car_order, null, false, component);
  }

  /**
   * The view passed in is expected to have been inflated from fragment_my_rent_car_order.
   */
  public static FragmentMyRentCarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRentCarOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyRentCarOrderBinding) bind(component, view, R.layout.fragment_my_rent_car_order);
  }
}
