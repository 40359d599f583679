/*
 * Holds typed references to the views of the barcode-scanning layout activity_rent_car_qrcode,
 * along with the static factories that produce them. The inflate overloads create that layout, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding and cast its result. A concrete subclass finds each view and hands it to
 * the constructor, which stores it in a final field so callers can skip findViewById. The class
 * declares no bindable variables.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

@SuppressWarnings("unchecked")
public abstract class ActivityRentCarQrcodeBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor, so a binding keeps pointing at
   * the views of the layout it was created from.
   */
  @NonNull
  public final TextView bleNoticeTv;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final LinearLayout controlArea;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final TextView homeActionbarText;

  @NonNull
  public final ImageView inputImgBack;

  @NonNull
  public final LinearLayout llScanMsgHelp;

  @NonNull
  public final LinearLayout manualInput;

  @NonNull
  public final ImageView oderDetailPopIv;

  @NonNull
  public final ConstraintLayout openBleCl;

  @NonNull
  public final TextView openBleTv;

  @NonNull
  public final TextView scanMsgHelp;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView tvManualInput;

  @NonNull
  public final TextView tvManualInputBg;

  @NonNull
  public final TextView tvTurnOnTheFlashlight;

  /**
   * This is the scanner view from the zxing embedded library; nothing in this class starts or
   * stops the camera.
   */
  @NonNull
  public final DecoratedBarcodeView viewFinder;

  @NonNull
  public final FrameLayout viewSnRl;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already cast, in the same order as the fields.
   */
  protected ActivityRentCarQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleNoticeTv, LinearLayout btnSwitch, LinearLayout controlArea, TextView descText,
      ImageView flashImage, TextView homeActionbarText, ImageView inputImgBack,
      LinearLayout llScanMsgHelp, LinearLayout manualInput, ImageView oderDetailPopIv,
      ConstraintLayout openBleCl, TextView openBleTv, TextView scanMsgHelp, TextView titleRightTv,
      TextView tvManualInput, TextView tvManualInputBg, TextView tvTurnOnTheFlashlight,
      DecoratedBarcodeView viewFinder, FrameLayout viewSnRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleNoticeTv = bleNoticeTv;
    this.btnSwitch = btnSwitch;
    this.controlArea = controlArea;
    this.descText = descText;
    this.flashImage = flashImage;
    this.homeActionbarText = homeActionbarText;
    this.inputImgBack = inputImgBack;
    this.llScanMsgHelp = llScanMsgHelp;
    this.manualInput = manualInput;
    this.oderDetailPopIv = oderDetailPopIv;
    this.openBleCl = openBleCl;
    this.openBleTv = openBleTv;
    this.scanMsgHelp = scanMsgHelp;
    this.titleRightTv = titleRightTv;
    this.tvManualInput = tvManualInput;
    this.tvManualInputBg = tvManualInputBg;
    this.tvTurnOnTheFlashlight = tvTurnOnTheFlashlight;
    this.viewFinder = viewFinder;
    this.viewSnRl = viewSnRl;
  }

  /**
   * This wraps a view already inflated from activity_rent_car_qrcode, using the default component.
   */
  public static ActivityRentCarQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentCarQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this type.
    return (ActivityRentCarQrcodeBinding)bind(component, view, R.layout.activity_rent_car_qrcode);
  }

  @NonNull
  public static ActivityRentCarQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentCarQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRentCarQrcodeBinding)inflateInternal(inflater, R.layout.activity_rent_car_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRentCarQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root belongs to no view group.
    return (ActivityRentCarQrcodeBinding)inflateInternal(inflater, R.layout.activity_rent_car_qrcode, null, false, component);
  }
}
