/*
 * Describes the binding for the empty-list placeholder layout: one TextView, listNoDataTv, and a
 * bindable String as its data. The static inflate and bind methods build or attach an instance for
 * R.layout.list_no_data_view, with the short overloads forwarding the default binding component. A
 * subclass implements setData and so decides how the string reaches the view.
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

public abstract class ListNoDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView listNoDataTv;

  /**
   * getData returns this field; here it is only assigned through a subclass's setData.
   */
  @Bindable
  protected String mData;

  protected ListNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listNoDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already located by the subclass's layout mapping.
    this.listNoDataTv = listNoDataTv;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root, when given, supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNoDataViewBinding>inflateInternal(inflater, R.layout.list_no_data_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ListNoDataViewBinding>inflateInternal(inflater, R.layout.list_no_data_view, null, false, component);
  }

  public static ListNoDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNoDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout; the layout id picks the binding type, so the cast
    // holds.
    return (ListNoDataViewBinding)bind(component, view, R.layout.list_no_data_view);
  }
}
