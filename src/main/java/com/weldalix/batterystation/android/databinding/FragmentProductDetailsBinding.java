/*
 * Gives typed access to the views that carry ids in the fragment_product_details layout and to
 * five layout variables: a store point, a selected specification, a list of tab beans, the product
 * detail response and a presenter. Instances come from the inflate or bind factories, which pass
 * the layout id to ViewDataBinding so it builds the matching subclass and maps its views. The
 * setters are abstract and left to that subclass. The getters read the protected fields back, so
 * each returns null until its setter has stored a value.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View LineV1;
    @NonNull
    public final View LineV2;
    @NonNull
    public final View LineV3;
    @NonNull
    public final View LineV4;
    @NonNull
    public final View LineV5;
    @NonNull
    public final View LineV6;
    @NonNull
    public final ConstraintLayout carCommentsCl;
    @NonNull
    public final TextView carCommentsTv;
    @NonNull
    public final TextView carConfigInfoImgTv;
    @NonNull
    public final TextView carConfigInfoMoreTv;
    @NonNull
    public final TextView carConfigInfoTitleTv;
    @NonNull
    public final TextView carConfigInfoWayTv;
    @NonNull
    public final Banner carInfoBanner;
    @NonNull
    public final ConstraintLayout carInfoBannerC;
    @NonNull
    public final CardView carInfoBottom;
    @NonNull
    public final RecyclerView carInfoEcommendRv;
    @NonNull
    public final NestedScrollView carInfoNsv;
    @NonNull
    public final TextView carInfoPayOrderTv;
    @NonNull
    public final ImageView carInfoRightIv;
    @NonNull
    public final RecyclerView carInfoRv;
    @NonNull
    public final RecyclerView carInfoRvIv;
    @NonNull
    public final RecyclerView carInfoRvMore;
    @NonNull
    public final RecyclerView carInfoRvWay;
    @NonNull
    public final ConstraintLayout carInfoSelect;
    @NonNull
    public final ImageView carInfoTitleIv;
    @NonNull
    public final FrameLayout carInfoTitleRl;
    @NonNull
    public final TextView carInfoTitleTv;
    @NonNull
    public final TextView carInfoToShopTv;
    @NonNull
    public final TextView carLookMoreCommentsTv;
    @NonNull
    public final TextView carPageNum;
    @NonNull
    public final TextView carShopPhone;
    @NonNull
    public final TextView getCarLocal;
    @NonNull
    public final TextView getCarLocalTv;
    @NonNull
    public final TextView index1;
    @NonNull
    public final View index1Line;
    @NonNull
    public final TextView index2;
    @NonNull
    public final View index2Line;
    @NonNull
    public final TextView index3;
    @NonNull
    public final View index3Line;
    @NonNull
    public final TextView index4;
    @NonNull
    public final View index4Line;
    @NonNull
    public final TextView index5;
    @NonNull
    public final View index5Line;
    @NonNull
    public final TextView moneyNumTv;
    @NonNull
    public final TextView nameTv;
    /**
     * Holds a ViewStub wrapper rather than an inflated view. The layout behind it exists only
     * after the stub is inflated, and the proxy's getRoot and getBinding stay null until then, so
     * code must check isInflated before using them.
     */
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    @NonNull
    public final TextView specificationsTv;
    @NonNull
    public final TextView specificationsType;
    @NonNull
    public final TextView subInfoTv;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @Bindable
    protected StorePointsBean mGetCarPoint;
    @Bindable
    protected SpecificationsBean mSelectGoods;
    @Bindable
    protected List<CarInfoTabBean> mLists;
    @Bindable
    protected ProductDetailResp mData;
    /**
     * Typed as Object, so any presenter instance is accepted; code that calls its methods has to
     * cast it first.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding tracks for this binding. The
     * view arguments follow in the same order as the fields, and each is copied into the final
     * field of the same name, so a reordered argument would silently swap two views of the same
     * type.
     */
    protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View LineV1, View LineV2, View LineV3, View LineV4, View LineV5, View LineV6,
        ConstraintLayout carCommentsCl, TextView carCommentsTv, TextView carConfigInfoImgTv,
        TextView carConfigInfoMoreTv, TextView carConfigInfoTitleTv, TextView carConfigInfoWayTv,
        Banner carInfoBanner, ConstraintLayout carInfoBannerC, CardView carInfoBottom,
        RecyclerView carInfoEcommendRv, NestedScrollView carInfoNsv, TextView carInfoPayOrderTv,
        ImageView carInfoRightIv, RecyclerView carInfoRv, RecyclerView carInfoRvIv,
        RecyclerView carInfoRvMore, RecyclerView carInfoRvWay, ConstraintLayout carInfoSelect,
        ImageView carInfoTitleIv, FrameLayout carInfoTitleRl, TextView carInfoTitleTv,
        TextView carInfoToShopTv, TextView carLookMoreCommentsTv, TextView carPageNum,
        TextView carShopPhone, TextView getCarLocal, TextView getCarLocalTv, TextView index1,
        View index1Line, TextView index2, View index2Line, TextView index3, View index3Line,
        TextView index4, View index4Line, TextView index5, View index5Line, TextView moneyNumTv,
        TextView nameTv, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub,
        TextView specificationsTv, TextView specificationsType, TextView subInfoTv,
        SmartRefreshLayout swipRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LineV1 = LineV1;
        this.LineV2 = LineV2;
        this.LineV3 = LineV3;
        this.LineV4 = LineV4;
        this.LineV5 = LineV5;
        this.LineV6 = LineV6;
        this.carCommentsCl = carCommentsCl;
        this.carCommentsTv = carCommentsTv;
        this.carConfigInfoImgTv = carConfigInfoImgTv;
        this.carConfigInfoMoreTv = carConfigInfoMoreTv;
        this.carConfigInfoTitleTv = carConfigInfoTitleTv;
        this.carConfigInfoWayTv = carConfigInfoWayTv;
        this.carInfoBanner = carInfoBanner;
        this.carInfoBannerC = carInfoBannerC;
        this.carInfoBottom = carInfoBottom;
        this.carInfoEcommendRv = carInfoEcommendRv;
        this.carInfoNsv = carInfoNsv;
        this.carInfoPayOrderTv = carInfoPayOrderTv;
        this.carInfoRightIv = carInfoRightIv;
        this.carInfoRv = carInfoRv;
        this.carInfoRvIv = carInfoRvIv;
        this.carInfoRvMore = carInfoRvMore;
        this.carInfoRvWay = carInfoRvWay;
        this.carInfoSelect = carInfoSelect;
        this.carInfoTitleIv = carInfoTitleIv;
        this.carInfoTitleRl = carInfoTitleRl;
        this.carInfoTitleTv = carInfoTitleTv;
        this.carInfoToShopTv = carInfoToShopTv;
        this.carLookMoreCommentsTv = carLookMoreCommentsTv;
        this.carPageNum = carPageNum;
        this.carShopPhone = carShopPhone;
        this.getCarLocal = getCarLocal;
        this.getCarLocalTv = getCarLocalTv;
        this.index1 = index1;
        this.index1Line = index1Line;
        this.index2 = index2;
        this.index2Line = index2Line;
        this.index3 = index3;
        this.index3Line = index3Line;
        this.index4 = index4;
        this.index4Line = index4Line;
        this.index5 = index5;
        this.index5Line = index5Line;
        this.moneyNumTv = moneyNumTv;
        this.nameTv = nameTv;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.specificationsTv = specificationsTv;
        this.specificationsType = specificationsType;
        this.subInfoTv = subInfoTv;
        this.swipRefresh = swipRefresh;
    }

    /**
     * Only declared here. Whether storing the point also marks the binding dirty and schedules a
     * rebind depends on the implementing subclass.
     */
    public abstract void setGetCarPoint(@Nullable StorePointsBean getCarPoint);

    /**
     * Returns the value last stored by the subclass setter, or null before any call.
     */
    @Nullable
    public StorePointsBean getGetCarPoint() {
        return mGetCarPoint;
    }

    public abstract void setSelectGoods(@Nullable SpecificationsBean selectGoods);

    @Nullable
    public SpecificationsBean getSelectGoods() {
        return mSelectGoods;
    }

    public abstract void setLists(@Nullable List<CarInfoTabBean> lists);

    @Nullable
    public List<CarInfoTabBean> getLists() {
        return mLists;
    }

    public abstract void setData(@Nullable ProductDetailResp data);

    @Nullable
    public ProductDetailResp getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with the component registered through DataBindingUtil.setDefaultComponent, which
     * is null when the app never registered one.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params are applied and
     * the caller must add the returned root view to a container itself.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_product_details into root and builds the binding in
        // one step; the component is forwarded so that custom binding adapters, if any, are used.
        return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
    }

    /**
     * For a view tree that was already inflated from fragment_product_details; the default
     * component is supplied just as in the inflate overloads.
     */
    public static FragmentProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind builds a binding for the given layout id over the
        // existing views. The cast narrows its result and assumes the view really came from this
        // layout.
        return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
    }
}
