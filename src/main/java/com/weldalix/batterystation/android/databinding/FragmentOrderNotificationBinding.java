/*
 * Gives typed access to the views of the fragment_order_notification layout: an included title
 * binding, a RecyclerView and a SmartRefreshLayout. It also carries a presenter variable typed as
 * Object. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass implements setPresenter and writes the protected field,
 * which getPresenter reads back.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderNotificationBinding extends ViewDataBinding {
  @Bindable
  protected Object mPresenter;

  /**
   * This is the binding of an included layout, so the title's own views are reached through it
   * rather than directly.
   */
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * The views arrive already located by the subclass. Their argument order must match the order of
   * the subclass's casts.
   */
  protected FragmentOrderNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, RecyclerView rv,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  @NonNull
  public static FragmentOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNotificationBinding>inflateInternal(inflater, R.layout.fragment_order_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentOrderNotificationBinding>inflateInternal(inflater, R.layout.fragment_order_notification, null, false, component);
  }

  /**
   * The view passed in is expected to have been inflated from fragment_order_notification.
   */
  public static FragmentOrderNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderNotificationBinding) bind(component, view, R.layout.fragment_order_notification);
  }

  /**
   * This is abstract so that the implementation decides whether setting the presenter schedules a
   * rebind.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }
}
