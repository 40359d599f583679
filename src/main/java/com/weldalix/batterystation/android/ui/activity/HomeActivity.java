/*
 * Hosts the app's main screen: a pager of four pages (map, rent car, activities, mine) that cannot
 * be swiped, switched only from a custom bottom bar whose icons are frame animations. Tab clicks
 * go through controlBotttomNav, which sends logged-out users to the login screen for every tab
 * except the map, and otherwise switches the page and restyles the bar. The map fragment reports
 * the city code through its callbacks. That code is matched against a server list of open cities,
 * with a cached list as fallback, to show or hide the rent-car tab. Creation also fetches the user
 * heart-beat list, posts it as a sticky event and then starts HeartBeatService, tracking progress
 * through a status value in preferences.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.PromoteListEntry;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.MainMapFragment;
import com.weldalix.batterystation.android.rentcar.RentCarMainFrament;
import com.weldalix.batterystation.android.rentcar.RidingFramgent;
import com.weldalix.batterystation.android.rentcar.ShortRentCarMainFragment;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.contract.HomeContract;
import com.weldalix.batterystation.android.ui.fragment.MineFragment;
import com.weldalix.batterystation.android.ui.fragment.PromoteFragment;
import com.weldalix.batterystation.android.ui.presenter.HomePresenter;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends MVPSupportActivity<HomeContract.View, HomePresenter>
        implements HomeContract.View, MainMapFragment.FragmentInteraction, View.OnClickListener{

    private NoScrollViewPager mViewPager;
    private TextView home_indicator_map;
    private TextView home_indicator_rent_car;
    private TextView home_indicator_activities;
    private TextView home_indicator_mine;
    private ConstraintLayout home_indicator_radioGroup;

    /**
     * Page positions in the pager and in getAllFragmentByIndex; startNavAnimation compares against
     * these same four values.
     */
    public static final int TAB_INDICTOR_ONE_INDEX = 0;
    public static final int TAB_INDICTOR_TW0_INDEX = 1;
    public static final int TAB_INDICTOR_THREE_INDEX = 2;
    public static final int TAB_INDICTOR_FOUR_INDEX = 3;
    /**
     * Intent extra key; when true, the rent-car page is told to open its short-rent tab before the
     * tab switch in setShowTable.
     */
    public static String SHOW_SHORT_RENT_CAR_TAB = "showShortRentCarTab";

    /**
     * Number of pager pages, also used as the offscreen limit, so all four fragments stay alive
     * once created.
     */
    private static int TAB_PART_COUNT = 4;

    private static final int DEFULT_LOAD_INDEX = 0;
    /**
     * Static, so the selected tab is shared by every HomeActivity instance in the process;
     * setShowTable uses it as the default when the intent has no "fragment_type", and
     * postReInitNavPics reads it after resume.
     */
    private static int mCurIndex;
    private Group group_home_indicator_rent_car;
    /** 集中管理每个主界面的Fragment **/
    private FragmentManager mFragmentManager;
    private MainMapFragment mMainMapFragment;
    private RentCarMainFrament mRentCarMainFrament;
    private MineFragment mineFragment;
    private PromoteFragment promoteFragment;
    /**
     * Time of the last back press that showed the exit hint; starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    private Dialog mDownLoaddialog;
    private boolean isRequestPermission = false;

    /**
     * Last city code from the map's process callback, reused by loginIn to recheck the open-city
     * list after login.
     */
    private String cityCode;
    private TextView tv_home_indicator_activities_red_dot;

    /**
     * The adapter pulls each page's fragment through this listener; the lazy getters cache every
     * fragment, so the pager and this activity always refer to the same instances.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getAllFragmentByIndex(position);
        }
    };


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }



    /**
     * Forwards every result down the chain rent-car page, then its ShortRentCarMainFragment child,
     * then that child's RidingFramgent. If any link is not present, only the super call handles
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRentCarMainFrament != null && mRentCarMainFrament.findChildFragment(ShortRentCarMainFragment.class) != null) {
            ShortRentCarMainFragment mShortRentCarMainFragment = mRentCarMainFrament.findChildFragment(ShortRentCarMainFragment.class);
            RidingFramgent mRidingFramgent = mShortRentCarMainFragment.findChildFragment(RidingFramgent.class);
            if (mRidingFramgent != null) {
                mRidingFramgent.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Runs on the main thread for each SearchCityEntry event and asks the map page, if it has been
     * created, to refresh its map state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchCityEnvent(SearchCityEntry searchCityEntry) {
        if(mMainMapFragment != null){
            mMainMapFragment.setMapstatus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_indicator_map:
                    controlBotttomNav(TAB_INDICTOR_ONE_INDEX);
                break;
            case R.id.home_indicator_rent_car:
                controlBotttomNav(TAB_INDICTOR_TW0_INDEX);
                break;
            // The red dot is hidden before the login check, so tapping the tab while logged out
            // still clears it even though the page does not change.
            case R.id.home_indicator_activities:
                tv_home_indicator_activities_red_dot.setVisibility(TextView.GONE);
                controlBotttomNav(TAB_INDICTOR_THREE_INDEX);
                break;
            case R.id.home_indicator_mine:
                controlBotttomNav(TAB_INDICTOR_FOUR_INDEX);
                break;
            default:
                break;
        }
    }

    AnimationDrawable mapAnimation, rentCarAnimation, activitiesAnimation, mineAnimation;
    private ImageView iv_home_indicator_map, iv_home_indicator_rent_car, iv_home_indicator_activities, iv_home_indicator_mine;

    /**
     * 切换底部导航，未登录时点击非地图Tab跳转登录页
     */
    private void controlBotttomNav(int tab) {
        if (mPreferences.getToken() != null) {
            mCurIndex = tab;
            mViewPager.setCurrentItem(tab, false);
            startNavAnimation(tab);
        } else {
            if (tab != TAB_INDICTOR_ONE_INDEX) {
                startActivity(new Intent(this, LoginActivity.class));
            }else{
                // A logged-out tap on the map tab only re-highlights the map label and animation;
                // the pager is not moved.
                StatusBarUtil.StatusBarLightMode(getActivity());
                home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
                home_indicator_map.setTextSize(12);
                mapAnimation.start();
            }
        }
    }

    /**
     * 根据所选Tab启动动画，更新底部导航的状态
     */
    private void startNavAnimation(int tab) {
        if (tab != TAB_INDICTOR_ONE_INDEX) {
            mapAnimation.stop();
            mapAnimation.selectDrawable(0);
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_map.setTextSize(10);
        } else {
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_map.setTextSize(12);
            mapAnimation.start();
        }

        if (TAB_INDICTOR_TW0_INDEX != tab) {
            rentCarAnimation.stop();
            rentCarAnimation.selectDrawable(0);
            home_indicator_rent_car.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_rent_car.setTextSize(10);
        } else {
            home_indicator_rent_car.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_rent_car.setTextSize(12);
            rentCarAnimation.start();
        }

        if (TAB_INDICTOR_THREE_INDEX != tab) {
            activitiesAnimation.stop();
            activitiesAnimation.selectDrawable(0);
            home_indicator_activities.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_activities.setTextSize(10);
        } else {
            home_indicator_activities.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_activities.setTextSize(12);
            activitiesAnimation.start();
        }

        if (TAB_INDICTOR_FOUR_INDEX != tab) {
            mineAnimation.stop();
            mineAnimation.selectDrawable(0);
            home_indicator_mine.setTextColor(getResources().getColor(R.color.gray_3));
            home_indicator_mine.setTextSize(10);
        } else {
            home_indicator_mine.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_mine.setTextSize(12);
            mineAnimation.start();
        }

        // An index outside 0..3 has just reset all four tabs above, so the map tab is highlighted
        // as a fallback, matching getAllFragmentByIndex returning the map for unknown positions.
        if (tab != TAB_INDICTOR_ONE_INDEX && TAB_INDICTOR_TW0_INDEX != tab
                && TAB_INDICTOR_THREE_INDEX != tab && TAB_INDICTOR_FOUR_INDEX != tab) {
            home_indicator_map.setTextColor(getResources().getColor(R.color.gray_1));
            home_indicator_map.setTextSize(12);
            mapAnimation.start();
        }
    }

    /**
     * 视图就绪后按当前Tab重置底部导航图标
     */
    private void postReInitNavPics() {
        // Posting to the icon's view queue delays the reset until the view can run it. mCurIndex
        // is read when the runnable runs, not when it is posted, so a tab change in between is
        // respected.
        if (iv_home_indicator_mine != null)
            iv_home_indicator_mine.post(new Runnable() {
                @Override
                public void run() {
                    reInitNavPic(mCurIndex);
                }
            });
    }

    /**
     * 停止所有底部导航动画，选中的Tab显示末帧，其余重置到首帧
     */
    private void reInitNavPic(int tab) {
        mapAnimation.stop();
        rentCarAnimation.stop();
        activitiesAnimation.stop();
        mineAnimation.stop();

        if (tab != TAB_INDICTOR_ONE_INDEX) {
            mapAnimation.selectDrawable(0);
        } else {
            mapAnimation.selectDrawable(16);
        }

        if (TAB_INDICTOR_TW0_INDEX != tab) {
            rentCarAnimation.selectDrawable(0);
        } else {
            rentCarAnimation.selectDrawable(16);
        }

        if (TAB_INDICTOR_THREE_INDEX != tab) {
            activitiesAnimation.selectDrawable(0);
        } else {
            activitiesAnimation.selectDrawable(16);
        }

        if (TAB_INDICTOR_FOUR_INDEX != tab) {
            mineAnimation.selectDrawable(0);
        } else {
            mineAnimation.selectDrawable(16);
        }
    }

    /**
     * True when the open-city list contains the literal entry "weldalix"; it bypasses the
     * city-prefix match and gates the MyApplication.mCityCode update in middleMarkerPosition.
     */
    boolean weldalixUser=false;
    /**
     * 获取租车开放城市列表，请求失败时使用缓存的列表
     */
    public void getOpenCityList(String mCurrentCityCode) {
        // Does nothing while logged out or when no city code has been reported yet, so the
        // rent-car tab keeps its current visibility.
        if(mPreferences.getToken() == null || StringUtil.isEmpty(mCurrentCityCode)){
            return;
        }
                addDisposable(RentCarHttpMethods.getInstance().getOpenCityList().subscribeWith(new NullAbleObserver<List<String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // The error is reported first; then the last list saved in onSuccess is
                        // parsed and applied as if the request had succeeded. If nothing was
                        // cached, nothing changes.
                        HomeActivity.this.onError(errorMsgBean, true, false);
                                String string = MyApplication.isCutSharedPreferences.getString("RentCarOpenCityList", "");
                                if (StringUtil.isNotEmpty(string)){
                                    List<String> OpenCityList = (List<String>) GsonUtils.fromGson(string, new TypeToken<List<String>>() {
                                    }.getType());
                                    if (OpenCityList != null)
                                        getOpenCityListSuccess(OpenCityList,mCurrentCityCode);
                                }
                    }

                    @Override
                    protected void onSuccess(List<String> result) {
                        getOpenCityListSuccess(result,mCurrentCityCode);
                        // A non-empty list is cached as JSON. An empty or null list writes null
                        // instead, so a later failure has no cached list to fall back to.
                        MyApplication.isCutSharedPreferences.edit().putString("RentCarOpenCityList",result != null && result.size() > 0 ? gson.toJson(result) : null).apply();
                    }
                }));
    }

    Gson gson = new Gson();

    /**
     * A null or empty list leaves visibility unchanged. If "weldalix" is present the tab is shown
     * at once; otherwise the first four characters of each non-empty entry are compared with the
     * city code.
     */
    public void getOpenCityListSuccess(List<String> result,String mCurrentCityCode){
        if(result != null && result.size() > 0){
            weldalixUser = result.contains("weldalix");
            MyApplication.weldalixUser = weldalixUser;
            if(weldalixUser){
                showRentCarBtn();
            }else{
                for(String bean : result){
                    if(StringUtil.isNotEmpty(bean)){
                        weldalixUser = false;
                        MyApplication.weldalixUser = false;
                        // The city code must be longer than 4 characters and the entry at least 4.
                        // Example: code "310115" with list ["440300","310100"]: "4403" fails and
                        // hides the tab, then "3101" matches and shows it, so the last state wins.
                        if (StringUtil.isNotEmpty(mCurrentCityCode) && mCurrentCityCode.length() > 4 && bean.length() >= 4 && mCurrentCityCode.substring(0,4).equals(bean.substring(0,4))) {
                            showRentCarBtn();
                            break;
                        }
                        // Called for every non-matching entry before a match, so a match later in
                        // the list still ends with the tab shown.
                        notShowRentCarBtn();
                    }
                }
            }
        }
    }

    /**
     * Marks the user as a rent-car user and refreshes the rent-car page if it exists. A pending
     * push with type "2" and action "RentCar" switches to that tab once and is then cleared; it
     * stays pending if the page has not been created yet.
     */
    private void showRentCarBtn(){
        group_home_indicator_rent_car.setVisibility(View.VISIBLE);
        if(mRentCarMainFrament != null){
            mRentCarMainFrament.initData();
        }
        MyApplication.isRentCarUser = true;
        if(mRentCarMainFrament != null){
            mRentCarMainFrament.isWeldalixUser(weldalixUser);
            if("2".equals(MyApplication.pushType) && "RentCar".equals(MyApplication.pushAction)){
                controlBotttomNav(TAB_INDICTOR_TW0_INDEX);
                MyApplication.pushType = "";
                MyApplication.pushAction = "";
            }
        }
        // The company-user check runs every time the tab is shown; its result arrives through
        // showRuiQiView or hideRuiQiView.
        mPresenter.checkCompanyUser(mPreferences.getPhone());
    }

    /**
     * Clears both rent-car flags in MyApplication and hides the whole tab group.
     */
    private void notShowRentCarBtn(){
        MyApplication.isRentCarUser = false;
        MyApplication.weldalixUser = false;
        group_home_indicator_rent_car.setVisibility(View.GONE);
        if(mRentCarMainFrament != null){
            mRentCarMainFrament.isWeldalixUser(false);
        }
    }


    @Override
    public void initUIView() {
        home_indicator_radioGroup = (ConstraintLayout) findViewById(R.id.home_indicator_radioGroup);
        home_indicator_map = (TextView) findViewById(R.id.home_indicator_map);
        home_indicator_rent_car = (TextView) findViewById(R.id.home_indicator_rent_car);
        home_indicator_activities = (TextView) findViewById(R.id.home_indicator_activities);
        home_indicator_mine = (TextView) findViewById(R.id.home_indicator_mine);
        home_indicator_map.setOnClickListener(this);
        home_indicator_rent_car.setOnClickListener(this);
        home_indicator_activities.setOnClickListener(this);
        home_indicator_mine.setOnClickListener(this);

        group_home_indicator_rent_car = findViewById(R.id.group_home_indicator_rent_car);
        tv_home_indicator_activities_red_dot = findViewById(R.id.tv_home_indicator_activities_red_dot);

        iv_home_indicator_map = (ImageView) findViewById(R.id.iv_home_indicator_map);
        iv_home_indicator_rent_car = (ImageView) findViewById(R.id.iv_home_indicator_rent_car);
        iv_home_indicator_activities = (ImageView) findViewById(R.id.iv_home_indicator_activities);
        iv_home_indicator_mine = (ImageView) findViewById(R.id.iv_home_indicator_mine);

        // Each icon's background must be an AnimationDrawable, or these casts throw. The
        // animations must be bound before controlBotttomNav, startNavAnimation or reInitNavPic
        // run, because those use them without null checks.
        mapAnimation = (AnimationDrawable) iv_home_indicator_map.getBackground();
        rentCarAnimation = (AnimationDrawable) iv_home_indicator_rent_car.getBackground();
        activitiesAnimation = (AnimationDrawable) iv_home_indicator_activities.getBackground();
        mineAnimation = (AnimationDrawable) iv_home_indicator_mine.getBackground();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager has to be found in initView before initHomeUIView builds its adapter.
        // initHomeUIView also resets mCurIndex to 0 before setShowTable reads it as the default
        // tab.
        setContentView(R.layout.home_activity);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        initView();
        initHomeUIView();
        setShowTable();
        // Status 1 marks the heart-beat list as being fetched. Status 0 lets onResume start the
        // service directly on the next idle pass.
        if (mPreferences.getToken() != null){
            mPreferences.setUserHeartListStatus(1);
            getUserHeartList();
        }else{
            mPreferences.setUserHeartListStatus(0);
        }
        mPresenter.getwholeOffLineRent();
        mPresenter.versionUpdata(VersionManagementUtil.getVersion(this));
        mPresenter.getHttpBatteryConfig();
        mPresenter.requestCarUpdateVersion();
        LogUtil.d("HartBeatService  onCreate ");
        // The observer is tied to this activity's lifecycle. setCollectionData() is true only on
        // the first call after MyApplication.isFirstOpenApp is set, and the last argument reflects
        // whether a token exists.
        getLifecycle().addObserver(BuriedPointManager.getInstance().onStartTimer(1500, 5 * 60 * 1000, setCollectionData(), StringUtil.isNotEmpty(mPreferences.getToken())));

    }


    private void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.home_viewpager_content);
    }

    /**
     * 根据Intent参数切换到指定的Tab
     */
    private void setShowTable() {
        // A "needBannerDataAgain" value of 1 forces a new heart-beat fetch, even when onCreate has
        // just started one.
        if(getIntent().getIntExtra("needBannerDataAgain",0) == 1){
            mPreferences.setUserHeartListStatus(1);
            getUserHeartList();
        }
        // Example: on create, mCurIndex is 0 after initViewPager, so an intent without
        // "fragment_type" opens tab 0. In onNewIntent, a missing extra keeps the tab already
        // shown.
        int tabIndex = mCurIndex = getIntent().getIntExtra("fragment_type", mCurIndex);
        // The switch is posted to the bottom bar, so it runs after the current pass. If the bar
        // view has not been bound, no switch happens.
        if (home_indicator_radioGroup != null)
            home_indicator_radioGroup.post(() -> {
                if(getIntent().getBooleanExtra(SHOW_SHORT_RENT_CAR_TAB,false)){
                    getRentCarFragment().getArguments().putString(RentCarMainFrament.SHOW_SHORT_TAB,"shortRent");
                    getIntent().removeExtra(SHOW_SHORT_RENT_CAR_TAB);
                }
                controlBotttomNav(tabIndex);
            });
        // Removed at once, unlike SHOW_SHORT_RENT_CAR_TAB, which the posted runnable removes only
        // after using it; a later setShowTable call therefore never replays an old tab request.
        getIntent().removeExtra("fragment_type");
    }


    public void initHomeUIView() {
        initViewPager();
        initData();
    }

    private void initViewPager() {
        mFragmentManager = getSupportFragmentManager();
        setViewPager(mOnFragmentChangeListener, TAB_PART_COUNT);
        //不可左右滑动
        mViewPager.setNoScroll(true);
        // Resets the shared static index to the map page whenever the pager is rebuilt.
        mCurIndex = DEFULT_LOAD_INDEX;
        mViewPager.setScrollContainer(false);
    }

    private void setViewPager(CustomFragmentPagerAdapter.OnFragmentChangeListener changeListener, int pageCount) {
        CustomFragmentPagerAdapter fragmentPagerAdapter = new CustomFragmentPagerAdapter(mFragmentManager, changeListener);
        fragmentPagerAdapter.setCount(pageCount);
        // An offscreen limit equal to the page count keeps every page's fragment attached after
        // its first load.
        mViewPager.setOffscreenPageLimit(pageCount);
        mViewPager.setAdapter(fragmentPagerAdapter);
    }

    private void initData(){
        // HomeActivityAction runs as the permission callback; it then checks GPS, which may prompt
        // the user.
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, "获取周围电柜信息，需要定位相关权限", "定位", new HomeActivityAction(this));
        getPromoteList();
    }

    public void onLocationPermissionGranted() {
        isRequestPermission = true;
        checkGPSSettings();
    }


    /**
     * 登录后刷新开放城市列表和活动列表
     */
    private void initDataMethod(String currentCityName) {
        getOpenCityList(currentCityName);
        getPromoteList();
    }

    @Override
    public void loginIn() {
        initDataMethod(cityCode);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. Otherwise it shows a
     * dialog that can open the system location settings and returns false straight away, without
     * waiting for the user.
     */
    public boolean checkGPSSettings() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请开启手机GPS定位");
            builder.setMessage("请检查是否开启GPS定位服务");
            builder.setNegativeButton("取消",
                    (dialog, which) -> {
                    });
            builder.setPositiveButton("去开启",
                    (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                    });
            builder.create().show();
            return false;
        }
    }

    @Override
    public void middleMarkerPosition(String mCityName, String mCurrentCityCode) {
        MyApplication.mCityName = mCityName;
        MyApplication.mCurrentCityCode = mCurrentCityCode;
        if(weldalixUser && StringUtil.isNotEmpty(mCurrentCityCode)){
            MyApplication.mCityCode =  mCurrentCityCode;
        }
    }

    @Override
    public void orderedDataStatus(boolean status) {
        MyApplication.mOrderedStatus = status;
    }

    @Override
    public void process(String firstCityName, String mCurrentCityCode,double latitude,double longitude) {
        cityCode = mCurrentCityCode;
        getOpenCityList(cityCode);
        MyApplication.mFirstCityName = firstCityName;
        MyApplication.mCityName = firstCityName;
    }

    @Override
    public void showUpdateDialog(VersionUpdateBean versionBean, boolean isForceUpdate) {
        // The message is "V" plus the newest version, a line break, then the release notes, e.g.
        // "V2.1.0\nFixes".
        mDownLoaddialog = createUpdateDialog(getString(R.string.find_new_version),
                String.format("V%s\n%s", versionBean.getNewest(), versionBean.getContent()), isForceUpdate);
        mDownLoaddialog.show();

    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back. The store button
     * finishes this activity for a forced update or when a store can open the page; cancel
     * finishes it only for a forced update, otherwise the user stays on the home screen.
     */
    public Dialog createUpdateDialog(String title, String message, final boolean isForceUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        //设置不能点击dialog外拒绝掉
        builder.setCancelable(false);
        builder.setPositiveButton("去商店下载", (dialog, which) -> {
            dialog.dismiss();
            if (goToMarket(getPackageName()) || isForceUpdate) {
                HomeActivity.this.finish();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
            if (isForceUpdate) {
                finish();
            }
        });
        builder.setOnDismissListener(dialog -> {

        });
        //设置不能点击dialog外拒绝掉  再重新设置一遍
        builder.setCancelable(false);
        return builder.create();
    }


    @Override
    public void showRuiQiView() {
        mPreferences.setRentCarUserType(1);
        if(mineFragment != null){
            mineFragment.showRuiQiView(true);
        }
    }

    @Override
    public void hideRuiQiView() {
        mPreferences.setRentCarUserType(0);
        if(mineFragment != null){
            mineFragment.showRuiQiView(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit the app. Example: a press at t=10000 shows the
            // hint; a second at 11500 (gap 1500) exits; a second at 12500 (gap 2500) shows the
            // hint again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showSnackbar(R.string.text_exit_hint);
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication myApplication = null;
                try {
                    myApplication = (MyApplication) getApplicationContext();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
                // If the application context cannot be cast, the press is still consumed and
                // nothing exits.
                if (myApplication == null) {
                    return true;
                }
                myApplication.exitAllActivity();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the activities red dot when the first page of promotions has any entries, and hides it
     * on an empty result or an error. It is requested with the current token, which may be null
     * while logged out.
     */
    private void getPromoteList() {
        SubscriberOnNextListener<PromoteListEntry> onNextListener = new SubscriberOnNextListener<PromoteListEntry>() {
            @Override
            public void onNext(PromoteListEntry promoteListEntry) {
                if ((promoteListEntry != null && promoteListEntry.getPageData().size() > 0)) {
                    if (home_indicator_activities != null){
                        tv_home_indicator_activities_red_dot.setVisibility(TextView.VISIBLE);
                    }
                } else {
                    if (home_indicator_activities != null){
                        tv_home_indicator_activities_red_dot.setVisibility(TextView.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (home_indicator_activities != null){
                    tv_home_indicator_activities_red_dot.setVisibility(TextView.GONE);
                }
            }
        };

        RedPacketHttpMethods.getInstance().getPromoteList(
                new ProgressSubscriber<>(onNextListener, this, null),
                mPreferences.getToken(), 1, 15);
    }


    /**
     * 根据索引返回对应的Fragment，供ViewPager适配器调用
     */
    private BaseFragment getAllFragmentByIndex(int currentIndex) {
        switch (currentIndex) {
            case TAB_INDICTOR_ONE_INDEX:
                return getMapFragment();
            case TAB_INDICTOR_TW0_INDEX:
                return getRentCarFragment();
            case TAB_INDICTOR_THREE_INDEX:
                return getActivitiesMapFragment();
            case TAB_INDICTOR_FOUR_INDEX:
                return getMineFragment();
            default:
                return getMapFragment();
        }
    }


    private MainMapFragment getMapFragment() {
        if (mMainMapFragment == null) {
            mMainMapFragment = new MainMapFragment();
        }
        return mMainMapFragment;
    }


    /**
     * Created lazily with a null argument. Until the adapter or setShowTable asks for it the field
     * stays null, which is why the rent-car code guards mRentCarMainFrament.
     */
    private RentCarMainFrament getRentCarFragment() {
        if (mRentCarMainFrament == null) {
            mRentCarMainFrament = RentCarMainFrament.getInstance(null);
        }
        return mRentCarMainFrament;
    }


    private MineFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    private PromoteFragment getActivitiesMapFragment() {
        if (promoteFragment == null) {
            promoteFragment = new PromoteFragment();
        }
        return promoteFragment;
    }

    /**
     * 跳转到应用市场
     */
    public boolean goToMarket(String packageN) {
        Uri uri = Uri.parse("market://details?id=" + packageN);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status 0 defers starting the service until the main queue is idle; returning false
        // removes the handler after one run. Status 2 refetches the heart-beat list, which starts
        // the service when it finishes. Any other status does nothing here.
        if (mPreferences.getUserHeartListStatus() == 0){
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    startService();
                    return false;
                }
            });
        }else if (mPreferences.getUserHeartListStatus() == 2){
            getUserHeartList();
        }
        postReInitNavPics();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOut(LoginOut loginOut) {
        Logger.i("onLoginOut");
        mPreferences.setRightsPackageUser(0);
        MyApplication.haveOrderStatus = false;
        Intent homeIntent = new Intent(HomeActivity.this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(loginOut.isOpenLoginPage){
            Intent loginIntent = new Intent(HomeActivity.this, LoginActivity.class);
            startActivities(new Intent[]{homeIntent,loginIntent});
        }else{
            startActivity(homeIntent);
        }

        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so setShowTable reads the new extras instead of the ones from
        // creation.
        setIntent(intent);
        Logger.i("onNewIntent");
        setShowTable();
    }


    private void getUserHeartList(){
        // The heart-beat HTTP flag is off while this list loads; startService turns it back on
        // after both success and error.
        mPreferences.setHeartBeatStartHttp(false);
        SubscriberOnNextListener<List<UserHeartBeatEntity>> onNextListener = new SubscriberOnNextListener<List<UserHeartBeatEntity>>() {
            @Override
            public void onNext(List<UserHeartBeatEntity> userHeartBeatEntities) {
                if(userHeartBeatEntities != null && userHeartBeatEntities.size() > 0){
                    // 按类型分组排序后合并，以粘性事件发出
                    List<UserHeartBeatEntity> vipBeatEntities = new ArrayList<>();
                    List<UserHeartBeatEntity> rentCarBeatEntities = new ArrayList<>();
                    List<UserHeartBeatEntity> otherBeatEntities = new ArrayList<>();
                    UserHeartBeatEntity rideEntity = null;
                    for(UserHeartBeatEntity beatEntity : userHeartBeatEntities){
                        // Type "101" is kept only with display form 3. Types "105" and "111" are
                        // kept as a single ride entry, the last one seen. Types "103", "104" and
                        // "108" go to the rent list. Any other type is kept only with display form
                        // 3.
                        if("101".equals(beatEntity.getType())){
                            if(beatEntity.getDisplayForm() == 3){
                                vipBeatEntities.add(beatEntity);
                            }
                        }else if("105".equals(beatEntity.getType()) || "111".equals(beatEntity.getType())){
                            rideEntity = beatEntity;
                        }else{
                            if("103".equals(beatEntity.getType()) || "104".equals(beatEntity.getType()) || "108".equals(beatEntity.getType())){
                                rentCarBeatEntities.add(beatEntity);
                            }else{
                                if(beatEntity.getDisplayForm() == 3){
                                    otherBeatEntities.add(beatEntity);
                                }
                            }
                        }

                    }
                    // Uses the entities' own ordering. The final list is the "101" entries, then
                    // the sorted rent entries, then the ride entry, then the others. Example:
                    // [104, 101 form 3, 111, 200 form 1, 103] becomes [101, sorted 103/104, 111].
                    Collections.sort(rentCarBeatEntities);
                    if(rideEntity != null){
                        rentCarBeatEntities.add(rideEntity);
                    }
                    vipBeatEntities.addAll(rentCarBeatEntities);
                    vipBeatEntities.addAll(otherBeatEntities);
                    // Sticky, so subscribers that register later still receive the latest list. An
                    // empty or null response posts nothing, but the status reset and service start
                    // below still run.
                    EventBus.getDefault().postSticky(vipBeatEntities);
                }
                mPreferences.setUserHeartListStatus(0);
                startService();
                LogUtil.d("HartBeatService  onNext ");
            }
            @Override
            public void onError(Throwable e) {
                mPreferences.setUserHeartListStatus(0);
                startService();
                LogUtil.d("HartBeatService  onError ");

            }
        };
        RedPacketHttpMethods.getInstance().getUserHeartList(new ProgressSubscriber<>(onNextListener, this, null),
               mPreferences.getToken());
    }

    /**
     * Matches the parameter against the full class name of each running service returned by
     * ActivityManager. A null or empty list returns false.
     */
    public boolean isServiceWork(String HeartBeatService){
        boolean isWork=false;
        ActivityManager myManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() <= 0) {
            return isWork;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals(HeartBeatService)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    private void startService(){
        // The flag is set before the check, so it is on even when the service is already running
        // or the start throws.
        mPreferences.setHeartBeatStartHttp(true);
        try {
            if (!isServiceWork("com.weldalix.batterystation.android.service.HeartBeatService")){
                LogUtil.d("HartBeatService  notRunning ");
                // From API 26 the service is started with startForegroundService. Any exception
                // from the check or the start is only printed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, HeartBeatService.class));
                }else{
                    startService(new Intent(this, HeartBeatService.class));
                }
            }else{
                LogUtil.d("HartBeatService  Running ");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns true once per set of MyApplication.isFirstOpenApp and clears it, so later calls,
     * including from a recreated activity, return false.
     */
    private boolean setCollectionData() {
        if (MyApplication.isFirstOpenApp){
            MyApplication.isFirstOpenApp = false;
            return true;
        }
        return false;
    }
}
