/*
 * Declares the data-binding contract for the fragment_buy_rights_introduce layout. It holds public
 * final references to the layout's views, a nested binding for the included title bar, stub
 * proxies for two error views and two bindable variables. A concrete subclass fills the references
 * through the protected constructor and implements the two setters, which is where changes to the
 * data become text; the getters here only return what those setters stored. Callers get an
 * instance through the static inflate or bind factories, and all of them resolve to this one
 * layout resource.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RightIntroduceViewModel;
import com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp;

public abstract class FragmentBuyRightsIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg2;

  @NonNull
  public final CheckBox cb;

  /**
   * Wraps a ViewStub rather than a view, so this error layout is inflated only on demand, and its
   * binding may be absent until then.
   */
  @NonNull
  public final ViewStubProxy dataErrorViewSub;

  /**
   * Binding of the included title layout, kept as its own object so it can be invalidated and
   * executed together with this one.
   */
  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView lookRightsGoods;

  @NonNull
  public final ViewStubProxy netErrorViewSub;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView orderTotalNnmTv;

  @NonNull
  public final FrameLayout payCV;

  @NonNull
  public final TextView payOrderSureTv;

  @NonNull
  public final TextView rightsCard;

  @NonNull
  public final TextView rightsControl;

  @NonNull
  public final TextView rightsNum;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Sub;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView unitTv;

  /**
   * Holds the last value given to setData; the subclass registers it for change events, so updates
   * to its properties schedule a rebind.
   */
  @Bindable
  protected RightsPlanDetailResp mData;

  /**
   * Set by setViewModel in the subclass and returned by getViewModel; nothing in this class reads
   * it.
   */
  @Bindable
  protected RightIntroduceViewModel mViewModel;

  /**
   * Only stores views the subclass has already mapped out of the inflated tree; _localFieldCount
   * tells the base class how many observable slots to keep.
   */
  protected FragmentBuyRightsIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg2, CheckBox cb, ViewStubProxy dataErrorViewSub,
      BaseTitleMvvmLayoutBinding includeTitle, View line, View line1, TextView lookRightsGoods,
      ViewStubProxy netErrorViewSub, NestedScrollView nsv, TextView orderTotalNnmTv,
      FrameLayout payCV, TextView payOrderSureTv, TextView rightsCard, TextView rightsControl,
      TextView rightsNum, TextView textView25, ImageView topBg, TextView tv1, TextView tv1Sub,
      TextView tv2, TextView tv3, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2 = bg2;
    this.cb = cb;
    this.dataErrorViewSub = dataErrorViewSub;
    this.includeTitle = includeTitle;
    this.line = line;
    this.line1 = line1;
    this.lookRightsGoods = lookRightsGoods;
    this.netErrorViewSub = netErrorViewSub;
    this.nsv = nsv;
    this.orderTotalNnmTv = orderTotalNnmTv;
    this.payCV = payCV;
    this.payOrderSureTv = payOrderSureTv;
    this.rightsCard = rightsCard;
    this.rightsControl = rightsControl;
    this.rightsNum = rightsNum;
    this.textView25 = textView25;
    this.topBg = topBg;
    this.tv1 = tv1;
    this.tv1Sub = tv1Sub;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.unitTv = unitTv;
  }

  /**
   * Each subclass decides whether setting this schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RightIntroduceViewModel viewModel);

  public abstract void setData(@Nullable RightsPlanDetailResp data);

  @Nullable
  public RightsPlanDetailResp getData() {
    return mData;
  }

  @Nullable
  public RightIntroduceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static FragmentBuyRightsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class with this layout id, so the result is always a binding of this
   * layout.
   */
  @Deprecated
  @NonNull
  public static FragmentBuyRightsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyRightsIntroduceBinding>inflateInternal(inflater, R.layout.fragment_buy_rights_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentBuyRightsIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyRightsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyRightsIntroduceBinding>inflateInternal(inflater, R.layout.fragment_buy_rights_introduce, null, false, component);
  }

  public static FragmentBuyRightsIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root of this layout and casts the base-class result to this type.
   */
  @Deprecated
  public static FragmentBuyRightsIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBuyRightsIntroduceBinding)bind(component, view, R.layout.fragment_buy_rights_introduce);
  }
}
