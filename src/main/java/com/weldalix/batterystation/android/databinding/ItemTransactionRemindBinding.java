/*
 * Binding base for the item_transaction_remind layout. It exposes one ImageView and five TextViews
 * as public final fields and holds a TransactionRemindBean in mData. The constructor receives
 * views the subclass has already looked up and stores them. The static factories either inflate
 * that layout or bind an existing view of it. The short overloads pass DataBindingUtil's default
 * component on to the Object-taking ones. setData is abstract, so a subclass decides how the bean
 * is observed and pushed into the views.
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
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;

public abstract class ItemTransactionRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTransactionRemind;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionRemindAmount;

  @NonNull
  public final TextView tvTransactionRemindDateTitle;

  @NonNull
  public final TextView tvTransactionRemindTitle;

  /**
   * Written only through the subclass's setData; getData returns null until a bean has been set.
   */
  @Bindable
  protected TransactionRemindBean mData;

  /**
   * Views arrive in this parameter order, which the subclass fills from its mapped array (for
   * example tvDesc from index 5), so reordering the parameters requires the same change there.
   */
  protected ItemTransactionRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTransactionRemind, TextView tvDesc, TextView tvTime,
      TextView tvTransactionRemindAmount, TextView tvTransactionRemindDateTitle,
      TextView tvTransactionRemindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransactionRemind = ivTransactionRemind;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTransactionRemindAmount = tvTransactionRemindAmount;
    this.tvTransactionRemindDateTitle = tvTransactionRemindDateTitle;
    this.tvTransactionRemindTitle = tvTransactionRemindTitle;
  }

  /**
   * The implementation also registers the bean for change notifications, so use this rather than
   * assigning mData.
   */
  public abstract void setData(@Nullable TransactionRemindBean data);

  @Nullable
  public TransactionRemindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally, and the call still works then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_transaction_remind instead of inflating a new one.
   */
  public static ItemTransactionRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionRemindBinding>inflateInternal(inflater, R.layout.item_transaction_remind, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it.
    return ViewDataBinding.<ItemTransactionRemindBinding>inflateInternal(inflater, R.layout.item_transaction_remind, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransactionRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ItemTransactionRemindBinding)bind(component, view, R.layout.item_transaction_remind);
  }
}
