/*
 * Abstract data-binding class for the base_layout_view layout, exposing one untyped presenter
 * variable and static factories that build a concrete binding either by inflating the layout or by
 * binding an already inflated view. Each factory without a component argument forwards to its
 * overload with the default binding component, which then calls into ViewDataBinding. Subclasses
 * supply setPresenter.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class BaseLayoutViewBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can refer to it; it holds whatever the subclass setter stored
   * and is null until set.
   */
  @Bindable
  protected Object mPresenter;

  protected BaseLayoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BaseLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<BaseLayoutViewBinding>inflateInternal(inflater, R.layout.base_layout_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without attaching it anywhere.
    return ViewDataBinding.<BaseLayoutViewBinding>inflateInternal(inflater, R.layout.base_layout_view, null, false, component);
  }

  public static BaseLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from base_layout_view.
    return (BaseLayoutViewBinding)bind(component, view, R.layout.base_layout_view);
  }
}
