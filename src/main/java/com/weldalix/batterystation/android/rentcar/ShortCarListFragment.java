/*
 * Shows a paged list of short-rent cars for one delivery point taken from the arguments. The list
 * base class drives paging: initPageData asks the presenter for the page at pageIndex and
 * pageSize, and initUIViews starts it with an automatic refresh. Rows come in two kinds chosen by
 * each item's view type, a car card (0) and a look-more row (1). Each car card gets its own label
 * grid, and its billing link opens a shared dialog listing that car's rental options.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortCarListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortCarListContract;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortCarListPresenter;
import com.weldalix.batterystation.android.rentcar.weight.ShowGradientBillingDialog;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;

import java.util.List;

public class ShortCarListFragment extends MVPListSupportFragment<ShortCarListContract.View, ShortCarListPresenter>
        implements ShortCarListContract.View {

    private FragmentShortCarListBinding binding;
    private SingleDataBindingNoPUseAdapter<ShortRentCarResp> adapter;
    /**
     * Read from the arguments in initUIViews and sent with each page request; null when absent.
     */
    private String deliveryPoint;
    private ShowGradientBillingDialog showGradientBillingDialog;

    public static ShortCarListFragment getInstance(String deliveryPoint) {
        ShortCarListFragment shortCarListFragment = new ShortCarListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deliveryPoint", deliveryPoint);
        shortCarListFragment.setArguments(bundle);
        return shortCarListFragment;
    }

    @Override
    protected ShortCarListPresenter createPresenter() {
        return new ShortCarListPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_car_list;
    }

    @Override
    public String title() {
        return "分时租";
    }

    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.includeTitle.setPresenter(mPresenter);
        // Set before autoRefresh, since initPageData sends it with every page request.
        deliveryPoint = getArguments().getString("deliveryPoint", null);
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter<ShortRentCarResp>() {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                // Row type comes from getViewType: 0 maps to the car card layout and 1 to the
                // look-more layout.
                this.setMultiTypeDelegate(new MultiTypeDelegate<ShortRentCarResp>() {
                    @Override
                    protected int getItemType(ShortRentCarResp recommendStoreBean) {
                        return recommendStoreBean.getViewType();
                    }
                });

                this.getMultiTypeDelegate()
                        .registerItemType(0, R.layout.item_short_rent_car_view).registerItemType(1, R.layout.item_short_rent_car_look_more_view);
            }

            @Override
            public void convert(BaseViewHolder helper, ShortRentCarResp item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Type 1 rows need no binding beyond the base convert.
                switch (item.getViewType()) {
                    case 0:
                        // Registers the billing link as a child view so its taps reach the child
                        // click listener below.
                        helper.addOnClickListener(R.id.lookMoreBilling);
                        BaseQuickAdapter tgAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
                            @Override
                            public void convert(BaseViewHolder helper, @Nullable String item2, ViewDataBinding binding) {
                                super.convert(helper, item2, binding);
                                // Any label equal to the first one gets the orange scheme and the
                                // rest the grey one; for labels A, B, A both A entries are orange.
                                // Null or empty labels leave the colors unset.
                                if (item.getLabels() != null && item.getLabels().size() > 0) {
                                    if ((item.getLabels().get(0)).equals(item2)) {
                                        helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                                        helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
                                    } else {
                                        helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                                        helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
                                    }
                                }
                            }
                        };
                        // With null labels the grid adapter stays empty.
                        if (item.getLabels() != null)
                            tgAdapter.addData(item.getLabels());

                        // data binding variable ids for the label list's layout manager and adapter
                        binding.setVariable(BR.layoutManager, new GridLayoutManager(getContext(), 3));
                        binding.setVariable(BR.adapter, tgAdapter);

                        // On ACTION_UP a tap on the electricity view becomes a click on the whole
                        // row; returning false leaves the event to the view's own handling too.
                        helper.getView(R.id.short_rent_car_electricity).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    helper.itemView.performClick();
                                }
                                return false;
                            }
                        });
                        break;
                    case 1:
                        break;
                }
            }
        };


        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.lookMoreBilling:
                    // Only car cards register lookMoreBilling, so the clicked item holds the
                    // rental options to list.
                    showGradientBillingDialog(((ShortRentCarResp) adapter.getData().get(position)).getRentalTypeDetailVOS());
                    break;
            }

        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize are fields of the list base class.
        mPresenter.getShortRentCarList(deliveryPoint, pageIndex, pageSize);
    }


    private void showGradientBillingDialog(List<RentalTypeBean> rentalTypeBeanList) {
        // The dialog is created on first use and reused; each call replaces its data before
        // showing it.
        if (showGradientBillingDialog == null)
            showGradientBillingDialog = new ShowGradientBillingDialog(getContext());
        showGradientBillingDialog.setDataList(rentalTypeBeanList);
        showGradientBillingDialog.showPopupWindow();
    }
}
