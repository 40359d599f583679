/*
 * Exposes the views of the freeze-card dialog layout as typed final fields and holds one nullable
 * FreezeCardEntity.ContentBean as the layout's data variable. Callers get an instance in one of
 * two ways: inflate builds the view tree from R.layout.dialog_freeze_card, and bind wraps a view
 * tree that already exists. Either way, the data binding library creates the concrete subclass.
 * The constructor only stores view references, so the view fields stay fixed for the binding's
 * lifetime, while mData changes through setData.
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

public abstract class DialogFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeNeedKnow;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLineNeedKnowLeft;

  @NonNull
  public final View vLineNeedKnowRight;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Backing field for the data variable, read by getData and written by the subclass's setData; it
   * stays null until a value is set.
   */
  @Bindable
  protected FreezeCardEntity.ContentBean mData;

  /**
   * The subclass passes views in exactly this parameter order. If two arguments of the same type
   * were swapped, each view would be stored under the other's field with no error at any point.
   */
  protected DialogFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView ivCancel, TextView tvCancel, TextView tvComboName,
      TextView tvConfirm, TextView tvFreezeDays, TextView tvFreezeNeedKnow, TextView tvFreezeTime,
      TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, TextView tvTitle, View vLine1, View vLine2,
      View vLine3, View vLine4, View vLine5, View vLineNeedKnowLeft, View vLineNeedKnowRight,
      View view1, View view2, View view3) {
    // _localFieldCount is the number of observable slots the base class tracks; the subclass
    // passes 1, the slot its onFieldChange handles as case 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvComboName = tvComboName;
    this.tvConfirm = tvConfirm;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeNeedKnow = tvFreezeNeedKnow;
    this.tvFreezeTime = tvFreezeTime;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLineNeedKnowLeft = vLineNeedKnowLeft;
    this.vLineNeedKnowRight = vLineNeedKnowRight;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setData(@Nullable FreezeCardEntity.ContentBean data);

  @Nullable
  public FreezeCardEntity.ContentBean getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form, passing the default component held by DataBindingUtil.
   */
  @NonNull
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
    // otherwise root just provides the parent for the inflation.
    return ViewDataBinding.<DialogFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_freeze_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other no-parent form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<DialogFreezeCardBinding>inflateInternal(inflater, R.layout.dialog_freeze_card, null, false, component);
  }

  public static DialogFreezeCardBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the tree in view having been inflated from this same layout id, which is
    // passed along for the lookup.
    return (DialogFreezeCardBinding)bind(component, view, R.layout.dialog_freeze_card);
  }
}
