/*
 * Declares the typed view holder for a week-day choice row. It exposes the container, the hook
 * image and the value text as final fields, assigned once in the constructor, and keeps a row
 * position. All inflate overloads reach inflateInternal with item_select_week, and the bind
 * overloads reach the base bind with that layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ItemSelectWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Row position. In the week subclass, setIndex only stores it and no binding reads it into a
   * view.
   */
  @Bindable
  protected Integer mIndex;

  @NonNull
  public final TextView tvValue;

  protected ItemSelectWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHook, LinearLayout llContainer, TextView tvValue) {
    // The week subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHook = ivHook;
    this.llContainer = llContainer;
    this.tvValue = tvValue;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectWeekBinding>inflateInternal(inflater, R.layout.item_select_week, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the XML root's layout params.
    return ViewDataBinding.<ItemSelectWeekBinding>inflateInternal(inflater, R.layout.item_select_week, null, false, component);
  }

  public static ItemSelectWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_select_week.
    return (ItemSelectWeekBinding)bind(component, view, R.layout.item_select_week);
  }
}
