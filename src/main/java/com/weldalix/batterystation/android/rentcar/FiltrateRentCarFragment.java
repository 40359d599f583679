/*
 * Shows a paged two-column grid of rental scooters and lets the user narrow it with dropdown
 * popups for sorting, rental term or vehicle type, deposit, goods type and price range, plus a
 * store search box and a horizontal car-type strip. Each popup's chosen item is kept in a
 * lastSelect field, and choosing one updates the header label and calls refreshData. getDate reads
 * all these fields, the price bounds and the search text whenever a page is loaded and hands them
 * to the presenter's getDataList. The openType argument switches between two modes: host mode
 * changes the labels, hides the deposit, search and car-type controls, and takes its vehicle-type
 * list from a presenter request instead of a local list. The price range, and the host-mode
 * vehicle types, are fetched the first time their header is tapped, and the presenter's success
 * callbacks then build and show the popup.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentFiltrateRentCarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.FiltrateRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.rentcar.presente.FiltrateRentCarPresente;
import com.weldalix.batterystation.android.rentcar.storemap.SelectStoreListFragment;
import com.weldalix.batterystation.android.rentcar.weight.ComprehensiveRankingPopup;
import com.weldalix.batterystation.android.rentcar.weight.PriceSelectPopup;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe：
 * 筛选车辆
 */
