/*
 * Declares typed fields for the views of the fragment_mine_v2 layout, one bindable head path
 * string, and static factories that inflate that layout or bind an existing root view. The fields
 * are final and set once by the protected constructor, which a concrete subclass calls with the
 * views it found. The subclass also implements setHeadPath, while getHeadPath here just returns
 * the stored value. Callers obtain the binding through inflate or bind and then read views
 * straight from the fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.CircleImageView;
import com.weldalix.batterystation.android.view.scalebanner.ScaleBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ConstraintLayout clMyCar;

  /**
   * A ConstraintLayout Group only controls the visibility and elevation of the views it
   * references; it is not their parent.
   */
  @NonNull
  public final Group gropBattery2;

  @NonNull
  public final TextView idMineBattery;

  @NonNull
  public final TextView idMineCombo;

  @NonNull
  public final TextView idMineIndent;

  @NonNull
  public final ImageView idMineKf;

  @NonNull
  public final RecyclerView idMineRecyview;

  @NonNull
  public final ImageView idMineSetting;

  @NonNull
  public final TextView idMineWallet;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final TextView idUserPhone;

  @NonNull
  public final ImageView integralIv;

  @NonNull
  public final ScaleBannerView mScaleBannerView;

  @NonNull
  public final ConstraintLayout mingTopBar;

  /**
   * Until its stub is inflated, a proxy's getBinding and getRoot return null; after inflation its
   * getViewStub returns null instead.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView rideOutIv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvReceivePoint;

  @NonNull
  public final TextView tvRemindBattery1;

  @NonNull
  public final TextView tvRemindBattery1Tip;

  @NonNull
  public final TextView tvRemindBattery2;

  @NonNull
  public final TextView tvRemindBattery2Tip;

  @NonNull
  public final TextView tvRemindMileage;

  @NonNull
  public final TextView tvRemindMileageTip;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ImageView vHeight;

  @Bindable
  protected String mHeadPath;

  /**
   * Arguments come sorted by field name and must be passed in exactly that order. Many share a
   * type, such as TextView or ImageView, so a swap would compile but put the wrong view in a
   * field.
   */
  protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ConstraintLayout clMyCar, Group gropBattery2,
      TextView idMineBattery, TextView idMineCombo, TextView idMineIndent, ImageView idMineKf,
      RecyclerView idMineRecyview, ImageView idMineSetting, TextView idMineWallet,
      TextView idUserName, TextView idUserPhone, ImageView integralIv,
      ScaleBannerView mScaleBannerView, ConstraintLayout mingTopBar, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, NestedScrollView nsv, ImageView rideOutIv,
      SmartRefreshLayout swipRefresh, ImageView topBgIv, TextView tvEditInfo, TextView tvLine1,
      TextView tvLine2, TextView tvMyCar, TextView tvPercent2, TextView tvReceivePoint,
      TextView tvRemindBattery1, TextView tvRemindBattery1Tip, TextView tvRemindBattery2,
      TextView tvRemindBattery2Tip, TextView tvRemindMileage, TextView tvRemindMileageTip,
      TextView tvSignIn, TextView tvUpdateTime, ImageView vHeight) {
    // _localFieldCount sizes the base class's table of observed objects before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clMyCar = clMyCar;
    this.gropBattery2 = gropBattery2;
    this.idMineBattery = idMineBattery;
    this.idMineCombo = idMineCombo;
    this.idMineIndent = idMineIndent;
    this.idMineKf = idMineKf;
    this.idMineRecyview = idMineRecyview;
    this.idMineSetting = idMineSetting;
    this.idMineWallet = idMineWallet;
    this.idUserName = idUserName;
    this.idUserPhone = idUserPhone;
    this.integralIv = integralIv;
    this.mScaleBannerView = mScaleBannerView;
    this.mingTopBar = mingTopBar;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.nsv = nsv;
    this.rideOutIv = rideOutIv;
    this.swipRefresh = swipRefresh;
    this.topBgIv = topBgIv;
    this.tvEditInfo = tvEditInfo;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMyCar = tvMyCar;
    this.tvPercent2 = tvPercent2;
    this.tvReceivePoint = tvReceivePoint;
    this.tvRemindBattery1 = tvRemindBattery1;
    this.tvRemindBattery1Tip = tvRemindBattery1Tip;
    this.tvRemindBattery2 = tvRemindBattery2;
    this.tvRemindBattery2Tip = tvRemindBattery2Tip;
    this.tvRemindMileage = tvRemindMileage;
    this.tvRemindMileageTip = tvRemindMileageTip;
    this.tvSignIn = tvSignIn;
    this.tvUpdateTime = tvUpdateTime;
    this.vHeight = vHeight;
  }

  /**
   * Implemented by the subclass, which decides whether setting the path leads to a rebind.
   */
  public abstract void setHeadPath(@Nullable String headPath);

  @Nullable
  public String getHeadPath() {
    // Returns the last stored path, or null if none was ever set.
    return mHeadPath;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates fragment_mine_v2 under root and returns that layout's binding; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false mean the view is not attached and the root's XML layout parameters
    // are not resolved.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, _bindingComponent);
  }

  public static FragmentMineV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on view being the root of a fragment_mine_v2 layout, so the library produces
    // this layout's binding.
    return (FragmentMineV2Binding)bind(_bindingComponent, view, R.layout.fragment_mine_v2);
  }
}
