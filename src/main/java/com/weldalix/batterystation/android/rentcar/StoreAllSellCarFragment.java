/*
 * Lists the cars on sale at one store in a two-column staggered grid, and opens a product detail
 * page when a card is tapped. The store id comes from the arguments in onCreate or from
 * setStoreId, and initPageData sends it with the base class's paging values to the presenter's
 * getStoreCarList. Loading starts in onLazyInitView. Later reloads happen only when
 * setIsRefreshData(true) was called before the fragment becomes visible again.
 */
package com.weldalix.batterystation.android.rentcar;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentStoreAllSellCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.StoreAllSellCarContract;
import com.weldalix.batterystation.android.rentcar.presente.StoreAllSellCarPresenter;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.view.ProductDetailsFragment;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class StoreAllSellCarFragment extends MVPListSupportFragment<StoreAllSellCarContract.View, StoreAllSellCarPresenter> implements StoreAllSellCarContract.View, View.OnClickListener {


    /**
     * Assigned in onCreateDataBindingView and read by getRecyclerView and initUIViews.
     */
    private FragmentStoreAllSellCarBinding binding;

    /**
     * 门店id
     */
    private String storeId;

    /**
     * Pending-reload flag. setIsRefreshData sets it, and onSupportVisible consumes and clears it.
     */
    protected boolean isRefresh;

    public static StoreAllSellCarFragment getInstance(String storeId) {

        StoreAllSellCarFragment fragment = new StoreAllSellCarFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_store_all_sell_car;
    }

    @Override
    protected StoreAllSellCarPresenter createPresenter() {

        return new StoreAllSellCarPresenter();
    }

    @Override
    protected RecyclerView getRecyclerView() {

        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // The argument order is pageIndex, pageSize, storeId, which differs from the rent-car
        // list. storeId is read at call time, so an id changed through setStoreId applies to the
        // next page.
        mPresenter.getStoreCarList(pageIndex, pageSize, storeId);
    }

    @Override
    public void initUIViews() {

        binding.includeTitle.setPresenter(mPresenter);
        // Keeps the title include bound to the presenter but hidden, because this list sits inside
        // a parent fragment.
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
                // Positions 0 and 1 start the two columns, so they get 15dp of top spacing and all
                // later items get 5dp; for example, position 0 gets 15dp and position 3 gets 5dp.
                // Left and right are 5dp each, so neighbouring cards are 10dp apart.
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
    protected BaseQuickAdapter createAdapter() {
        // Each card is filled by data binding from its CarGoodsListBean; convert adds nothing
        // beyond the superclass.
        return new SingleDataBindingNoPUseAdapter<CarGoodsListBean>(R.layout.item_car_list_view) {
            @Override
            public void convert(BaseViewHolder helper, CarGoodsListBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);

            }
        };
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
        // Needs the arguments set by getInstance; without them getArguments() is null here.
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
            // Only a non-null item opens its detail page, keyed by the item's id. The page is
            // started on the parent fragment, which must be an MVPSupportFragment. SINGLETASK
            // reuses a detail page already on the stack.
            if (mAdapter.getItem(position) != null) {
                ((MVPSupportFragment) getParentFragment())
                        .start(ProductDetailsFragment
                                        .getInstance(((CarGoodsListBean) mAdapter.getItem(position)).getId())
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
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isRefresh) {
            // Reloads once for each setIsRefreshData(true). The flag is cleared in every case, so
            // the next visibility change does not reload.
            refreshData();
        }
        isRefresh = false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here, when the fragment is first shown.
        refreshData();
    }

    public void setIsRefreshData(boolean refresh) {
        isRefresh = refresh;
    }

    public void setStoreId(String storeId) {
        // The id is only stored; the list keeps its current data until the next page request or
        // refresh.
        this.storeId = storeId;
    }
}
