/*
 * Declares the bindable surface of an installment row: one InstallmentDetailsBean data variable
 * and nine view fields. Three of the views are TextViews for the stage number, days and cost, and
 * six are plain Views named as lines. ItemShowInstallmentInfoViewBindingImpl implements setData
 * and fills the TextViews, and getData returns the protected field that setData assigns. Every
 * inflate and bind factory resolves to R.layout.item_show_installment_info_view and uses
 * DataBindingUtil's default component when none is passed.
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
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;

public abstract class ItemShowInstallmentInfoViewBinding extends ViewDataBinding {
  @Bindable
  protected InstallmentDetailsBean mData;

  @NonNull
  public final TextView eachCostTv;

  @NonNull
  public final TextView eachDaysTv;

  @NonNull
  public final View lineBot;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineLeft1;

  @NonNull
  public final View lineLeft2;

  @NonNull
  public final View lineLeft3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView numberOfStagesTv;

  /**
   * The subclass passes the views by position, so each argument must line up with the name it is
   * stored under. The three TextViews share a type, so swapping two of them would compile and put
   * text in the wrong view.
   */
  protected ItemShowInstallmentInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eachCostTv, TextView eachDaysTv, View lineBot, View lineLeft,
      View lineLeft1, View lineLeft2, View lineLeft3, View lineTop, TextView numberOfStagesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eachCostTv = eachCostTv;
    this.eachDaysTv = eachDaysTv;
    this.lineBot = lineBot;
    this.lineLeft = lineLeft;
    this.lineLeft1 = lineLeft1;
    this.lineLeft2 = lineLeft2;
    this.lineLeft3 = lineLeft3;
    this.lineTop = lineTop;
    this.numberOfStagesTv = numberOfStagesTv;
  }

  /**
   * data is the only variable; the row has no presenter and sets no click handling.
   */
  public abstract void setData(@Nullable InstallmentDetailsBean Data);

  @Nullable
  public InstallmentDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowInstallmentInfoViewBinding>inflateInternal(inflater, R.layout.item_show_installment_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached for the caller,
    // usually an adapter, to attach.
    return ViewDataBinding.<ItemShowInstallmentInfoViewBinding>inflateInternal(inflater, R.layout.item_show_installment_info_view, null, false, component);
  }

  public static ItemShowInstallmentInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowInstallmentInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from item_show_installment_info_view.
    return (ItemShowInstallmentInfoViewBinding)bind(component, view, R.layout.item_show_installment_info_view);
  }
}