public class FiltrateRentCarFragment extends MVPListSupportFragment<FiltrateRentCarContract.View, FiltrateRentCarPresente>
        implements FiltrateRentCarContract.View, View.OnClickListener {
    /**
     * Set in onCreateDataBindingView, and every view access in this class goes through it, so
     * nothing here may run before the view is created.
     */
    private FragmentFiltrateRentCarBinding binding;
    /**
     * In host mode this stays null until the first getScooterTypeSuccess, and onClick uses that
     * null to decide whether to fetch the types first.
     */
    private List<SelectTypePopBean> typeList;
    private List<SelectTypePopBean> goodsTypeList;
    private List<SelectTypePopBean> comprehensiveList;
    private List<SelectTypePopBean> depositTypeList;
    private PriceSelectPopup priceSelectPopup;
    /**
     * Mode values stored under the "openType" argument; when the argument is absent, initUIViews
     * falls back to the general mode.
     */
    public static final int FILTRATE_GENERAL_CAR = 0;
    public static final int FILTRATE_HOST_CAR = 1;

    /**
     * The current choice of each popup, set to the list's first item when the popup is built and
     * replaced on every selection. A null value means that popup has not been built yet, as with
     * the type popup in host mode before its list is fetched.
     */
    private SelectTypePopBean lastSelectType = null;
    private SelectTypePopBean lastSelectGoodsType = null;
    private SelectTypePopBean lastSelectComprehensive = null;
    private SelectTypePopBean lastSelectDepositType = null;
    private ComprehensiveRankingPopup typePopup, goodsTypePopup, comprehensiveRankingPopup, depositTypePopup;
    /**
     * Last positions of the price range handles, in popup units (server price divided by 100),
     * restored each time the price popup is shown again.
     */
    private int leftValue, rightValue;
    /**
     * Car type from the arguments; in host mode getDate overwrites it with the selected type's id,
     * or null when no type popup exists yet.
     */
    private String type = null;
    private int openType = FILTRATE_GENERAL_CAR;


    String sort;
    String rentalType;
    /**
     * Price bounds in server units, sent as strings; a null maxPrice means no upper bound.
     */
    String minPrice, maxPrice;
    /**
     * Null until the first price-range response, so onClick also uses it as the "already fetched"
     * marker.
     */
    PriceRangResp priceRangResp;
    /**
     * Chip picked in the car-type strip; once set, its id is sent in place of type.
     */
    ScooterTypeResp selectScooterTypeResp;


    /**
     * Sets only openType, so type reads as null in initUIViews.
     */
    public static FiltrateRentCarFragment getInstance(int openType) {
        FiltrateRentCarFragment fragment = new FiltrateRentCarFragment();
        Bundle b = new Bundle();
        b.putInt("openType", openType);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Sets only type, so openType is absent and the fragment opens in general mode.
     */
    public static FiltrateRentCarFragment getInstance(String type) {
        FiltrateRentCarFragment fragment = new FiltrateRentCarFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    protected FiltrateRentCarPresente createPresenter() {
        return new FiltrateRentCarPresente();
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding so the popup-visibility flags and item variables can be
        // set on the binding; getContentLayout names the same layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filtrate_rent_car, container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_filtrate_rent_car;
    }

    @Override
    public void initUIViews() {
        // openType has to be read before initPopup, because the sort list and the early return for
        // host mode depend on it. autoRefresh comes last so the first page loads only after every
        // popup has set its default choice.
        initOnClick();
        // Assumes the fragment was made through one of the getInstance factories; without
        // arguments getArguments returns null here.
        type = getArguments().getString("type");
        openType = getArguments().getInt("openType", FILTRATE_GENERAL_CAR);
        binding.filtrateRentTop.searchRentCarTitle.setText(openType == FILTRATE_GENERAL_CAR ? "商品筛选" : "最新上架");
        binding.filtrateRentCompositeL.setText(openType == FILTRATE_GENERAL_CAR ? "综合排序" : "上架时间");
        binding.filtrateRentTypeL.setText(openType == FILTRATE_GENERAL_CAR ? "租期" : "车辆类型");
        binding.filtrateRentDepositL.setVisibility(openType == FILTRATE_GENERAL_CAR ? View.VISIBLE : View.GONE);
        binding.carTypeRv.setVisibility(openType == FILTRATE_GENERAL_CAR ? View.VISIBLE : View.GONE);
        binding.storeSearchEd.setVisibility(openType == FILTRATE_GENERAL_CAR ? View.VISIBLE : View.GONE);
        initPopup();
        initEditTextListener();
        getRefreshLayout().autoRefresh();
    }

    /**
     * 初始化点击事件
     */
    private void initOnClick() {
        binding.filtrateRentCompositeL.setOnClickListener(this);
        binding.filtrateRentTypeL.setOnClickListener(this);
        binding.filtrateRentTop.searchRentCarMap.setOnClickListener(this);
        binding.filtrateRentTop.back.setOnClickListener(this);
        binding.filtrateRentDepositL.setOnClickListener(this);
        binding.filtrateRentPriceL.setOnClickListener(this);
        binding.filtrateRentGoodsTypeLL.setOnClickListener(this);
    }

    /**
     * 初始化列表
     */
    @Nullable
    @Override
    protected RecyclerView.LayoutManager buildLayoutManager() {
        // Two vertical columns whose items can differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void initPageData() {
        // pageIndex comes from the list base class.
        getDate(pageIndex);
    }

    public void getDate(int pageIndex) {
        // Host mode has no separate type argument of its own, so the selected vehicle type becomes
        // the type sent to the server.
        if (openType == FILTRATE_HOST_CAR) {
            if (lastSelectType != null)
                type = lastSelectType.getId();
            else
                type = null;
        }
        // Arguments in order: mode, car type (the strip choice wins over type), page size, page
        // index, sort id, price bounds, rental or vehicle type id, deposit id, goods type id and
        // the raw search text.
        mPresenter.getDataList(openType, selectScooterTypeResp == null ? type : selectScooterTypeResp.getId(),
                pageSize, pageIndex,
                lastSelectComprehensive == null ? null : lastSelectComprehensive.getId(),
                minPrice, maxPrice, lastSelectType == null ? null : lastSelectType.getId(),
                lastSelectDepositType == null ? null : lastSelectDepositType.getId(),
                lastSelectGoodsType == null ? null : lastSelectGoodsType.getId(), binding.storeSearchEd.getText().toString());
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        return Collections.singletonList(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // In a two-column grid, positions 0 and 1 form the first row, so they get 15dp
                // above them and every later item gets 10dp.
                outRect.top = DensityUtil.dp2px(getContext(), position == 0 || position == 1 ? 15 : 10);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
            }
        });
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return binding.filtrateRentRv;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.filtrateRentSwipRefresh;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Binds each scooter card and, on every bind, builds a fresh horizontal coupon adapter for
        // that card's coupon list.
        mAdapter = new SingleDataBindingNoPUseAdapter<ScooterBean>(R.layout.item_long_rent_car_ecommend) {
            @Override
            public void convert(BaseViewHolder holder, ScooterBean item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                BaseQuickAdapter couponAdapter = new SingleDataBindingNoPUseAdapter<ReceiveCouponBean>(R.layout.item_long_rent_car_ecommend_tv_2) {
                    @Override
                    public void convert(BaseViewHolder holder, ReceiveCouponBean bean, ViewDataBinding binding) {
                        super.convert(holder, bean, binding);
                        // The first coupon shows its tag and uses a different background; indexOf
                        // compares by equals, so duplicate coupons all count as first.
                        holder.setGone(R.id.couponTag, item.getCouponList().indexOf(bean) == 0);
                        holder.getView(R.id.long_rent_car_type).setBackgroundResource(item.getCouponList().indexOf(bean) == 0 ? R.drawable.bg_ff8933_r2_line : R.drawable.bg_ff8933_r2_all_line);
                    }
                };
                // A null coupon list leaves the inner adapter empty instead of passing null to
                // addData.
                if (item.getCouponList() != null)
                    couponAdapter.addData(item.getCouponList());
                // The coupon row is shown only when StringUtil.isNotEmpty accepts the coupon list.
                holder.setGone(R.id.item_long_rent_car_rv, StringUtil.isNotEmpty(item.getCouponList()));

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                // data binding variable ids of the item layout: layout manager and coupon adapter
                binding.setVariable(BR.layoutManager, layoutManager);
                binding.setVariable(BR.adapter, couponAdapter);

                // The inner coupon list takes touches meant for the card, so a finger lift after a
                // tap (not a drag) is passed to the item view as a click. Returning false leaves
                // horizontal scrolling to the inner list.
                holder.getView(R.id.item_long_rent_car_rv).setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                        holder.itemView.performClick();
                    return false;
                });
            }
        };
        // Opens the detail page for the tapped scooter, passing its rental type detail along; an
        // item with an empty id does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ScooterBean) mAdapter.getData().get(position)).getId();
            if (StringUtil.isEmpty(id))
                return;
            start(CarInfoFrament.getInstance(id, ((ScooterBean) mAdapter.getData().get(position)).getRentalTypeDetailVO()));
        });
        return mAdapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filtrate_rent_composite_l:
                // The binding flag is set to the opposite of the current showing state before the
                // popup opens, and the dismiss listener set in initPopup puts it back to false.
                binding.setCompositePopShow(!comprehensiveRankingPopup.isShowing());
                comprehensiveRankingPopup.showPopupWindow(binding.line1);
                // Called after the popup is shown so the previously chosen row is highlighted
                // again.
                comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
                break;
            case R.id.filtrate_rent_type_l:
                // typeList stays null in host mode until the presenter answers, and the answer
                // lands in getScooterTypeSuccess, which builds and shows the popup.
                if (openType == FILTRATE_HOST_CAR && typeList == null) {//主打车辆类型需要接口
                    mPresenter.getScooterType(FILTRATE_HOST_CAR, type);
                } else {
                    binding.setRentTypePopShow(!typePopup.isShowing());
                    typePopup.showPopupWindow(binding.line1);
                    typePopup.setLastSelect(lastSelectType);
                }
                break;
            case R.id.search_rent_car_map://地图
                start(SelectStoreListFragment.getInstance());
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.filtrate_rent_deposit_l:
                binding.setDepositPopShow(!depositTypePopup.isShowing());
                depositTypePopup.showPopupWindow(binding.line1);
                depositTypePopup.setLastSelect(lastSelectDepositType);
                break;
            case R.id.filtrate_rent_price_l:
                // The first tap only requests the range, and getPriceRangeSuccess builds and shows
                // the popup. Later taps reuse it with the saved handle positions.
                if (priceRangResp == null) {
                    mPresenter.getPriceRange();
                } else {
                    binding.setPricePopShow(!priceSelectPopup.isShowing());
                    priceSelectPopup.showPopupWindow(binding.line1);
                    priceSelectPopup.setRangeBarView(leftValue, rightValue);
                }
                break;
            case R.id.filtrateRentGoodsTypeLL:
                binding.setRentGoodsTypeShow(!goodsTypePopup.isShowing());
                goodsTypePopup.showPopupWindow(binding.line1);
                goodsTypePopup.setLastSelect(lastSelectGoodsType);
                break;
        }
    }


    /**
     * 初始化筛选
     */
    private void initPopup() {
        // Each popup is built once; on a later call the else branches only re-apply the stored
        // choice.
        if (comprehensiveRankingPopup == null) {
            comprehensiveList = mPresenter.getComprehensiveList(openType);
            // The first item becomes the default choice, so the presenter's list must not be empty
            // or get(0) throws.
            comprehensiveRankingPopup = new ComprehensiveRankingPopup(getContext(), comprehensiveList, lastSelectComprehensive = comprehensiveList.get(0));
            comprehensiveRankingPopup.setOnSelectClickListener(item -> {
                lastSelectComprehensive = item;
                // In host mode an item with a null id keeps the header on the default label that
                // initUIViews set for that mode.
                binding.filtrateRentCompositeL.setText(openType == FILTRATE_HOST_CAR && item.getId() == null ? "上架时间" : lastSelectComprehensive.getName());
                refreshData();
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setCompositePopShow(false);
                }
            });
        } else {
            comprehensiveRankingPopup.setLastSelect(lastSelectComprehensive);
        }
        initGoodsTypePop(mPresenter.getTypeGoodsList());
        // Host mode builds its type popup later from the server response, and its deposit control
        // is hidden, so neither popup is built here.
        if (openType == FILTRATE_HOST_CAR)
            return;
        initTypePop(mPresenter.getTypeList(openType));
        initDepositTypePop();
    }

    private void initEditTextListener() {
        binding.storeSearchEd.setOnEditorActionListener((v, actionId, event) -> {
            // Runs for action id 3 or an Enter key event. It reloads the list with the current
            // text, then hides the keyboard and clears focus; returning true consumes the action.
            if (actionId == 3 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                addDisposable(Observable.just(binding.storeSearchEd.getText().toString().trim()).throttleFirst(1, TimeUnit.SECONDS).subscribe(s ->
                        refreshData()));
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
                // The filter lets through only empty text, so clearing the box reloads the
                // unfiltered list, while typed text waits for the search action.
                addDisposable(Observable.just(binding.storeSearchEd.getText().toString().trim()).filter(ss -> ss.isEmpty()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ss ->
                        refreshData()));
            }
        });
    }

    private void initTypePop(List<SelectTypePopBean> typePopBeans) {
        if (typePopup == null) {
            typeList = typePopBeans;
            // Same pattern as the sort popup: the first entry is the default choice, so the list
            // must be non-empty.
            typePopup = new ComprehensiveRankingPopup(getContext(), typeList, lastSelectType = typeList.get(0));
            typePopup.setOnSelectClickListener(item -> {
                lastSelectType = item;
                // A choice with a null id resets the header to the mode's default label instead of
                // showing the item name.
                binding.filtrateRentTypeL.setText(item.getId() != null ? lastSelectType.getName() : (openType == FILTRATE_GENERAL_CAR ? "租期" : "车辆类型"));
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

    private void initGoodsTypePop(List<SelectTypePopBean> typePopBeans) {
        if (goodsTypePopup == null) {
            goodsTypeList = typePopBeans;
            // Built in both modes; the first goods type is the default, and a null-id choice
            // resets the header to its generic label.
            goodsTypePopup = new ComprehensiveRankingPopup(getContext(), goodsTypeList, lastSelectGoodsType = goodsTypeList.get(0));
            goodsTypePopup.setOnSelectClickListener(item -> {
                lastSelectGoodsType = item;
                binding.filtrateRentGoodsTypeLL.setText(item.getId() != null ? lastSelectGoodsType.getName() : "类型");
                refreshData();
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setRentGoodsTypeShow(false);
                }
            });
        } else {
            goodsTypePopup.setLastSelect(lastSelectGoodsType);
        }
    }

    private void initDepositTypePop() {
        if (depositTypePopup == null) {
            depositTypeList = mPresenter.getDepositTypeList();
            // Only built in general mode; the deposit list also needs at least one entry because
            // of get(0).
            depositTypePopup = new ComprehensiveRankingPopup(getContext(), depositTypeList, lastSelectDepositType = depositTypeList.get(0));
            depositTypePopup.setOnSelectClickListener(item -> {
                lastSelectDepositType = item;
                // A null-id choice restores the default deposit label.
                binding.filtrateRentDepositL.setText(item.getId() == null ? "押金" : lastSelectDepositType.getName());
                refreshData();
            }).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setDepositPopShow(false);
                }
            });
        } else {
            depositTypePopup.setLastSelect(lastSelectDepositType);
        }
    }

    @Override
    public void getScooterTypeSuccess(List<SelectTypePopBean> typePopBeans) {
        // The first call creates the popup from the fetched list. Because typeList is then set,
        // later taps in onClick show it directly without another request.
        initTypePop(typePopBeans);
        binding.setRentTypePopShow(!typePopup.isShowing());
        typePopup.showPopupWindow(binding.line1);
    }

    @Override
    public void getPriceRangeSuccess(PriceRangResp response) {
        priceRangResp = response;
        if (priceSelectPopup == null) {
            // Server prices are divided by 100 for the slider, and one extra step is added to the
            // top. For min 15000, max 80000 and delta 5000, the slider runs 150 to 850 in steps of
            // 50.
            priceSelectPopup = new PriceSelectPopup(getContext(), response.getMinPrice() / 100, response.getMaxPrice() / 100 + response.getDelta() / 100, response.getDelta() / 100);
            priceSelectPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.setPricePopShow(false);
                }
            });
            priceSelectPopup.setOnPriceSelectDataListener(new PriceSelectPopup.OnPriceSelectDataListener() {
                @Override
                public void onPriceSelectData(int left, int right) {
                    leftValue = left;
                    rightValue = right;
                    // Converted back to server units: with the handles at 200 and 500, minPrice
                    // becomes "20000" and maxPrice "50000".
                    minPrice = left * 100 + "";
                    maxPrice = right * 100 + "";
                    // With the right handle on the extra top step (850 in the example), maxPrice
                    // is dropped, so the filter has no upper limit.
                    if (right == response.getMaxPrice() / 100 + response.getDelta() / 100)
                        maxPrice = null;
                    refreshData();
                }
            });
        }
        // Runs on every response, so the popup also opens right after the first fetch that the
        // header tap triggered.
        binding.setPricePopShow(!priceSelectPopup.isShowing());
        priceSelectPopup.showPopupWindow(binding.line1);
        priceSelectPopup.setRangeBarView(leftValue, rightValue);
    }

    @Override
    public void getScooterTypeFiltrateSuccess(List<ScooterTypeResp> response) {
        // Sets up the horizontal car-type strip, with 5dp of space left of each chip.
        binding.carTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.carTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
            }
        });
        SingleDataBindingNoPUseAdapter tAdapter = new SingleDataBindingNoPUseAdapter<ScooterTypeResp>(R.layout.item_filtrate_car_type_view);
        // Single choice: every chip is cleared, the tapped one is marked and stored, and the list
        // reloads with its id as the car type.
        tAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ScooterTypeResp l : (List<ScooterTypeResp>) adapter.getData())
                l.setSelect(false);
            selectScooterTypeResp = (ScooterTypeResp) adapter.getData().get(position);
            selectScooterTypeResp.setSelect(true);
            refreshData();
        });
        binding.carTypeRv.setAdapter(tAdapter);
        tAdapter.setNewData(response);
    }
}
