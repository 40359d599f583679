/*
 * Binding for item_intelli_service_head_new that gives callers its views: two image views, a
 * RecyclerView, two text views and a plain View. It declares no data variable, so content such as
 * the RecyclerView's adapter and items comes from whoever holds the binding. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with this single layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

public abstract class ItemIntelliServiceHeadNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelloLogo;

  @NonNull
  public final ImageView ivHelloLogoEyes;

  /**
   * This class sets no adapter on it; the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvHotQuestions;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHelloMyName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vRectangleHead;

  /**
   * Fields are assigned once here and never change. Callers must supply the views in this
   * parameter order.
   */
  protected ItemIntelliServiceHeadNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelloLogo, ImageView ivHelloLogoEyes,
      RecyclerView rvHotQuestions, TextView tvHello, TextView tvHelloMyName, View vRectangleHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelloLogo = ivHelloLogo;
    this.ivHelloLogoEyes = ivHelloLogoEyes;
    this.rvHotQuestions = rvHotQuestions;
    this.tvHello = tvHello;
    this.tvHelloMyName = tvHelloMyName;
    this.vRectangleHead = vRectangleHead;
  }

  @NonNull
  public static ItemIntelliServiceHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelliServiceHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflation unchanged.
    return ViewDataBinding.<ItemIntelliServiceHeadNewBinding>inflateInternal(inflater, R.layout.item_intelli_service_head_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelliServiceHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelliServiceHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemIntelliServiceHeadNewBinding>inflateInternal(inflater, R.layout.item_intelli_service_head_new, null, false, component);
  }

  public static ItemIntelliServiceHeadNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelliServiceHeadNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have come from this layout.
    return (ItemIntelliServiceHeadNewBinding)bind(component, view, R.layout.item_intelli_service_head_new);
  }
}
