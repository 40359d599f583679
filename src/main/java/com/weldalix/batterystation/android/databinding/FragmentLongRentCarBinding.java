/*
 * Declares the views and bindable variables of the fragment_long_rent_car layout and offers static
 * inflate and bind factories for it. The protected constructor simply stores each view it is
 * handed. Subclasses implement the abstract setters, while the getters return the protected fields
 * as they stand. Every inflate overload ends in inflateInternal with the same layout id, and bind
 * resolves a binding for a view already inflated from that layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views are public final fields, so callers reach them directly. The three ViewStubProxy fields
 * wrap stubs whose layouts appear only once the stub inflates.
 */
public abstract class FragmentLongRentCarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buyCarIv;

  @NonNull
  public final View functionBg;

  @NonNull
  public final View line0;

  @NonNull
  public final View line01;

  @NonNull
  public final ViewStubProxy longRentCarOrderInfo;

  @NonNull
  public final ViewStubProxy longRentCarRightsCard;

  @NonNull
  public final ViewStubProxy longRentNearStoreInfo;

  @NonNull
  public final SmartRefreshLayout longRentSwipRefresh;

  @NonNull
  public final ConstraintLayout longRentTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicator2;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView rentCarIv;

  @NonNull
  public final ImageView rentScanIv;

  @NonNull
  public final TextView shortRentCarLongTv;

  @NonNull
  public final TextView shortRentCarShortTv;

  @NonNull
  public final View shortRentCarShortV;

  @NonNull
  public final ImageView systemBarHeight;

  @NonNull
  public final TextView userGuid;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The bindable variables sit in protected fields that the subclass setters write; each getter
   * returns its field unchanged, and any of them may be null.
   */
  @Bindable
  protected LongRentCarPresente mP;

  @Bindable
  protected BannerRightsPlanResp mBannerRightsPlanResp;

  @Bindable
  protected OrderListInfoBean mBean;

  @Bindable
  protected StoreByMapResp mStoreByMapResp;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views are only stored and nothing else
   * is done with them here.
   */
  protected FragmentLongRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView buyCarIv, View functionBg, View line0, View line01,
      ViewStubProxy longRentCarOrderInfo, ViewStubProxy longRentCarRightsCard,
      ViewStubProxy longRentNearStoreInfo, SmartRefreshLayout longRentSwipRefresh,
      ConstraintLayout longRentTitle, MagicIndicator magicIndicator, MagicIndicator magicIndicator2,
      Toolbar mainToolbar, TextView rentCarIv, ImageView rentScanIv, TextView shortRentCarLongTv,
      TextView shortRentCarShortTv, View shortRentCarShortV, ImageView systemBarHeight,
      TextView userGuid, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buyCarIv = buyCarIv;
    this.functionBg = functionBg;
    this.line0 = line0;
    this.line01 = line01;
    this.longRentCarOrderInfo = longRentCarOrderInfo;
    this.longRentCarRightsCard = longRentCarRightsCard;
    this.longRentNearStoreInfo = longRentNearStoreInfo;
    this.longRentSwipRefresh = longRentSwipRefresh;
    this.longRentTitle = longRentTitle;
    this.magicIndicator = magicIndicator;
    this.magicIndicator2 = magicIndicator2;
    this.mainToolbar = mainToolbar;
    this.rentCarIv = rentCarIv;
    this.rentScanIv = rentScanIv;
    this.shortRentCarLongTv = shortRentCarLongTv;
    this.shortRentCarShortTv = shortRentCarShortTv;
    this.shortRentCarShortV = shortRentCarShortV;
    this.systemBarHeight = systemBarHeight;
    this.userGuid = userGuid;
    this.vp = vp;
  }

  public abstract void setP(@Nullable LongRentCarPresente p);

  @Nullable
  public LongRentCarPresente getP() {
    return mP;
  }

  public abstract void setBannerRightsPlanResp(
      @Nullable BannerRightsPlanResp bannerRightsPlanResp);

  @Nullable
  public BannerRightsPlanResp getBannerRightsPlanResp() {
    return mBannerRightsPlanResp;
  }

  public abstract void setBean(@Nullable OrderListInfoBean bean);

  @Nullable
  public OrderListInfoBean getBean() {
    return mBean;
  }

  public abstract void setStoreByMapResp(@Nullable StoreByMapResp storeByMapResp);

  @Nullable
  public StoreByMapResp getStoreByMapResp() {
    return mStoreByMapResp;
  }

  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies layout params.
    return ViewDataBinding.<FragmentLongRentCarBinding>inflateInternal(inflater, R.layout.fragment_long_rent_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLongRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentLongRentCarBinding>inflateInternal(inflater, R.layout.fragment_long_rent_car, null, false, component);
  }

  public static FragmentLongRentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLongRentCarBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_long_rent_car layout; the base bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return (FragmentLongRentCarBinding)bind(component, view, R.layout.fragment_long_rent_car);
  }
}
