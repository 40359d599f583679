/*
 * Declares the typed handle for the fragment_comments_list layout. It exposes public final
 * references to the layout's views and its title include, a @Bindable summary and presenter, and
 * static factories that inflate or bind the layout through ViewDataBinding. Callers get an
 * instance only from inflate or bind, which return the concrete subclass for this layout. setData
 * and setPresenter are left abstract so that the subclass can decide which views become dirty.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentsListBinding extends androidx.databinding.ViewDataBinding {



    /**
     * Returned by getData; the subclass writes it only in setData, which also registers for its
     * field changes.
     */
    @Bindable    protected CommentSummaryInfoResp mData;
    /**
     * Returned by getPresenter; the subclass stores it without scheduling a rebind.
     */
    @Bindable    protected Object mPresenter;
@NonNull
    public final TextView commentNumTv;
    @NonNull
    public final TextView commentTv;
    @NonNull
    public final ConstraintLayout commentsCL;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final RecyclerView commentsLabelrv;
    @NonNull
    public final View commentsLine1;
    /**
     * The included base_title_layout's own binding; the subclass forwards invalidation, pending
     * checks and lifecycle owner to it.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @NonNull
    public final AppCompatRatingBar topRatingBar;
    /**
     * localFieldCount sizes the superclass's table of observed objects, and the subclass passes 2.
     * Each view is assigned once here, so these references never change afterwards.
     */
    protected FragmentCommentsListBinding(Object binding, View root, int localFieldCount
        , TextView commentNumTv
        , TextView commentTv
        , ConstraintLayout commentsCL
        , TextView commentsCount
        , RecyclerView commentsLabelrv
        , View commentsLine1
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView rv
        , SmartRefreshLayout swipRefresh
        , AppCompatRatingBar topRatingBar
    ) {
        super(binding, root, localFieldCount);
        this.commentNumTv = commentNumTv;
        this.commentTv = commentTv;
        this.commentsCL = commentsCL;
        this.commentsCount = commentsCount;
        this.commentsLabelrv = commentsLabelrv;
        this.commentsLine1 = commentsLine1;
        this.includeTitle = includeTitle;
        this.rv = rv;
        this.swipRefresh = swipRefresh;
        this.topRatingBar = topRatingBar;
    }
    public abstract void setData(@Nullable CommentSummaryInfoResp Data);
    @Nullable
    public CommentSummaryInfoResp getData() {
        return mData;
    }
    public abstract void setPresenter(@Nullable Object Presenter);
    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

/**
 * Uses the default component; with attachToRoot true the new tree is added to root and the binding
 * still wraps the inflated layout.
 */
@NonNull
    public static FragmentCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component through untyped; the non-deprecated overloads supply DataBindingUtil's
     * default instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommentsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout is not attached and its root layout params are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCommentsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCommentsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCommentsListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_comments_list);
    }
}
