/*
 * Exposes typed views of the custom_store_info_window layout (an address text, an image, a name
 * text and a container) and holds one bindable StoreByMapResp, date, whose values the subclass
 * writes into those views. setDate is abstract, so the subclass records the object, watches it for
 * changes and schedules a rebind, while getDate just returns the held field. inflate builds a new
 * view tree from the layout and bind wraps an existing one, with the component-free overloads
 * forwarding DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

public abstract class CustomStoreInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeInfoWindowAderass;

  @NonNull
  public final ImageView storeInfoWindowIv;

  @NonNull
  public final RelativeLayout storeInfoWindowRl;

  @NonNull
  public final TextView storeInfoWindowTv;

  /**
   * Written only through setDate and may be null, in which case the subclass passes null values to
   * the views.
   */
  @Bindable
  protected StoreByMapResp mDate;

  protected CustomStoreInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView storeInfoWindowAderass, ImageView storeInfoWindowIv,
      RelativeLayout storeInfoWindowRl, TextView storeInfoWindowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeInfoWindowAderass = storeInfoWindowAderass;
    this.storeInfoWindowIv = storeInfoWindowIv;
    this.storeInfoWindowRl = storeInfoWindowRl;
    this.storeInfoWindowTv = storeInfoWindowTv;
  }

  /**
   * Implementations must also register the object for change tracking and request a rebind;
   * assigning mDate alone would not refresh the views.
   */
  public abstract void setDate(@Nullable StoreByMapResp Date);

  @Nullable
  public StoreByMapResp getDate() {
    return mDate;
  }

  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CustomStoreInfoWindowBinding>inflateInternal(inflater, R.layout.custom_store_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomStoreInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomStoreInfoWindowBinding>inflateInternal(inflater, R.layout.custom_store_info_window, null, false, component);
  }

  public static CustomStoreInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStoreInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomStoreInfoWindowBinding)bind(component, view, R.layout.custom_store_info_window);
  }
}
