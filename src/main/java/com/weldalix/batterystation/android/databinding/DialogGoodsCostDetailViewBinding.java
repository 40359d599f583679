/*
 * Holds typed references to the views of the goods cost detail dialog layout, plus five nullable
 * values the layout shows: a read-contract flag and four strings for amounts and a count label.
 * Callers get an instance in one of two ways: inflate builds
 * R.layout.dialog_goods_cost_detail_view, and bind wraps a view tree that already exists. Either
 * way, the data binding library creates the concrete subclass. Each setter is abstract so the
 * subclass can set the matching dirty bit and request a rebind, while the getters here only return
 * the stored fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class DialogGoodsCostDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView logisticsFeeNumTv;

  @NonNull
  public final TextView logisticsFeeTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView orderTotalNnmTv;

  @NonNull
  public final TextView payNumNumTv;

  @NonNull
  public final TextView payNumTv;

  @NonNull
  public final CardView payOrderBtn;

  @NonNull
  public final TextView payOrderSureContract;

  @NonNull
  public final TextView payOrderSureTv;

  @NonNull
  public final ImageView readButtonCheck;

  @NonNull
  public final TextView rentExpenseNumTv;

  @NonNull
  public final TextView rentExpenseTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView totalDayTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false before passing it on for the
   * check image.
   */
  @Bindable
  protected Boolean mIsReadContract;

  /**
   * Total amount text; the subclass shows it unchanged in one view and with a 元 suffix in another.
   */
  @Bindable
  protected String mPayNumNum;

  /**
   * Rent amount, shown by the subclass with a 元 suffix.
   */
  @Bindable
  protected String mRentExpenseNum;

  /**
   * Logistics fee, shown by the subclass with a 元 suffix.
   */
  @Bindable
  protected String mLogisticsFee;

  /**
   * Count label text; when it is null, the subclass shows 共 instead.
   */
  @Bindable
  protected String mNumString;

  /**
   * The subclass passes views in exactly this parameter order. If two arguments of the same type
   * were swapped, each view would be stored under the other's field without any error.
   */
  protected DialogGoodsCostDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView detailTv, View line,
      LinearLayout linearLayout, TextView logisticsFeeNumTv, TextView logisticsFeeTv,
      NestedScrollView nsv, TextView orderTotalNnmTv, TextView payNumNumTv, TextView payNumTv,
      CardView payOrderBtn, TextView payOrderSureContract, TextView payOrderSureTv,
      ImageView readButtonCheck, TextView rentExpenseNumTv, TextView rentExpenseTv,
      TextView textView25, TextView totalDayTv, TextView unitTv) {
    // The subclass passes 0 observable slots, since none of the five values is an observable
    // object.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.detailTv = detailTv;
    this.line = line;
    this.linearLayout = linearLayout;
    this.logisticsFeeNumTv = logisticsFeeNumTv;
    this.logisticsFeeTv = logisticsFeeTv;
    this.nsv = nsv;
    this.orderTotalNnmTv = orderTotalNnmTv;
    this.payNumNumTv = payNumNumTv;
    this.payNumTv = payNumTv;
    this.payOrderBtn = payOrderBtn;
    this.payOrderSureContract = payOrderSureContract;
    this.payOrderSureTv = payOrderSureTv;
    this.readButtonCheck = readButtonCheck;
    this.rentExpenseNumTv = rentExpenseNumTv;
    this.rentExpenseTv = rentExpenseTv;
    this.textView25 = textView25;
    this.totalDayTv = totalDayTv;
    this.unitTv = unitTv;
  }

  /**
   * The subclass stores the value and sets its own dirty bit; executeBindings updates the check
   * image only when that bit or the full-refresh bit is set.
   */
  public abstract void setIsReadContract(@Nullable Boolean isReadContract);

  @Nullable
  public Boolean getIsReadContract() {
    return mIsReadContract;
  }

  /**
   * The subclass's implementation feeds two views, so one call refreshes both.
   */
  public abstract void setPayNumNum(@Nullable String payNumNum);

  @Nullable
  public String getPayNumNum() {
    return mPayNumNum;
  }

  public abstract void setRentExpenseNum(@Nullable String rentExpenseNum);

  @Nullable
  public String getRentExpenseNum() {
    return mRentExpenseNum;
  }

  public abstract void setLogisticsFee(@Nullable String logisticsFee);

  @Nullable
  public String getLogisticsFee() {
    return mLogisticsFee;
  }

  public abstract void setNumString(@Nullable String numString);

  @Nullable
  public String getNumString() {
    return mNumString;
  }

  @NonNull
  public static DialogGoodsCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGoodsCostDetailViewBinding>inflateInternal(inflater, R.layout.dialog_goods_cost_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsCostDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsCostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<DialogGoodsCostDetailViewBinding>inflateInternal(inflater, R.layout.dialog_goods_cost_detail_view, null, false, component);
  }

  public static DialogGoodsCostDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsCostDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the tree in view having been inflated from this same layout id.
    return (DialogGoodsCostDetailViewBinding)bind(component, view, R.layout.dialog_goods_cost_detail_view);
  }
}
