/*
 * Declares the binding for the comments-info layout. It holds final references to that layout's
 * views, including two ViewStubProxy placeholders and a nested title binding, plus four @Bindable
 * variables exposed through getters and abstract setters. Instances come from the static inflate
 * and bind helpers, which resolve to R.layout.fragment_comments_info and use the default binding
 * component when none is given.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;

public abstract class FragmentCommentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargingTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final NestedScrollView contectDataView;

  @NonNull
  public final Group experienceGroup;

  @NonNull
  public final TextView experienceInElectricityTitleTv;

  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final LinearLayout isLikeFaceLl;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * Each ViewStubProxy wraps a stub that is not inflated with the layout; its view exists only
   * once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final RecyclerView selectRatingTypeRv;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ImageView unlikeIv;

  @NonNull
  public final TextView unlikeTv;

  @NonNull
  public final View view16;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected CommentsInfoResp mData;

  @Bindable
  protected Integer mFromType;

  @Bindable
  protected GoodsCommentsInfoResp mGoodsData;

  @Bindable
  protected Object mPresenter;

  /**
   * Receives the views already resolved from the layout and stores each in its final field.
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected FragmentCommentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargingTv, TextView commentTv, NestedScrollView contectDataView,
      Group experienceGroup, TextView experienceInElectricityTitleTv,
      BaseTitleLayoutBinding includeTitle, LinearLayout isLikeFaceLl, View lineV,
      AppCompatRatingBar myRatingBar, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      TextView ratingTv, RecyclerView selectRatingTypeRv, TextView textView32, ImageView unlikeIv,
      TextView unlikeTv, View view16, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingTv = chargingTv;
    this.commentTv = commentTv;
    this.contectDataView = contectDataView;
    this.experienceGroup = experienceGroup;
    this.experienceInElectricityTitleTv = experienceInElectricityTitleTv;
    this.includeTitle = includeTitle;
    this.isLikeFaceLl = isLikeFaceLl;
    this.lineV = lineV;
    this.myRatingBar = myRatingBar;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.ratingTv = ratingTv;
    this.selectRatingTypeRv = selectRatingTypeRv;
    this.textView32 = textView32;
    this.unlikeIv = unlikeIv;
    this.unlikeTv = unlikeTv;
    this.view16 = view16;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a value updates the views. getData only
   * returns the field, which stays null until a value is set.
   */
  public abstract void setData(@Nullable CommentsInfoResp data);

  @Nullable
  public CommentsInfoResp getData() {
    return mData;
  }

  /**
   * Nullable Integer, so null is a separate state from any number.
   */
  public abstract void setFromType(@Nullable Integer fromType);

  @Nullable
  public Integer getFromType() {
    return mFromType;
  }

  public abstract void setGoodsData(@Nullable GoodsCommentsInfoResp goodsData);

  @Nullable
  public GoodsCommentsInfoResp getGoodsData() {
    return mGoodsData;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Convenience overloads: each fills in DataBindingUtil.getDefaultComponent() and delegates to
   * the deprecated overload that takes an explicit component.
   */
  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and attachToRoot false to
   * the overload below.
   */
  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from fragment_comments_info.
   */
  public static FragmentCommentsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding cast to this type.
    return ViewDataBinding.<FragmentCommentsInfoBinding>inflateInternal(inflater, R.layout.fragment_comments_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsInfoBinding>inflateInternal(inflater, R.layout.fragment_comments_info, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from this layout, so the binding that comes back is of
   * this class.
   */
  @Deprecated
  public static FragmentCommentsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentsInfoBinding)bind(component, view, R.layout.fragment_comments_info);
  }
}
