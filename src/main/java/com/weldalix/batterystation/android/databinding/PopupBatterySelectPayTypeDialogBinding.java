/*
 * Declares the binding for the battery pay-type dialog layout. It holds fourteen view references
 * fixed at construction, plus eight bindable values: two Double amounts and six Boolean flags,
 * whose setters are abstract and left to a concrete subclass. Each getter returns its stored field
 * unchanged, so every value is null until its setter runs. Instances come from the static inflate
 * overloads, which inflate R.layout.popup_battery_select_pay_type_dialog, or from bind on a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default.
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

public abstract class PopupBatterySelectPayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView payMoneyNumber;

  @NonNull
  public final ImageView rsNoUseFlag;

  @NonNull
  public final LinearLayout rspayNoUsePanel;

  @NonNull
  public final TextView rspayNoUseTv;

  @NonNull
  public final TextView surePayTv;

  @NonNull
  public final ImageView uppayFlag;

  @NonNull
  public final LinearLayout uppayPanel;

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
   * Boxed types let each value be null, meaning not yet set; code that unboxes a getter's result
   * must check for null first or it throws NullPointerException.
   */
  @Bindable
  protected Double mBalanceNum;

  @Bindable
  protected Boolean mCanUseYsf;

  @Bindable
  protected Double mOrderPayNum;

  @Bindable
  protected Boolean mUseBalance;

  @Bindable
  protected Boolean mWxSelect;

  @Bindable
  protected Boolean mYeSelect;

  @Bindable
  protected Boolean mYsfSelect;

  @Bindable
  protected Boolean mZfbSelect;

  /**
   * View parameters follow field-name order, and many share a type, so a caller passing views by
   * position must match this order exactly or views end up in the wrong fields without any compile
   * error.
   */
  protected PopupBatterySelectPayTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImg, TextView payMoneyNumber, ImageView rsNoUseFlag,
      LinearLayout rspayNoUsePanel, TextView rspayNoUseTv, TextView surePayTv, ImageView uppayFlag,
      LinearLayout uppayPanel, ImageView wxFlag, LinearLayout wxpayPanel, ImageView yeFlag,
      LinearLayout yepayPanel, ImageView zfbFlag, LinearLayout zfbpayPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.payMoneyNumber = payMoneyNumber;
    this.rsNoUseFlag = rsNoUseFlag;
    this.rspayNoUsePanel = rspayNoUsePanel;
    this.rspayNoUseTv = rspayNoUseTv;
    this.surePayTv = surePayTv;
    this.uppayFlag = uppayFlag;
    this.uppayPanel = uppayPanel;
    this.wxFlag = wxFlag;
    this.wxpayPanel = wxpayPanel;
    this.yeFlag = yeFlag;
    this.yepayPanel = yepayPanel;
    this.zfbFlag = zfbFlag;
    this.zfbpayPanel = zfbpayPanel;
  }

  @Nullable
  public Double getBalanceNum() {
    return mBalanceNum;
  }

  /**
   * Each abstract setter is expected to store the matching protected field, since the getter above
   * only reads it.
   */
  public abstract void setBalanceNum(@Nullable Double balanceNum);

  @Nullable
  public Boolean getCanUseYsf() {
    return mCanUseYsf;
  }

  public abstract void setCanUseYsf(@Nullable Boolean canUseYsf);

  @Nullable
  public Double getOrderPayNum() {
    return mOrderPayNum;
  }

  public abstract void setOrderPayNum(@Nullable Double orderPayNum);

  @Nullable
  public Boolean getUseBalance() {
    return mUseBalance;
  }

  public abstract void setUseBalance(@Nullable Boolean useBalance);

  @Nullable
  public Boolean getWxSelect() {
    return mWxSelect;
  }

  public abstract void setWxSelect(@Nullable Boolean wxSelect);

  @Nullable
  public Boolean getYeSelect() {
    return mYeSelect;
  }

  public abstract void setYeSelect(@Nullable Boolean yeSelect);

  @Nullable
  public Boolean getYsfSelect() {
    return mYsfSelect;
  }

  public abstract void setYsfSelect(@Nullable Boolean ysfSelect);

  @Nullable
  public Boolean getZfbSelect() {
    return mZfbSelect;
  }

  public abstract void setZfbSelect(@Nullable Boolean zfbSelect);

  /**
   * With attachToRoot true the inflated dialog tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PopupBatterySelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBatterySelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBatterySelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_battery_select_pay_type_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller decides where the dialog content goes.
   */
  @NonNull
  public static PopupBatterySelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBatterySelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBatterySelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.popup_battery_select_pay_type_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from popup_battery_select_pay_type_dialog; the cast in the component
   * overload relies on that.
   */
  public static PopupBatterySelectPayTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBatterySelectPayTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupBatterySelectPayTypeDialogBinding)bind(component, view, R.layout.popup_battery_select_pay_type_dialog);
  }
}
