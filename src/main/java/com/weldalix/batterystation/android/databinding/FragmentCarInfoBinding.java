/*
 * Holds typed references to the views of the fragment_car_info layout and to the five bindable
 * variables that layout reads: a CarInfoPresente, a ScooterDetailResp, a Boolean, a price string
 * and a list of CarInfoTabBean. Callers get an instance from an inflate overload, which builds the
 * views from R.layout.fragment_car_info, or from bind, which attaches to a view tree already
 * inflated from that layout. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * that same layout id. The view fields are final and set once in the constructor. The setters are
 * abstract, so a concrete subclass stores the values and pushes them into the views, while the
 * getters here only read the stored fields back.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.CarInfoPresente;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Abstract because the five variable setters have no body here; code should hold this type but
 * work with an instance returned by inflate or bind.
 */
public abstract class FragmentCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carCommentsCl;

  @NonNull
  public final TextView carCommentsTv;

  @NonNull
  public final TextView carConfigInfoImgTv;

  @NonNull
  public final TextView carConfigInfoMoreTv;

  @NonNull
  public final TextView carConfigInfoTitleTv;

  @NonNull
  public final TextView carConfigInfoWayTv;

  /**
   * A Banner view from com.youth.banner; its pages and indicator are configured by whoever holds
   * the binding, not by this class.
   */
  @NonNull
  public final Banner carInfoBanner;

  @NonNull
  public final ConstraintLayout carInfoBannerC;

  @NonNull
  public final CardView carInfoBottom;

  @NonNull
  public final View carInfoD;

  @NonNull
  public final RecyclerView carInfoEcommendRv;

  @NonNull
  public final TextView carInfoMoney;

  @NonNull
  public final NestedScrollView carInfoNsv;

  @NonNull
  public final TextView carInfoPayOrderTv;

  @NonNull
  public final TextView carInfoRentTypeTv;

  @NonNull
  public final ImageView carInfoRightIv;

  @NonNull
  public final RecyclerView carInfoRv;

  @NonNull
  public final RecyclerView carInfoRvIv;

  @NonNull
  public final RecyclerView carInfoRvMore;

  @NonNull
  public final RecyclerView carInfoRvWay;

  @NonNull
  public final LinearLayout carInfoSelect;

  @NonNull
  public final ConstraintLayout carInfoSelectCl;

  @NonNull
  public final TextView carInfoSubtractTime;

  @NonNull
  public final View carInfoSubtractTimeD;

  /**
   * SmartRefreshLayout wraps the scrolling content and owns the pull-to-refresh gesture; refresh
   * listeners must be attached to this field.
   */
  @NonNull
  public final SmartRefreshLayout carInfoSwipRefresh;

  @NonNull
  public final TextView carInfoTime;

  @NonNull
  public final ImageView carInfoTitleIv;

  @NonNull
  public final FrameLayout carInfoTitleRl;

  @NonNull
  public final TextView carInfoTitleTv;

  @NonNull
  public final TextView carInfoToShopTv;

  /**
   * A ViewStubProxy rather than a View: the field itself is never null, but the stub's inflated
   * view and binding exist only after the stub has been inflated, so check isInflated before
   * reaching into them.
   */
  @NonNull
  public final ViewStubProxy carInfoViewSub;

  /**
   * Second lazily inflated stub, handled the same way as carInfoViewSub; each proxy inflates its
   * stub at most once.
   */
  @NonNull
  public final ViewStubProxy carInfoViewSubNoData;

  @NonNull
  public final TextView carLookMoreCommentsTv;

  @NonNull
  public final TextView carPageNum;

  @NonNull
  public final TextView carPickUp;

  @NonNull
  public final TextView carPickUpInfo;

  @NonNull
  public final TextView carReturn;

  @NonNull
  public final View carReturnD;

  @NonNull
  public final TextView carReturnInfo;

  @NonNull
  public final TextView carShopPhone;

  /**
   * A ConstraintLayout Group toggles visibility for all views it references at once, so setting
   * visibility on the coupon views one by one can be overridden by this group.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final TextView index1;

  @NonNull
  public final View index1Line;

  @NonNull
  public final TextView index2;

  @NonNull
  public final View index2Line;

  @NonNull
  public final TextView index3;

  @NonNull
  public final View index3Line;

  @NonNull
  public final TextView index4;

  @NonNull
  public final View index4Line;

  @NonNull
  public final TextView index5;

  @NonNull
  public final View index5Line;

  @NonNull
  public final TextView insuranceCl;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final View line03;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView lookMoreRecommend;

  @NonNull
  public final TextView lookRightInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final View rightInfo;

  @NonNull
  public final TextView rightNum;

  /**
   * Same Group mechanism as couponGroup, here for the rights views; change visibility through the
   * group to keep the referenced views consistent.
   */
  @NonNull
  public final Group rightsGroup;

  @NonNull
  public final TextView rightsTv;

  @Bindable
  protected CarInfoPresente mPresenter;

  @Bindable
  protected ScooterDetailResp mDate;

  /**
   * A boxed Boolean, so it has three states: true, false and null, the last holding until
   * setIsBuyRights stores a value.
   */
  @Bindable
  protected Boolean mIsBuyRights;

  /**
   * The price is kept as text, so any number formatting happens before setCarInfoMoneyFloat is
   * called, not in this class.
   */
  @Bindable
  protected String mCarInfoMoneyFloat;

  /**
   * getLists returns this field directly, so changes made to the returned list affect the list
   * held by the binding.
   */
  @Bindable
  protected List<CarInfoTabBean> mLists;

  /**
   * Every view argument is stored in the final field of the same name, so the order of arguments
   * must match the field list exactly; a swap between two views of the same type would compile but
   * bind the wrong view.
   */
  protected FragmentCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carCommentsCl, TextView carCommentsTv, TextView carConfigInfoImgTv,
      TextView carConfigInfoMoreTv, TextView carConfigInfoTitleTv, TextView carConfigInfoWayTv,
      Banner carInfoBanner, ConstraintLayout carInfoBannerC, CardView carInfoBottom, View carInfoD,
      RecyclerView carInfoEcommendRv, TextView carInfoMoney, NestedScrollView carInfoNsv,
      TextView carInfoPayOrderTv, TextView carInfoRentTypeTv, ImageView carInfoRightIv,
      RecyclerView carInfoRv, RecyclerView carInfoRvIv, RecyclerView carInfoRvMore,
      RecyclerView carInfoRvWay, LinearLayout carInfoSelect, ConstraintLayout carInfoSelectCl,
      TextView carInfoSubtractTime, View carInfoSubtractTimeD, SmartRefreshLayout carInfoSwipRefresh,
      TextView carInfoTime, ImageView carInfoTitleIv, FrameLayout carInfoTitleRl,
      TextView carInfoTitleTv, TextView carInfoToShopTv, ViewStubProxy carInfoViewSub,
      ViewStubProxy carInfoViewSubNoData, TextView carLookMoreCommentsTv, TextView carPageNum,
      TextView carPickUp, TextView carPickUpInfo, TextView carReturn, View carReturnD,
      TextView carReturnInfo, TextView carShopPhone, Group couponGroup, RecyclerView couponRv,
      TextView couponsTv, TextView index1, View index1Line, TextView index2, View index2Line,
      TextView index3, View index3Line, TextView index4, View index4Line, TextView index5,
      View index5Line, TextView insuranceCl, TextView insuranceTv, View line, View line0,
      View line01, View line02, View line03, View line2, View line3, View line4, View line5,
      View line6, View line7, TextView lookMoreRecommend, TextView lookRightInfo, TextView name,
      ImageView rightImg, View rightInfo, TextView rightNum, Group rightsGroup, TextView rightsTv) {
    // Java requires the superclass call first; it hands the binding component, root view and local
    // field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.carCommentsCl = carCommentsCl;
    this.carCommentsTv = carCommentsTv;
    this.carConfigInfoImgTv = carConfigInfoImgTv;
    this.carConfigInfoMoreTv = carConfigInfoMoreTv;
    this.carConfigInfoTitleTv = carConfigInfoTitleTv;
    this.carConfigInfoWayTv = carConfigInfoWayTv;
    this.carInfoBanner = carInfoBanner;
    this.carInfoBannerC = carInfoBannerC;
    this.carInfoBottom = carInfoBottom;
    this.carInfoD = carInfoD;
    this.carInfoEcommendRv = carInfoEcommendRv;
    this.carInfoMoney = carInfoMoney;
    this.carInfoNsv = carInfoNsv;
    this.carInfoPayOrderTv = carInfoPayOrderTv;
    this.carInfoRentTypeTv = carInfoRentTypeTv;
    this.carInfoRightIv = carInfoRightIv;
    this.carInfoRv = carInfoRv;
    this.carInfoRvIv = carInfoRvIv;
    this.carInfoRvMore = carInfoRvMore;
    this.carInfoRvWay = carInfoRvWay;
    this.carInfoSelect = carInfoSelect;
    this.carInfoSelectCl = carInfoSelectCl;
    this.carInfoSubtractTime = carInfoSubtractTime;
    this.carInfoSubtractTimeD = carInfoSubtractTimeD;
    this.carInfoSwipRefresh = carInfoSwipRefresh;
    this.carInfoTime = carInfoTime;
    this.carInfoTitleIv = carInfoTitleIv;
    this.carInfoTitleRl = carInfoTitleRl;
    this.carInfoTitleTv = carInfoTitleTv;
    this.carInfoToShopTv = carInfoToShopTv;
    this.carInfoViewSub = carInfoViewSub;
    this.carInfoViewSubNoData = carInfoViewSubNoData;
    this.carLookMoreCommentsTv = carLookMoreCommentsTv;
    this.carPageNum = carPageNum;
    this.carPickUp = carPickUp;
    this.carPickUpInfo = carPickUpInfo;
    this.carReturn = carReturn;
    this.carReturnD = carReturnD;
    this.carReturnInfo = carReturnInfo;
    this.carShopPhone = carShopPhone;
    this.couponGroup = couponGroup;
    this.couponRv = couponRv;
    this.couponsTv = couponsTv;
    this.index1 = index1;
    this.index1Line = index1Line;
    this.index2 = index2;
    this.index2Line = index2Line;
    this.index3 = index3;
    this.index3Line = index3Line;
    this.index4 = index4;
    this.index4Line = index4Line;
    this.index5 = index5;
    this.index5Line = index5Line;
    this.insuranceCl = insuranceCl;
    this.insuranceTv = insuranceTv;
    this.line = line;
    this.line0 = line0;
    this.line01 = line01;
    this.line02 = line02;
    this.line03 = line03;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.lookMoreRecommend = lookMoreRecommend;
    this.lookRightInfo = lookRightInfo;
    this.name = name;
    this.rightImg = rightImg;
    this.rightInfo = rightInfo;
    this.rightNum = rightNum;
    this.rightsGroup = rightsGroup;
    this.rightsTv = rightsTv;
  }

  /**
   * Implemented by a concrete subclass, which stores the presenter in mPresenter; null is accepted
   * per the annotation.
   */
  public abstract void setPresenter(@Nullable CarInfoPresente presenter);

  public abstract void setDate(@Nullable ScooterDetailResp date);

  public abstract void setIsBuyRights(@Nullable Boolean isBuyRights);

  public abstract void setCarInfoMoneyFloat(@Nullable String carInfoMoneyFloat);

  public abstract void setLists(@Nullable List<CarInfoTabBean> lists);

  /**
   * Each getter returns the last value stored by its setter, or null before any setter call.
   */
  @Nullable
  public CarInfoPresente getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ScooterDetailResp getDate() {
    return mDate;
  }

  @Nullable
  public Boolean getIsBuyRights() {
    return mIsBuyRights;
  }

  @Nullable
  public String getCarInfoMoneyFloat() {
    return mCarInfoMoneyFloat;
  }

  @Nullable
  public List<CarInfoTabBean> getLists() {
    return mLists;
  }

  /**
   * Goes through the (inflater, component) overload with the default component, so the root view
   * is created without a parent and the caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_car_info and lets ViewDataBinding create the
    // concrete binding; the component is passed through as given.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so this path never adds the view to a parent.
    return ViewDataBinding.<FragmentCarInfoBinding>inflateInternal(inflater, R.layout.fragment_car_info, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from fragment_car_info, for example one passed to a
   * fragment's onViewCreated; uses the default component.
   */
  public static FragmentCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for the layout id
    // passed here.
    return (FragmentCarInfoBinding)bind(component, view, R.layout.fragment_car_info);
  }
}
