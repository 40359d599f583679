/*
 * Hosts the rental home screen: two child pages in rent_fl, swapped by show/hide and never
 * destroyed, plus a city label filled from AMap location or a city picker. initData picks the
 * first page. Weldalix users get LongRentCarFrament at once; others wait for the presenter, which
 * calls back showQRHome (StoreMapActivity) or showRentalHome (LongRentCarFrament). Either way
 * ShortRentCarMainFragment is the second page. Tab clicks and showHideFragment(int) index into
 * mFragments, so one of the show methods must fill it first. City changes are stored in static
 * fields and posted on EventBus, as an AMapLocation or a LocationEvent.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.library.base.Loading;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarMainBinding;
import com.weldalix.batterystation.android.opencitylist.OpenCityListActivity;
import com.weldalix.batterystation.android.rentcar.contract.RentCarMainContract;
import com.weldalix.batterystation.android.rentcar.entity.LocationEvent;
import com.weldalix.batterystation.android.rentcar.presente.RentCarMainPresente;
import com.weldalix.batterystation.android.rentcar.storemap.StoreMapActivity;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class RentCarMainFrament extends MVPSupportFragment<RentCarMainContract.View, RentCarMainPresente> implements RentCarMainContract.View {

    /**
     * Indexes shared by mFragments and the tab titles: FIRST is the store map or long rent page,
     * SECOND the short rent page.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    /**
     * Argument key for a short rent order id. While it holds a non-empty value, the short rent
     * page is shown first, and onSupportVisible switches to it.
     */
    public static String SHOW_SHORT_TAB = "shortRentOrderId";

    private List<String> mDataList;
    private String mCityLocationName;
    /**
     * Static, so every instance shares them. They stay 0.0 until the first good location fix or a
     * city picker result sets them, and they are sent to the picker as the current city.
     */
    public static double mCityLatitude;
    public static double mCityLongitude;
    /**
     * Slot FIRST holds the first page and slot SECOND the short rent page. Both are null until
     * showQRHome or showRentalHome fills them.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private AMapLocationClient mLocationClient;
    /**
     * Returns null for every position, so any adapter built with this listener gets no fragment
     * from it.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(final int position) {
            return null;
        }
    };

    public static RentCarMainFrament getInstance() {
        return new RentCarMainFrament();
    }

    /**
     * Creates the fragment with the order id in its arguments. The show methods and
     * onSupportVisible read it back from there.
     */
    public static RentCarMainFrament getInstance(String shortRentOrderId) {
        RentCarMainFrament main = new RentCarMainFrament();
        Bundle bundle = new Bundle();
        bundle.putString(SHOW_SHORT_TAB, shortRentOrderId);
        main.setArguments(bundle);
        return main;
    }

    private FragmentRentCarMainBinding binding;
    private LongRentCarFrament longRentCarFrament1;
    private LongRentCarFrament longRentCarFrament2;
    private String shortRentOrderId;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), parent, false);
        return binding.getRoot();
    }


    /**
     * Builds two tab titles in adjust mode. A title click swaps child fragments by show/hide
     * rather than by paging, so the indicator is moved by hand to the clicked index.
     */
    private void initMagicIndicator() {
        mDataList = Arrays.asList("天天租","分时租");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, though it is set just above before the adapter can
                // be queried.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                colorTitleView.setText(mDataList.get(index));
                colorTitleView.setTextSize(16);
                colorTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 shows mFragments[0] and hides mFragments[1]; index 1 does the
                        // reverse. Both slots must already be filled by a show method.
                        showHideFragment(mFragments[index], mFragments[index == FIRST ? 1 : 0]);
                        binding.rentMagicIndicator.onPageSelected(index);
                        binding.rentMagicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return colorTitleView;
            }
        });
        binding.rentMagicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Adapter with a count of 2 and an offscreen limit of 2, so both pages stay alive once
     * created.
     */
    private void initViewPager() {
        FragmentManager fragmentManager = getFragmentManager();
        CustomFragmentPagerAdapter pagerAdapter = new CustomFragmentPagerAdapter(fragmentManager, mOnFragmentChangeListener);
        pagerAdapter.setCount(2);
        binding.rentViewpagerContent.setNoScroll(false);
        binding.rentViewpagerContent.setOffscreenPageLimit(2);
        binding.rentViewpagerContent.setAdapter(pagerAdapter);
        binding.rentViewpagerContent.setScrollContainer(false);
    }


    private boolean weldalixUser;

    /**
     * initData reads this flag, so it must be set before initData runs, whether called directly or
     * from onLazyInitView.
     */
    public void isWeldalixUser(boolean isWeldalixUser) {
        weldalixUser = isWeldalixUser;
    }

    private Loading loading;

    @Override
    public Loading getLoading() {
        // Keeps one Loading instance so the onStart in onLazyInitView and the onFinish in the show
        // methods act on the same dialog.
        if (loading == null) {
            loading = super.getLoading();
        }
        return loading;
    }

    /**
     * An weldalixUser builds the rental home at once. Other users wait for the presenter, which
     * ends in showQRHome or showRentalHome. isReqing is set first so onLazyInitView can show the
     * loading dialog in the meantime.
     */
    public void initData() {
        // Set before branching so a later onLazyInitView does not start a second request or build
        // the pages twice.
        isInitData = true;
        if (weldalixUser) {
            showRentalHome();
        } else{
            isReqing = true;
            mPresenter.checkHideRentalHome(MyApplication.mCityCode);
        }

    }

    boolean isInitData = false;

    /**
     * Creates and starts the client only once; further calls do nothing while mLocationClient is
     * non-null. It asks for high-accuracy fixes with an address every 5000 ms.
     */
    public void initLocationClient(){
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(_mActivity.getApplicationContext());
            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            AMapLocationListener mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 marks a good fix. Only good fixes update the app-wide
                    // coordinates in MyApplication.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        MyApplication.mLatitude = aMapLocation.getLatitude();
                        MyApplication.mLongitude = aMapLocation.getLongitude();
                        // A fix with no city, or with a latitude or longitude of exactly 0, is
                        // treated as unusable and the label reverts to the placeholder.
                        if (aMapLocation.getCity() == null || aMapLocation.getLongitude() == 0 || aMapLocation.getLatitude() == 0) {
                            binding.rentCityNameTv.setText("切换城市");
                        } else {
                            // Only the first usable fix sets the city and posts an event while no
                            // city name is held. Later fixes only redraw the label, so a city
                            // picked in OpenCityListActivity is not overwritten by later location
                            // updates.
                            if (mCityLocationName == null || mCityLocationName.isEmpty()) {
                                mCityLocationName = aMapLocation.getCity();
                                mCityLatitude = aMapLocation.getLatitude();
                                mCityLongitude = aMapLocation.getLongitude();
                                binding.rentCityNameTv.setText(mCityLocationName);
                                EventBus.getDefault().post(aMapLocation);
                            } else {
                                binding.rentCityNameTv.setText(mCityLocationName);
                            }
                        }
                    } else {
                        binding.rentCityNameTv.setText("切换城市");
                        if (aMapLocation != null) {
                            Log.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }

                }
            };
            mLocationClient.setLocationListener(mLocationListener);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            clientOption.setInterval(5000);
            clientOption.setNeedAddress(true);
            mLocationClient.setLocationOption(clientOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void initUIViews() {
        // Both the city label and the back arrow go through onClicks, which switches on the view
        // id.
        binding.rentCityNameTv.setOnClickListener(this::onClicks);
        binding.rentLeft.setOnClickListener(this::onClicks);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.rent_left:
                this._mActivity.onBackPressed();
                break;
            case R.id.rent_city_name_tv:
                Intent intent = new Intent(getContext(), OpenCityListActivity.class);
                intent.putExtra("entry_city_list_city_latau",mCityLatitude);
                intent.putExtra("entry_city_list_city_latlong",mCityLongitude);
                intent.putExtra("entry_city_list_city_name",mCityLocationName);
                // Request code 222 is matched in onActivityResult. The picker receives the current
                // city coordinates and name.
                startActivityForResult(intent,222);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 222 with result code 18 changes the city; any other result leaves it as it
        // was. Missing coordinate extras come back as -1.
        if (requestCode == 222 && resultCode == 18) {
            mCityLatitude = data.getDoubleExtra("Latitude", -1);
            mCityLongitude = data.getDoubleExtra("Longitude", -1);
            mCityLocationName = data.getStringExtra("cityname");
            // An empty or missing name restores the placeholder and posts nothing. Otherwise
            // subscribers get a LocationEvent with the new latitude, longitude and name.
            if (mCityLocationName == null || mCityLocationName.isEmpty()) {
                binding.rentCityNameTv.setText("切换城市");
            } else {
                binding.rentCityNameTv.setText(mCityLocationName);
                EventBus.getDefault().post(new LocationEvent(mCityLatitude,mCityLongitude,mCityLocationName));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client. onStop only halts updates and keeps the client object.
        if (mLocationClient != null){
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs initData only if nothing has called it yet. When it was already called, any request
        // still in flight keeps isReqing set for the check below.
        if (!isInitData) {
            initData();
        }
        // 仍在请求中时显示加载框
        if (isReqing) {
            getLoading().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null){
            // Stops location updates when the fragment stops; the client itself is released in
            // onDestroy.
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected RentCarMainPresente createPresenter() {
        return new RentCarMainPresente();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_main;
    }


    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    /**
     * True from the checkHideRentalHome request until showQRHome or showRentalHome clears it, and
     * it decides whether onLazyInitView shows the loading dialog.
     */
    boolean isReqing = false;

    @Override
    public void showQRHome() {
        // Clears the request flag and closes the loading dialog before the pages are built.
        isReqing = false;
        getLoading().onFinish();

        // Finding an existing StoreMapActivity child means the child fragments were restored. In
        // that case it reuses them instead of loading new ones.
        ISupportFragment storeMapActivity = findChildFragment(StoreMapActivity.class);
        shortRentOrderId = getArguments().getString(SHOW_SHORT_TAB, null);
        if (storeMapActivity == null) {
            mFragments[0] = StoreMapActivity.getInstanceInHome();
            mFragments[1] = ShortRentCarMainFragment.getInstance(shortRentOrderId);

            // Example: an order id "A1" gives showIndex SECOND, so the short rent page opens
            // first; a null or empty id gives FIRST.
            int showIndex = SECOND;
            if (StringUtil.isEmpty(shortRentOrderId)) {
                showIndex = FIRST;
            }
            loadMultipleRootFragment(R.id.rent_fl, showIndex,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[FIRST] = storeMapActivity;
            mFragments[SECOND] = findChildFragment(ShortRentCarMainFragment.class);
        }
    }

    @Override
    public void showRentalHome() {
        // Same flow as showQRHome, but the first page is LongRentCarFrament, and its presence
        // marks a restore.
        isReqing = false;
        getLoading().onFinish();

        ISupportFragment longRentCarFrament = findChildFragment(LongRentCarFrament.class);
        shortRentOrderId = getArguments().getString(SHOW_SHORT_TAB, null);
        if (longRentCarFrament == null) {
            mFragments[FIRST] = LongRentCarFrament.getInstance();
            mFragments[SECOND] = ShortRentCarMainFragment.getInstance(shortRentOrderId);

            // The order id picks the page shown first, just as in showQRHome.
            int showIndex = SECOND;
            if (StringUtil.isEmpty(shortRentOrderId)) {
                showIndex = FIRST;
            }
            loadMultipleRootFragment(R.id.rent_fl, showIndex,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.getFragments()自行进行判断查找(效率更高些),用下面的方法查找更方便些
            mFragments[FIRST] = longRentCarFrament;
            mFragments[SECOND] = findChildFragment(ShortRentCarMainFragment.class);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 参数中带有短租订单号时切换到短租页，并清除该参数
        if (StringUtil.isNotEmpty(getArguments().getString(SHOW_SHORT_TAB, null)) && findChildFragment(ShortRentCarMainFragment.class) != null) {
            showHideFragment(SECOND);
            // Removing the key makes the switch happen once; later visibility changes keep
            // whichever page the user chose.
            getArguments().remove(SHOW_SHORT_TAB);
        }
    }

    public void showHideFragment(int currentIndex){
        // Example: currentIndex 1 shows the short rent page and hides slot 0; any other value is
        // treated as FIRST's opposite only for 0.
        showHideFragment(mFragments[currentIndex],mFragments[currentIndex == FIRST ? 1 : 0]);
    }

    @Override
    public void onSuccess() {
        Toast.makeText(_mActivity,"ok",Toast.LENGTH_SHORT).show();
    }


}
