/*
 * Shows one sell-car product page and fills it from presenter callbacks: refreshData asks for the
 * goods detail and recommendations, and the *Success methods bind the detail and fill the
 * RecyclerView adapters that initUIViews created first. A scroll listener re-reads the window y of
 * five section headers on every event, highlights the matching tab in the binding's tab list and
 * fades the title bar in across the banner's height. Tab taps scroll by a header's distance from
 * the bar and set isFlying, which pauses scroll-driven tab changes until the next touch. Buying
 * needs a pickup point, then a spec choice, before ConfirmOrderActivity opens.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentProductDetailsBinding;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.CommentsMainActivity;
import com.weldalix.batterystation.android.rentcar.StoreInfoFrament;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.CarInfoTabBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.rentcar.entity.SelectPointEvent;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.sellCar.contract.ProductDetailsContract;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.presenter.ProductDetailsPresenter;
import com.weldalix.batterystation.android.sellCar.weight.SelectGoodsTypeDialog;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * @Description:商品详情
 */
public class ProductDetailsFragment extends MVPSupportFragment<ProductDetailsContract.View, ProductDetailsPresenter> implements ProductDetailsContract.View, View.OnClickListener {

    /**
     * Created in onCreateDataBindingView; its data, selectGoods, getCarPoint and lists variables
     * hold the page state that the click handlers, the scroll listener and the presenter callbacks
     * all read and write.
     */
    private FragmentProductDetailsBinding binding;

    private static final int pageSize = 15;
    private int pageIndex = 1;
    private DialogLoading dialogLoading;
    /**
     * Product id taken from the "id" argument in initUIViews, replaced by onNewBundle, and sent to
     * getGoodsDetail by refreshData.
     */
    private String id;

    /**
     * Window y-coordinates of the section headers, first set by initHeight and then rewritten on
     * every scroll event; tab taps scroll by their distance from updataHight, so stale values
     * scroll to the wrong place.
     */
    private int carConfigImgEndHeight;
    private int carConfigEndHeight;
    private int carConfigWayEndHeight;
    private int carConfigMoreEndHeight;
    private int carCommentsEndHeight; // 判断是否可以滑动到  carCommentsCl 里面
    /**
     * Sum of the title bar and tab strip heights, set in initHeight; header positions are compared
     * against it, e.g. a 120 px bar and a 90 px strip give 210.
     */
    private int updataHight;

    // 模块高度允许的误差范围
    private int errorRange = 100;
    // 名管家图高度，顶部滑动渐变色的标准
    int height = -1;
    /**
     * Reused buffer for getLocationInWindow in the scroll listener, so each event overwrites it
     * instead of allocating; only index 1, the y value, is read.
     */
    int[] intArray = new int[2];


    /**
     * Horizontal label chips, filled by initLabel.
     */
    private SingleDataBindingNoPUseAdapter<String> mEcommendAdapter;
    /**
     * Configuration rows, filled by getCarConfigInfoSuccess.
     */
    private SingleDataBindingNoPUseAdapter<CarConfigInfoBean> carConfigInfoAdapter;
    /**
     * Detail text and image rows, filled from the product's details list in getGoodsDetailSuccess.
     */
    private SingleDataBindingNoPUseAdapter carInfoImgAdapter;

    /**
     * Two-column grid of recommended cars; emptied by getRecommendCarEmpty and filled by
     * getRecommendCarSuccess.
     */
    private SingleDataBindingNoPUseAdapter mRecommendAdapter;

    /**
     * Purchase steps, filled by getBuyWayDataSuccess, with two row layouts chosen by view type.
     */
    private SingleDataBindingNoPUseAdapter mBuyWayAdapter;


    /**
     * Created on the first showSelectGoodsTypeDialog call and reused afterwards.
     */
    private SelectGoodsTypeDialog selectGoodsTypeDialog;
    /**
     * Rebuilt on every showShareDialog call; the field only holds the latest popup.
     */
    private QuickPopup shareDialog;

    // 是否正在动画滑动
    private boolean isFlying = false;

    // 购买数量
    private int numCount = 1;

