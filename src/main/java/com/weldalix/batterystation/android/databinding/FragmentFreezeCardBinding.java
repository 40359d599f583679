/*
 * Declares the binding for the freeze-card screen. It holds the layout's title header, list,
 * refresh container and one text button as public final fields, and offers inflate and bind entry
 * points for fragment_freeze_card. It declares no bindable variables, so it has no setters or
 * getters.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFreezeCardBinding extends ViewDataBinding {
  /**
   * A nested binding of type BaseTitleLayoutBinding rather than a plain view, so the header's own
   * views are reached through it.
   */
  @NonNull
  public final BaseTitleLayoutBinding head;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView tvUsedOrOutOfDateBtn;

  protected FragmentFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding head, RecyclerView mRecyclerView, SmartRefreshLayout swipRefresh,
      TextView tvUsedOrOutOfDateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.mRecyclerView = mRecyclerView;
    this.swipRefresh = swipRefresh;
    this.tvUsedOrOutOfDateBtn = tvUsedOrOutOfDateBtn;
  }

  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_freeze_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_freeze_card, null, false, component);
  }

  public static FragmentFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result, so the view must come from fragment_freeze_card for the cast
    // to hold.
    return (FragmentFreezeCardBinding)bind(component, view, R.layout.fragment_freeze_card);
  }
}
