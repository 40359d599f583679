/*
 * Gives typed access to the three views of the common_head_cl layout: a return image, a title text
 * and a right-side text. The static inflate overloads build a new view tree from that layout,
 * while bind wraps a view tree that already exists. Each form without a component argument passes
 * DataBindingUtil's default component to the form that takes one, and the concrete subclass
 * supplies the located views to the protected constructor.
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

import com.weldalix.batterystation.android.R;

public abstract class CommonHeadClBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CommonHeadClBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<CommonHeadClBinding>inflateInternal(inflater, R.layout.common_head_cl, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHeadClBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonHeadClBinding>inflateInternal(inflater, R.layout.common_head_cl, null, false, component);
  }

  public static CommonHeadClBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeadClBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonHeadClBinding)bind(component, view, R.layout.common_head_cl);
  }
}
