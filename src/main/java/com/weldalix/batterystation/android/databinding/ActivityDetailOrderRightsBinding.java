/*
 * Typed holder for the activity_detail_order_rights layout. It holds an included header binding, a
 * status image, a bottom bar, separator views, text views for the order fields, and one bindable
 * `RightsOrderDetailBean`. The subclass supplies `setData`, while `getData` only returns what is
 * stored in `mData`. The static `bind` and `inflate` overloads pass this layout id to
 * ViewDataBinding. When no component is given, they use DataBindingUtil's default one. The casts
 * hold only when the view or inflated tree belongs to this layout.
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
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;

public abstract class ActivityDetailOrderRightsBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a view; reach the header's views through its own
   * fields.
   */
  @NonNull
  public final CommonHeadClBinding head;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBatteryReturn;

  @NonNull
  public final TextView tvBatterySwapOut;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeInfo;

  @NonNull
  public final TextView tvOddNum;

  @NonNull
  public final TextView tvOddNumCopy;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusTip;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentValue;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @Bindable
  protected RightsOrderDetailBean mData;

  /**
   * The arguments map to the fields purely by position, and most are TextView, so swapping two of
   * them still compiles but wires the wrong views.
   */
  protected ActivityDetailOrderRightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadClBinding head, ImageView ivPaymentStatus,
      LinearLayout llBottom, View mView, TextView tvActualPayment, TextView tvAddress,
      TextView tvAddressValue, TextView tvBatteryReturn, TextView tvBatterySwapOut,
      TextView tvConfirm, TextView tvExchangeInfo, TextView tvOddNum, TextView tvOddNumCopy,
      TextView tvOrderInfo, TextView tvOrderTime, TextView tvPaymentMode,
      TextView tvPaymentModeValue, TextView tvPaymentStatus, TextView tvPaymentStatusTip,
      TextView tvPaymentTime, TextView tvSn, TextView tvTotalPayment, TextView tvTotalPaymentValue,
      View vLine1, View vLine2) {
    // The base constructor runs first; the final view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivPaymentStatus = ivPaymentStatus;
    this.llBottom = llBottom;
    this.mView = mView;
    this.tvActualPayment = tvActualPayment;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBatteryReturn = tvBatteryReturn;
    this.tvBatterySwapOut = tvBatterySwapOut;
    this.tvConfirm = tvConfirm;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvOddNum = tvOddNum;
    this.tvOddNumCopy = tvOddNumCopy;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTip = tvPaymentStatusTip;
    this.tvPaymentTime = tvPaymentTime;
    this.tvSn = tvSn;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentValue = tvTotalPaymentValue;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Abstract, so the subclass decides how the bean is stored and pushed to the views; `getData`
   * sees the value only if that implementation writes `mData`.
   */
  public abstract void setData(@Nullable RightsOrderDetailBean data);

  /**
   * Returns null until data has been set, and again after `setData(null)`.
   */
  @Nullable
  public RightsOrderDetailBean getData() {
    return mData;
  }

  /**
   * Uses the default component; the view must be the root of this layout or the cast in the
   * two-argument overload fails.
   */
  public static ActivityDetailOrderRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to `root`; with false, `root` only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDetailOrderRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOrderRightsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityDetailOrderRightsBinding)bind(_bindingComponent, view, R.layout.activity_detail_order_rights);
  }

  /**
   * Both deprecated overloads differ from the public ones only in taking an explicit component
   * object.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailOrderRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityDetailOrderRightsBinding)inflateInternal(inflater, R.layout.activity_detail_order_rights, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDetailOrderRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the inflated root gets no layout parameters from a container, and the
   * caller must attach it manually.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailOrderRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityDetailOrderRightsBinding)inflateInternal(inflater, R.layout.activity_detail_order_rights, null, false, _bindingComponent);
  }
}
