/*
 * Declares the typed binding for the config info image item layout; it has no view fields and only
 * a bindable String. The abstract setData is implemented by a subclass. The static inflate and
 * bind overloads resolve R.layout.item_config_info_img_view through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.weldalix.batterystation.android.R;

public abstract class ItemConfigInfoImgViewBinding extends ViewDataBinding {
  /**
   * Read back through getData and written only by the subclass's setData.
   */
  @Bindable
  protected String mData;

  /**
   * Only forwards to the base class; this binding keeps no view references.
   */
  protected ItemConfigInfoImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setData(@Nullable String data);

  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConfigInfoImgViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfigInfoImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_img_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConfigInfoImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfigInfoImgViewBinding>inflateInternal(inflater, R.layout.item_config_info_img_view, null, false, component);
  }

  @Deprecated
  public static ItemConfigInfoImgViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_config_info_img_view.
    return (ItemConfigInfoImgViewBinding)bind(component, view, R.layout.item_config_info_img_view);
  }
}
