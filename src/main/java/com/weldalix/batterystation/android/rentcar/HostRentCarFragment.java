/*
 * Lists scooters for rent on the main screen in a two-column staggered grid. Paging is inherited:
 * `initPageData` asks the presenter for a page using the base class's pageSize and pageIndex. Each
 * card holds a horizontal coupon list, built each time the card is bound. The first load happens
 * when the fragment is first shown lazily. Later reloads happen only when `setIsRefreshData(true)`
 * was called before the fragment becomes visible, since pull-to-refresh is turned off.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentHostRentCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.HostRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.presente.HostRentCarPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.Collections;
import java.util.List;

/**
 * 类描述：主界面租车
 */
public class HostRentCarFragment extends MVPListSupportFragment<HostRentCarContract.View, HostRentCarPresenter>
        implements HostRentCarContract.View, View.OnClickListener {
    private FragmentHostRentCarBinding binding;
    /**
     * This is a one-shot flag: `onSupportVisible` reads it and then always clears it.
     */
    protected boolean isRefresh;

    public static HostRentCarFragment getInstance() {
        HostRentCarFragment fragment = new HostRentCarFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Adapter positions 0 and 1, normally the first row of the two columns, get 15dp of top space
     * and all others get 10dp. Every item gets 5dp on the left and right. For example, position 1
     * gets 15dp on top and position 2 gets 10dp.
     */
    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view with no adapter position yields -1, which falls into the 10dp branch.
                int firstPosition = parent.getChildAdapterPosition(view);
                if (firstPosition == 0 || firstPosition == 1) {
                    outRect.top = DensityUtil.dp2px(getContext(), 15);
                } else {
                    outRect.top = DensityUtil.dp2px(getContext(), 10);
                }
                outRect.left = DensityUtil.dp2px(getContext(), 5);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {
        // Two spans, stacked vertically, so cards of different heights pack without row gaps.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder holder, ScooterBean item, ViewDataBinding binding) {
                super.convert(holder, item, binding);

                // A new coupon adapter is built on every bind, so a recycled card never keeps an
                // earlier scooter's coupons.
                BaseQuickAdapter<ReceiveCouponBean, BaseViewHolder> adapter =
                        new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                            @Override
                            public void convert(BaseViewHolder helper, ReceiveCouponBean coupon,
                                                ViewDataBinding inflate) {
                                super.convert(helper, coupon, inflate);
                                // indexOf matches with equals, so only the coupon equal to the
                                // first one gets the true tag flag and the outlined background. A
                                // later duplicate of the first coupon is treated the same way.
                                helper.setGone(R.id.couponTag,item.getCouponList().indexOf(coupon)==0);
                                helper.getView(R.id.long_rent_car_type).setBackgroundResource(item.getCouponList().indexOf(coupon)==0?R.drawable.bg_ff8933_r2_line:R.drawable.bg_ff8933_r2_all_line );
                            }
                        };
                // A null coupon list leaves the inner adapter empty.
                if (item.getCouponList() != null) {
                    adapter.addData(item.getCouponList());
                }
                // The inner list's visibility follows whether the coupon list is non-empty, which
                // covers null as well.
                holder.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HostRentCarFragment.this.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // data-binding variable ids of the item layout: layout manager and coupon adapter
                binding.setVariable(256, linearLayoutManager);
                binding.setVariable(11, adapter);
                // The inner list takes the touch, so on finger up after a tap (not a drag) it fires
                // a click on the outer card to keep the whole card clickable. Returning false lets
                // the inner list still scroll.
                holder.getView(R.id.item_long_rent_car_rv).setOnTouchListener((v, event) -> {
                    if (event.getAction()==MotionEvent.ACTION_UP
                            && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                        holder.itemView.performClick();
                    }
                    return false;
                });
            }
        };
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // Shows a no-more-vehicles message in the layout given by `getNoDataLayoutId`.
        showNoDataLayout("暂时没有更多车辆");
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // pageSize and pageIndex come from the list base class, which advances them for later
        // pages.
        mPresenter.getHostScooter(pageSize, pageIndex);
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page loads here, when the fragment is first shown, rather than at creation.
        refreshData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only if a refresh was requested while the fragment was away. The flag is then
        // cleared, so the next showing does not reload again.
        if (isRefresh) {
            refreshData();
        }
        isRefresh = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is off, so new data comes only from the lazy first load, flagged
        // reloads, or paging.
        setEnableRefresh(false);


        // Tapping a card opens RentInfoActivity in open-rent mode with the scooter id and its
        // rental-type detail. Cards without an id are ignored.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItem returns null for a position outside the data, which skips stale taps.
            if (mAdapter.getItem(position) != null) {

                String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
                if (StringUtil.isEmpty(id))
                    return;
                startActivity(RentInfoActivity.getIntents2(_mActivity, RentInfoActivity.CAR_INFO_OPEN_RENT_TYPE, id, ((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));
            }


        });

    }

    @Override
    protected HostRentCarPresenter createPresenter() {
        return new HostRentCarPresenter();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        //把头部Back key 隐藏
        binding.includeTitle.getRoot().setVisibility(View.GONE);
        initClicks();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void initClicks() {


    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_host_rent_car;
    }

    @Override
    protected int getNoDataLayoutId() {
        // This layout is what `showNoDataLayout` fills when a load returns nothing.
        return R.layout.include_rent_car_no_goods_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Has no immediate effect; the reload happens at the next `onSupportVisible`.
     */
    public void setIsRefreshData(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

}
