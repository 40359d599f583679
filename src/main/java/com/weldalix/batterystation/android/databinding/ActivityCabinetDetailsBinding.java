/*
 * Holds typed references to the views of the activity_cabinet_details layout: text labels,
 * containers, a Banner carousel, a RecyclerView and the binding of an included title layout.
 * Static inflate and bind factories fill in DataBindingUtil's default component and delegate to
 * deprecated overloads, which hand R.layout.activity_cabinet_details to ViewDataBinding. A
 * concrete subclass resolves each view and passes all 21 references to the protected constructor,
 * which stores each in a final field once.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only from a concrete subclass, reached through the factories below.
 */
abstract public class ActivityCabinetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryChargingTv;

  @NonNull
  public final ConstraintLayout batteryChargingV;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView electricity5080NumTv;

  @NonNull
  public final TextView electricity5080Tv;

  @NonNull
  public final TextView electricity8190NumTv;

  @NonNull
  public final TextView electricity8190Tv;

  @NonNull
  public final TextView electricity90NumTv;

  @NonNull
  public final TextView electricity90Tv;

  /**
   * Binding object of the included title layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivBatteryDetailTip;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llCabinetDetail;

  /**
   * Carousel view from the com.youth.banner library. This class only holds the reference, so its
   * adapter and data are set by the code that uses the binding.
   */
  @NonNull
  public final Banner mBanner;

  /**
   * Holds only the reference; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBattery;

  @NonNull
  public final TextView selectVoltageTv;

  @NonNull
  public final TextView tvBatteryCupboardAddress;

  @NonNull
  public final TextView tvBatteryCupboardNav;

  @NonNull
  public final TextView tvChangeBatteryCupboardFastigiumTime;

  @NonNull
  public final TextView tvChangeBatteryCupboardSerialNum;

  @NonNull
  public final TextView tvReservation;

  /**
   * The 21 arguments must come in exactly this order. Swapping two of the same type, such as the
   * paired electricity labels, would compile and still wire the wrong view.
   */
  protected ActivityCabinetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryChargingTv, ConstraintLayout batteryChargingV, View bottomView,
      TextView electricity5080NumTv, TextView electricity5080Tv, TextView electricity8190NumTv,
      TextView electricity8190Tv, TextView electricity90NumTv, TextView electricity90Tv,
      BaseTitleLayoutBinding includeTitle, ImageView ivBatteryDetailTip, View lineV,
      LinearLayout llCabinetDetail, Banner mBanner, RecyclerView rvBattery,
      TextView selectVoltageTv, TextView tvBatteryCupboardAddress, TextView tvBatteryCupboardNav,
      TextView tvChangeBatteryCupboardFastigiumTime, TextView tvChangeBatteryCupboardSerialNum,
      TextView tvReservation) {
    // _localFieldCount sizes the parent's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryChargingTv = batteryChargingTv;
    this.batteryChargingV = batteryChargingV;
    this.bottomView = bottomView;
    this.electricity5080NumTv = electricity5080NumTv;
    this.electricity5080Tv = electricity5080Tv;
    this.electricity8190NumTv = electricity8190NumTv;
    this.electricity8190Tv = electricity8190Tv;
    this.electricity90NumTv = electricity90NumTv;
    this.electricity90Tv = electricity90Tv;
    this.includeTitle = includeTitle;
    this.ivBatteryDetailTip = ivBatteryDetailTip;
    this.lineV = lineV;
    this.llCabinetDetail = llCabinetDetail;
    this.mBanner = mBanner;
    this.rvBattery = rvBattery;
    this.selectVoltageTv = selectVoltageTv;
    this.tvBatteryCupboardAddress = tvBatteryCupboardAddress;
    this.tvBatteryCupboardNav = tvBatteryCupboardNav;
    this.tvChangeBatteryCupboardFastigiumTime = tvChangeBatteryCupboardFastigiumTime;
    this.tvChangeBatteryCupboardSerialNum = tvChangeBatteryCupboardSerialNum;
    this.tvReservation = tvReservation;
  }

  @NonNull
  public static ActivityCabinetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it supplies layout params, and attachToRoot decides whether the new tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCabinetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCabinetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads hand the layout id to ViewDataBinding, which returns the
    // typed binding.
    return ViewDataBinding.<ActivityCabinetDetailsBinding>inflateInternal(inflater, R.layout.activity_cabinet_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCabinetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCabinetDetailsBinding>inflateInternal(inflater, R.layout.activity_cabinet_details, null, false, component);
  }

  public static ActivityCabinetDetailsBinding bind(@NonNull View view) {
    // For a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCabinetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the base ViewDataBinding type.
    return (ActivityCabinetDetailsBinding)bind(component, view, R.layout.activity_cabinet_details);
  }
}
