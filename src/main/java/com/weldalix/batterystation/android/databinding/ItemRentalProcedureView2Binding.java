/*
 * Declares the typed view references and the bindable RentOrBuyWayBean for the
 * item_rental_procedure_view_2 layout, leaving setData to a concrete subclass. The static inflate
 * and bind methods all pass the layout id through ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given, and cast the result to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;

public abstract class ItemRentalProcedureView2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView way1;

  @NonNull
  public final TextView way2;

  /**
   * Holds the bean last passed to setData; getData returns it, and it may be null.
   */
  @Bindable
  protected RentOrBuyWayBean mData;

  /**
   * The fields are final, so the views are fixed at construction; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ItemRentalProcedureView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downArrow, Group group, ImageView img, TextView info, TextView info2, View line1,
      TextView title, TextView way1, TextView way2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.group = group;
    this.img = img;
    this.info = info;
    this.info2 = info2;
    this.line1 = line1;
    this.title = title;
    this.way1 = way1;
    this.way2 = way2;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setData(@Nullable RentOrBuyWayBean data);

  @Nullable
  public RentOrBuyWayBean getData() {
    return mData;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ItemRentalProcedureView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentalProcedureView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @Deprecated
  @NonNull
  public static ItemRentalProcedureView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRentalProcedureView2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_procedure_view_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentalProcedureView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRentalProcedureView2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_procedure_view_2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * item_rental_procedure_view_2.
   */
  public static ItemRentalProcedureView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentalProcedureView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRentalProcedureView2Binding)bind(component, view, R.layout.item_rental_procedure_view_2);
  }
}
