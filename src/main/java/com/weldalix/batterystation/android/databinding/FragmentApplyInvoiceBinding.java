/*
 * Declares the typed holder for the apply-invoice form layout, with one final field per view that
 * has an id. It also holds two bindable variables, a presenter of any type and an AddInvoiceReq
 * form model, plus static factories that inflate or bind that layout. Subclasses implement the two
 * setters, and the getters return mPresenter and mData as they stand. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * R.layout.fragment_apply_invoice.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and marked non-null, and each is set once in the constructor from the slots the
 * subclass resolves; nothing here reads or changes the views.
 */
public abstract class FragmentApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final EditText bankAccountEdt;

  /**
   * A ConstraintLayout Barrier sits at the farthest edge of the views it references, so views
   * constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView companyInvoiceIv;

  @NonNull
  public final TextView companyInvoiceTv;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView frameNumber;

  @NonNull
  public final EditText frameNumberEdt;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final EditText idNumberEdt;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all of its referenced views
   * at once; the same holds for optionalContentGroup.
   */
  @NonNull
  public final Group idNumberGroup;

  /**
   * A nested binding for the included title layout rather than a plain view, so its variables and
   * rebinds go through that binding object.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView invoiceAmountTv;

  @NonNull
  public final TextView invoiceShowsInfo2Tv;

  @NonNull
  public final TextView invoiceShowsInfoTv;

  @NonNull
  public final TextView invoiceShowsTv;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final ImageView invoiceTypeIv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final View lineV1;

  @NonNull
  public final View lineV10;

  @NonNull
  public final View lineV2;

  @NonNull
  public final View lineV3;

  @NonNull
  public final View lineV4;

  @NonNull
  public final View lineV6;

  @NonNull
  public final View lineV9;

  @NonNull
  public final TextView motor;

  @NonNull
  public final EditText motorEdt;

  /**
   * Stub proxies stand in for layouts inflated only on demand; isInflated tells whether the real
   * view exists yet, and getRoot is usable only after that.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView openingBank;

  @NonNull
  public final EditText openingBankEdt;

  @NonNull
  public final TextView optionalContent;

  @NonNull
  public final Group optionalContentGroup;

  @NonNull
  public final ImageView personInvoiceIv;

  @NonNull
  public final TextView personInvoiceTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final StateButton sureBtn;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final EditText titleNameEdt;

  @NonNull
  public final ImageView topIv;

  /**
   * Stays null until a subclass setter stores a presenter.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Form model for the layout; getData returns null until a setter stores a value.
   */
  @Bindable
  protected AddInvoiceReq mData;

  protected FragmentApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, EditText addressEdt, TextView bankAccount, EditText bankAccountEdt,
      Barrier barrier, ImageView companyInvoiceIv, TextView companyInvoiceTv, CardView cv,
      TextView email, EditText emailEdt, TextView frameNumber, EditText frameNumberEdt,
      TextView idNumber, EditText idNumberEdt, Group idNumberGroup,
      BaseTitleLayoutBinding includeTitle, TextView invoiceAmountTv, TextView invoiceShowsInfo2Tv,
      TextView invoiceShowsInfoTv, TextView invoiceShowsTv, TextView invoiceTitle,
      ImageView invoiceTypeIv, TextView invoiceTypeTv, View lineV1, View lineV10, View lineV2,
      View lineV3, View lineV4, View lineV6, View lineV9, TextView motor, EditText motorEdt,
      ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, TextView openingBank,
      EditText openingBankEdt, TextView optionalContent, Group optionalContentGroup,
      ImageView personInvoiceIv, TextView personInvoiceTv, TextView phone, EditText phoneEdt,
      StateButton sureBtn, SmartRefreshLayout swipRefresh, TextView titleName,
      EditText titleNameEdt, ImageView topIv) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // the view references are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressEdt = addressEdt;
    this.bankAccount = bankAccount;
    this.bankAccountEdt = bankAccountEdt;
    this.barrier = barrier;
    this.companyInvoiceIv = companyInvoiceIv;
    this.companyInvoiceTv = companyInvoiceTv;
    this.cv = cv;
    this.email = email;
    this.emailEdt = emailEdt;
    this.frameNumber = frameNumber;
    this.frameNumberEdt = frameNumberEdt;
    this.idNumber = idNumber;
    this.idNumberEdt = idNumberEdt;
    this.idNumberGroup = idNumberGroup;
    this.includeTitle = includeTitle;
    this.invoiceAmountTv = invoiceAmountTv;
    this.invoiceShowsInfo2Tv = invoiceShowsInfo2Tv;
    this.invoiceShowsInfoTv = invoiceShowsInfoTv;
    this.invoiceShowsTv = invoiceShowsTv;
    this.invoiceTitle = invoiceTitle;
    this.invoiceTypeIv = invoiceTypeIv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.lineV1 = lineV1;
    this.lineV10 = lineV10;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV6 = lineV6;
    this.lineV9 = lineV9;
    this.motor = motor;
    this.motorEdt = motorEdt;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.openingBank = openingBank;
    this.openingBankEdt = openingBankEdt;
    this.optionalContent = optionalContent;
    this.optionalContentGroup = optionalContentGroup;
    this.personInvoiceIv = personInvoiceIv;
    this.personInvoiceTv = personInvoiceTv;
    this.phone = phone;
    this.phoneEdt = phoneEdt;
    this.sureBtn = sureBtn;
    this.swipRefresh = swipRefresh;
    this.titleName = titleName;
    this.titleNameEdt = titleNameEdt;
    this.topIv = topIv;
  }

  public abstract void setPresenter(@Nullable Object Presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable AddInvoiceReq Data);

  @Nullable
  public AddInvoiceReq getData() {
    return mData;
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root element's layout parameters from the XML are not applied.
    return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_apply_invoice instead of inflating a new one.
   */
  public static FragmentApplyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_apply_invoice, since bind
    // resolves the binding by that layout id.
    return (FragmentApplyInvoiceBinding)bind(component, view, R.layout.fragment_apply_invoice);
  }
}
