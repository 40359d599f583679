/*
 * Declares the typed view holder for the fragment_user_activation_buy_combo layout. Its sixteen
 * views are public final fields, and it holds a bindable UserActivationBuyComboFragment. The
 * static inflate overloads route to ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads cast the result of ViewDataBinding.bind. The shorter overloads substitute the
 * default binding component. The concrete subclass supplies setFragment and the click wiring.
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

public abstract class FragmentUserActivationBuyComboBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final and is assigned once, in the constructor, from the slots
   * the subclass maps.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Despite the m prefix this is a public view field, not the bindable state; the fragment is held
   * in mFragment.
   */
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

  /**
   * vLine1 and vLine2 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The fragment that receives clicks from the layout's clickable views; getFragment reads it and
   * the subclass's setFragment writes it.
   */
  @Bindable
  protected UserActivationBuyComboFragment mFragment;

  /**
   * The parameter order must match the subclass's super call exactly. Most parameters share the
   * TextView type, so swapping two of them would still compile but attach the wrong views to the
   * fields.
   */
  protected FragmentUserActivationBuyComboBinding(Object _bindingComponent, View _root,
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

  public abstract void setFragment(@Nullable UserActivationBuyComboFragment fragment);

  @Nullable
  public UserActivationBuyComboFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component and lets the caller choose the parent
    // and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserActivationBuyComboBinding>inflateInternal(inflater, R.layout.fragment_user_activation_buy_combo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<FragmentUserActivationBuyComboBinding>inflateInternal(inflater, R.layout.fragment_user_activation_buy_combo, null, false, component);
  }

  public static FragmentUserActivationBuyComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivationBuyComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (FragmentUserActivationBuyComboBinding)bind(component, view, R.layout.fragment_user_activation_buy_combo);
  }
}
