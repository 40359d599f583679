/*
 * Shows the scooters a coupon or rights plan can be used with, as a paged two-column grid built on
 * the shared list fragment. The two factories put either a coupon id with its source type, or a
 * rights plan id, into the arguments. initUIViews copies them into fields before refreshData, and
 * initPageData uses those fields to pick which presenter request to make. Each grid card holds its
 * own horizontal list of coupons. Tapping a card, or tapping inside that list, opens
 * CarInfoFrament for the car.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCouponRentCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CouponRentCatContract;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.presente.CouponRentCarPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class CouponRentCarFragment extends MVPListSupportFragment<CouponRentCatContract.View, CouponRentCarPresenter> implements CouponRentCatContract.View, View.OnClickListener {
    /**
     * Only one of couponId and rightsPlanId is put in the arguments by each factory, so the other
     * stays null after initUIViews; couponSourceType reads back as 0 when the rights factory was
     * used.
     */
    private String couponId;
    private String rightsPlanId;
    private int couponSourceType;

    private FragmentCouponRentCarBinding binding;

    /**
     * Coupon mode: rightsPlanId is left out of the arguments, so title() shows the general heading
     * and initPageData calls getCarList.
     */
    public static CouponRentCarFragment getInstance(String couponId, int couponSourceType) {
        CouponRentCarFragment fragment = new CouponRentCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);
        bundle.putInt("couponSourceType", couponSourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rights mode: no couponId is stored, so initPageData skips the coupon branch and calls
     * getRightsCarList.
     */
    public static CouponRentCarFragment getRightsInstance(String rightsPlanId) {
        CouponRentCarFragment fragment = new CouponRentCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rightsPlanId", rightsPlanId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        // Every card gets 7.5dp above and below and 5dp on each side, so the offsets of neighbours
        // add up: two stacked cards end up 15dp apart and two side-by-side cards 10dp apart.
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(getContext(), 7.5f);
                outRect.bottom = DensityUtil.dp2px(getContext(), 7.5f);

                outRect.left = DensityUtil.dp2px(getContext(), 5);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {
        // Two columns, scrolling vertically and not reversed; the decoration above spaces the
        // cards.
        return new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public String title() {
        // The heading depends only on whether rightsPlanId is in the arguments, so an instance
        // from getInstance always gets the second title.
        if (getArguments().getString("rightsPlanId", null) != null) {
            return "可租权益商品";
        } else {
            return "可用商品";
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_coupon_rent_car;
    }

    @Override
    protected CouponRentCarPresenter createPresenter() {
        return new CouponRentCarPresenter();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // A new inner adapter and layout manager are built on every bind, so a recycled card never
        // shows the coupons of the car it showed before.
        return new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {

            @Override
            public void convert(BaseViewHolder helper, ScooterBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);

                //绑定RecyclerView  item 数据
                BaseQuickAdapter rvAdapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                    @Override
                    public void convert(BaseViewHolder helper, ReceiveCouponBean rvItem, ViewDataBinding rvBinding) {
                        super.convert(helper, rvItem, rvBinding);

                        // Whether a coupon counts as first is decided with indexOf on the car's
                        // coupon list, which compares by equals; a later coupon equal to the first
                        // one also takes the first-coupon tag visibility and the bg_ff8933_r2_line
                        // background, while the others get bg_ff8933_r2_all_line.
                        helper.setGone(R.id.couponTag, item.getCouponList().indexOf(rvItem) == 0);

                        helper.getView(R.id.long_rent_car_type)
                                .setBackgroundResource(item.getCouponList().indexOf(rvItem) == 0 ?
                                        R.drawable.bg_ff8933_r2_line :
                                        R.drawable.bg_ff8933_r2_all_line);
                    }
                };
                // A null coupon list leaves the inner adapter empty rather than passing null to
                // addData.
                if (item.getCouponList() != null) {
                    rvAdapter.addData(item.getCouponList());
                }
                // The inner list's visibility follows StringUtil.isNotEmpty on the coupon list, so
                // an empty or null list sets it differently from a filled one.
                helper.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));

                // Each inner RecyclerView needs its own layout manager, because one manager cannot
                // be attached to two lists at once.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

                // 绑定变量：布局管理器与适配器
                binding.setVariable(256, linearLayoutManager);
                binding.setVariable(11, rvAdapter);
                // The inner list takes the touch, so the outer item would never see a tap. On
                // finger-up after a tap (not a drag) this forwards a click to the outer item, which
                // opens the car detail. Returning false lets the inner list still scroll.
                helper.getView(R.id.item_long_rent_car_rv).setOnTouchListener((v, event) -> {
                    // 如果是抬起事件，触发 RecyclerView 的 item 点击
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        helper.itemView.performClick();
                    }

                    return false;
                });
            }
        };
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // The base list fragment asks for this list, so binding must already be inflated by
        // onCreateDataBindingView when it does.
        return binding.rv;
    }

    @Nullable
    @Override
    protected View getNoDataLayout() {
        return super.getNoDataLayout();
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // After the base empty handling, the placeholder image and text are replaced; both lookups
        // need no_data_iv and no_data_tv inside the no-data layout.
        ImageView ivNoDate = getNoDataLayout().findViewById(R.id.no_data_iv);
        ivNoDate.setImageResource(R.mipmap.ic_no_goods);

        TextView tvNoDate = getNoDataLayout().findViewById(R.id.no_data_tv);
        tvNoDate.setText("暂无可用商品");
    }

    @Override
    protected void showNoDataLayout(String hintText) {
        // This sets a different image from onEmpty, so whichever of the two runs last decides what
        // the empty screen shows.
        super.showNoDataLayout(hintText);
        ImageView ivNoDate = getNoDataLayout().findViewById(R.id.no_data_iv);

        ivNoDate.setImageResource(R.mipmap.ic_rent_car_no_data);
    }

    private void initClicks() {

    }

    @Override
    public void initUIViews() {
        // The title bar binding gets the presenter as its variable.
        binding.includeTitle.setPresenter(mPresenter);

        initClicks();

        // The arguments are read here rather than in onCreate, and before refreshData, so
        // initPageData sees the ids.
        couponId = getArguments().getString("couponId", null);
        rightsPlanId = getArguments().getString("rightsPlanId", null);
        couponSourceType = getArguments().getInt("couponSourceType", 0);

        refreshData();
    }

    @Override
    protected View onCreateDataBindingView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void initPageData() {
        // couponId is checked first, so it wins if both ids were present; if neither is set, no
        // request is made.
        if (couponId != null) {
            mPresenter.getCarList(pageIndex, pageSize, couponSourceType, couponId);
        } else if (rightsPlanId != null) {
            mPresenter.getRightsCarList(pageIndex, pageSize, rightsPlanId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener goes on mAdapter after super.onViewCreated, which is where the base class
        // has built it; forwarded taps from the inner coupon list also arrive here.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String code = ((ScooterBean) mAdapter.getData().get(position)).getId();

            // A car with an empty id is not opened.
            if (StringUtil.isEmpty(code)) {
                return;
            }

            // Both the id and the rental type detail come from the same ScooterBean at the tapped
            // position, and 2 is the value passed to start with the new fragment.
            start(CarInfoFrament.getInstance(code, ((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()), 2);
        });
    }
}