    /**
     * Also used by onCreateDataBindingView as the layout to inflate through data binding.
     */
    @Override
    public int getContentLayout() {
        return R.layout.fragment_product_details;
    }

    /**
     * Stores the id under the "id" key, the same key initUIViews and onNewBundle read back.
     */
    public static ProductDetailsFragment getInstance(String id) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bottom buy bar appears only in the success state; showNoDataLayout and showNoNetLayout
     * hide it again.
     */
    @Override
    public void showSuccessView() {
        super.showSuccessView();
        if (binding.carInfoBottom != null) {
            binding.carInfoBottom.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Seeds the section positions right after the detail binds, so tab taps have targets before
     * the user scrolls; it computes the same values the scroll listener recomputes on each event.
     */
    private void initHeight() {
        int[] location = new int[2];

        // getLocationInWindow overwrites both entries of location on each call, so one array
        // serves all five headers as long as each y is copied out before the next call.
        binding.carConfigInfoImgTv.getLocationInWindow(location);

        carConfigImgEndHeight = location[1];

        Logger.i(" height carConfigImgEndHeight :" + carConfigImgEndHeight);

        binding.carConfigInfoTitleTv.getLocationInWindow(location);
        carConfigEndHeight = location[1];
        Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);


        binding.carConfigInfoWayTv.getLocationInWindow(location);

        carConfigWayEndHeight = location[1];
        Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);


        binding.carConfigInfoMoreTv.getLocationInWindow(location);
        carConfigMoreEndHeight = location[1];
        Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);


        binding.carCommentsCl.getLocationInWindow(location);

