/*
 * Binding for the R.layout.activity_rights_package screen: typed handles to a ConstraintLayout
 * root, two constraint Groups, the images, texts and spacer views, an included header binding and
 * a FragmentContainerView. Unlike the rent-rights binding, it declares no view model field and no
 * setter. The static inflate and bind methods each pass the one layout id to ViewDataBinding, and
 * the generated subclass fills the final fields in the constructor.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldalix.batterystation.android.R;

/**
 * Abstract so the generated subclass can supply the binding pass. This type only carries the
 * located views and the factories.
 */
public abstract class ActivityRightsPackageBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, so one visibility call on it changes every view it references.
   */
  @NonNull
  public final Group groupBindCar;

  @NonNull
  public final Group groupUnBindCar;

  /**
   * The nested binding for the included include_head_cl_alpha layout.
   */
  @NonNull
  public final IncludeHeadClAlphaBinding includeHead;

  @NonNull
  public final ImageView ivBindCar;

  @NonNull
  public final ImageView ivRightsPgSelect;

  @NonNull
  public final ImageView ivUnBindRightsSelect;

  /**
   * The view that hosts a fragment inside this screen; fragments are placed into it by id.
   */
  @NonNull
  public final FragmentContainerView rightsPgHostFragment;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvSelectRight;

  @NonNull
  public final TextView tvUnbindSelectRightsTip;

  @NonNull
  public final TextView tvUnbindWelcome;

  @NonNull
  public final View vBindCar;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final View vStepTwo;

  /**
   * Stores each located view once. _localFieldCount is passed through to ViewDataBinding, and the
   * subclass gives 1 for the header binding.
   */
  protected ActivityRightsPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Group groupBindCar, Group groupUnBindCar,
      IncludeHeadClAlphaBinding includeHead, ImageView ivBindCar, ImageView ivRightsPgSelect,
      ImageView ivUnBindRightsSelect, FragmentContainerView rightsPgHostFragment, TextView tvBindCar,
      TextView tvSelectRight, TextView tvUnbindSelectRightsTip, TextView tvUnbindWelcome,
      View vBindCar, View vHeadBg, View vStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.groupBindCar = groupBindCar;
    this.groupUnBindCar = groupUnBindCar;
    this.includeHead = includeHead;
    this.ivBindCar = ivBindCar;
    this.ivRightsPgSelect = ivRightsPgSelect;
    this.ivUnBindRightsSelect = ivUnBindRightsSelect;
    this.rightsPgHostFragment = rightsPgHostFragment;
    this.tvBindCar = tvBindCar;
    this.tvSelectRight = tvSelectRight;
    this.tvUnbindSelectRightsTip = tvUnbindSelectRightsTip;
    this.tvUnbindWelcome = tvUnbindWelcome;
    this.vBindCar = vBindCar;
    this.vHeadBg = vHeadBg;
    this.vStepTwo = vStepTwo;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityRightsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, through the two-argument overload.
   */
  @NonNull
  public static ActivityRightsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityRightsPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path funnels into inflateInternal with R.layout.activity_rights_package and
   * returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRightsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRightsPackageBinding>inflateInternal(inflater, R.layout.activity_rights_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRightsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRightsPackageBinding>inflateInternal(inflater, R.layout.activity_rights_package, null, false, component);
  }

  /**
   * Uses ViewDataBinding.bind with this layout id and casts the result.
   */
  @Deprecated
  public static ActivityRightsPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRightsPackageBinding)bind(component, view, R.layout.activity_rights_package);
  }
}
