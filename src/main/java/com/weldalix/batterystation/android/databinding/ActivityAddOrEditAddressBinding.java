/*
 * Declares the data binding for the activity_add_or_edit_address layout. It exposes the layout's
 * views as final fields, including the included title bar as a nested binding. It also holds two
 * bindable variables, the address bean and the presenter, whose setters a subclass must implement.
 * The static inflate and bind factories all end in ViewDataBinding, so building the view hierarchy
 * and locating its views happens there. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.ui.presenter.AddAddressPresenter;
import com.weldalix.batterystation.android.view.SwitchButtonIOS;

public abstract class ActivityAddOrEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButtonIOS cbSetDefaultAddress;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView etSelectProvinceCityDistrict;

  /**
   * The included title bar is held as its own binding, not as a plain view.
   */
  @NonNull
  public final BaseTitleLayoutBinding head;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRegionInfo;

  @NonNull
  public final TextView tvSetDefaultAddress;

  /**
   * Set only through the subclass's setAddressBean, and read back unchanged by getAddressBean.
   */
  @Bindable
  protected MyAddressBean mAddressBean;

  @Bindable
  protected AddAddressPresenter mPresenter;

  /**
   * Receives view references the subclass has already found in the inflated layout;
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected ActivityAddOrEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButtonIOS cbSetDefaultAddress, EditText etDetailAddress, EditText etName,
      EditText etPhoneNum, TextView etSelectProvinceCityDistrict, BaseTitleLayoutBinding head,
      TextView tvDelete, TextView tvDetailAddress, TextView tvName, TextView tvPhoneNum,
      TextView tvRegionInfo, TextView tvSetDefaultAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetDefaultAddress = cbSetDefaultAddress;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.etSelectProvinceCityDistrict = etSelectProvinceCityDistrict;
    this.head = head;
    this.tvDelete = tvDelete;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRegionInfo = tvRegionInfo;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
  }

  /**
   * The implementation must start observing the new bean and request a rebind so the fields show
   * its values.
   */
  public abstract void setAddressBean(@Nullable MyAddressBean addressBean);

  @Nullable
  public MyAddressBean getAddressBean() {
    return mAddressBean;
  }

  /**
   * Whether a rebind follows depends on the implementation; the generated one only stores the
   * value.
   */
  public abstract void setPresenter(@Nullable AddAddressPresenter presenter);

  @Nullable
  public AddAddressPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityAddOrEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityAddOrEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_address, null, false, component);
  }

  /**
   * Binds an already inflated view, such as an activity's content view, instead of inflating a new
   * one.
   */
  public static ActivityAddOrEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (ActivityAddOrEditAddressBinding)bind(component, view, R.layout.activity_add_or_edit_address);
  }
}
