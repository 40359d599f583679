/*
 * Declares the typed binding for the rent-time item layout, which exposes one TextView, sRTTv, and
 * holds one RentalTypeBean in mData; the subclass supplies setData and the rebinding logic. The
 * inflate overloads create a binding by inflating R.layout.item_select_rent_time_view, and the
 * bind overloads attach one to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the forms that take one.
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
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

public abstract class ItemSelectRentTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView sRTTv;

  /**
   * Only the subclass's setData writes this bean; getData just returns it and triggers no rebind.
   */
  @Bindable
  protected RentalTypeBean mData;

  protected ItemSelectRentTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sRTTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sRTTv = sRTTv;
  }

  /**
   * The implementation must both store the bean and mark the views dirty, so that executeBindings
   * redraws them.
   */
  public abstract void setData(@Nullable RentalTypeBean data);

  @Nullable
  public RentalTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the inflation itself happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the result's subclass is whatever binding is registered for
    // item_select_rent_time_view.
    return ViewDataBinding.<ItemSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_time_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectRentTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRentTimeViewBinding>inflateInternal(inflater, R.layout.item_select_rent_time_view, null, false, component);
  }

  public static ItemSelectRentTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRentTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the same layout id that the inflate methods
    // use.
    return (ItemSelectRentTimeViewBinding)bind(component, view, R.layout.item_select_rent_time_view);
  }
}
