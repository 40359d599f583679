/*
 * Declares the typed binding for the store list item layout, which exposes the divider view line,
 * the name TextView and the openOtherMapIv ImageView, and holds one StorePointsBean in mData. The
 * subclass implements setData and fills the views. The inflate overloads inflate
 * R.layout.item_select_store_recy, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the forms
 * that take one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

public abstract class ItemSelectStoreRecyBinding extends ViewDataBinding {
  /**
   * Found by id rather than by a binding expression; the binding never changes it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Exposed so callers can attach a click listener; the binding itself sets nothing on it.
   */
  @NonNull
  public final ImageView openOtherMapIv;

  /**
   * Set only through setData, whose implementation also schedules the view refresh.
   */
  @Bindable
  protected StorePointsBean mData;

  protected ItemSelectStoreRecyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView name, ImageView openOtherMapIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
    this.openOtherMapIv = openOtherMapIv;
  }

  /**
   * Must register the bean for notifications, store it in mData and mark the views dirty.
   */
  public abstract void setData(@Nullable StorePointsBean data);

  @Nullable
  public StorePointsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the concrete binding class comes from the registry for
    // item_select_store_recy.
    return ViewDataBinding.<ItemSelectStoreRecyBinding>inflateInternal(inflater, R.layout.item_select_store_recy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStoreRecyBinding>inflateInternal(inflater, R.layout.item_select_store_recy, null, false, component);
  }

  public static ItemSelectStoreRecyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStoreRecyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses the same layout id as inflate.
    return (ItemSelectStoreRecyBinding)bind(component, view, R.layout.item_select_store_recy);
  }
}
