/*
 * Declares the typed view holder for the store-list row. It exposes two image views and three text
 * views (distance, name and location) as final fields, and keeps the store record and presenter
 * that drive them. The subclass pushes values into the views; this class only holds references and
 * offers factories. Every inflate overload ends in inflateInternal with item_select_store_view,
 * and every bind overload ends in the base bind with the same layout id.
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
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter;

public abstract class ItemSelectStoreViewBinding extends ViewDataBinding {
  /**
   * The store record shown by the row. setData in the subclass writes it and also schedules the
   * views to refresh.
   */
  @Bindable
  protected StoreByMapResp mData;

  /**
   * Receives row clicks. The click handler reads it at click time, and no view ever shows it.
   */
  @Bindable
  protected SelectStoreListPresenter mPresenter;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView idStoreLocation;

  @NonNull
  public final TextView idStoreName;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView img2;

  protected ItemSelectStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView idStoreLocation, TextView idStoreName, ImageView imageView5,
      ImageView img2) {
    // _localFieldCount is the number of observed objects the subclass may register. The store
    // subclass passes 1, for the record.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.idStoreLocation = idStoreLocation;
    this.idStoreName = idStoreName;
    this.imageView5 = imageView5;
    this.img2 = img2;
  }

  public abstract void setData(@Nullable StoreByMapResp data);

  @Nullable
  public StoreByMapResp getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable SelectStoreListPresenter presenter);

  @Nullable
  public SelectStoreListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. Root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStoreViewBinding>inflateInternal(inflater, R.layout.item_select_store_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the layout params on the XML root until the view is
    // added somewhere.
    return ViewDataBinding.<ItemSelectStoreViewBinding>inflateInternal(inflater, R.layout.item_select_store_view, null, false, component);
  }

  public static ItemSelectStoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_select_store_view.
    return (ItemSelectStoreViewBinding)bind(component, view, R.layout.item_select_store_view);
  }
}
