/*
 * Gives typed access to the views of the buy-new-combo layout, plus a bindable fragment variable.
 * The static inflate and bind methods build an instance for
 * R.layout.fragment_user_activation_buy_new_combo by calling into ViewDataBinding. The
 * no-component overloads fill in DataBindingUtil's default component. A subclass supplies
 * setFragment, which callers use after inflating so that the layout can route view events to the
 * fragment.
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
import com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment;

public abstract class FragmentUserActivationBuyNewComboBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvChooseLeasingOptionTitle;

  @NonNull
  public final TextView tvComboNum;

  @NonNull
  public final TextView tvComboPrefix;

  @NonNull
  public final TextView tvComboProtocol;

  @NonNull
  public final TextView tvComboSuffix;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvReadAndAgree;

  @NonNull
  public final TextView tvRedPackage;

  @NonNull
  public final TextView tvRedPackageDesc;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The fragment given to setFragment; it stays null until a fragment is set. getFragment returns
   * it as is.
   */
  @Bindable
  protected UserActivationBuyComboFragment mFragment;

  /**
   * Takes views the caller has already found in the inflated tree and keeps each one in a final
   * field. _localFieldCount goes to ViewDataBinding and gives the number of observed fields this
   * binding tracks.
   */
  protected FragmentUserActivationBuyNewComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CardView mCardView, RecyclerView rvCombo,
      TextView tvChooseLeasingOptionTitle, TextView tvComboNum, TextView tvComboPrefix,
      TextView tvComboProtocol, TextView tvComboSuffix, TextView tvCoupon, TextView tvCouponDesc,
      TextView tvPayNow, TextView tvReadAndAgree, TextView tvRedPackage, TextView tvRedPackageDesc,
      View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.mCardView = mCardView;
    this.rvCombo = rvCombo;
    this.tvChooseLeasingOptionTitle = tvChooseLeasingOptionTitle;
    this.tvComboNum = tvComboNum;
    this.tvComboPrefix = tvComboPrefix;
    this.tvComboProtocol = tvComboProtocol;
    this.tvComboSuffix = tvComboSuffix;
    this.tvCoupon = tvCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvPayNow = tvPayNow;
    this.tvReadAndAgree = tvReadAndAgree;
    this.tvRedPackage = tvRedPackage;
    this.tvRedPackageDesc = tvRedPackageDesc;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * An implementation must store the fragment in mFragment and schedule a rebind, so that view
   * wiring follows the new value.
   */
  public abstract void setFragment(@Nullable UserActivationBuyComboFragment fragment);

  @Nullable
  public UserActivationBuyComboFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToParent true, the inflated root is added to root. Otherwise root only supplies
   * layout parameters. Uses the default binding component.
   */
  @NonNull
  public static FragmentUserActivationBuyNewComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view, using the default binding component.
   */
  @NonNull
  public static FragmentUserActivationBuyNewComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, so the inflated view is bound as this
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentUserActivationBuyNewComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivationBuyNewComboBinding>inflateInternal(inflater, R.layout.fragment_user_activation_buy_new_combo, root, attachToParent, component);
  }

  /**
   * Uses a null parent and false, so no parent layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static FragmentUserActivationBuyNewComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivationBuyNewComboBinding>inflateInternal(inflater, R.layout.fragment_user_activation_buy_new_combo, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentUserActivationBuyNewComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivationBuyNewComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding.bind call is typed to the base class, so its result is cast to this
    // binding type.
    return (FragmentUserActivationBuyNewComboBinding)bind(component, view, R.layout.fragment_user_activation_buy_new_combo);
  }
}
