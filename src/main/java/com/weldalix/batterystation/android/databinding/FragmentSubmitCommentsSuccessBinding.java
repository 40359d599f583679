/*
 * Declares the typed view holder for the fragment_submit_comments_success layout. It has final
 * fields for a close control, an image, two text views and the included title binding, plus one
 * bindable presenter typed as Object. Callers create it through inflate or bind, which pass this
 * layout resource to ViewDataBinding, and then set the presenter through the abstract setter that
 * the subclass supplies.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentSubmitCommentsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView imageView6;

  /**
   * A nested binding for base_title_layout that is invalidated and rebound together with this one.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * Typed as Object, so the setter and setVariable accept any value without a cast failure.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The subclass passes one as _localFieldCount, covering the included title.
   */
  protected FragmentSubmitCommentsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeBtn, ImageView imageView6,
      BaseTitleLayoutBinding includeTitle, TextView textView33, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imageView6 = imageView6;
    this.includeTitle = includeTitle;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the one below, and both name the success
    // layout.
    return ViewDataBinding.<FragmentSubmitCommentsSuccessBinding>inflateInternal(inflater, R.layout.fragment_submit_comments_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitCommentsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created without layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentSubmitCommentsSuccessBinding>inflateInternal(inflater, R.layout.fragment_submit_comments_success, null, false, component);
  }

  public static FragmentSubmitCommentsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitCommentsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the success layout.
    return (FragmentSubmitCommentsSuccessBinding)bind(component, view, R.layout.fragment_submit_comments_success);
  }
}
