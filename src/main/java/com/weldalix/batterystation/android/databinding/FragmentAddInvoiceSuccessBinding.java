/*
 * Declares the binding type for the fragment_add_invoice_success layout. It holds an included
 * title layout's binding, a success icon, a refresh container and four text views, plus a bindable
 * presenter typed as Object. Its static inflate and bind factories pass the layout resource to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. The concrete
 * subclass supplies setPresenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAddInvoiceSuccessBinding extends ViewDataBinding {

  /**
   * A nested binding object for the included title layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvContinueRerve;

  @NonNull
  public final TextView tvPayseccess;

  @NonNull
  public final TextView tvPayseccessTip;

  /**
   * Typed as Object, so any presenter can be bound. It stays null until setPresenter runs.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The view arguments are positional and must match the subclass's super call.
   */
  protected FragmentAddInvoiceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, ImageView ivPaySuccess,
      SmartRefreshLayout swip, TextView tvCheckOrder, TextView tvContinueRerve,
      TextView tvPayseccess, TextView tvPayseccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPaySuccess = ivPaySuccess;
    this.swip = swip;
    this.tvCheckOrder = tvCheckOrder;
    this.tvContinueRerve = tvContinueRerve;
    this.tvPayseccess = tvPayseccess;
    this.tvPayseccessTip = tvPayseccessTip;
  }

  /**
   * Implemented by the subclass, which stores the value in mPresenter; getPresenter returns it.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAddInvoiceSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_invoice_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInvoiceSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_invoice_success, null, false, component);
  }

  public static FragmentAddInvoiceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInvoiceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_add_invoice_success instead of inflating a
    // new one.
    return (FragmentAddInvoiceSuccessBinding)bind(component, view, R.layout.fragment_add_invoice_success);
  }
}
