/*
 * Declares the binding contract for the fragment_buy_rights_success layout: public references to
 * its views, a nested title-bar binding, stub proxies for two error views and one bindable
 * view-model slot. A subclass supplies the views through the protected constructor and implements
 * setViewModel, whose stored value getViewModel returns. Callers obtain instances through static
 * inflate or bind factories, all of which target this one layout resource.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

public abstract class FragmentBuyRightsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView lookGoods;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final TextView successText;

  /**
   * Typed as Object, so any value can be stored and getViewModel returns it without a cast.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * Stores the views the subclass resolved from the inflated tree; no listeners are registered
   * here.
   */
  protected FragmentBuyRightsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ViewStubProxy dataErrorViewSub, ImageView img,
      BaseTitleMvvmLayoutBinding includeTitle, TextView info, TextView lookGoods,
      NestedScrollView nestedScrollView, ViewStubProxy netErrorViewSub, TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataErrorViewSub = dataErrorViewSub;
    this.img = img;
    this.includeTitle = includeTitle;
    this.info = info;
    this.lookGoods = lookGoods;
    this.nestedScrollView = nestedScrollView;
    this.netErrorViewSub = netErrorViewSub;
    this.successText = successText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, the default binding component is used.
   */
  @NonNull
  public static FragmentBuyRightsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyRightsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyRightsSuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_rights_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyRightsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyRightsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBuyRightsSuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_rights_success, null, false, component);
  }

  public static FragmentBuyRightsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyRightsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result for a view that is the root of this layout.
    return (FragmentBuyRightsSuccessBinding)bind(component, view, R.layout.fragment_buy_rights_success);
  }
}
