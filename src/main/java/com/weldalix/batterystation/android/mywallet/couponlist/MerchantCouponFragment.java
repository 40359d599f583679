/*
 * Shows a paged list of merchant coupons using the list handling of MVPListSupportFragment. The
 * status passed to getInstance is read in onCreate. It is sent as the scene of every request made
 * in initPageData, and it decides whether the title bar is shown. Loading starts in onLazyInitView
 * through refreshData. Each item gets a top gap, and tapping an item's useGoods view opens an
 * activity built from that coupon's id and source. A rights-check result stores its flags and
 * reloads the page.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMerchantCouponBinding;
import com.weldalix.batterystation.android.entity.MerchantCouponResp;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

public class MerchantCouponFragment extends MVPListSupportFragment<MerchantCouponContract.View, MerchantCouponPresenter> implements MerchantCouponContract.View, View.OnClickListener {

    /**
     * Read from the arguments in onCreate, defaulting to 0 when the key is absent. It is used as
     * the request scene and for title visibility.
     */
    private int status;
    private FragmentMerchantCouponBinding binding;
    boolean isGetUserRightInfo = false;
    boolean isRightUser = false;

    /**
     * Stores status in the fragment arguments, where onCreate reads it; creating the fragment any
     * other way leaves getArguments() without that bundle.
     */
    public static MerchantCouponFragment getInstance(int status) {
        MerchantCouponFragment fragment = new MerchantCouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10 dp gap, converted to pixels, above every item.
                outRect.top = DensityUtil.dp2px(10);
            }
        });
    }

    @Override
    public void checkHasBuyRightsSuccess(boolean haveUserRights) {
        // Records the result and marks that the check has completed, then requests the current
        // page again.
        isRightUser = haveUserRights;
        isGetUserRightInfo = true;
        initPageData();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingNoPUseAdapter<MerchantCouponResp>(R.layout.item_merchant_coupon_view) {
            @Override
            public void convert(BaseViewHolder holder, MerchantCouponResp data, ViewDataBinding viewDataBinding) {
                super.convert(holder, data, viewDataBinding);
                // Registers useGoods for child clicks, so the listener set in onViewCreated fires
                // for that view.
                holder.addOnClickListener(R.id.useGoods);
            }
        };
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;

    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize come from the base class. The name filter and venue are null, the
        // sort is "0", and status becomes the scene.
        mPresenter.getCouponList(pageIndex, pageSize, null, "0", status,null);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_merchant_coupon;
    }


    @Override
    protected MerchantCouponPresenter createPresenter() {
        return new MerchantCouponPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    private void initClicks() {

    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // The title bar is shown only when status is 2.
        binding.includeTitle.getRoot().setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        initClicks();
    }

    @Override
    public String title() {
        return "已失效优惠券";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status", 0);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first data load happens when the fragment is lazily initialised, not in initUIViews.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // useGoods is the only child view registered, so each child click opens the list for the
        // tapped coupon's id and source.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MerchantCouponResp couponResp = (MerchantCouponResp) adapter.getData().get(position);
            startActivity(RentCarMainActivity.getCanUseCouponCarList(getActivity(),couponResp.getCouponId(),couponResp.getCouponSource()));
        });
    }
}
