/*
 * Exposes the views of the fragment_my_battery_rights_refund layout as public final fields and
 * offers inflate and bind factories for it, while a subclass fills the fields and implements
 * setViewModel. The shorter overloads supply DataBindingUtil's default component and forward to
 * the overloads that name the layout resource, so all six factory methods end at that layout. The
 * error-state views are held as ViewStubProxy objects, and the title arrives as a nested
 * BaseTitleMvvmLayoutBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentMyBatteryRightsRefundBinding extends ViewDataBinding {
  @NonNull
  public final View bg1;

  /**
   * A ConstraintLayout Group; setting its visibility changes the views it references, which the
   * layout lists, not this class.
   */
  @NonNull
  public final Group btn2Group;

  @NonNull
  public final ConstraintLayout cv;

  /**
   * A proxy rather than a view because the stub is replaced when inflated; the inflated root or
   * binding is read through the proxy.
   */
  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  @NonNull
  public final Group groupRefundProject;

  /**
   * The included title layout's own binding, so its views are reached through it and not as fields
   * here.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final RadioButton onlyRefundAwait;

  @NonNull
  public final RadioButton refundAll;

  @NonNull
  public final TextView reqRefundBtn;

  @NonNull
  public final StateButton reqRefundBtn2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectRefundType;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalTag;

  @NonNull
  public final RadioGroup wayGroup;

  /**
   * Untyped view model, set through setViewModel and returned by getViewModel.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * The parameters are in alphabetical field order, from bg1 to wayGroup, and the subclass must
   * pass its mapped slots in exactly this order.
   */
  protected FragmentMyBatteryRightsRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg1, Group btn2Group, ConstraintLayout cv,
      ViewStubProxy dataErrorViewSub, Group groupRefundProject, BaseTitleMvvmLayoutBinding includeTitle,
      View line1, ViewStubProxy netErrorViewSub, RadioButton onlyRefundAwait, RadioButton refundAll,
      TextView reqRefundBtn, StateButton reqRefundBtn2, RecyclerView rv, TextView selectRefundType,
      TextView total, TextView totalNum, TextView totalTag, RadioGroup wayGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.btn2Group = btn2Group;
    this.cv = cv;
    this.dataErrorViewSub = dataErrorViewSub;
    this.groupRefundProject = groupRefundProject;
    this.includeTitle = includeTitle;
    this.line1 = line1;
    this.netErrorViewSub = netErrorViewSub;
    this.onlyRefundAwait = onlyRefundAwait;
    this.refundAll = refundAll;
    this.reqRefundBtn = reqRefundBtn;
    this.reqRefundBtn2 = reqRefundBtn2;
    this.rv = rv;
    this.selectRefundType = selectRefundType;
    this.total = total;
    this.totalNum = totalNum;
    this.totalTag = totalTag;
    this.wayGroup = wayGroup;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBatteryRightsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBatteryRightsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBatteryRightsRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_battery_rights_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBatteryRightsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBatteryRightsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBatteryRightsRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_battery_rights_refund, null, false, component);
  }

  public static FragmentMyBatteryRightsRefundBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBatteryRightsRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type depends on the binding found for view coming from this layout
    // resource.
    return (FragmentMyBatteryRightsRefundBinding)bind(component, view, R.layout.fragment_my_battery_rights_refund);
  }
}
