/*
 * Declares the abstract binding for the fragment_store_all_sell_car layout. It holds final
 * references to a title include, a divider view, two view stubs, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable presenter slot. The inflate and bind overloads without a
 * component argument forward to the variants that pass DataBindingUtil.getDefaultComponent().
 * Those variants hand the layout id to ViewDataBinding, which builds the concrete subclass that
 * fills these fields through the protected constructor.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStoreAllSellCarBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final View line11;

  /**
   * Wrapped in a ViewStubProxy so the stub stays reachable after inflation replaces it in the
   * hierarchy; the subclass points both proxies back at their binding.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  /**
   * Typed as Object and written only through the abstract setPresenter, so any presenter type
   * fits; getPresenter returns null until one is set.
   */
  @Bindable
  protected Object mPresenter;

  protected FragmentStoreAllSellCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding includeTitle, View line11, ViewStubProxy noDataViewSub,
      ViewStubProxy noNetViewSub, RecyclerView rv, SmartRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.line11 = line11;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rv = rv;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentStoreAllSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreAllSellCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreAllSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root has no parent and gets
    // no layout params from a container.
    return ViewDataBinding.<FragmentStoreAllSellCarBinding>inflateInternal(inflater, R.layout.fragment_store_all_sell_car, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreAllSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreAllSellCarBinding>inflateInternal(inflater, R.layout.fragment_store_all_sell_car, root, attachToRoot, component);
  }

  public static FragmentStoreAllSellCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreAllSellCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it to this type.
    return (FragmentStoreAllSellCarBinding)bind(component, view, R.layout.fragment_store_all_sell_car);
  }
}
