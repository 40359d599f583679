/*
 * Declares the typed view references and the bindable RentOrBuyWayBean for the
 * item_rental_procedure_view layout, leaving setData to a concrete subclass. The static inflate
 * and bind methods pass the layout id through ViewDataBinding, use DataBindingUtil's default
 * component when none is given, and cast the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;

public abstract class ItemRentalProcedureViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView title;

  /**
   * Holds the bean last passed to setData; getData returns it, and it may be null.
   */
  @Bindable
  protected RentOrBuyWayBean mData;

  /**
   * The fields are final, so the view references are set once here; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ItemRentalProcedureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView downArrow, Group group, ImageView img,
      TextView info, View line1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.downArrow = downArrow;
    this.group = group;
    this.img = img;
    this.info = info;
    this.line1 = line1;
    this.title = title;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setData(@Nullable RentOrBuyWayBean data);

  @Nullable
  public RentOrBuyWayBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRentalProcedureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentalProcedureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentalProcedureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return (ItemRentalProcedureViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_procedure_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentalProcedureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRentalProcedureViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_procedure_view, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view; the cast assumes it came from item_rental_procedure_view.
   */
  public static ItemRentalProcedureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentalProcedureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRentalProcedureViewBinding)bind(component, view, R.layout.item_rental_procedure_view);
  }
}
