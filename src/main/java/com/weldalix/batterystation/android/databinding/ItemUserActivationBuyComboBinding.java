/*
 * Binding base for the item_user_activation_buy_combo layout. It exposes a ConstraintLayout and
 * four TextViews as public final fields and holds a SelectComboBean in mData. The constructor
 * stores views that a subclass has already looked up. The static factories either inflate that
 * layout or bind an existing view of it. The short overloads pass DataBindingUtil's default
 * component on to the Object-taking overloads. setData is abstract, so a subclass decides how the
 * bean reaches the views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.SelectComboBean;

public abstract class ItemUserActivationBuyComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemUserActivation;

  @NonNull
  public final TextView tvDepositNum;

  @NonNull
  public final TextView tvDepositSuffix;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDesc;

  /**
   * Written only through the subclass's setData; getData returns null until a bean has been set.
   */
  @Bindable
  protected SelectComboBean mData;

  /**
   * The subclass must pass the views in exactly this parameter order; the fields are final and set
   * once, here.
   */
  protected ItemUserActivationBuyComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemUserActivation, TextView tvDepositNum,
      TextView tvDepositSuffix, TextView tvName, TextView tvNameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUserActivation = itemUserActivation;
    this.tvDepositNum = tvDepositNum;
    this.tvDepositSuffix = tvDepositSuffix;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
  }

  /**
   * A subclass implements this to store the bean and bring the views up to date.
   */
  public abstract void setData(@Nullable SelectComboBean data);

  @Nullable
  public SelectComboBean getData() {
    return mData;
  }

  @NonNull
  public static ItemUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally, and the call still works then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_user_activation_buy_combo instead of inflating a new
   * one.
   */
  public static ItemUserActivationBuyComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserActivationBuyComboBinding>inflateInternal(inflater, R.layout.item_user_activation_buy_combo, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUserActivationBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemUserActivationBuyComboBinding>inflateInternal(inflater, R.layout.item_user_activation_buy_combo, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemUserActivationBuyComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ItemUserActivationBuyComboBinding)bind(component, view, R.layout.item_user_activation_buy_combo);
  }
}
