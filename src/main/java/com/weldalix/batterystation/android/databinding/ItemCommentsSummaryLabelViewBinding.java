/*
 * Declares the typed binding for the comment summary label layout, which exposes a single TextView
 * and a bindable CommentLabelSummaryVOSBean. The abstract setData is implemented by the subclass,
 * which turns the bean into the label text. The static inflate and bind overloads resolve
 * R.layout.item_comments_summary_label_view through ViewDataBinding. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;

public abstract class ItemCommentsSummaryLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsLabelTv;

  /**
   * Read back through getData and written only by the subclass's setData.
   */
  @Bindable
  protected CommentSummaryInfoResp.CommentLabelSummaryVOSBean mData;

  /**
   * The text view must be the inflated layout's own view, since the field is final and set only
   * here.
   */
  protected ItemCommentsSummaryLabelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentsLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLabelTv = commentsLabelTv;
  }

  @Nullable
  public CommentSummaryInfoResp.CommentLabelSummaryVOSBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable CommentSummaryInfoResp.CommentLabelSummaryVOSBean data);

  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentsSummaryLabelViewBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsSummaryLabelViewBinding>inflateInternal(inflater, R.layout.item_comments_summary_label_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentsSummaryLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsSummaryLabelViewBinding>inflateInternal(inflater, R.layout.item_comments_summary_label_view, null, false, component);
  }

  @Deprecated
  public static ItemCommentsSummaryLabelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_comments_summary_label_view.
    return (ItemCommentsSummaryLabelViewBinding)bind(component, view, R.layout.item_comments_summary_label_view);
  }
}
