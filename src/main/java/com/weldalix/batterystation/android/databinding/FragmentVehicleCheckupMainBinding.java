/*
 * Declares the typed view holder for the fragment_vehicle_checkup_main layout. It exposes final
 * fields for the layout's views, the included title binding and two stub proxies, all assigned
 * once in the constructor. It also holds two bindable variables, a nullable checkup response and
 * an untyped presenter. Their setters are abstract so the concrete subclass can record its own
 * pending work. Instances come from the static inflate and bind factories, which end in
 * ViewDataBinding's inflateInternal or bind with this layout id, using the default component when
 * none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVehicleCheckupMainBinding extends ViewDataBinding {
    /**
     * The four background images and the top image come from slots that carry binding expressions,
     * and the subclass sets their pictures on a full binding pass.
     */
    @NonNull
    public final ImageView bg2Iv;
    @NonNull
    public final ImageView bgCarIv;
    @NonNull
    public final ImageView bgCycleIv;
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final TextView checkupIngTv;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group doingInfoGroup;
    @NonNull
    public final TextView guidelines1Tv;
    @NonNull
    public final TextView guidelinesInfo1Tv;
    @NonNull
    public final TextView guidelinesInfo2Tv;
    @NonNull
    public final TextView guidelinesInfo3Tv;
    @NonNull
    public final TextView guidelinesInfo4Tv;
    @NonNull
    public final TextView guidelinesInfo5Tv;
    @NonNull
    public final TextView guidelinesInfo6Tv;
    @NonNull
    public final TextView guidelinesTv;
    /**
     * Binding of the included title layout; the subclass forwards invalidation, the lifecycle
     * owner and execution to it, so the title updates together with this binding.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final TextView lastResultTv;
    /**
     * These proxies wrap ViewStubs, so the no-data and no-network layouts exist only after the
     * stub is inflated; until then getBinding() returns null.
     */
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    @NonNull
    public final Group startInfoGroup;
    @NonNull
    public final TextView startTv;
    @NonNull
    public final TextView stopCheckupTv;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @NonNull
    public final ImageView topBgIv;
    /**
     * Last response given to setData; it may be null, which the subclass turns into hiding
     * lastResultTv.
     */
    @Bindable
    protected VehicleCheckupResp mData;
    /**
     * Typed as Object, so any handler can be set; nothing in the subclass's binding pass reads it.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * _localFieldCount tells the base class how many observed children it tracks, and the subclass
     * passes 1 for the title. The constructor only stores the views it is handed and does no
     * lookups of its own.
     */
    protected FragmentVehicleCheckupMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView bg2Iv, ImageView bgCarIv, ImageView bgCycleIv,
                                                ImageView bgIv, TextView checkupIngTv, Group doingInfoGroup,
                                                TextView guidelines1Tv, TextView guidelinesInfo1Tv, TextView guidelinesInfo2Tv,
                                                TextView guidelinesInfo3Tv, TextView guidelinesInfo4Tv, TextView guidelinesInfo5Tv,
                                                TextView guidelinesInfo6Tv, TextView guidelinesTv, BaseTitleLayoutBinding includeTitle,
                                                TextView lastResultTv, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
                                                Group startInfoGroup, TextView startTv, TextView stopCheckupTv,
                                                SmartRefreshLayout swipRefresh, ImageView topBgIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg2Iv = bg2Iv;
        this.bgCarIv = bgCarIv;
        this.bgCycleIv = bgCycleIv;
        this.bgIv = bgIv;
        this.checkupIngTv = checkupIngTv;
        this.doingInfoGroup = doingInfoGroup;
        this.guidelines1Tv = guidelines1Tv;
        this.guidelinesInfo1Tv = guidelinesInfo1Tv;
        this.guidelinesInfo2Tv = guidelinesInfo2Tv;
        this.guidelinesInfo3Tv = guidelinesInfo3Tv;
        this.guidelinesInfo4Tv = guidelinesInfo4Tv;
        this.guidelinesInfo5Tv = guidelinesInfo5Tv;
        this.guidelinesInfo6Tv = guidelinesInfo6Tv;
        this.guidelinesTv = guidelinesTv;
        this.includeTitle = includeTitle;
        this.lastResultTv = lastResultTv;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.startInfoGroup = startInfoGroup;
        this.startTv = startTv;
        this.stopCheckupTv = stopCheckupTv;
        this.swipRefresh = swipRefresh;
        this.topBgIv = topBgIv;
    }

    /**
     * Abstract so the subclass can set a dirty bit and request a rebind when the response changes.
     */
    public abstract void setData(@Nullable VehicleCheckupResp data);

    @Nullable
    public VehicleCheckupResp getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates into root; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentVehicleCheckupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentVehicleCheckupMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static FragmentVehicleCheckupMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every default-component factory above ends in one of these three forms, which fix the layout
     * id to fragment_vehicle_checkup_main.
     */
    @Deprecated
    @NonNull
    public static FragmentVehicleCheckupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVehicleCheckupMainBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVehicleCheckupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVehicleCheckupMainBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_main, null, false, component);
    }

    @Deprecated
    public static FragmentVehicleCheckupMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVehicleCheckupMainBinding)bind(component, view, R.layout.fragment_vehicle_checkup_main);
    }
}
