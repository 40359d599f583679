/*
 * Runs the home map screen: a map with battery-station or service-store markers, a draggable
 * bottom sheet, a dimming overlay and a reservation countdown. Whether a login token is stored
 * decides what the screen shows and which requests it sends. initCraz builds the bottom sheet and
 * its listeners, and initData refreshes state and fires the presenter requests. initMarkerDataList
 * picks which marker list to load based on the radio group. The countdown listener tears down
 * reservation state when the timer expires.
 */
package com.weldalix.batterystation.android.mainmap;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.UActivity;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import io.reactivex.rxjava3.disposables.Disposable;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    /**
     * Static, so every instance and other classes share this route-planning flag; the countdown
     * end handler resets it to false together with the polyline.
     */
    public static boolean routePlanStatus;

    /**
     * Read by the bottom-sheet slide callback and the countdown end handler. When true, a full
     * expansion always shows the dim overlay, and countdown end calls
     * exchangeScuessShowViewMethod.
     */
    private boolean isUp;


    private TextView tvScanChangebattery;
    private ImageView ivIntelligentService;
    private ImageView ivScanIcon;


    private TextView user_battery_type_tittle_select_tv;

    /**
     * Passed unchanged as the type argument of every battery-station list request in this class.
     */
    private int queryBatteryStationListType;

    /**
     * Remains null until some code assigns it. The countdown end handler re-queries stations only
     * when it is non-null.
     */
    private LatLng centerLocation;

    private TextView tvBatteryCupboardNav;
    private TextView tvBatteryCupboardRestNav;
    private TextView tvBatteryCupboardNav2;
    private TextView tvBatteryCupboardRestNav2;

    private ImageView ivScreeningAddress;
    private RadioGroup changeMarkerTypeRg;

    private TextView car_updating_tv;
    private ImageView car_updating_rocket_img;

    private AnimatorSet mCarUpdatingAnimatorSet;

    /**
     * Returns early if either view is missing, so mCarUpdatingAnimatorSet can stay null. Each
     * ObjectAnimator spreads its five values evenly over the duration, giving four segments of
     * 2500 / 4 = 625 ms. The rocket moves from 60dp down to 7dp, holds for two segments, then
     * flies to -72dp (1.2 × 60). The text then slides from 0 to -46dp, holds, and ends at -92dp.
     */
    private void initCarUpdatingAnimation() {
        if (car_updating_rocket_img == null || car_updating_tv == null) {
            return;
        }
        float height_accurate = DensityUtil.dp2px(getContext(), 60f);
        float height_less = DensityUtil.dp2px(getContext(), 7f);
        float tv_height = DensityUtil.dp2px(getContext(), 46f);
        ObjectAnimator animator_ct1 = ObjectAnimator.ofFloat(car_updating_rocket_img, "translationY", height_accurate, height_less, height_less, height_less, -1.2f * height_accurate);
        ObjectAnimator animator_ct2 = ObjectAnimator.ofFloat(car_updating_tv, "translationY", 0, -1 * tv_height, -1 * tv_height, -1 * tv_height, -2 * tv_height);
        mCarUpdatingAnimatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to each child, so each of the two animators lasts 2500
        // ms. Because of before(), they run one after the other, about 5 seconds in total.
        mCarUpdatingAnimatorSet.setDuration(2500);
        mCarUpdatingAnimatorSet.play(animator_ct1).before(animator_ct2);
    }

    private CountdownView mCuntDownTiem;
    private LinearLayout btn_fresh_ll;
    private LinearLayout llWebViewContainer;
    private LinearLayout llBottomSheet;
    private View vAlplaBg;
    private ImageView ivDragArrow;
    private LinearLayout llBatteryTypeSelecot;
    private BottomSheetBehavior bottomSheetBehavior;
    private AlphaAnimation mAlphaAppearAni;
    private AlphaAnimation mAlphaDisappearAni;

    /**
     * initListenCraz dereferences bottomSheetBehavior and mAlphaDisappearAni without null checks,
     * so those fields must be set before it runs; that is why it is called last.
     */
    private void initCraz() {
        initBottomView();
        initAnimationCraz();
        initListenCraz();
    }

    /**
     * The screen is treated as logged in whenever mPreferences.getToken() is non-null, and every
     * branch below keys on that.
     */
    private void initData() {

        // The marker-type radio group shows only for logged-out users. For logged-in users the
        // countdown end handler makes it visible again.
        changeMarkerTypeRg.setVisibility(mPreferences.getToken() == null ? View.VISIBLE : View.GONE);
        if (mPreferences.getToken() != null) {

            mPresent.getBatteryRightState(0);
            getUserHaveRentCar(false);

            mPresent.requestGetHaveOrdered();
            mPresent.requestMyBatteryList();
            httpcarList(getContext(), mPreferences.getToken());
            getUnreadNewsCount();
            if (mPreferences.getRealNameStatus() == 1) {
                getTopBannerNotice();
            }
            if (mIMapView != null) {
                mIMapView.reFreshMidMarker(R.layout.midmarker);
            }
            // If the stored battery type is -1, the label shows the first config entry's name.
            // Otherwise it shows the entry whose code matches; if no code matches, the label is
            // left unchanged.
            if (mPreferences.getBatteryConfigList().list != null && mPreferences.getBatteryConfigList().list.size() > 0) {
                if (mPreferences.getBatteryTypeUserSelecot() == -1) {
                    user_battery_type_tittle_select_tv.setText(mPreferences.getBatteryConfigList().list.get(0).getName() + "");
                } else {
                    for (BatteryConfigEntry batteryConfigEntry : mPreferences.getBatteryConfigList().list) {
                        if (mPreferences.getBatteryTypeUserSelecot() == batteryConfigEntry.getCode()) {
                            user_battery_type_tittle_select_tv.setText(batteryConfigEntry.getName());
                        }
                    }
                }
            }

        }
        if (mPreferences.getToken() == null) {

            ivScanIcon.setVisibility(View.GONE);
            tvScanChangebattery.setText(getResources().getString(R.string.login_text));
            llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
            ivDragArrow.setVisibility(View.INVISIBLE);
            vAlplaBg.setVisibility(View.GONE);
        } else {
            ivScanIcon.setVisibility(View.VISIBLE);
            tvScanChangebattery.setText(getResources().getString(R.string.scan_exchange_battery));
        }
        // Collapses an expanded sheet on every refresh and hides the overlay explicitly. The
        // collapse listener also hides it, but only once the state change is reported.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            vAlplaBg.setVisibility(View.GONE);
        }

        // Only one dialog is shown. The blacklist dialog takes priority, and the deposit statement
        // appears only when it has not been agreed to and MyApplication.mBatteries is above zero.
        if (mPreferences.getToken() != null && mPreferences.getUserBlackStatus() == 1) {
            showBulickUserDialog();
        } else if (mPreferences.getToken() != null && !mPreferences.getIsUserAgreeDespoitforBatteryStatus() && MyApplication.mBatteries > 0) {
            if (!mPreferences.getIsUserAgreeDespoitforBatteryStatus()) {
                showDepositOrUseStatementDialog();
            }
        }
        // Runs whether or not the user is logged in.
        getWebPageUrl();
    }



    /**
     * Must run after the fragment view exists, because getView() is dereferenced directly.
     */
    private void initIntelligentService() {
        ivIntelligentService = (ImageView) getView().findViewById(R.id.ivIntelligentService);
        ivIntelligentService.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                BuriedPointManager.setCustomClickEvents(getContext(), "首页-客服入口");
                // Logged-in users get the customer-service web page; everyone else is sent to
                // login first.
                if (mPreferences.getToken() != null) {
                    startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    private void initListenCraz() {
        // A peek height of 0 means the collapsed sheet is fully hidden.
        setPeekHeight(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Only the collapsed state is handled here. The expanded visuals are set from
                // onSlide when the offset reaches exactly 1.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    vAlplaBg.setVisibility(View.GONE);
                    ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The float is compared exactly to 1f, so the overlay and the down arrow appear
                // only at full expansion. Any partial offset takes the else branch and resets to
                // the up arrow with no overlay.
                if (slideOffset == 1f) {
                    if (isUp) {
                        vAlplaBg.setVisibility(View.VISIBLE);
                        ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);
                    } else {
                        // When isUp is false, the overlay only dims if the web view container is
                        // shown. An expanded sheet with the container GONE keeps the map undimmed.
                        if (llWebViewContainer.getVisibility() != View.GONE) {
                            vAlplaBg.setVisibility(View.VISIBLE);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);
                        } else {
                            vAlplaBg.setVisibility(View.GONE);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                        }
                    }

                } else {
                    if (vAlplaBg.getVisibility() == View.VISIBLE) {
                        vAlplaBg.setVisibility(View.GONE);
                    }
                    ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);

                }
            }
        });
        vAlplaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                vAlplaBg.setVisibility(View.GONE);
            }
        });
        ivDragArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles between the two settled states; taps while the sheet is dragging or
                // settling do nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    vAlplaBg.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    vAlplaBg.setVisibility(View.GONE);
                }

            }
        });
        mAlphaDisappearAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the fade: once the arrow has faded out, its icon is swapped to the up
                // arrow and the appear animation fades it back in.
                ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                ivDragArrow.startAnimation(mAlphaAppearAni);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // All four navigation labels share this fragment's onClick, which must tell them apart by
        // view.
        tvBatteryCupboardNav.setOnClickListener(this);
        tvBatteryCupboardRestNav.setOnClickListener(this);
        tvBatteryCupboardNav2.setOnClickListener(this);
        tvBatteryCupboardRestNav2.setOnClickListener(this);
    }

    /**
     * Both are looked up in initListener, so they are null until it runs.
     */
    private ImageView mFresh, mLocation;

    private void initListener() {
        mFresh = (ImageView) getView().findViewById(R.id.btn_fresh);
        btn_fresh_ll = (LinearLayout) getView().findViewById(R.id.btn_fresh_ll);
        mFresh.setOnClickListener(this);
        mLocation = (ImageView) getView().findViewById(R.id.btn_location);

        mLocation.setOnClickListener(this);
        // mCuntDownTiem is dereferenced here without being assigned in this method, so it must
        // already be set when initListener is called.
        mCuntDownTiem.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The battery-type selector is restored only when the stored battery type equals
                // 110 or the user is a super user.
                if (mPreferences.getBatteryType() == 110 || mPreferences.getSuperUserStatus()) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    selectBatteryType();
                    setBatteryTypeSelecotUI();
                }
                // Tears down reservation state in order: global flag, ordered-station marker,
                // local order data, then route polyline and big marker. It then re-queries
                // stations with the same 30000.0 radius used in initMarkerDataList.
                MyApplication.haveOrderStatus = false;
                setCancleOrderScuessStationMarker();
                setLocalOrderedDateEmpty();
                if (isUp) {
                    exchangeScuessShowViewMethod();
                }
                routePlanStatus = false;
                mIMapView.clearPolyline();
                mIMapView.clearBigMarker();
                if (centerLocation != null) {
                    mPresent.requestGetBatteryStationList(centerLocation.latitude, centerLocation.longitude, 30000.0, queryBatteryStationListType, MyApplication.middleMarkerCurrentCityCode);

                }
                Fragmentlistener.orderedDataStatus(false);
                // The daily limit count is inserted twice into the snackbar text.
                String text = "每日可取消预约次数为" + mPreferences.getDayRentLimitTimes() + "次，超过" + mPreferences.getDayRentLimitTimes() + "次请进行扫码换电";
                showSnackbar(text);
                changeMarkerTypeRg.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Uses only the last element of the stored activity list. It skips when both phone numbers are
     * non-null and differ; if either is null, it proceeds.
     */
    private void initLocalPrometeMethod() {
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        LogUtil.i("####### userActivityBean  " + userActivityBean);
        if (mPreferences.getToken() != null && userActivityBean.list.size() > 0) {
            UActivity uActivity = userActivityBean.list.get(userActivityBean.list.size() - 1);
            if (uActivity.getPhoneNumber() != null && mPreferences.getPhone() != null && !uActivity.getPhoneNumber().equals(mPreferences.getPhone())) {
                return;
            }
            HbBean hbBean = new HbBean();
            hbBean.setVal(uActivity.getValueType());
            hbBean.setDesc(uActivity.getId());
            hbBean.setReceived(uActivity.isRecevied());
            hbBean.setType(uActivity.getTagtype());

            // A received activity goes straight to getReceivedMethod. An unreceived one also
            // passes its id so getReceivedDetailMethod can look up details.
            if (uActivity.isRecevied()) {
                getReceivedMethod(hbBean);
            } else {
                getReceivedDetailMethod(hbBean, uActivity.getId());
            }

        }
    }

    /**
     * When the service-station radio button is checked, service stores are loaded with radius 8000
     * and the current city code. Otherwise battery stations are loaded with radius 30000.0 and the
     * given county id.
     */
    private void initMarkerDataList(double lat, double lon, String mCurrentCountyid) {
        if (changeMarkerTypeRg != null && changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            // A new store request starts only if none is in flight, so repeated map moves do not
            // stack requests while one is pending.
            if (getServiceStoreListDisposable == null ||
                    getServiceStoreListDisposable.isDisposed()) {
                getServiceStoreListDisposable = mPresent.getServiceStoreList(MyApplication.mCurrentCityCode,
                        0, lon, lat, null, 8000);
            }
        } else {
            // Switching back to stations cancels any pending store request and nulls the handle,
            // so the next store query can start fresh.
            if (getServiceStoreListDisposable != null && !getServiceStoreListDisposable.isDisposed()) {
                getServiceStoreListDisposable.dispose();
                getServiceStoreListDisposable = null;
            }
            mPresent.requestGetBatteryStationList(lat, lon, 30000.0, queryBatteryStationListType, mCurrentCountyid);
        }
    }

    private ConstraintLayout service_outlets_info;
    private ConstraintLayout service_outlets_type;
    private TextView service_outlets_sales_new_car;
    private TextView service_outlets_refitted_car;
    private TextView service_outlets_maintenance_car;
    private TextView service_outlets_distance;
    private TextView service_outlets_address;
    private TextView service_outlets_name;
    private TextView service_outlets_time;
    private ImageView service_outlets_img;
    private TextView service_outlets_open_other_map;
    private TextView service_outlets_phone_llyt;
    private FragmentInteraction Fragmentlistener;
    /**
     * Holds the in-flight service-store request; null or disposed means a new one may be started.
     */
    private Disposable getServiceStoreListDisposable;

    private void initServiceInfoView() {
        service_outlets_info = (ConstraintLayout) getView().findViewById(R.id.service_outlets_info);
        service_outlets_sales_new_car = (TextView) getView().findViewById(R.id.service_outlets_sales_new_car);
        service_outlets_refitted_car = (TextView) getView().findViewById(R.id.service_outlets_refitted_car);
        service_outlets_maintenance_car = (TextView) getView().findViewById(R.id.service_outlets_maintenance_car);
        service_outlets_distance = (TextView) getView().findViewById(R.id.service_outlets_distance);
        service_outlets_address = (TextView) getView().findViewById(R.id.service_outlets_address);
        service_outlets_name = (TextView) getView().findViewById(R.id.service_outlets_name);
        service_outlets_time = (TextView) getView().findViewById(R.id.service_outlets_time);

        service_outlets_img = (ImageView) getView().findViewById(R.id.service_outlets_img);

        service_outlets_open_other_map = (TextView) getView().findViewById(R.id.service_outlets_open_other_map);
        service_outlets_type = (ConstraintLayout) getView().findViewById(R.id.service_outlets_type);
        service_outlets_phone_llyt = (TextView) getView().findViewById(R.id.service_outlets_phone_llyt);
        // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
        service_outlets_info.setVisibility(View.INVISIBLE);

    }

    private void initScreeningAddress() {
        ivScreeningAddress = (ImageView) getView().findViewById(R.id.ivScreeningAddress);
        // These lambdas adapt the dialog's callback interfaces to this fragment's searchAddress
        // and onScreeningAddress. Both are handed over on each icon click.
        ScreeningSingleAddressDialog.SearchAddressCallBack searchAddressCallBack = () -> searchAddress();
        ScreeningSingleAddressDialog.ScreeningAddressCallBack mScreeningAddressCallBack = (selectedTypeList, isReject, batteryStationType) ->
                onScreeningAddress(selectedTypeList, isReject, batteryStationType);

        ivScreeningAddress.setOnClickListener(view -> onScreeningAddressClick(mScreeningAddressCallBack, searchAddressCallBack, view));

    }

    /**
     * Declared here in addition to the presenter type parameter of MVPBaseFragment; every
     * presenter call in this class goes through this field.
     */
    private MainMapPresent mPresent;
    /**
     * Null-checked before reFreshMidMarker in initData, but used without a check in the countdown
     * end handler.
     */
    private IMapView mIMapView;
}
