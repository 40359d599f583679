/*
 * Abstract binding for the search-history item layout, exposing the tvPersonLiable TextView and
 * keeping a plain String in the bindable mData field, with setData left to the concrete binding.
 * The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_flexbox_search_history, using DataBindingUtil.getDefaultComponent() where no
 * component is passed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ItemFlexboxSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPersonLiable;

  /**
   * Holds the item's text value; getData returns it, and only the subclass's setData changes it.
   */
  @Bindable
  protected String mData;

  protected ItemFlexboxSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPersonLiable) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView comes already found by the subclass from its bindings array.
    this.tvPersonLiable = tvPersonLiable;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemFlexboxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new item is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlexboxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexboxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the matching binding.
    return ViewDataBinding.<ItemFlexboxSearchHistoryBinding>inflateInternal(inflater, R.layout.item_flexbox_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlexboxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached item that the caller must place, for example into a
    // flexible container.
    return ViewDataBinding.<ItemFlexboxSearchHistoryBinding>inflateInternal(inflater, R.layout.item_flexbox_search_history, null, false, component);
  }

  public static ItemFlexboxSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlexboxSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout, and the cast narrows it to this
    // type.
    return (ItemFlexboxSearchHistoryBinding)bind(component, view, R.layout.item_flexbox_search_history);
  }
}
