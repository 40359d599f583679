/*
 * Declares the typed binding for the comment list item layout. It exposes public final references
 * to five views plus a TextView, and holds two bindable variables, a CommentsListInfoResp and a
 * CommentsListPresenter. Their setters are abstract, and the implementing subclass turns them into
 * view updates. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.item_comments_list_info_view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;
import com.weldalix.batterystation.android.ui.views.CircleImageView;

public abstract class ItemCommentsListInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentInfoTv;

  @NonNull
  public final ConstraintLayout commentItemView;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final CircleImageView headImageIv;

  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * Read back through getData; it is written only by the subclass's setData, which also schedules
   * the rebind.
   */
  @Bindable
  protected CommentsListInfoResp mData;

  /**
   * Written by the subclass's setPresenter, directly or through setVariable, and returned by
   * getPresenter.
   */
  @Bindable
  protected CommentsListPresenter mPresenter;

  @NonNull
  public final TextView textView35;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register.
   * The view arguments must already be the inflated layout's views, since the fields are final and
   * are set only here.
   */
  protected ItemCommentsListInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentInfoTv, ConstraintLayout commentItemView,
      TextView commentTimeTv, CircleImageView headImageIv, AppCompatRatingBar myRatingBar,
      TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInfoTv = commentInfoTv;
    this.commentItemView = commentItemView;
    this.commentTimeTv = commentTimeTv;
    this.headImageIv = headImageIv;
    this.myRatingBar = myRatingBar;
    this.textView35 = textView35;
  }

  @Nullable
  public CommentsListInfoResp getData() {
    return mData;
  }

  @Nullable
  public CommentsListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable CommentsListInfoResp data);

  public abstract void setPresenter(@Nullable CommentsListPresenter presenter);

  @NonNull
  public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentsListInfoViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsListInfoViewBinding>inflateInternal(inflater, R.layout.item_comments_list_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsListInfoViewBinding>inflateInternal(inflater, R.layout.item_comments_list_info_view, null, false, component);
  }

  @Deprecated
  public static ItemCommentsListInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_comments_list_info_view.
    return (ItemCommentsListInfoViewBinding)bind(component, view, R.layout.item_comments_list_info_view);
  }
}
