/*
 * Declares the typed binding for the rent-type item layout, which exposes the root
 * ConstraintLayout as idItemSelectRentTypeCl and holds one RentalTypeBean in mData; the subclass
 * supplies setData and the view updates. The inflate overloads inflate
 * R.layout.item_select_rent_type_view, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * forms that take one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

public abstract class ItemSelectRentTypeViewBinding extends ViewDataBinding {
  /**
   * The layout's root view. The subclass switches its background between two outlined drawables
   * according to the bean's selection state.
   */
  @NonNull
  public final ConstraintLayout idItemSelectRentTypeCl;

  /**
   * Written only through the subclass's setData. Reading it through getData does not refresh the
   * views.
   */
  @Bindable
  protected RentalTypeBean mData;

  protected ItemSelectRentTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout idItemSelectRentTypeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemSelectRentTypeCl = idItemSelectRentTypeCl;
  }

  /**
   * The implementation registers the bean for change notifications and marks the views dirty
   * before requesting a rebind.
   */
  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the base class creates.
    return ViewDataBinding.<ItemSelectRentTypeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRentTypeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_type_view, null, false, component);
  }

  public static ItemSelectRentTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRentTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the same layout id as inflate.
    return (ItemSelectRentTypeViewBinding)bind(component, view, R.layout.item_select_rent_type_view);
  }
}
