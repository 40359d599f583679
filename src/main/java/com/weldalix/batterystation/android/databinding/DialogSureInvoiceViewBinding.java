/*
 * Declares the binding type for the dialog_sure_invoice_view layout. It holds a final reference to
 * each named view and a bindable AddInvoiceReq in mData. Its static inflate and bind factories
 * pass the layout resource to ViewDataBinding, either inflating a new view tree or wrapping an
 * existing one. When no component is given, they use DataBindingUtil's default component. The
 * subclass supplies setData, which stores mData and drives the view updates.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;

public abstract class DialogSureInvoiceViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView depositExpenseNumTv;

  @NonNull
  public final TextView depositExpenseTv;

  @NonNull
  public final TextView haveDepositNumTv;

  @NonNull
  public final TextView haveDepositTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView payDepositNumTv;

  @NonNull
  public final TextView payDepositTv;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final TextView payOrderSureTv;

  @NonNull
  public final TextView rentExpenseNumTv;

  @NonNull
  public final TextView rentExpenseTv;

  @NonNull
  public final TextView totalDayTv;

  /**
   * This is null until setData runs. The subclass assigns it, and getData returns it unchanged.
   */
  @Bindable
  protected AddInvoiceReq mData;

  /**
   * Receives views the subclass has already pulled from its bindings array. The parameter order is
   * fixed and must match the subclass's super call.
   */
  protected DialogSureInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView depositExpenseNumTv, TextView depositExpenseTv,
      TextView haveDepositNumTv, TextView haveDepositTv, View line, TextView noticeTv,
      NestedScrollView nsv, TextView payDepositNumTv, TextView payDepositTv, CardView payOrderBtn,
      TextView payOrderSureTv, TextView rentExpenseNumTv, TextView rentExpenseTv,
      TextView totalDayTv) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.depositExpenseNumTv = depositExpenseNumTv;
    this.depositExpenseTv = depositExpenseTv;
    this.haveDepositNumTv = haveDepositNumTv;
    this.haveDepositTv = haveDepositTv;
    this.line = line;
    this.noticeTv = noticeTv;
    this.nsv = nsv;
    this.payDepositNumTv = payDepositNumTv;
    this.payDepositTv = payDepositTv;
    this.payOrderBtn = payOrderBtn;
    this.payOrderSureTv = payOrderSureTv;
    this.rentExpenseNumTv = rentExpenseNumTv;
    this.rentExpenseTv = rentExpenseTv;
    this.totalDayTv = totalDayTv;
  }

  /**
   * The subclass implements this to register the object, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable AddInvoiceReq data);

  @Nullable
  public AddInvoiceReq getData() {
    return mData;
  }

  @NonNull
  public static DialogSureInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Both one-argument factories fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSureInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogSureInvoiceViewBinding>inflateInternal(inflater, R.layout.dialog_sure_invoice_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSureInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogSureInvoiceViewBinding>inflateInternal(inflater, R.layout.dialog_sure_invoice_view, null, false, component);
  }

  public static DialogSureInvoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSureInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_sure_invoice_view instead of inflating a new
    // one, and casts the result to this type.
    return (DialogSureInvoiceViewBinding)bind(component, view, R.layout.dialog_sure_invoice_view);
  }
}
