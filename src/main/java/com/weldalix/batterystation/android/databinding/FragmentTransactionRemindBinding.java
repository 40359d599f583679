/*
 * Declares the typed view holder for the fragment_transaction_remind layout. It exposes an
 * included title binding, a RecyclerView and a SmartRefreshLayout as final fields, plus a bindable
 * presenter slot. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. The concrete subclass supplies setPresenter and the binding pass.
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

public abstract class FragmentTransactionRemindBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Holds whatever setPresenter stores; it is typed as Object, so callers must cast the value
   * returned by getPresenter.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected FragmentTransactionRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, RecyclerView rv,
      SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the caller choose the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionRemindBinding>inflateInternal(inflater, R.layout.fragment_transaction_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentTransactionRemindBinding>inflateInternal(inflater, R.layout.fragment_transaction_remind, null, false, component);
  }

  public static FragmentTransactionRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from this layout.
    return (FragmentTransactionRemindBinding)bind(component, view, R.layout.fragment_transaction_remind);
  }
}
