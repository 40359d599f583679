/*
 * Abstract binding for the item_electric_record row layout. It holds typed references to the row's
 * image view and four text views, along with the bound ElectricRecordBean. Its static factories
 * inflate or attach that layout through ViewDataBinding. A concrete subclass maps the views and
 * writes bean values into them. Callers get an instance through inflate or bind, then call
 * setData.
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
import com.weldalix.batterystation.android.entity.ElectricRecordBean;

public abstract class ItemElectricRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lookInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Read back by getData and written only by the subclass's setData, so it stays null until
   * setData is called.
   */
  @Bindable
  protected ElectricRecordBean mData;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ItemElectricRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView lookInfo, TextView name, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.lookInfo = lookInfo;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  public abstract void setData(@Nullable ElectricRecordBean data);

  @Nullable
  public ElectricRecordBean getData() {
    return mData;
  }

  @NonNull
  public static ItemElectricRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent registered with DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemElectricRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemElectricRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemElectricRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_electric_record and returns its binding; with attachToRoot false the
    // root only supplies layout params.
    return ViewDataBinding.<ItemElectricRecordBinding>inflateInternal(inflater, R.layout.item_electric_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemElectricRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned row has no layout params until it is added to a
    // parent.
    return ViewDataBinding.<ItemElectricRecordBinding>inflateInternal(inflater, R.layout.item_electric_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemElectricRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_electric_record inflation.
    return (ItemElectricRecordBinding)bind(component, view, R.layout.item_electric_record);
  }
}
