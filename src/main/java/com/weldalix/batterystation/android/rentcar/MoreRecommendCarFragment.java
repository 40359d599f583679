/*
 * Shows recommended vehicles in a two-column staggered grid, each card holding a horizontal list
 * of its coupons. The base list fragment gets its decorations, layout manager and adapter from the
 * build and create hooks here, and initPageData asks the presenter for one page at a time. Loading
 * happens on the first lazy init, and again when setIsRefreshData(true) was called before the
 * fragment next becomes visible. Tapping a card, or tapping its coupon strip without scrolling it,
 * opens RentInfoActivity for that vehicle's id.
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
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMoreRecommendCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.MoreRecommendCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.presente.MoreRecommendCarPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.Collections;
import java.util.List;

public class MoreRecommendCarFragment extends MVPListSupportFragment<MoreRecommendCarContract.View, MoreRecommendCarPresenter> implements MoreRecommendCarContract.View {
    /**
     * Set in onCreateDataBindingView; getRecyclerView and initUIViews read it, so they must run
     * after inflation.
     */
    private FragmentMoreRecommendCarBinding binding;
    /**
     * One-shot flag: onSupportVisible reloads when it is true and then clears it, so each
     * setIsRefreshData(true) causes at most one reload.
     */
    protected boolean isRefresh;


    /**
     * initUIViews reads the needTitle flag to show the title bar and apply status bar padding; a
     * fragment built without these arguments behaves as if needTitle were false.
     */
    public static MoreRecommendCarFragment getInstance(boolean needTitle) {
        MoreRecommendCarFragment fragment = new MoreRecommendCarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("needTitle", needTitle);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view with no adapter
                // position, which falls into the 10dp case below.
                int position = parent.getChildAdapterPosition(view);
                // Adapter positions 0 and 1 are the first items placed in the two columns, so they
                // get a 15dp top gap and every later item gets 10dp, converted to pixels for the
                // screen density.
                outRect.top = DensityUtil.dp2px(getContext(), (position == 0 || position == 1) ? 15 : 10);
                // With 5dp on each side of every item, the two columns end up 10dp apart and 5dp
                // from each outer edge.
                outRect.left = DensityUtil.dp2px(getContext(), 5);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {
        // Two vertical columns whose items keep their own heights, so cards with and without a
        // coupon row need not line up.
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    //获取推荐车辆列表
    @Override
    protected void initPageData() {
        // pageIndex and pageSize come from the base list fragment; results come back through the
        // contract's view callbacks.
        mPresenter.getRecommendCarList(pageIndex, pageSize);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Each time a vehicle card is bound it builds a fresh coupon adapter and layout manager,
        // so a recycled card never keeps the coupons of the vehicle bound to it before.
        return new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder holder, ScooterBean item, ViewDataBinding bindi) {
                super.convert(holder, item, bindi);
                BaseQuickAdapter<ReceiveCouponBean, BaseViewHolder> baseQuickAdapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                    @Override
                    public void convert(BaseViewHolder holder, ReceiveCouponBean receiveCouponBean, ViewDataBinding binding) {
                        super.convert(holder, receiveCouponBean, binding);
                        // indexOf compares by equals, so a coupon equal to the first one also
                        // counts as first. The tag is shown for the first coupon only.
                        holder.setGone(R.id.couponTag, item.getCouponList().indexOf(receiveCouponBean) == 0 ? true : false);
                        View longRentCarType2 = holder.getView(R.id.long_rent_car_type);
                        // Uses the same first-coupon test as the tag: the first coupon gets one
                        // outline drawable and the others a second one.
                        longRentCarType2.setBackgroundResource(item.getCouponList().indexOf(receiveCouponBean) == 0 ? R.drawable.bg_ff8933_r2_line : R.drawable.bg_ff8933_r2_all_line);
                    }
                };

                // A null coupon list adds nothing and leaves the nested adapter empty.
                if (item.getCouponList() != null) {
                    baseQuickAdapter.addData(item.getCouponList());
                }
                // The coupon strip's visibility follows whether the vehicle has any coupons.
                holder.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                // data binding variable ids of the item layout's manager and adapter
                bindi.setVariable(BR.layoutManager, linearLayoutManager);
                bindi.setVariable(BR.adapter, baseQuickAdapter);

                // Passes a tap on the coupon strip on to the card. Only a finger lift while the
                // strip is idle counts, so a swipe that scrolled the coupons does not open the
                // vehicle.
                holder.getView(R.id.item_long_rent_car_rv).setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && ((RecyclerView) view).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        holder.itemView.performClick();
                    }
                    // Returning false lets the inner RecyclerView still handle the touch, which
                    // keeps its horizontal scrolling.
                    return false;
                });
            }
        };
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected MoreRecommendCarPresenter createPresenter() {
        return new MoreRecommendCarPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_more_recommend_car;
    }

    @Override
    public String title() {
        return "车辆推荐";
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.include_rent_car_no_goods_layout;
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // After the base empty handling, shows the layout from getNoDataLayoutId with this
        // message.
        showNoDataLayout("暂时没有更多车辆");
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Missing arguments or a missing needTitle key count as false, which hides the title bar.
        binding.includeTitle.getRoot().setVisibility(getArguments() != null && getArguments().getBoolean("needTitle", false) ? View.VISIBLE : View.GONE);
        if (getArguments() != null && getArguments().getBoolean("needTitle", false)) {
            // Status bar padding is applied only in the titled variant.
            ViewBindinAdapter.setStatusBarHeight(binding.cl, "");
        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load, done when the fragment is lazily initialised, whatever the value of
        // isRefresh.
        refreshData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isRefresh) {
            refreshData();
        }
        // Cleared even when it was already false, so any refresh request is used up by this
        // visibility.
        isRefresh = false;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is switched off, so reloads come only from lazy init and the isRefresh
        // flag.
        setEnableRefresh(false);
        // mAdapter is used right after super.onViewCreated, so it must already exist by then.
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(mAdapter.getItem(position)==null){
                return;
            }
            // Cards without an id are ignored, because the detail screen is opened by id.
            String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
            if (StringUtil.isEmpty(id)) {
                return;
            }
            // Opens the vehicle detail in open-rent mode, passing the id and the vehicle's rental
            // type details.
            startActivity(RentInfoActivity.getIntents2(_mActivity, RentInfoActivity.CAR_INFO_OPEN_RENT_TYPE, id,((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));

        });
    }

    /**
     * Marks the list for one reload, which takes effect at the next onSupportVisible.
     */
    public void setIsRefreshData(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

}
