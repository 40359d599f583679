/*
 * Defines the typed binding for the date-picker dialog layout and exposes its DatePicker as a
 * field. Each static inflate and bind overload without a component argument forwards to the
 * deprecated overload using DataBindingUtil.getDefaultComponent(). Those overloads then call
 * ViewDataBinding with the dialog_date_picker_view layout id and cast the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class DialogDatePickerViewBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 0 because
   * this layout observes nothing.
   */
  protected DialogDatePickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }

  @NonNull
  public static DialogDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (DialogDatePickerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker_view, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is attached to root as part of inflation.
    return (DialogDatePickerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker_view, root, attachToRoot, bindingComponent);
  }

  public static DialogDatePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // dialog_date_picker_view.
    return (DialogDatePickerViewBinding)bind(bindingComponent, view, R.layout.dialog_date_picker_view);
  }
}
