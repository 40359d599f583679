/*
 * Abstract binding for item_emergency_exchange_record. It holds the four text views of an
 * emergency exchange row and the bound EmergencyExchangeEntity.ContentBean. Its static factories
 * inflate or attach that layout through ViewDataBinding. A concrete subclass supplies setData and
 * fills the views. Callers create the binding with inflate or bind, then call setData.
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
import com.weldalix.batterystation.android.entity.EmergencyExchangeEntity;

public abstract class ItemEmergencyExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvExchangeDateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvtvExchangeDetailTitle;

  /**
   * Read back by getData; null until setData has run.
   */
  @Bindable
  protected EmergencyExchangeEntity.ContentBean mData;

  /**
   * The views arrive already located by the subclass, in the order count, date title, time and
   * detail title.
   */
  protected ItemEmergencyExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExchangeCount, TextView tvExchangeDateTitle, TextView tvTime,
      TextView tvtvExchangeDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeCount = tvExchangeCount;
    this.tvExchangeDateTitle = tvExchangeDateTitle;
    this.tvTime = tvTime;
    this.tvtvExchangeDetailTitle = tvtvExchangeDetailTitle;
  }

  public abstract void setData(@Nullable EmergencyExchangeEntity.ContentBean data);

  @Nullable
  public EmergencyExchangeEntity.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemEmergencyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmergencyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmergencyExchangeRecordBinding bind(@NonNull View view) {
    // Attaches to an already inflated view through the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_emergency_exchange_record; when attachToRoot is false, the root only
    // supplies layout params.
    return ViewDataBinding.<ItemEmergencyExchangeRecordBinding>inflateInternal(inflater, R.layout.item_emergency_exchange_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params until it is added to one.
    return ViewDataBinding.<ItemEmergencyExchangeRecordBinding>inflateInternal(inflater, R.layout.item_emergency_exchange_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyExchangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_emergency_exchange_record inflation.
    return (ItemEmergencyExchangeRecordBinding)bind(component, view, R.layout.item_emergency_exchange_record);
  }
}
