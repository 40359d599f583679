/*
 * Declares the get-car result status layout binding: its views as public final fields and two
 * bindable variables, mSuccess and mType, whose setters are left to the implementing subclass. The
 * static inflate methods create the layout and its binding together. The bind methods attach a
 * binding to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component, and all of them resolve to
 * R.layout.fragment_get_car_result_status.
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

public abstract class FragmentGetCarResultStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView getCarRSBtn;

  @NonNull
  public final TextView getCarRSBtn2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * The subclass unboxes this with safeUnbox, so null behaves as false and selects the failure
   * container.
   */
  @Bindable
  protected Boolean mSuccess;

  /**
   * safeUnbox in the subclass turns null into 0, so a null type shows the same texts and
   * visibility as type 0.
   */
  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the subclass passes 1, for
   * includeTitle.
   */
  protected FragmentGetCarResultStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView getCarRSBtn,
      TextView getCarRSBtn2, ImageView imageView3, ImageView imageView4,
      BaseTitleLayoutBinding includeTitle, TextView noticeTv, TextView textView20,
      TextView textView21, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.getCarRSBtn = getCarRSBtn;
    this.getCarRSBtn2 = getCarRSBtn2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.includeTitle = includeTitle;
    this.noticeTv = noticeTv;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies observers and requests a
   * rebind, so the views update on the next pass and not at once.
   */
  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning. Only the component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for that layout, cast
    // to this type.
    return ViewDataBinding.<FragmentGetCarResultStatusBinding>inflateInternal(inflater, R.layout.fragment_get_car_result_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGetCarResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetCarResultStatusBinding>inflateInternal(inflater, R.layout.fragment_get_car_result_status, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new view tree.
   */
  public static FragmentGetCarResultStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCarResultStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_get_car_result_status.
    return (FragmentGetCarResultStatusBinding)bind(component, view, R.layout.fragment_get_car_result_status);
  }
}
