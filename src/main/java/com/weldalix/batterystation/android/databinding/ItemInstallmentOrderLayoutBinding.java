/*
 * Binding for item_installment_order_layout that exposes its views as public final fields. These
 * are a CardView, an ImageView and eight text views for the order's name, date, value, status,
 * number, number tip, cancel and check-detail. No data variable is declared, so whoever holds the
 * binding fills the views itself. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the single layout id; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class ItemInstallmentOrderLayoutBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvOrderCheckDetail;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTip;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderValue;

  /**
   * The parameter order is cvImage, ivImage, then the text views in alphabetical order. The
   * subclass must pass its bindings entries in this same order.
   */
  protected ItemInstallmentOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, ImageView ivImage, TextView tvCancelOrder,
      TextView tvOrderCheckDetail, TextView tvOrderDate, TextView tvOrderName, TextView tvOrderNum,
      TextView tvOrderNumTip, TextView tvOrderStatus, TextView tvOrderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvCancelOrder = tvCancelOrder;
    this.tvOrderCheckDetail = tvOrderCheckDetail;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTip = tvOrderNumTip;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderValue = tvOrderValue;
  }

  @NonNull
  public static ItemInstallmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflation.
    return ViewDataBinding.<ItemInstallmentOrderLayoutBinding>inflateInternal(inflater, R.layout.item_installment_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ItemInstallmentOrderLayoutBinding>inflateInternal(inflater, R.layout.item_installment_order_layout, null, false, component);
  }

  public static ItemInstallmentOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallmentOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemInstallmentOrderLayoutBinding)bind(component, view, R.layout.item_installment_order_layout);
  }
}