        // With no comments, the comments block's own position is ignored and its tab target falls
        // back to the more-recommendations header, so tapping that tab lands on the
        // recommendations.
        if (binding.getData() == null || binding.getData().getTotalComment() == 0) {
            carCommentsEndHeight = carConfigMoreEndHeight;
        } else {
            carCommentsEndHeight = location[1];
        }
        Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);

        // Adds the strip's layout-params height to the title bar's measured height;
        // smoothScrollToPoint scrolls by endHeight minus this, so the header comes to rest under
        // the strip.
        updataHight = binding.carInfoTitleRl.getMeasuredHeight() + binding.carInfoSelect.getLayoutParams().height;
        Logger.i(" height updataHight :" + updataHight);

    }


    /**
     * Both error layouts hide the bottom bar that showSuccessView reveals, so the buy and store
     * buttons cannot be tapped without a product.
     */
    @Override
    protected void showNoDataLayout(String message) {
        super.showNoDataLayout(message);
        binding.carInfoBottom.setVisibility(View.GONE);

    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.carInfoBottom.setVisibility(View.GONE);

    }

    /**
     * Each RentOrBuyWayBean picks its row layout through getViewType, with 0 and 1 mapped to the
     * two registered layouts. The buy-way data is requested here once and not in refreshData, so
     * onNewBundle does not reload it.
     */
    private void initRentWayRv() {
        binding.carInfoRvWay.setLayoutManager(new LinearLayoutManager(getContext()));
        mBuyWayAdapter = new SingleDataBindingNoPUseAdapter<RentOrBuyWayBean>() {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<RentOrBuyWayBean>() {
                    @Override
                    protected int getItemType(RentOrBuyWayBean bean) {
                        return bean.getViewType();
                    }
                });
                getMultiTypeDelegate().registerItemType(0, R.layout.item_rental_procedure_view)
                        .registerItemType(1, R.layout.item_rental_procedure_view_2);
            }
        };
        binding.carInfoRvWay.setAdapter(mBuyWayAdapter);
        mPresenter.getBuyWayData();
    }


    /**
     * Rows come from the product's details list when getGoodsDetailSuccess runs.
     */
    private void initCarInfoImgRv() {
        binding.carInfoRvIv.setLayoutManager(new LinearLayoutManager(getContext()));
        carInfoImgAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_config_info_text_img_view);
        binding.carInfoRvIv.setAdapter(carInfoImgAdapter);
    }

    private void initCarConfigInfoRv() {
        binding.carInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        carConfigInfoAdapter = new SingleDataBindingNoPUseAdapter<CarConfigInfoBean>(R.layout.item_config_info_view) {
            @Override
            public void convert(BaseViewHolder helper, CarConfigInfoBean item, ViewDataBinding binding) {
                // The position is found with indexOf on the adapter's list, a linear search that
                // returns the first equal element, so two equal items get the same index.
                super.convert(helper, item, binding);
                // data binding variable id of the item position
                binding.setVariable(249, carConfigInfoAdapter.getData().indexOf(item));
            }
        };
        binding.carInfoRv.setAdapter(carConfigInfoAdapter);
    }

    /**
     * Chips scroll sideways, and each row's text and background are recolored after the default
     * binding.
     */
    private void initEcommendRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.carInfoEcommendRv.setLayoutManager(linearLayoutManager);

        mEcommendAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv_info) {
            @Override
            public void convert(BaseViewHolder helper, String item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Runs after super.convert, so these colors replace whatever the item layout sets.
                helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
            }
        };
        binding.carInfoEcommendRv.setAdapter(mEcommendAdapter);
    }

    /**
     * The five tabs are stored in this order, and positions 0 to 4 are the indexes that
     * scrollingChangeIndex, setSelectIndex and the index1 to index5 clicks use; the beans are
     * later changed in place through setSelect.
     */
    private void initTabLayout() {
        List<CarInfoTabBean> lists = new ArrayList<>();
        lists.add(new CarInfoTabBean("商品详情"));
        lists.add(new CarInfoTabBean("配置参数"));
        lists.add(new CarInfoTabBean("用户评价"));
        lists.add(new CarInfoTabBean("更多推荐"));
        lists.add(new CarInfoTabBean("购车流程"));
        binding.setLists(lists);

    }


    /**
     * id is read before refreshData, which sends it to the presenter, and every adapter is built
     * before the first request so results have a place to land; the callbacks also skip a null
     * adapter.
     */
    @Override
    public void initUIViews() {
        id = getArguments().getString("id");
        initClicks();
        initTabLayout();
        initScollView();
        initEcommendRv();
        initCarInfoImgRv();
        initCarConfigInfoRv();
        initRecommendRv();
        initRentWayRv();
        refreshData();
        // Any touch clears isFlying, handing tab highlighting back to the scroll listener after a
        // tap-driven fling; returning false lets the scroll view still handle the touch.
        binding.carInfoNsv.setOnTouchListener((v, event) -> {
            if (isFlying) {
                isFlying = false;
            }
            return false;
        });

    }

    private void initClicks() {
        binding.carInfoTitleIv.setOnClickListener(this);
        binding.index1.setOnClickListener(this);
        binding.index2.setOnClickListener(this);
        binding.index3.setOnClickListener(this);
        binding.index4.setOnClickListener(this);
        binding.index5.setOnClickListener(this);

        binding.getCarLocalTv.setOnClickListener(this);
        binding.carShopPhone.setOnClickListener(this);
        binding.carInfoToShopTv.setOnClickListener(this);
        binding.carInfoPayOrderTv.setOnClickListener(this);
        binding.specificationsType.setOnClickListener(this);
        binding.carLookMoreCommentsTv.setOnClickListener(this);


    }

    /**
     * Reloads only the detail and the recommendation list for the current id; onNewBundle calls
     * this after swapping the id.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getGoodsDetail(id);
        mPresenter.getRecommendCarList();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is turned off because the page shows a single product and has no further
        // pages.
        setEnableLoadMore(false);
    }

    @Override
    protected void loadMoreData() {
        super.loadMoreData();
    }

    /**
     * Each grid item gets dp-based spacing (3 top, 7 bottom, 5 on both sides), converted to pixels
     * on each call. Tapping an item opens a new detail fragment for that car's id, and an empty
     * list shows the no-more-recommendations view.
     */
    private void initRecommendRv() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.carInfoRvMore.setLayoutManager(layoutManager);
        binding.carInfoRvMore.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(getContext(), 3);
                outRect.bottom = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
                outRect.left = DensityUtil.dp2px(getContext(), 5);
            }
        });

        mRecommendAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_car_list_view);

        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The non-empty check guards the get(position) cast against a click arriving while the
            // list is empty.
            if (StringUtil.isNotEmpty(mRecommendAdapter.getData())) {
                start(ProductDetailsFragment.getInstance(((CarGoodsListBean) mRecommendAdapter.getData().get(position)).getId()), 2);
            }
        });

        binding.carInfoRvMore.setAdapter(mRecommendAdapter);
        ListNoDataViewBinding dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_no_data_view, binding.carInfoRvMore, false);
        dataBinding.setData("暂时没有更多推荐");
        mRecommendAdapter.setEmptyView(dataBinding.getRoot());
    }


    /**
     * Defaults the pickup point to the first delivery point, or to null when there are none; a
     * null point blocks buying and the store and phone buttons. Expects the binding data to be set
     * first.
     */
    private void initAddressPoints() {
        binding.setGetCarPoint(StringUtil.isNotEmpty(binding.getData().getDeliveryPoints()) ? binding.getData().getDeliveryPoints().get(0) : null);
    }


    /**
     * The counter starts at "1/N" and onPageSelected rewrites it one-based, e.g. position 2 of 5
     * images shows "3/5". Auto-play is off, so pages change only by swiping. Expects the product's
     * image list to be non-null, since size() is called on it.
     */
    private void initBanner() {
        if (binding.carInfoBanner == null) return;
        binding.carInfoBanner.setImageLoader(new GlideImageLoader());
        binding.carInfoBanner.setBannerStyle(0);
        binding.carInfoBanner.setImages(binding.getData().getImgUrls());

        if (binding.carPageNum != null) {
            binding.carPageNum.setText("1/" + binding.getData().getImgUrls().size());
        }
        binding.carInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding.carPageNum != null)
                    binding.carPageNum.setText((position + 1) + "/" + binding.getData().getImgUrls().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.carInfoBanner.setOnBannerListener(position -> {

        });
        binding.carInfoBanner.isAutoPlay(false);

        binding.carInfoBanner.start();
    }


    private void initScollView() {

        // alpha and scale live in the listener and keep their last values between events, which
        // the opaque-branch guard below depends on.
        binding.carInfoNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The banner height is read on the first scroll event; -1 means it has not been
                // read yet.
                if (height == -1) height = binding.carInfoBanner.getMeasuredHeight();

                // Header positions move with every scroll, so all five are re-read here; this also
                // keeps the tab-tap targets current.
                binding.carConfigInfoImgTv.getLocationInWindow(intArray);

                carConfigImgEndHeight = intArray[1];


                binding.carConfigInfoTitleTv.getLocationInWindow(intArray);
                carConfigEndHeight = intArray[1];

                binding.carConfigInfoWayTv.getLocationInWindow(intArray);

                carConfigWayEndHeight = intArray[1];

                // Read after the "more" position is refreshed, so with no comments
                // carCommentsEndHeight takes this event's carConfigMoreEndHeight.
                binding.carConfigInfoMoreTv.getLocationInWindow(intArray);
                carConfigMoreEndHeight = intArray[1];

                binding.carCommentsCl.getLocationInWindow(intArray);

                if (binding.getData() == null || binding.getData().getTotalComment() == 0) {
                    carCommentsEndHeight = carConfigMoreEndHeight;
                } else {
                    carCommentsEndHeight = intArray[1];
                }


                // Skipped while isFlying, so the tapped tab stays highlighted as the smooth scroll
                // passes other sections. A section is selected when its header is less than
                // errorRange below updataHight, or has gone above it while the next header is
                // still more than errorRange below. With updataHight 210 and errorRange 100, a
                // header at 250 qualifies (40 < 100), as does one at 150 while the next is at 400
                // (> 310). The checks run in tab order, so when several match, the last call wins.
                if (!isFlying) {
                    //配置图
                    if ((carConfigImgEndHeight >= updataHight &&
                            carConfigImgEndHeight - updataHight < errorRange)
                            ||
                            (carConfigImgEndHeight < updataHight && carConfigEndHeight > updataHight + errorRange)) {
                        scrollingChangeIndex(0);
                        binding.carInfoSelect.setVisibility(View.VISIBLE);
                    } else if ((carConfigImgEndHeight > updataHight && carConfigImgEndHeight - updataHight > errorRange) && binding.carInfoSelect.getVisibility() != View.INVISIBLE) {
                        setUnSelectTab(null);
                        binding.carInfoSelect.setVisibility(View.INVISIBLE);
                    }

                    //产品参数
                    Logger.i(" height carConfigEndHeight :" + carConfigEndHeight);

                    // The second case compares against the more-recommendations header, not the
                    // comments header, so this tab can stay eligible while the comments are on
                    // screen; the comments check runs later and wins.
                    if ((carConfigEndHeight >= updataHight && carConfigEndHeight - updataHight < errorRange)
                            ||
                            (carConfigEndHeight < updataHight && carConfigMoreEndHeight > updataHight + errorRange)) {
                        //产品参数
                        scrollingChangeIndex(1);
                    }
                    Logger.i(" height carConfigEndHeight :" + carConfigImgEndHeight);
                    // 用户评价
                    if (binding.getData() != null && binding.getData().getTotalComment() > 0) {

                        if ((carCommentsEndHeight >= updataHight && carCommentsEndHeight - updataHight < errorRange)
                                ||
                                (carCommentsEndHeight < updataHight && carConfigMoreEndHeight > updataHight + errorRange)) {
                            scrollingChangeIndex(2);
                        }
                    }

                    Logger.i(" height carCommentsEndHeight :" + carCommentsEndHeight);

                    // 更多推荐
                    if ((carConfigMoreEndHeight >= updataHight && carConfigMoreEndHeight - updataHight < errorRange)
                            ||
                            (carConfigMoreEndHeight < updataHight && carConfigWayEndHeight > updataHight + errorRange)) {
                        scrollingChangeIndex(3);
                    }

                    // The last section has no next header, so it is selected whenever its header
                    // is less than errorRange below the bar or anywhere above it; with updataHight
                    // 210 it qualifies at any y under 310.
                    Logger.i(" height carConfigWayEndHeight :" + carConfigWayEndHeight);

                    // 购车流程
                    if ((carConfigWayEndHeight >= updataHight && carConfigWayEndHeight - updataHight < errorRange)
                            ||
                            (carConfigWayEndHeight < updataHight + errorRange)) {
                        scrollingChangeIndex(4);
                    }

                    Logger.i(" height carConfigMoreEndHeight :" + carConfigMoreEndHeight);

                }

                // Within the banner height the title bar fades in proportionally. With height 600,
                // scrollY 150 gives scale 0.25 and alpha 63 after truncation, which is above 50,
                // so the dark back icon shows; scrollY 90 gives alpha 38 and the gray-background
                // icon.
                if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);
                    // The null check exits the whole listener, skipping the rest of this event.
                    if (binding.carInfoTitleRl == null) return;
                    binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                    if (alpha <= 50) {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back_gray_bg);
                    } else {
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);
                    }
                } else {
                    // Past the banner the bar is forced fully opaque once; the alpha guard stops
                    // the same calls from repeating on every later event, and scrolling back into
                    // the banner range lowers alpha again.
                    if (alpha < 255) {
                        alpha = 255;
                        if (binding.carInfoTitleRl == null) return;
                        binding.carInfoTitleRl.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        binding.carInfoTitleTv.setTextColor(Color.argb(alpha, 51, 51, 51));
                        binding.carInfoTitleIv.setImageResource(R.mipmap.ic_back);
                    }
                }
            }
        });
    }

    /**
     * Acts only when the tab is not already selected, so repeated scroll events leave the list
     * untouched; the others are cleared before the target is set, which leaves exactly one tab
     * selected.
     */
    private void scrollingChangeIndex(int index) {
        if (!binding.getLists().get(index).isSelect()) {
            setUnSelectTab(binding.getLists().get(index));
            binding.getLists().get(index).setSelect(true);
        }
    }


    /**
     * The section tabs pass the stored header positions, so where they land depends on initHeight
     * or the scroll listener having updated those fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_info_right_iv:
                showShareDialog("我在e换电发现一辆电车，需要买车的朋友快来看看吧",
                        "2轮换电车，无需充电，方便又安全，租期灵活，随时可退",
                        " binding.getDate().getShareUrl()",
                        binding.getData().getMainImgUrl());
                break;
            case R.id.car_look_more_comments_tv:
                startActivity(CommentsMainActivity.getCommentsGoodsListIntents(getActivity(), binding.getData().getId()));

                break;
            case R.id.specificationsType:
                showSelectGoodsTypeDialog(false);
                break;
            case R.id.car_info_title_iv:
                _mActivity.onBackPressed();
                break;
            case R.id.index1:
                // 产品图片详情
                smoothScrollToPoint(v, carConfigImgEndHeight, 0);
                break;
            case R.id.index2:
                // 产品参数
                smoothScrollToPoint(v, carConfigEndHeight, 1);
                break;
            case R.id.index3:
                // 用户评价
                smoothScrollToPoint(v, carCommentsEndHeight, 2);
                break;
            case R.id.index4:
                // 更多推荐
                smoothScrollToPoint(v, carConfigMoreEndHeight, 3);
                break;
            case R.id.index5:
                // 购车流程
                smoothScrollToPoint(v, carConfigWayEndHeight, 4);
                break;
            // Opens store selection with type 1 and the delivery points; getSelectPoint accepts
            // only SelectPointEvent type 1, the same type passed here.
            case R.id.getCarLocalTv:
                if (binding.getData() == null) return;
                startActivity(SelectStoreActivity.getIntents(getActivity(), 1,
                        binding.getData().getDeliveryPoints()));
                break;
            case R.id.car_info_to_shop_tv:
                // The store page and the call button need a pickup point, supplied by
                // initAddressPoints or getSelectPoint; without one the tap does nothing.
                if (binding.getGetCarPoint() != null) {
                    start(StoreInfoFrament.getInstance(binding.getGetCarPoint().getId()), 2);
                }
                break;
            case R.id.car_shop_phone:
                if (binding.getGetCarPoint() != null) {
                    checkAndCall(binding.getGetCarPoint().getContactPhone());
                }
                break;
            case R.id.car_info_pay_order_tv: // 立即购买
                // Buying is refused until a pickup point exists; then the spec dialog opens in buy
                // mode, so confirming a choice goes on to the order page.
                if (binding.getGetCarPoint() == null) {
                    showSnackbar("请选择取车门店");
                    return;
                }
                showSelectGoodsTypeDialog(true);

                break;
        }
    }

    /**
     * Asks for CALL_PHONE through the context extension, passing callShopPhone as the action to
     * run together with the rationale and title text.
     */
    public void checkAndCall(String phone){

        String[] permission = new String[]{Manifest.permission.CALL_PHONE};

        ContextExtKt.showRequestPermissions(requireContext(), permission, "拨打电话，需要申请拨打电话等权限", "拨打电话", () -> callShopPhone(phone));
    }

    /**
     * Returns Unit so it can serve as the Kotlin lambda's result; the dialing itself is in
     * dialShopPhone.
     */
    public Unit callShopPhone(String phone) {
        dialShopPhone(phone);
        return null;
    }

    private Unit dialShopPhone(String contactPhone) {
        Common.callPhone("拨打商家电话", contactPhone, getActivity());
        return null;
    }

    /**
     * Scrolls by the header's distance from updataHight: a header at y 900 with updataHight 210
     * scrolls 690 down, and one at 100 scrolls 110 up. Equal values mean the section is already in
     * place, and the method returns before changing tabs. setSelectIndex sets isFlying before the
     * scroll starts, so the listener does not reselect tabs mid-flight.
     */
    private void smoothScrollToPoint(View v, int endHeight, int index) {
        if (endHeight == updataHight) return;
        setSelectIndex(v, index);
        binding.carInfoNsv.fling(endHeight - updataHight);
        binding.carInfoNsv.smoothScrollBy(0, endHeight - updataHight);
        binding.swipRefresh.setEnableLoadMore(false);
    }

    /**
     * Performs the same fling and scroll as smoothScrollToPoint but leaves the tabs and isFlying
     * unchanged.
     */
    private void setNsv(int endHeight) {
        binding.carInfoNsv.fling(endHeight - updataHight);
        binding.carInfoNsv.smoothScrollBy(0, endHeight - updataHight);
        binding.swipRefresh.setEnableLoadMore(false);
    }


    /**
     * Selects the tab at index, clears the rest and sets isFlying, which only a touch on the
     * scroll view clears again.
     */
    private void setSelectIndex(View v, int index) {
        setUnSelectTab(binding.getLists().get(index));
        binding.getLists().get(index).setSelect(true);
        isFlying = true;
    }

    /**
     * Deselects every tab except bean, compared by reference; passing null deselects them all.
     */
    private void setUnSelectTab(CarInfoTabBean bean) {
        for (CarInfoTabBean recommendBannerBean : binding.getLists()) {
            if (bean != null && bean == recommendBannerBean) continue;
            recommendBannerBean.setSelect(false);
        }
    }

    private void setUnSelectTab() {
        for (CarInfoTabBean recommendBannerBean : binding.getLists()) {
            recommendBannerBean.setSelect(false);
        }
    }


    /**
     * Each result callback replaces the adapter's whole list; the null checks skip results that
     * arrive before the matching adapter exists.
     */
    @Override
    public void getCarConfigInfoSuccess(List<CarConfigInfoBean> configInfoBeanList) {
        if (carConfigInfoAdapter != null) {
            carConfigInfoAdapter.replaceData(configInfoBeanList);
        }
    }

    @Override
    public void getBuyWayDataSuccess(List<RentOrBuyWayBean> rentWayBeans) {
        if (mBuyWayAdapter != null) {
            mBuyWayAdapter.replaceData(rentWayBeans);
        }
    }

    /**
     * binding.setData must come first because initBanner, initAddressPoints and initHeight all
     * read the product from the binding. The chosen spec and quantity reset to none and 1, so a
     * new product never inherits the last one's choice, and initHeight runs last, after the new
     * content is bound.
     */
    @Override
    public void getGoodsDetailSuccess(ProductDetailResp data) {
        binding.setData(data);
        binding.setSelectGoods(null);
        numCount = 1;
        initBanner();

        initAddressPoints();

        if (carInfoImgAdapter != null) {
            carInfoImgAdapter.replaceData(data.getDetails());
        }

        initHeight();

    }

    /**
     * Clears the backing list in place and notifies the adapter.
     */
    @Override
    public void getRecommendCarEmpty() {
        // Clearing in place leaves the adapter's list empty, so the empty view set in
        // initRecommendRv is shown.
        if (mRecommendAdapter != null && mRecommendAdapter.getData() != null) {
            mRecommendAdapter.getData().clear();
            mRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRecommendCarSuccess(List<CarGoodsListBean> data) {
        if (mRecommendAdapter != null) {
            mRecommendAdapter.replaceData(data);
        }

    }


    /**
     * Runs on the main thread; only type 1 events change the pickup point, which the buy, store
     * and phone buttons depend on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectPoint(SelectPointEvent event) {
        if (event.type == 1) {
            binding.setGetCarPoint(event.bean);
        }
    }


    /**
     * The dialog object is reused, but its listener is replaced on every call, so isBuy reflects
     * the latest tap. setData hands over the current spec and quantity, so reopening shows the
     * previous choice. With no product bound, the dialog is created but not shown.
     */
    private void showSelectGoodsTypeDialog(boolean isBuy) {
        if (selectGoodsTypeDialog == null) {
            selectGoodsTypeDialog = new SelectGoodsTypeDialog(_mActivity);
        }
        if (binding.getData() == null) {
            showSnackbar("数据异常");
            return;
        }


        selectGoodsTypeDialog.setOnSelectListener(new SelectGoodsTypeDialog.OnSelectListener() {
            @Override
            public void onSelectData(SpecificationsBean bean, int voltageType, int count) {
                // The choice is stored even when isBuy is false, so a spec picked through the
                // specifications row is reused when buying later.
                binding.setSelectGoods(bean);
                numCount = count;
                if (isBuy) {
                    startActivity(ConfirmOrderActivity.getIntents(getActivity(), binding.getData(), binding.getSelectGoods(),
                            binding.getGetCarPoint(), numCount));
                }
            }
        }).showPopupWindow();
        selectGoodsTypeDialog.setData(binding.getData(), binding.getSelectGoods(), numCount);
    }


    /**
     * Builds a new bottom popup each time, sliding in and out over 500 ms. Both share buttons
     * check WeChat support first and pass scene 0 or 1 on to getShare; cancel has an empty
     * handler.
     */
    private void showShareDialog(String title, String desc, String url, String img_url) {
        shareDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_select_share_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 500))
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 500))
                        .allowInterceptTouchEvent(true)
                        .withClick(R.id.wx_tv, child -> {
                            if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                showSnackbar("您还没有安装微信或微信版本过低");
                            } else {
                                getShare(title, desc, url, img_url, 0);
                            }

                        }, true)
                        .withClick(R.id.wx_pyq_tv, child -> {
                            if (!WXPayManager.getInstance(_mActivity.getApplicationContext()).isSupport()) {
                                showSnackbar("您还没有安装微信或微信版本过低");
                            } else {
                                getShare(title, desc, url, img_url, 1);
                            }
                        }, true)
                        .withClick(R.id.pop_cancle, child -> {

                        }, true)
                ).build();
        shareDialog.showPopupWindow();

    }


    /**
     * Shares with a 100 by 100 thumbnail. An empty image URL uses the bundled logo at once;
     * otherwise the image is loaded with Glide behind a loading dialog that ends on success or
     * failure, and a failed load falls back to the logo.
     */
    public void getShare(String title, String desc, String url, String img_url, int scene) {
        if (StringUtil.isEmpty(img_url)) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
            Bitmap bitmap = Bitmap.createScaledBitmap(icon, 100, 100, true);
            openShareWx(bitmap, url, title, desc, scene);
            return;
        }

        if (dialogLoading == null) {
            // The loading dialog is created once and reused by later shares.
            dialogLoading = (DialogLoading) getLoading();
        }
        dialogLoading.onStart();
        Glide.with(getContext())
                .load(img_url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        dialogLoading.onFinish();
                        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                        Bitmap bitmap = Bitmap.createScaledBitmap(icon, 100, 100, true);
                        openShareWx(bitmap, url, title, desc, scene);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        dialogLoading.onFinish();
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                        openShareWx(thumbBmp, url, title, desc, scene);
                    }
                });
    }

    /**
     * Wraps url in a webpage message with the title, description and thumbnail, then sends it with
     * the scene through the WeChat manager; the thumbnail bitmap is recycled after the request
     * call returns.
     */
    private void openShareWx(Bitmap thumbBmp, String url, String title, String desc, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(thumbBmp);
        WXPayManager.getInstance(_mActivity.getApplicationContext()).requestURLShare(msg, scene);
        thumbBmp.recycle();
    }


    /**
     * Replaces the label chips with the presenter's list.
     */
    @Override
    public void initLabel(List<String> data) {
        if (mEcommendAdapter != null) {
            mEcommendAdapter.replaceData(data);
        }
    }

    @NonNull
    @Override
    protected ProductDetailsPresenter createPresenter() {
        return new ProductDetailsPresenter();
    }

    /**
     * Inflates through data binding without attaching to container and keeps the binding for the
     * rest of the fragment; getContentLayout supplies the layout.
     */
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Reuses this fragment for another product: the tab strip is hidden, the page scrolls to the
     * top and refreshData loads the detail and recommendations for the new id; the buy-way data is
     * not reloaded.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        binding.carInfoSelect.setVisibility(View.INVISIBLE);
        binding.carInfoNsv.scrollTo(0,0);
        this.id = args.getString("id");
        refreshData();
    }

}
