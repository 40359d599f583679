/*
 * Holds a typed reference for activity_rent_car_rights_main, whose only view handle is a
 * FragmentContainerView. It declares one untyped viewModel variable with an abstract setter and a
 * plain getter. The bind and inflate overloads supply the default component when none is given,
 * then cast what ViewDataBinding returns.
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
import androidx.fragment.app.FragmentContainerView;

import com.weldalix.batterystation.android.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRentCarRightsMainBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0, which holds the layout's root view.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @Bindable
  protected Object mViewModel;

  protected ActivityRentCarRightsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * The subclass decides what storing the model does; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public static ActivityRentCarRightsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentCarRightsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRentCarRightsMainBinding)bind(component, view, R.layout.activity_rent_car_rights_main);
  }

  @NonNull
  public static ActivityRentCarRightsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentCarRightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated container is added to root; with false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarRightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRentCarRightsMainBinding)inflateInternal(inflater, R.layout.activity_rent_car_rights_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarRightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the container without a parent.
    return (ActivityRentCarRightsMainBinding)inflateInternal(inflater, R.layout.activity_rent_car_rights_main, null, false, component);
  }
}
