/*
 * Lists cars for sale in a paged two-column staggered grid with a search box and three filter
 * popups: ranking, vehicle type and price. Each filter choice is stored in fields and then
 * triggers refreshData. Whenever the list base class asks for a page, initPageData reads these
 * fields. The ranking and type popups are built in initUIViews before the first autoRefresh, so
 * their default selections exist for the first load. The price popup is built lazily in
 * getPriceRangeSuccess, after the presenter first fetches the range.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCarListBinding;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.rentcar.weight.ComprehensiveRankingPopup;
import com.weldalix.batterystation.android.rentcar.weight.PriceSelectPopup;
import com.weldalix.batterystation.android.sellCar.contract.CarListContract;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.presenter.CarListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class CarListFragment extends MVPListSupportFragment<CarListContract.View, CarListPresenter>
        implements CarListContract.View, View.OnClickListener {
    private FragmentCarListBinding binding;
    /**
     * Stays null until the first price range arrives; onClick uses this to choose between fetching
     * the range and just showing the popup.
     */
    PriceRangResp priceRangResp;
    private ComprehensiveRankingPopup typePopup;
    private PriceSelectPopup priceSelectPopup;
    private ComprehensiveRankingPopup comprehensiveRankingPopup;
    private List<SelectTypePopBean> typeList;
    private List<SelectTypePopBean> comprehensiveList;
    /**
     * leftValue and rightValue hold the slider positions in the popup's units (server price
     * divided by 100); both start at 0, and they are used to restore the slider each time it
     * opens.
     */
    private int leftValue;
    private int rightValue;
    /**
     * minPrice and maxPrice are the bounds sent to the presenter, in server units (slider value
     * times 100); null means no bound, which is their state until a price is chosen.
     */
    String minPrice;
    String maxPrice;
    /**
     * The selections stay null until the popups are built, which then set each one to its list's
     * first entry.
     */
    private SelectTypePopBean lastSelectType = null;
    private SelectTypePopBean lastSelectComprehensive = null;

    /**
     * The fragment is created with an empty Bundle, so it carries no arguments.
     */
    public static CarListFragment getInstance() {
        CarListFragment fragment = new CarListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car_list;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected CarListPresenter createPresenter() {
        return new CarListPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initUIViews() {
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_loacl, 0);
        binding.includeTitle.setPresenter(mPresenter);

        initOnClick();
        initPopup();
        initEditTextListener();

        // The first refresh runs only after the popups exist, because initPageData reads their
        // selections.
        getRefreshLayout().autoRefresh();
    }

    private void initEditTextListener() {
        binding.storeSearchEd.setOnEditorActionListener((v, actionId, event) -> {
            // The search action id or a key event with code 66 submits the search; the event is
            // null for plain editor actions, so it is checked before being read.
            if (actionId == 3 || event != null && 66 == event.getKeyCode()) {
                // The submitted text is not passed on here; initPageData reads the field again
                // when the refresh asks for a page.
                addDisposable(Observable.just(binding.storeSearchEd
                        .getText().toString().trim())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s -> refreshData()));

                // Hides the keyboard and drops focus, and returning true consumes the action.
                hideSoftInput();
                binding.storeSearchEd.clearFocus();
                return true;
            }
            return false;
        });

        binding.storeSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter lets through only an empty string, so clearing the box reloads the
                // unfiltered list, while typing text reloads nothing until it is submitted.
                addDisposable(Observable.just(binding.storeSearchEd
                        .getText().toString().trim())
                        .filter(String::isEmpty)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s1 -> refreshData()));
            }
        });
    }

    private void initPopup() {
        // The first call builds the popup with entry 0 as the default; later calls only re-apply
        // the last choice. The presenter's list must be non-empty for get(0).
        if (comprehensiveRankingPopup == null) {
            comprehensiveList = mPresenter.getComprehensiveList();
            // The assignment inside the argument records the default so that initPageData sends
            // its id on the first load.
            comprehensiveRankingPopup = new ComprehensiveRankingPopup(getContext(), comprehensiveList, lastSelectComprehensive = comprehensiveList.get(0));

            comprehensiveRankingPopup.setOnSelectClickListener(selectTypePopBean -> {
                lastSelectComprehensive = selectTypePopBean;
                binding.filtrateRentComposite.setText(selectTypePopBean.getName());
                refreshData();
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resets the binding's shown flag when the popup closes by any route.
                    binding.setCompositePopShow(false);
                }
            });
        } else {
            comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
        }
        initTypePop(mPresenter.getTypeList());
    }

    /**
     * Uses the same build-once, then re-apply pattern as the ranking popup, and likewise needs a
     * non-empty list.
     */
    private void initTypePop(List<SelectTypePopBean> data) {
        if (typePopup == null) {
            typeList = data;
            typePopup = new ComprehensiveRankingPopup(getContext(), typeList, lastSelectType = typeList.get(0));
            typePopup.setOnSelectClickListener(value -> {
                lastSelectType = value;
                // An entry with a null id restores the default caption on the filter button; any
                // other entry shows its own name.
                binding.filtrateRentType.setText(value.getId() == null ? "车辆类型" : lastSelectType.getName());
                refreshData();
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setRentTypePopShow(false);
                }
            });
        } else {
            typePopup.setLastSelect(lastSelectType);
        }
    }

    private void initOnClick() {
        binding.filtrateRentCompositeL.setOnClickListener(this);
        binding.filtrateRentTypeL.setOnClickListener(this);
        binding.filtrateRentPriceL.setOnClickListener(this);
    }

    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {
        // Two vertical columns, with item heights free to differ.
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Positions 0 and 1, the first row of the two-column grid, get 15dp above them and
                // all others get 10dp; every item gets 5dp on each side.
                outRect.top = DensityUtil.dp2px(getContext(), (position == 0 || position == 1) ? 15 : 10);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        binding.filtrateRentRv.setHasFixedSize(true);
        return binding.filtrateRentRv;
    }

    @Override
    protected void initPageData() {
        // Arguments go max before min; a missing type selection sends null, a missing ranking
        // sends "1", and the search text is sent untrimmed.
        mPresenter.getDataList(pageIndex, pageSize, maxPrice, minPrice, lastSelectType == null ? null : lastSelectType.getId(),
                lastSelectComprehensive == null ? "1" : lastSelectComprehensive.getId(), binding.storeSearchEd.getText().toString());
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        mAdapter = new SingleDataBindingNoPUseAdapter<CarGoodsListBean>(R.layout.item_car_list_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click opens product details using the tapped item's id, and only when the
            // adapter holds data.
            if (StringUtil.isNotEmpty(mAdapter.getData()))
                startActivity(RentInfoActivity.getSellProductDetailsIntents(getActivity(), ((CarGoodsListBean) mAdapter.getData().get(position)).getId()));
        });
        return mAdapter;
    }

    @Override
    public void getPriceRangeSuccess(PriceRangResp resp) {
        // Caching the range lets later price clicks show the popup without another request.
        priceRangResp = resp;

        if (priceSelectPopup == null) {
            // Server prices are divided by 100 and the top is extended by one delta; for example,
            // min 100000, max 500000 and delta 50000 give a slider from 1000 to 5500 in steps of
            // 500.
            priceSelectPopup = new PriceSelectPopup(getContext(), resp.getMinPrice() / 100,
                    resp.getMaxPrice() / 100 + resp.getDelta() / 100, resp.getDelta() / 100);
            priceSelectPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setPricePopShow(false);
                }
            });
            priceSelectPopup.setOnPriceSelectDataListener((pricePopupData1, pricePopupData2) -> {
                leftValue = pricePopupData1;
                rightValue = pricePopupData2;
                // Values are scaled back to server units; with the example above, a left value of
                // 1000 becomes "100000".
                minPrice = leftValue * 100 + "";
                maxPrice = rightValue * 100 + "";
                // Choosing the extended top (5500 in the example) clears maxPrice, so the query
                // has no upper bound.
                if (rightValue == (resp.getMaxPrice() / 100 + resp.getDelta() / 100)) {
                    maxPrice = null;
                }

                refreshData();
            });
            priceSelectPopup.setPriceTypeText("价格");
        }
        // This callback is reached from a price click, so the popup opens immediately after the
        // first fetch.
        binding.setPricePopShow(!priceSelectPopup.isShowing());
        priceSelectPopup.showPopupWindow(binding.selectTypeRl);
        // Restores the previous slider positions, which are 0 and 0 before any choice.
        priceSelectPopup.setRangeBarView(leftValue, rightValue);
    }

    @Override
    public String title() {
        return "车辆售卖";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filtrate_rent_price_l:
                // The first price click only requests the range; the popup is shown later in
                // getPriceRangeSuccess.
                if (priceRangResp == null) {
                    mPresenter.getPriceRange();
                    return;
                }
                binding.setPricePopShow(!priceSelectPopup.isShowing());
                priceSelectPopup.showPopupWindow(binding.selectTypeRl);
                priceSelectPopup.setRangeBarView(leftValue, rightValue);
                break;
            case R.id.filtrate_rent_composite_l:
                // The ranking and type cases rely on the popups created in initUIViews, and each
                // re-applies the stored choice after opening.
                binding.setCompositePopShow(!comprehensiveRankingPopup.isShowing());
                comprehensiveRankingPopup.showPopupWindow(binding.selectTypeRl);
                comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
                break;
            case R.id.filtrate_rent_type_l:
                binding.setRentTypePopShow(!typePopup.isShowing());
                typePopup.showPopupWindow(binding.selectTypeRl);
                typePopup.setLastSelect(lastSelectType);
                break;
        }
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // The title's right action opens RentCarMainActivity in its store-list mode.
        startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.SELECT_SELECT_STORE_LIST_TYPE));
    }
}
