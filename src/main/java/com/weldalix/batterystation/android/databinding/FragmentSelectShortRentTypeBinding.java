/*
 * Declares the views of fragment_select_short_rent_type as public final fields, including the
 * binding of an included title layout, together with a bindable presenter and static inflate and
 * bind factories. A subclass passes the views in through the constructor and implements
 * setPresenter, and the factories return whatever binding the data binding library creates for
 * this layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentSelectShortRentTypeBinding extends ViewDataBinding {
  /**
   * The included title layout has its own binding, so its views are reached through this field
   * instead of through fields of this class.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout selectRentTypeFl;

  /**
   * The field type is the app's StateButton, so the layout has to use that class for this view.
   */
  @NonNull
  public final StateButton sureBtn;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view12;

  @Bindable
  protected Object mPresenter;

  /**
   * Each view is assigned once here and stays fixed, since the fields are final.
   */
  protected FragmentSelectShortRentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, NestedScrollView nestedScrollView,
      RecyclerView rv, FrameLayout selectRentTypeFl, StateButton sureBtn, TextView textView28,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
    this.selectRentTypeFl = selectRentTypeFl;
    this.sureBtn = sureBtn;
    this.textView28 = textView28;
    this.view12 = view12;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Both short overloads inflate with the default binding component; attachToRoot adds the layout
   * to root when true.
   */
  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads inflate R.layout.fragment_select_short_rent_type through
   * inflateInternal; the two-argument one passes a null parent and false, so the view is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectShortRentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_short_rent_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectShortRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectShortRentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_short_rent_type, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static FragmentSelectShortRentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectShortRentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectShortRentTypeBinding)bind(component, view, R.layout.fragment_select_short_rent_type);
  }
}
