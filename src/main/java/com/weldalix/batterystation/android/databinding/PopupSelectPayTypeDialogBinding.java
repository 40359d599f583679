/*
 * Holds direct references to the ten views of the pay-type popup layout and declares six nullable
 * bindable values, two amounts and four flags, whose abstract setters a concrete subclass
 * implements to refresh those views. Callers get an instance through the static inflate or bind
 * methods, which pass this layout's resource id to the data binding library, and then push values
 * through the setters. The getters only read back what was last set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Abstract so the library can return the concrete subclass for this layout; the view fields are
 * final and filled once by the constructor, so they stay valid for the life of the binding.
 */
public abstract class PopupSelectPayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView payMoneyNumber;

  @NonNull
  public final TextView surePayTv;

  @NonNull
  public final ImageView wxFlag;

  @NonNull
  public final LinearLayout wxpayPanel;

  @NonNull
  public final ImageView yeFlag;

  @NonNull
  public final LinearLayout yepayPanel;

  @NonNull
  public final ImageView zfbFlag;

  @NonNull
  public final LinearLayout zfbpayPanel;

  /**
   * Balance amount, null until set; the subclass unboxes null as 0.0 and divides by 100 before
   * display.
   */
  @Bindable
  protected Double mBalanceNum;

  /**
   * Order amount, null until set; like the balance, it is divided by 100 before it is shown.
   */
  @Bindable
  protected Double mOrderPayNum;

  /**
   * Flags start as null rather than false; the subclass unboxes null as false, so an unset flag
   * acts as off.
   */
  @Bindable
  protected Boolean mUseBalance;

  @Bindable
  protected Boolean mWxSelect;

  @Bindable
  protected Boolean mYeSelect;

  @Bindable
  protected Boolean mZfbSelect;

  /**
   * Stores views that the subclass has already located; localFieldCount is passed unchanged to the
   * base class.
   */
  protected PopupSelectPayTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImg, TextView descriptionTv, TextView payMoneyNumber,
      TextView surePayTv, ImageView wxFlag, LinearLayout wxpayPanel, ImageView yeFlag,
      LinearLayout yepayPanel, ImageView zfbFlag, LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.descriptionTv = descriptionTv;
    this.payMoneyNumber = payMoneyNumber;
    this.surePayTv = surePayTv;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.yeFlag = yeFlag;
    this.yepayPanel = yepayPanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the returned view is not
   * added to root, which then only supplies layout parameters.
   */
  @NonNull
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, where inflateInternal inflates the popup layout and builds
   * its binding.
   */
  @NonNull
  @Deprecated
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog, null, false, component);
  }

  /**
   * The view must be the root of the popup layout, because bind is called with that layout's id.
   */
  public static PopupSelectPayTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectPayTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupSelectPayTypeDialogBinding)bind(component, view, R.layout.popup_select_pay_type_dialog);
  }

  /**
   * Each getter returns the last value passed to the matching setter, or null if none was set.
   */
  @Nullable
  public Double getBalanceNum() {
    return mBalanceNum;
  }

  @Nullable
  public Double getOrderPayNum() {
    return mOrderPayNum;
  }

  @Nullable
  public Boolean getUseBalance() {
    return mUseBalance;
  }

  @Nullable
  public Boolean getWxSelect() {
    return mWxSelect;
  }

  @Nullable
  public Boolean getYeSelect() {
    return mYeSelect;
  }

  @Nullable
  public Boolean getZfbSelect() {
    return mZfbSelect;
  }

  /**
   * Each implementation stores the value and schedules a rebind, so the visible change happens
   * later rather than inside the call.
   */
  public abstract void setBalanceNum(@Nullable Double balanceNum);

  public abstract void setOrderPayNum(@Nullable Double orderPayNum);

  public abstract void setUseBalance(@Nullable Boolean useBalance);

  public abstract void setWxSelect(@Nullable Boolean wxSelect);

  public abstract void setYeSelect(@Nullable Boolean yeSelect);

  public abstract void setZfbSelect(@Nullable Boolean zfbSelect);
}
