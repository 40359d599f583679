/*
 * Declares the binding for the fragment_invoice_detail layout, exposing each resolved view as a
 * final field plus two bindable variables, a presenter and an InvoiceDetailResp. A concrete
 * subclass supplies setPresenter and setData and passes the looked-up views into the protected
 * constructor. Callers obtain an instance through the static inflate overloads, which create the
 * view hierarchy, or through bind, which attaches to a view that already exists. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankAccountTv;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView callService;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView frameNumber;

  @NonNull
  public final TextView frameNumberTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberTv;

  /**
   * Binding of the included title layout, so its own views are reached through this object rather
   * than as direct fields here.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView motor;

  @NonNull
  public final TextView motorTv;

  /**
   * ViewStubProxy fields wrap stubs that are only inflated on demand; until then their inflated
   * view is absent, so callers must check before use.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView openOrderDetail;

  @NonNull
  public final TextView optionalContent;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once.
   */
  @NonNull
  public final Group optionalContentGroup;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final View rightLine;

  /**
   * SmartRefreshLayout wraps content that the user can pull to refresh.
   */
  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView topIv;

  /**
   * Holds whatever the subclass setter last stored; it is typed Object, so callers cast it to
   * their presenter type.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Stays null until setData is called, and the bound views read their values from it.
   */
  @Bindable
  protected InvoiceDetailResp mData;

  /**
   * Only stores references; _localFieldCount goes to the superclass, which sizes its
   * observed-field tracking from it.
   */
  protected FragmentInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTv, TextView applyTime, TextView bankAccount,
      TextView bankAccountTv, TextView bankName, TextView bankNameTv, TextView callService,
      TextView companyName, TextView email, TextView emailTv, TextView frameNumber,
      TextView frameNumberTv, Guideline guideLine, TextView idNumber, TextView idNumberTv,
      BaseTitleLayoutBinding includeTitle, TextView invoiceAmount, TextView invoiceTitle,
      TextView invoiceType, ImageView leftIv, View leftLine, TextView leftTv, TextView motor,
      TextView motorTv, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, TextView noticeTv,
      TextView openOrderDetail, TextView optionalContent, Group optionalContentGroup,
      TextView orderInfoTv, TextView phone, TextView phoneTv, ImageView rightIv, View rightLine,
      SmartRefreshLayout swipRefresh, TextView titleName, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTv = addressTv;
    this.applyTime = applyTime;
    this.bankAccount = bankAccount;
    this.bankAccountTv = bankAccountTv;
    this.bankName = bankName;
    this.bankNameTv = bankNameTv;
    this.callService = callService;
    this.companyName = companyName;
    this.email = email;
    this.emailTv = emailTv;
    this.frameNumber = frameNumber;
    this.frameNumberTv = frameNumberTv;
    this.guideLine = guideLine;
    this.idNumber = idNumber;
    this.idNumberTv = idNumberTv;
    this.includeTitle = includeTitle;
    this.invoiceAmount = invoiceAmount;
    this.invoiceTitle = invoiceTitle;
    this.invoiceType = invoiceType;
    this.leftIv = leftIv;
    this.leftLine = leftLine;
    this.leftTv = leftTv;
    this.motor = motor;
    this.motorTv = motorTv;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.noticeTv = noticeTv;
    this.openOrderDetail = openOrderDetail;
    this.optionalContent = optionalContent;
    this.optionalContentGroup = optionalContentGroup;
    this.orderInfoTv = orderInfoTv;
    this.phone = phone;
    this.phoneTv = phoneTv;
    this.rightIv = rightIv;
    this.rightLine = rightLine;
    this.swipRefresh = swipRefresh;
    this.titleName = titleName;
    this.topIv = topIv;
  }

  /**
   * Implemented by the subclass, which stores the value in mPresenter and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  public abstract void setData(@Nullable InvoiceDetailResp data);

  /**
   * Returns null until setPresenter has been called.
   */
  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @Nullable
  public InvoiceDetailResp getData() {
    return mData;
  }

  /**
   * Uses the default component and hands the parent and attach flag on, so layout params come from
   * root when it is given.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach to inflateInternal for the fragment_invoice_detail
    // layout.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload above, with the layout id fixed to
    // fragment_invoice_detail.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, for example by a fragment, this produces a
   * binding without inflating again.
   */
  public static FragmentInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id, and the cast assumes the view
    // really came from fragment_invoice_detail.
    return (FragmentInvoiceDetailBinding)bind(component, view, R.layout.fragment_invoice_detail);
  }
}
