/*
 * Declares the binding class for the item_goods_comments_list_info_view layout. It exposes six
 * views as final fields, including the root ConstraintLayout as commentItemView, a CircleImageView
 * and an AppCompatRatingBar, and holds the data and presenter variables. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The subclass writes the variables and decides which views are
 * refreshed.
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
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;
import com.weldalix.batterystation.android.ui.views.CircleImageView;

public abstract class ItemGoodsCommentsListInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentInfoTv;

  /**
   * Root view of the layout, held as a named field because it carries an id in the layout.
   */
  @NonNull
  public final ConstraintLayout commentItemView;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final CircleImageView headImageIv;

  /**
   * Shows the comment rating. The subclass converts the bean's double level to float for it.
   */
  @NonNull
  public final AppCompatRatingBar myRatingBar;

  /**
   * The subclass fills it from the whole data object through a user-name adapter.
   */
  @NonNull
  public final TextView textView35;

  /**
   * The comment bean currently shown; getData returns it after the subclass setter has stored it.
   */
  @Bindable
  protected GoodsCommentsListInfoResp mData;

  /**
   * Presenter variable; getPresenter is the only method here that reads it.
   */
  @Bindable
  protected CommentsListPresenter mPresenter;

  /**
   * Views arrive already cast from the subclass's bindings array, and _localFieldCount is 1 for
   * the single observed data bean.
   */
  protected ItemGoodsCommentsListInfoViewBinding(Object _bindingComponent, View _root,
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

  public abstract void setData(@Nullable GoodsCommentsListInfoResp data);

  @Nullable
  public GoodsCommentsListInfoResp getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable CommentsListPresenter presenter);

  @Nullable
  public CommentsListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * A null root yields a view with no parent, whatever attachToRoot says.
   */
  @NonNull
  public static ItemGoodsCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with the default component.
   */
  @NonNull
  public static ItemGoodsCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component may be null; the cast holds only because the layout id belongs to this binding
    // type.
    return (ItemGoodsCommentsListInfoViewBinding)ViewDataBinding.<ItemGoodsCommentsListInfoViewBinding>inflateInternal(inflater, R.layout.item_goods_comments_list_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCommentsListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGoodsCommentsListInfoViewBinding)ViewDataBinding.<ItemGoodsCommentsListInfoViewBinding>inflateInternal(inflater, R.layout.item_goods_comments_list_info_view, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere rather than inflating a new one, so the view must come from
   * this layout.
   */
  public static ItemGoodsCommentsListInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsCommentsListInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodsCommentsListInfoViewBinding)bind(component, view, R.layout.item_goods_comments_list_info_view);
  }
}
