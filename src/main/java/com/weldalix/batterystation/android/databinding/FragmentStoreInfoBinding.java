/*
 * Abstract binding for the fragment_store_info layout. It keeps final references to the store
 * page's text views, divider lines, banner, tab indicator, toolbar, refresh layout and ViewPager2,
 * and holds two bindable variables: a StoreDetailResp and a Boolean. FragmentStoreInfoBindingImpl
 * fills the fields from its bindings array and derives the text of name, distance,
 * storeInfoLocalTv2 and businessHours from the StoreDetailResp. The inflate and bind overloads
 * without a component forward to variants that use DataBindingUtil.getDefaultComponent() and pass
 * the layout id to ViewDataBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStoreInfoBinding extends ViewDataBinding {
  /**
   * Receives the store hours through ViewBindinAdapter.setStoreTime when the whole StoreDetailResp
   * changes or on a full invalidate. The binding never writes businessHoursTv below; it only holds
   * a reference to it.
   */
  @NonNull
  public final TextView businessHours;

  @NonNull
  public final TextView businessHoursTv;

  /**
   * Its text is a fixed prefix plus the distance in metres, or in kilometres once the distance
   * passes 1000.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Set from StoreDetailResp.getName(); it gets null text while no StoreDetailResp is set.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final Banner shopInfoBanner;

  @NonNull
  public final ConstraintLayout shopInfoBannerC;

  /**
   * The root view of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final SmartRefreshLayout shopInfoSwipRefresh;

  @NonNull
  public final ImageView shopInfoTitleIv;

  /**
   * Gets status-bar padding from ViewBindinAdapter.setPaddingStatusBarHeights, but only on a full
   * invalidate.
   */
  @NonNull
  public final LinearLayout shopInfoTitleRl;

  @NonNull
  public final TextView shopPageNum;

  @NonNull
  public final ImageView storeInfoLocal;

  @NonNull
  public final TextView storeInfoLocalTv;

  /**
   * Holds the address from StoreDetailResp.getAddress(); the binding does not write
   * storeInfoLocalTv.
   */
  @NonNull
  public final TextView storeInfoLocalTv2;

  @NonNull
  public final TextView storeInfoPhone;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass observes this as local field 0, so property changes on it mark parts of the
   * layout for rebinding.
   */
  @Bindable
  protected StoreDetailResp mDate;

  /**
   * Only stored; no binding step in the subclass reads it.
   */
  @Bindable
  protected Boolean mIsNeedMore;

  protected FragmentStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessHours, TextView businessHoursTv, TextView distance, View line1, View line2,
      View line3, MagicIndicator magicIndicator, Toolbar mainToolbar, TextView name,
      Banner shopInfoBanner, ConstraintLayout shopInfoBannerC, SmartRefreshLayout shopInfoSwipRefresh,
      ImageView shopInfoTitleIv, LinearLayout shopInfoTitleRl, TextView shopPageNum,
      ImageView storeInfoLocal, TextView storeInfoLocalTv, TextView storeInfoLocalTv2,
      TextView storeInfoPhone, ImageView timeImg, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHours = businessHours;
    this.businessHoursTv = businessHoursTv;
    this.distance = distance;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.magicIndicator = magicIndicator;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.shopInfoBanner = shopInfoBanner;
    this.shopInfoBannerC = shopInfoBannerC;
    this.shopInfoSwipRefresh = shopInfoSwipRefresh;
    this.shopInfoTitleIv = shopInfoTitleIv;
    this.shopInfoTitleRl = shopInfoTitleRl;
    this.shopPageNum = shopPageNum;
    this.storeInfoLocal = storeInfoLocal;
    this.storeInfoLocalTv = storeInfoLocalTv;
    this.storeInfoLocalTv2 = storeInfoLocalTv2;
    this.storeInfoPhone = storeInfoPhone;
    this.timeImg = timeImg;
    this.vp = vp;
  }

  /**
   * In the subclass, setting this also registers the new object for observation, marks it dirty
   * and schedules a rebind.
   */
  public abstract void setDate(@Nullable StoreDetailResp date);

  @Nullable
  public StoreDetailResp getDate() {
    return mDate;
  }

  public abstract void setIsNeedMore(@Nullable Boolean isNeedMore);

  @Nullable
  public Boolean getIsNeedMore() {
    return mIsNeedMore;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, R.layout.fragment_store_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, R.layout.fragment_store_info, root, attachToRoot, component);
  }

  public static FragmentStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreInfoBinding)bind(component, view, R.layout.fragment_store_info);
  }
}
