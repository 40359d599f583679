/*
 * Shows one store's detail screen: an image banner with a page counter, a phone button, a button
 * that opens a map-app picker for the route to the store, and two swipeable tabs of car listings
 * for that store. initUIViews reads the store id from the arguments, builds the tab indicator and
 * then the pager, and finally calls refreshData. refreshData asks the presenter for the store
 * details, and the reply arrives in getStoreDetailSuccess, which binds the data and builds the
 * banner. The tab titles in mDataList are shared by the indicator and the pager adapter. The child
 * fragments the adapter creates are kept in fields, so later refreshes and new bundles can reach
 * them.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentStoreInfoBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.contract.StoreInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.StoreInfoPresente;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class StoreInfoFrament extends MVPSupportFragment<StoreInfoContract.View, StoreInfoPresente> implements StoreInfoContract.View {
    /**
     * Holds the inflated layout; it is assigned in onCreateDataBindingView, and every later method
     * reads views and the bound store data through it.
     */
    private FragmentStoreInfoBinding binding;
    private String storeId;
    /**
     * Filled only when the pager adapter creates page 0, so it stays null until that page has been
     * built.
     */
    private StoreAllRentCarFragment storeAllRentCarFragment;
    private StoreAllSellCarFragment storeAllSellCarFragment;
    /**
     * Keeps the tab indicator in step with the selected page; both a tab click and a pager swipe
     * report the new index to it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Set in initMagicIndicator and read by the pager's getItemCount, so initMagicIndicator must
     * run before initVP.
     */
    private List<String> mDataList;
    private boolean isNeedMore;
    int height = -1;
    /**
     * Replaced by a new dialog on every navi call, so its click handlers always dismiss the sheet
     * that is showing.
     */
    private BottomSheetDialog mNavidialog;

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside it or pressing
     * back; only the confirm button goes on to checkAndCall, and an empty number shows nothing at
     * all.
     */
    private void callPhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("拨商家电话");
        builder.setMessage(phone);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                StoreInfoFrament.this.checkAndCall(phone);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * With this factory, storeId reads back as null in initUIViews.
     */
    public static StoreInfoFrament getInstance() {
        StoreInfoFrament fragment = new StoreInfoFrament();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must run after binding.setDate, because it reads the image list from the bound data. The
     * counter label is position+1 over the list size: with 3 images it starts at "1/3", and
     * selecting position 2 shows "3/3".
     */
    private void initBanner() {
        if (binding.shopInfoBanner == null) {
            return;
        }
        binding.shopInfoBanner.setImageLoader(new GlideImageLoader());
        //设置Banner样式
        binding.shopInfoBanner.setBannerStyle(0);
        binding.shopInfoBanner.setImages(binding.getDate().getImgUrls());
        if (binding.shopPageNum != null) {
            binding.shopPageNum.setText("1/" + binding.getDate().getImgUrls().size());
        }
        //设置监听
        binding.shopInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (binding.shopPageNum != null) {
                    binding.shopPageNum.setText((position + 1) + "/" + binding.getDate().getImgUrls().size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.shopInfoBanner.setOnBannerListener(position -> {

        });
        // Auto-play is turned off, and start() comes last so that it runs with the loader, images
        // and listeners already set.
        binding.shopInfoBanner.isAutoPlay(false);
        binding.shopInfoBanner.start();
    }

    @Override
    public void getStoreDetailSuccess(StoreDetailResp data) {
        showSuccessView();
        // The data is bound before initBanner because the banner takes its images from
        // binding.getDate().
        binding.setDate(data);
        initBanner();
    }


    private void initMagicIndicator() {
        // There are two titles, so both the indicator and the pager have exactly two entries;
        // index 0 is the rent-listing page and index 1 is the sell-listing page.
        mDataList = Arrays.asList("租车商品", "售车商品");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        //是否自动调整title的大小，使其填充整个indicator
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //title的indicator，滚动栏图标
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line takes a fixed width instead of the title's width; the x
                // offset and radius are converted from dp to pixels for the current screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //背景
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                //设置滚动栏颜色
                indicator.setColors(Color.parseColor("#FF6800"));
                //设置滚动栏左右偏移
                indicator.setXOffset(UIUtil.dip2px(getActivity(), 10));
                //设置圆角
                indicator.setRoundRadius(UIUtil.dip2px(getActivity(), 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                //显示的文本
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                //未选中颜色
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#484848"));
                //选中颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6800"));
                colorTransitionPagerTitleView.setTextSize(13.0f);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击切换fragment
                        mFragmentContainerHelper.handlePageSelected(index);
                        binding.vp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        //设置游标的title
        binding.magicIndicator.setNavigator(commonNavigator);
        //绑定FragmentContainerHelper
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    /**
     * 初始化
     */
    private void initVP() {
        // Nested scrolling is turned off on the pager.
        binding.vp.setNestedScrollingEnabled(false);
        // Passing this fragment ties the page fragments to its child fragment manager and
        // lifecycle.
        binding.vp.setAdapter(new FragmentStateAdapter(this){
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0){
                    // The created page is stored in a field as well as returned, so refreshData
                    // and onNewBundle can reach it; any position other than 0 gives the sell page.
                    return storeAllRentCarFragment = StoreAllRentCarFragment.getInstance(storeId);
                }else {
                    return storeAllSellCarFragment = StoreAllSellCarFragment.getInstance(storeId);
                }
            }

            @Override
            public int getItemCount() {
                // Relies on mDataList already being set by initMagicIndicator; if it were still
                // null, this would throw.
                return mDataList.size();
            }
        });

        //监听切换界面改变标题
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //切换page2切换title
                mFragmentContainerHelper.handlePageSelected(position);
                //下面这个方法可以使滚动栏滚动
                binding.magicIndicator.onPageSelected(position);
            }
        });

    }

    private void initScollView() {
    }

    private void intiRefreshLayout() {
        // A pull gesture reloads the store details and the listing pages through refreshData.
        binding.shopInfoSwipRefresh.setOnRefreshListener(refreshLayout -> {
            if (binding.shopInfoSwipRefresh != null) {
                refreshData();
            }
        });
        // The outer layout only pulls to refresh; it never loads more pages.
        binding.shopInfoSwipRefresh.setEnableLoadMore(false);
    }

    /**
     * Places the call straight away with no permission check, returning null for the Unit result
     * type.
     */
    public Unit dialPhone(String phone) {
        callPhoneDirect(phone);
        return null;
    }

    private Unit callPhoneDirect(String phone) {
        Common.callPhoneNoCheck(phone, getActivity());
        return null;
    }

    /**
     * Asks for the CALL_PHONE permission with an explanation text; the invoker is built with this
     * fragment and the number so that the call can go ahead once the permission result is known.
     */
    public void checkAndCall(String phone) {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(), permissions,
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话", new StoreInfoInvoker(this, phone));
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.shopInfoSwipRefresh;
    }

    @Override
    public void initUIViews() {
        // All three buttons go through onClicks, which picks the action by view id.
        binding.shopInfoTitleIv.setOnClickListener(this::onClicks);
        binding.storeInfoPhone.setOnClickListener(this::onClicks);
        binding.storeInfoLocalTv.setOnClickListener(this::onClicks);
        // Every getInstance() factory sets an arguments bundle; the no-arg one sets an empty one.
        // A missing "isNeedMore" key defaults to true.
        isNeedMore = getArguments().getBoolean("isNeedMore", true);
        binding.setIsNeedMore(isNeedMore);
        storeId = getArguments().getString("storeId");
        // The indicator must be built before the pager, because the pager adapter counts pages
        // from mDataList.
        initMagicIndicator();
        initVP();
        initScollView();
        intiRefreshLayout();
        // Starts the first details request only after the refresh layout and the pages have been
        // set up.
        refreshData();
    }

    /**
     * The arguments alternate between start and end: slat and slng are the user's position, elat
     * and elng are the store's. The first map option receives only the destination, while the
     * second receives both points.
     */
    public void navi(double slat, double elat, double slng, double elng) {
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        mNavidialog = new BottomSheetDialog(_mActivity);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao_map_llyt = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu_map_llyt = view.findViewById(R.id.baidu_map_llyt);
        gao_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startGaodeApp(_mActivity, elat, elng);
                mNavidialog.dismiss();
            }
        });
        baidu_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(_mActivity, slat, slng, elat, elng);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(view);
        // The window is read after setContentView, and the bottom-sheet container's background is
        // made transparent so that only the inflated layout's own background shows.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }


    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.shop_info_title_iv:
                mActivity.onBackPressed();
                break;
            case R.id.store_info_phone:
                // Before the details have arrived, the data is null and tapping the phone or
                // location button does nothing.
                if (binding.getDate() != null) {
                    callPhone(binding.getDate().getContactPhone());
                }
                break;
            case R.id.store_info_local_tv:
                if (binding.getDate() != null) {
                    // The user's position comes from the application-wide location fields, and the
                    // store's position comes from the bound details.
                    navi(MyApplication.mLatitude, binding.getDate().getLatitude(), MyApplication.mLongitude, binding.getDate().getLongitude());
                }
                break;
        }
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Removes the refresh and load-more listeners before the fragment is torn down, so no late
        // gesture calls into a destroyed fragment.
        if (binding.shopInfoSwipRefresh != null) {
            binding.shopInfoSwipRefresh.setOnRefreshListener(null);
            binding.shopInfoSwipRefresh.setOnLoadMoreListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // As in initUIViews, a bundle without this key leaves isNeedMore true.
        isNeedMore = args.getBoolean("isNeedMore", true);
        binding.setIsNeedMore(isNeedMore);
        storeId = args.getString("storeId");
        if (storeAllSellCarFragment != null) {
            storeAllSellCarFragment.setStoreId(storeId);
        }
        if (storeAllRentCarFragment != null) {
            storeAllRentCarFragment.setStoreId(storeId);
        }
        refreshData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables load-more on the refresh layout once the view exists.
        setEnableLoadMore(false);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Sends the longitude before the latitude; this order must match the presenter's
        // parameters.
        mPresenter.getStoreDetail(storeId, MyApplication.mLongitude, MyApplication.mLatitude);
        if (storeAllRentCarFragment != null) {
            // A page that is on screen reloads right away; a page that is hidden is only marked
            // with setIsRefreshData(true) and does not reload now. A page that has not been
            // created yet is skipped, since it loads when it is first built.
            if (storeAllRentCarFragment.isSupportVisible()){
                storeAllRentCarFragment.refreshData();
            }else {
                storeAllRentCarFragment.setIsRefreshData(true);
            }
        }

        if (storeAllSellCarFragment != null){
            if (storeAllSellCarFragment.isSupportVisible()){
                storeAllSellCarFragment.refreshData();
            }else {
                storeAllSellCarFragment.setIsRefreshData(true);
            }
        }

    }

    @Override
    protected StoreInfoPresente createPresenter() {
        return new StoreInfoPresente();
    }

    /**
     * This factory leaves out the isNeedMore key, so the screen uses the default of true.
     */
    public static StoreInfoFrament getInstance(String storeId) {
        StoreInfoFrament fragment = new StoreInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The only factory that sets isNeedMore explicitly, so passing false is how a caller gets the
     * non-default value.
     */
    public static StoreInfoFrament getInstance(String storeId, boolean isNeedMore) {
        StoreInfoFrament fragment = new StoreInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putBoolean("isNeedMore", isNeedMore);
        fragment.setArguments(bundle);
        return fragment;
    }
}
