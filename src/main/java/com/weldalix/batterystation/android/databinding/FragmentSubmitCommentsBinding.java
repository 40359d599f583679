/*
 * Declares the typed view holder for the fragment_submit_comments layout. It has one final field
 * per exposed view, five bindable variables whose setters the subclass supplies, and static
 * inflate and bind factories. Callers get an instance through inflate or bind, which hand this
 * layout resource to ViewDataBinding so it can produce a concrete binding. Callers then push
 * values through the setters and read views from the fields. Each getter returns only the last
 * value stored in its protected m-field and causes no binding work.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter;
import com.weldalix.batterystation.android.rentcar.weight.ScrollViewHaveEditText;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Abstract so that the subclass constructor can fill every view field from the mapped view array.
 * Each field is final, so a view reference cannot be swapped after construction.
 */
public abstract class FragmentSubmitCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView botCv;

  @NonNull
  public final ScrollViewHaveEditText chargingEt;

  @NonNull
  public final Group chargingGroup;

  @NonNull
  public final TextView chargingNumEt;

  @NonNull
  public final ScrollViewHaveEditText commentsEt;

  @NonNull
  public final TextView commentsNumTv;

  @NonNull
  public final NestedScrollView contectDataView;

  @NonNull
  public final TextView experienceInElectricityTitleTv;

  /**
   * Holds the binding of the included title layout rather than a plain view. The subclass
   * registers it as a contained binding so that it is invalidated, checked and rebound together
   * with this one.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * Wraps a ViewStub rather than a view. The stub's real view and binding exist only after it is
   * inflated, so getBinding on either proxy can return null until then.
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
  public final StateButton submitBtn;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ImageView unlikeIv;

  @NonNull
  public final TextView unlikeTv;

  @NonNull
  public final Guideline verticalCenterLine;

  @NonNull
  public final View view16;

  /**
   * Read by the subclass while binding. A value of 1 selects the first set of title, hint and
   * charging-group visibility; any other value, including null, selects the second.
   */
  @Bindable
  protected Integer mFromType;

  /**
   * Passed through safeUnbox before reaching the rating text, so a null rating is treated as 0.
   */
  @Bindable
  protected Float mRatingNum;

  /**
   * Only stored; the subclass's binding pass reads nothing from it.
   */
  @Bindable
  protected SubmitCommentsPresenter mPresenter;

  /**
   * Unboxed during binding, so null here is handled the same as false.
   */
  @Bindable
  protected Boolean mSelectLike;

  /**
   * Unboxed during binding, so null here is handled the same as false.
   */
  @Bindable
  protected Boolean mSelectUnLike;

  /**
   * The view arguments arrive already cast from the mapped view array. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track, and the subclass passes one, for the
   * included title.
   */
  protected FragmentSubmitCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView botCv, ScrollViewHaveEditText chargingEt, Group chargingGroup,
      TextView chargingNumEt, ScrollViewHaveEditText commentsEt, TextView commentsNumTv,
      NestedScrollView contectDataView, TextView experienceInElectricityTitleTv,
      BaseTitleLayoutBinding includeTitle, ImageView likeIv, TextView likeTv, View lineV,
      AppCompatRatingBar myRatingBar, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
      TextView ratingTv, RecyclerView selectRatingTypeRv, StateButton submitBtn, TextView textView32,
      ImageView unlikeIv, TextView unlikeTv, Guideline verticalCenterLine, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botCv = botCv;
    this.chargingEt = chargingEt;
    this.chargingGroup = chargingGroup;
    this.chargingNumEt = chargingNumEt;
    this.commentsEt = commentsEt;
    this.commentsNumTv = commentsNumTv;
    this.contectDataView = contectDataView;
    this.experienceInElectricityTitleTv = experienceInElectricityTitleTv;
    this.includeTitle = includeTitle;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.lineV = lineV;
    this.myRatingBar = myRatingBar;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.ratingTv = ratingTv;
    this.selectRatingTypeRv = selectRatingTypeRv;
    this.submitBtn = submitBtn;
    this.textView32 = textView32;
    this.unlikeIv = unlikeIv;
    this.unlikeTv = unlikeTv;
    this.verticalCenterLine = verticalCenterLine;
    this.view16 = view16;
  }

  /**
   * The subclass implementation also marks a dirty bit and schedules a rebind; calling the getter
   * has no such effect.
   */
  public abstract void setFromType(@Nullable Integer fromType);

  @Nullable
  public Integer getFromType() {
    return mFromType;
  }

  public abstract void setRatingNum(@Nullable Float ratingNum);

  @Nullable
  public Float getRatingNum() {
    return mRatingNum;
  }

  public abstract void setPresenter(@Nullable SubmitCommentsPresenter presenter);

  @Nullable
  public SubmitCommentsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setSelectLike(@Nullable Boolean selectLike);

  @Nullable
  public Boolean getSelectLike() {
    return mSelectLike;
  }

  public abstract void setSelectUnLike(@Nullable Boolean selectUnLike);

  @Nullable
  public Boolean getSelectUnLike() {
    return mSelectUnLike;
  }

  /**
   * Uses the default binding component. The deprecated overload that takes a component is the one
   * that does the actual inflation.
   */
  @NonNull
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end either here or in the overload below, and both name the same layout
    // resource.
    return ViewDataBinding.<FragmentSubmitCommentsBinding>inflateInternal(inflater, R.layout.fragment_submit_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is created without layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentSubmitCommentsBinding>inflateInternal(inflater, R.layout.fragment_submit_comments, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout. The cast in the component overload relies on
   * that being the case.
   */
  public static FragmentSubmitCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubmitCommentsBinding)bind(component, view, R.layout.fragment_submit_comments);
  }
}
