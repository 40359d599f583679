/*
 * Lists the vehicles of one store in a two-column staggered grid, and each card carries a
 * horizontal strip of its coupons. The store id comes from the arguments in onCreate, or later
 * from setStoreId. initPageData hands it, with the base class's paging values, to the presenter's
 * getScooterByStoreid. Data is first requested in onLazyInitView; after that, a reload happens
 * only when a caller sets the refresh flag and the fragment becomes visible again. Tapping a card
 * opens the car detail page through the parent fragment.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentStoreAllRentCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.StoreAllRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.presente.StoreAllRentCarPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class StoreAllRentCarFragment extends MVPListSupportFragment<StoreAllRentCarContract.View, StoreAllRentCarPresenter> implements StoreAllRentCarContract.View, View.OnClickListener {


    /**
     * Assigned in onCreateDataBindingView and read by getRecyclerView and initUIViews.
     */
    private FragmentStoreAllRentCarBinding binding;

    /**
     * 门店id
     */
    private String storeId;

    /**
     * Pending-reload flag. setIsRefreshData sets it from outside, and onSupportVisible consumes
     * and clears it.
     */
    protected boolean isRefresh;

    public static StoreAllRentCarFragment getInstance(String storeId) {

        StoreAllRentCarFragment fragment = new StoreAllRentCarFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_store_all_rent_car;
    }

    @Override
    protected StoreAllRentCarPresenter createPresenter() {

        return new StoreAllRentCarPresenter();
    }

    @Override
    protected RecyclerView getRecyclerView() {

        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // The list base class calls this for each page. storeId is read at call time, so an id
        // changed through setStoreId applies to the next request.
        mPresenter.getScooterByStoreid(storeId, pageSize, pageIndex);
    }

    @Override
    public void initUIViews() {

        binding.includeTitle.setPresenter(mPresenter);
        // Keeps the title include bound to the presenter but hidden, because this list is shown
        // inside a parent fragment.
        binding.includeTitle.getRoot().setVisibility(View.GONE);
        initClicks();
    }

    private void initClicks() {
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 start the two columns, so they get 15dp of top spacing and
                // every later item gets 5dp; for example, position 1 gets 15dp and position 2 gets
                // 5dp. Each card also gets 5dp on its left and right, so neighbouring cards end up
                // 10dp apart.
                outRect.top = DensityUtil.dp2px(getContext(), childAdapterPosition == 0 || childAdapterPosition == 1 ? 15 : 5);
                outRect.bottom = DensityUtil.dp2px(getContext(), 5);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
            }
        };

        return Collections.singletonList(itemDecoration);
    }

    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {

        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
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
        // Needs the arguments set by getInstance; without them getArguments() is null at this
        // point.
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Switches off the base list's refresh option for this embedded list.
        setEnableRefresh(false);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The null check skips positions that have no item. The detail page is started on the
            // parent fragment, so the parent must be an MVPSupportFragment. SINGLETASK reuses an
            // instance of that page already on the stack.
            if (mAdapter.getItem(position) !=null) {
                //产看车详情
                ((MVPSupportFragment) getParentFragment())
                        .start(CarInfoFrament.getInstance(
                                ((ScooterBean) mAdapter.getItem(position)).getId(),
                                ((ScooterBean) mAdapter.getItem(position)).getRentalTypeDetailVO())
                                , ISupportFragment.SINGLETASK);
            }
        });
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // After the base class's own empty handling, shows the no-data layout with its message.
        showNoDataLayout("暂时没有更多车辆");
    }

    @Override

    protected int getNoNetLayoutId() {

        return R.layout.include_rent_car_no_net_top_layout;
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.include_rent_car_no_goods_top_layout;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder helper, ScooterBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);

                //配置卡券列表 初始化adapt
                BaseQuickAdapter<ReceiveCouponBean, BaseViewHolder> couponAdapt = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                    @Override
                    public void convert(BaseViewHolder couponHelper, ReceiveCouponBean coupon, ViewDataBinding couponBinding) {
                        super.convert(couponHelper, coupon, couponBinding);
                        // The position comes from indexOf on the card's coupon list, which returns
                        // the first equal entry. The first coupon differs from the rest in its tag
                        // visibility, and it uses bg_ff8933_r2_line instead of
                        // bg_ff8933_r2_all_line.
                        couponHelper.setGone(R.id.couponTag, item.getCouponList().indexOf(coupon) == 0);
                        couponHelper.getView(R.id.long_rent_car_type)
                                .setBackgroundResource(item.getCouponList().indexOf(coupon) == 0 ? R.drawable.bg_ff8933_r2_line : R.drawable.bg_ff8933_r2_all_line);
                    }
                };
                // A null coupon list leaves the strip's adapter empty instead of passing null to
                // addData.
                if (item.getCouponList() != null) {
                    couponAdapt.addData(item.getCouponList());
                }
                // The strip's visibility follows what StringUtil.isNotEmpty reports for the coupon
                // list.
                helper.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));

                //适配卡券布局
                LinearLayoutManager llm = new LinearLayoutManager(StoreAllRentCarFragment.this.getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Hands the horizontal layout manager and the coupon adapter to the card's binding
                // by variable id, so the item layout attaches both to its nested list.
                binding.setVariable(256, llm);
                binding.setVariable(11, couponAdapt);
                // On ACTION_UP after a tap (not a drag), a touch on the horizontal coupon strip is
                // passed on as a click on the whole card. Returning false lets the strip keep
                // scrolling.
                helper.getView(R.id.item_long_rent_car_rv).setOnTouchListener((v, event) -> {
                    // 解决点击卡券列表item影响点整个item的方法，item点击优先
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
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads once for each setIsRefreshData(true). The flag is cleared in every case, so
        // later visibility changes do not reload again.
        if (isRefresh) {
            refreshData();
        }
        isRefresh = false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load of the list happens here, when the fragment is first shown, and not in
        // onViewCreated.
        refreshData();
    }

    public void setIsRefreshData(boolean refresh) {
        isRefresh = refresh;
    }

    public void setStoreId(String storeId) {
        // The id is only stored, not reloaded now; it takes effect on the next page request.
        this.storeId = storeId;
    }
}
