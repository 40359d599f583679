/*
 * Declares the view references and bindable variables for the item_freeze_card layout, plus static
 * factories that create a binding for it. The setters for the card content and its presenter are
 * abstract, so the concrete subclass decides how those values reach the views. Every bind and
 * inflate overload ends in the base class's bind or inflateInternal with this layout id. When the
 * caller passes no component, the default one is used, and the result is cast to this type.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;

public abstract class ItemFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final ImageView ivFreezeCard;

  @NonNull
  public final TextView tvFreezeCardBtn;

  @NonNull
  public final TextView tvFreezeCardStatue;

  @NonNull
  public final TextView tvFreezeCardTitle;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeTimeLimit;

  /**
   * Card content read by the bound expressions; getData returns it as last set, possibly null.
   */
  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * Receives clicks from the card's button; it may be null.
   */
  @Bindable
  protected FreezeCardPresenter mPresenter;

  /**
   * _localFieldCount is how many observable values the subclass watches. The views arrive already
   * located by the subclass and must be passed in this fixed order.
   */
  protected ItemFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoCl, ImageView ivFreezeCard, TextView tvFreezeCardBtn,
      TextView tvFreezeCardStatue, TextView tvFreezeCardTitle, TextView tvFreezeDays,
      TextView tvFreezeTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCl = infoCl;
    this.ivFreezeCard = ivFreezeCard;
    this.tvFreezeCardBtn = tvFreezeCardBtn;
    this.tvFreezeCardStatue = tvFreezeCardStatue;
    this.tvFreezeCardTitle = tvFreezeCardTitle;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeTimeLimit = tvFreezeTimeLimit;
  }

  @Nullable
  public FreezeCardEntity.ContentBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable FreezeCardEntity.ContentBean Data);

  @Nullable
  public FreezeCardPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable FreezeCardPresenter Presenter);

  public static ItemFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreezeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_freeze_card; the cast
    // relies on the view coming from that layout.
    return (ItemFreezeCardBinding)bind(component, view, R.layout.item_freeze_card);
  }

  @NonNull
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return (ItemFreezeCardBinding)inflateInternal(inflater, R.layout.item_freeze_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached to any group.
    return (ItemFreezeCardBinding)inflateInternal(inflater, R.layout.item_freeze_card, null, false, component);
  }
}
