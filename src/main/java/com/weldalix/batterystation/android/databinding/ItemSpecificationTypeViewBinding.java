/*
 * Binding base for the item_specification_type_view layout, holding a SpecificationsBean in mData
 * for the views of that layout. The static factories either inflate that layout or bind an already
 * inflated view of it, and return the typed binding. The short overloads fill in DataBindingUtil's
 * default component and delegate to the Object-taking overloads. setData is abstract, so a
 * subclass decides how a new bean reaches the views, while getData only reads the stored field.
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
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;

public abstract class ItemSpecificationTypeViewBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData; getData returns null until a bean has been set.
   */
  @Bindable
  protected SpecificationsBean mData;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the implementation
   * passes 1, for the bean itself.
   */
  protected ItemSpecificationTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SpecificationsBean data);

  @Nullable
  public SpecificationsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSpecificationTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally, and the call still works then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecificationTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemSpecificationTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpecificationTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecificationTypeViewBinding>inflateInternal(inflater, R.layout.item_specification_type_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpecificationTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemSpecificationTypeViewBinding>inflateInternal(inflater, R.layout.item_specification_type_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSpecificationTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpecificationTypeViewBinding)bind(component, view, R.layout.item_specification_type_view);
  }
}
