/*
 * Declares typed view references for the merge_order_detail_honghu layout and the static entry
 * points that inflate or bind it. The subclass constructor hands in each view once, and each is
 * kept in a public final field, so callers reach the cards, images, texts, groups and divider
 * lines without lookups. Every bind and inflate overload passes R.layout.merge_order_detail_honghu
 * to the ViewDataBinding helpers and casts the returned binding to this type. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). No data variables are declared,
 * so the binding only exposes views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class MergeOrderDetailHonghuBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, the one slot with no entry in the id table of
   * MergeOrderDetailHonghuBindingImpl.
   */
  @NonNull
  public final ConstraintLayout cLHongHuCombo;

  @NonNull
  public final CardView cvBattery;

  @NonNull
  public final CardView cvCenterControl;

  @NonNull
  public final CardView cvComboType;

  @NonNull
  public final CardView cvElectorcar;

  /**
   * These are ConstraintLayout Group helpers, which show or hide their referenced views together;
   * they are not the visible views themselves.
   */
  @NonNull
  public final Group groupCombo;

  @NonNull
  public final Group groupFrame;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCenterControl;

  @NonNull
  public final ImageView ivComboType;

  @NonNull
  public final ImageView ivElectorcar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatteryPrice;

  @NonNull
  public final TextView tvBatterySpecification;

  @NonNull
  public final TextView tvCenterControl;

  @NonNull
  public final TextView tvCenterControlPrice;

  @NonNull
  public final TextView tvCenterControlSpecification;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvComboType;

  @NonNull
  public final TextView tvComboTypeDesc;

  @NonNull
  public final TextView tvComboTypePrice;

  @NonNull
  public final TextView tvDeviceCombination;

  @NonNull
  public final TextView tvElectorcar;

  @NonNull
  public final TextView tvElectorcarDesc;

  @NonNull
  public final TextView tvElectorcarPrice;

  @NonNull
  public final TextView tvFrameCost;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so a subclass must
   * pass each view in exactly this position. Swapping two TextView arguments still compiles but
   * wires the wrong views to the fields.
   */
  protected MergeOrderDetailHonghuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLHongHuCombo, CardView cvBattery, CardView cvCenterControl,
      CardView cvComboType, CardView cvElectorcar, Group groupCombo, Group groupFrame,
      ImageView ivBattery, ImageView ivCenterControl, ImageView ivComboType, ImageView ivElectorcar,
      TextView tvBattery, TextView tvBatteryNum, TextView tvBatteryPrice, TextView tvBatterySpecification,
      TextView tvCenterControl, TextView tvCenterControlPrice, TextView tvCenterControlSpecification,
      TextView tvCombo, TextView tvComboType, TextView tvComboTypeDesc, TextView tvComboTypePrice,
      TextView tvDeviceCombination, TextView tvElectorcar, TextView tvElectorcarDesc,
      TextView tvElectorcarPrice, TextView tvFrameCost,
      View vLine2, View vLine3, View vLine4, View vLine5) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLHongHuCombo = cLHongHuCombo;
    this.cvBattery = cvBattery;
    this.cvCenterControl = cvCenterControl;
    this.cvComboType = cvComboType;
    this.cvElectorcar = cvElectorcar;
    this.groupCombo = groupCombo;
    this.groupFrame = groupFrame;
    this.ivBattery = ivBattery;
    this.ivCenterControl = ivCenterControl;
    this.ivComboType = ivComboType;
    this.ivElectorcar = ivElectorcar;
    this.tvBattery = tvBattery;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryPrice = tvBatteryPrice;
    this.tvBatterySpecification = tvBatterySpecification;
    this.tvCenterControl = tvCenterControl;
    this.tvCenterControlPrice = tvCenterControlPrice;
    this.tvCenterControlSpecification = tvCenterControlSpecification;
    this.tvCombo = tvCombo;
    this.tvComboType = tvComboType;
    this.tvComboTypeDesc = tvComboTypeDesc;
    this.tvComboTypePrice = tvComboTypePrice;
    this.tvDeviceCombination = tvDeviceCombination;
    this.tvElectorcar = tvElectorcar;
    this.tvElectorcarDesc = tvElectorcarDesc;
    this.tvElectorcarPrice = tvElectorcarPrice;
    this.tvFrameCost = tvFrameCost;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  public static MergeOrderDetailHonghuBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeOrderDetailHonghuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast assumes the view
    // was inflated from merge_order_detail_honghu.
    return (MergeOrderDetailHonghuBinding)bind(component, view, R.layout.merge_order_detail_honghu);
  }

  @NonNull
  public static MergeOrderDetailHonghuBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeOrderDetailHonghuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MergeOrderDetailHonghuBinding)inflateInternal(inflater, R.layout.merge_order_detail_honghu, root, attachToRoot, component);
  }

  @NonNull
  public static MergeOrderDetailHonghuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeOrderDetailHonghuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the resulting views
    // itself.
    return (MergeOrderDetailHonghuBinding)inflateInternal(inflater, R.layout.merge_order_detail_honghu, null, false, component);
  }
}
