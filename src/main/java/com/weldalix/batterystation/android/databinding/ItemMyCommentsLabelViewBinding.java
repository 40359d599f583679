/*
 * Declares the typed binding for item_my_comments_label_view: one TextView, commentsLabelTv, bound
 * to a String variable named data. The concrete subclass implements setData, and getData returns
 * the stored string. The static inflate and bind overloads delegate to ViewDataBinding and use
 * DataBindingUtil's default component when none is passed.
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

public abstract class ItemMyCommentsLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsLabelTv;

  /**
   * This is a plain String, not an observable, so the view updates only through setData.
   */
  @Bindable
  protected String mData;

  protected ItemMyCommentsLabelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentsLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsLabelTv = commentsLabelTv;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMyCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_my_comments_label_view, null, false, component);
  }

  @NonNull
  public static ItemMyCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_my_comments_label_view, root, attachToRoot, component);
  }

  public static ItemMyCommentsLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentsLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding; the view must come from item_my_comments_label_view for the cast
    // to hold.
    return (ItemMyCommentsLabelViewBinding)bind(component, view, R.layout.item_my_comments_label_view);
  }
}
