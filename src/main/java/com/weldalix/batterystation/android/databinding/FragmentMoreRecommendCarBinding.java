/*
 * Declares the typed view fields and inflate/bind entry points for the fragment_more_recommend_car
 * layout. Concrete subclasses receive the views found in the inflated tree through the protected
 * constructor and implement setPresenter. The no-component inflate and bind overloads forward to
 * the deprecated overloads that take a component, passing DataBindingUtil's default component.
 * Those overloads pass the layout resource ID to ViewDataBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class FragmentMoreRecommendCarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final View line11;
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @Bindable
    protected Object mPresenter;

    /**
     * Only stores the views a subclass looked up. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    protected FragmentMoreRecommendCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl,
            BaseTitleLayoutBinding includeTitle, View line11, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
            RecyclerView rv, SmartRefreshLayout swipRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.includeTitle = includeTitle;
        this.line11 = line11;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.rv = rv;
        this.swipRefresh = swipRefresh;
    }

    /**
     * Each implementation decides whether storing a presenter also triggers a rebind.
     */
    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters, and the new view is not added to it.
     */
    @NonNull
    public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentMoreRecommendCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_recommend_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreRecommendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated view has no parent
        // until the caller adds it.
        return ViewDataBinding.<FragmentMoreRecommendCarBinding>inflateInternal(inflater, R.layout.fragment_more_recommend_car, null, false, component);
    }

    @Deprecated
    public static FragmentMoreRecommendCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind using this layout's ID and casts the result to this
        // type.
        return (FragmentMoreRecommendCarBinding)bind(component, view, R.layout.fragment_more_recommend_car);
    }
}
