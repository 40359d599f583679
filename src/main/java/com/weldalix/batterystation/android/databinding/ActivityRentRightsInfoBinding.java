/*
 * Binding for the R.layout.activity_rent_rights_info screen: holds typed references to its views,
 * the included title binding and two ViewStubProxy slots, plus an untyped view model. Callers
 * obtain an instance through the static inflate or bind methods. Each of these goes through
 * ViewDataBinding with that one layout id, and the data binding runtime builds the concrete
 * subclass. The subclass fills every final field once in the constructor and implements
 * setViewModel.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Abstract so that the generated ActivityRentRightsInfoBindingImpl can supply setViewModel and the
 * binding pass, while this type exposes only the fields and factories.
 */
public abstract class ActivityRentRightsInfoBinding extends ViewDataBinding {
  @Bindable
  protected Object mViewModel;

  @NonNull
  public final TextView canBackRightsMoney;

  @NonNull
  public final TextView canBackRightsMoneyNum;

  /**
   * A ViewStubProxy, not a View: the stub's layout is inflated only on demand, so its binding
   * stays null until then.
   */
  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  /**
   * A nested binding for the included base_title_mvvm_layout, so the title's views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final View line1;

  @NonNull
  public final StateButton lookGoods;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView reqBackRights;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * Only assigns the already-located views. _localFieldCount tells ViewDataBinding how many
   * observed local fields to track, and the subclass passes 1.
   */
  protected ActivityRentRightsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView canBackRightsMoney, TextView canBackRightsMoneyNum,
      ViewStubProxy dataErrorViewSub, BaseTitleMvvmLayoutBinding includeTitle, TextView info,
      View line1, StateButton lookGoods, TextView nameTv, ViewStubProxy netErrorViewSub,
      NestedScrollView nsv, TextView reqBackRights, ImageView topBg, TextView totalNum,
      TextView tvCardDescription, TextView tvEffectTime, TextView tvTip1, TextView tvTip2,
      TextView tvTip3, TextView tvTip4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canBackRightsMoney = canBackRightsMoney;
    this.canBackRightsMoneyNum = canBackRightsMoneyNum;
    this.dataErrorViewSub = dataErrorViewSub;
    this.includeTitle = includeTitle;
    this.info = info;
    this.line1 = line1;
    this.lookGoods = lookGoods;
    this.nameTv = nameTv;
    this.netErrorViewSub = netErrorViewSub;
    this.nsv = nsv;
    this.reqBackRights = reqBackRights;
    this.topBg = topBg;
    this.totalNum = totalNum;
    this.tvCardDescription = tvCardDescription;
    this.tvEffectTime = tvEffectTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  /**
   * The concrete class decides whether setting the model schedules a rebind; this declaration only
   * fixes the signature.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default DataBindingComponent by delegating to the four-argument overload.
   */
  @NonNull
  public static ActivityRentRightsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static ActivityRentRightsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, again with the default component.
   */
  @NonNull
  public static ActivityRentRightsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, passing the fixed layout id to
   * inflateInternal and returning the typed binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRentRightsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentRightsInfoBinding>inflateInternal(inflater, R.layout.activity_rent_rights_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRentRightsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRentRightsInfoBinding>inflateInternal(inflater, R.layout.activity_rent_rights_info, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityRentRightsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentRightsInfoBinding)bind(component, view, R.layout.activity_rent_rights_info);
  }
}
