/*
 * Gives typed access to the views of the pay-deposit layout and holds a bindable fragment
 * variable. The static inflate and bind methods build an instance for
 * R.layout.fragment_user_activation_pay_deposit by calling into ViewDataBinding. Those without a
 * component argument use DataBindingUtil's default component. A subclass supplies setFragment,
 * which callers use so that view events reach the fragment.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment;

public abstract class FragmentUserActivationPayDepositBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RecyclerView rvDeposit;

  @NonNull
  public final TextView tvChooseLeasingOptionTitle;

  @NonNull
  public final TextView tvDepositProtocol;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvReadAndAgree;

  /**
   * Set through setFragment and returned by getFragment. It is null until a fragment is set.
   */
  @Bindable
  protected UserActivationPayDepositFragment mFragment;

  /**
   * Receives the views already found by the caller and keeps them in final fields.
   * _localFieldCount tells ViewDataBinding how many observed fields there are.
   */
  protected FragmentUserActivationPayDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CardView mCardView, RecyclerView rvDeposit,
      TextView tvChooseLeasingOptionTitle, TextView tvDepositProtocol, TextView tvPayNow,
      TextView tvReadAndAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.mCardView = mCardView;
    this.rvDeposit = rvDeposit;
    this.tvChooseLeasingOptionTitle = tvChooseLeasingOptionTitle;
    this.tvDepositProtocol = tvDepositProtocol;
    this.tvPayNow = tvPayNow;
    this.tvReadAndAgree = tvReadAndAgree;
  }

  /**
   * An implementation must update mFragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable UserActivationPayDepositFragment fragment);

  @Nullable
  public UserActivationPayDepositFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToParent decides whether the new root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind.
    return ViewDataBinding.<FragmentUserActivationPayDepositBinding>inflateInternal(inflater, R.layout.fragment_user_activation_pay_deposit, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so nothing is attached and no parent parameters
    // apply.
    return ViewDataBinding.<FragmentUserActivationPayDepositBinding>inflateInternal(inflater, R.layout.fragment_user_activation_pay_deposit, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentUserActivationPayDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivationPayDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentUserActivationPayDepositBinding)bind(component, view, R.layout.fragment_user_activation_pay_deposit);
  }
}
