/*
 * Declares the views of fragment_rights_pg_selcet as public final fields and a bindable presenter
 * slot, plus static inflate and bind factories that obtain the binding through the data binding
 * library. FragmentRightsPgSelcetBindingImpl supplies the views through the constructor and
 * implements setPresenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRightsPgSelcetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llCheckBox;

  /**
   * Both stub fields are proxies; the views inside them exist only after the stub is inflated, so
   * callers go through the proxy rather than a view.
   */
  @NonNull
  public final ViewStubProxy noDataViewSub;

  @NonNull
  public final ViewStubProxy noNetViewSub;

  @NonNull
  public final TextView rightsProtocol;

  @NonNull
  public final RecyclerView rvRightsPg;

  @NonNull
  public final SmartRefreshLayout swipRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReaded;

  @Bindable
  protected Object mPresenter;

  /**
   * Each view is assigned once here, in the order the subclass passes them; _localFieldCount is
   * the number of observable objects the subclass watches.
   */
  protected FragmentRightsPgSelcetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout llBottom, LinearLayout llCheckBox,
      ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, TextView rightsProtocol,
      RecyclerView rvRightsPg, SmartRefreshLayout swipRefresh, TextView tvConfirm, TextView tvPrice,
      TextView tvReaded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llBottom = llBottom;
    this.llCheckBox = llCheckBox;
    this.noDataViewSub = noDataViewSub;
    this.noNetViewSub = noNetViewSub;
    this.rightsProtocol = rightsProtocol;
    this.rvRightsPg = rvRightsPg;
    this.swipRefresh = swipRefresh;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvReaded = tvReaded;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentRightsPgSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRightsPgSelcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads inflate R.layout.fragment_rights_pg_selcet through inflateInternal
   * and pass the component through; the two-argument one uses no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static FragmentRightsPgSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRightsPgSelcetBinding>inflateInternal(inflater, R.layout.fragment_rights_pg_selcet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRightsPgSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRightsPgSelcetBinding>inflateInternal(inflater, R.layout.fragment_rights_pg_selcet, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view must be the root of
   * this layout for the cast to hold.
   */
  public static FragmentRightsPgSelcetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightsPgSelcetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRightsPgSelcetBinding)bind(component, view, R.layout.fragment_rights_pg_selcet);
  }
}
