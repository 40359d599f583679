/*
 * Drives the home map screen's reactions to scan results, server push events and account checks,
 * using the presenter (mPresent) for station and battery requests and the map view (mIMapView) for
 * markers and route lines. Scanned offline exchange codes are split into battery fields and
 * matched against the stored battery list in mPreferences. A match launches the offline exchange
 * screen. Push codes in doHbResult either reset the order UI through doUI, or refresh car, user or
 * payment state. Popups share one flag, so only one is shown at a time, and the bottom sheet's
 * layout depends on whether an order or web content is present.
 */
package com.weldalix.batterystation.android.mainmap;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.AllTimeNewsEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarVersionHbDescEntry;
import com.weldalix.batterystation.android.entity.FreeZeEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.SncyOrderEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.FreezeDialog;
import com.weldalix.batterystation.android.util.AESUtils;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MD5Util;
import com.weldalix.batterystation.android.util.SiriusPaymentUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as both the MVP view and the map callback, so presenter results and map events arrive in
 * this same fragment.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    private IMapView mIMapView;
    //底部Sheet行为
    private BottomSheetBehavior bottomSheetBehavior;

    private FragmentInteraction Fragmentlistener;

    private RadioGroup changeMarkerTypeRg;

    private MainMapPresent mPresent;

    private Dialog mloadingDialog;

    /**
     * Last map centre used for station queries; while it is null, doUI and doNoOrderMethod skip
     * their station reloads.
     */
    private LatLng centerLocation;

    /**
     * Current order data; when null, the bottom sheet turns transparent and the route line is
     * cleared on collapse.
     */
    private OrderQueryBean mOrderQuerydata;
    private View vAlplaBg;
    private LinearLayout llBottomSheet;
    private ImageView ivScanIcon;
    private TextView tvScanChangebattery;
    private LinearLayout mQrcode;
    private ImageView ivDragArrow;
    private LinearLayout llWebViewContainer;
    private FragmentTransaction fragmentTransaction;
    private LinearLayout llBatteryTypeSelecot;
    private ImageView mLocation;
    private LinearLayout btn_fresh_ll;
    /**
     * True while the expanded scan/order layout is showing; exchangeScuessShowViewMethod does
     * nothing unless it is set.
     */
    private boolean isUp;

    private ImageView ivScreeningAddress;

    private ConstraintLayout clBatteryCupboardInfo;
    private NestedScrollView clBatteryCupboardInfoBottom;

    /**
     * Starts at -1 until a type is known; doNoOrderMethod shows the type selector only when it
     * equals 110.
     */
    private int batteryType = -1;

    /**
     * Passed unchanged as the type argument of requestGetBatteryStationList.
     */
    private int queryBatteryStationListType;

    /**
     * Static, so the route-planning flag is shared by every instance and survives this fragment;
     * doUI and doNoOrderMethod reset it to false.
     */
    public static boolean routePlanStatus = false;

    /**
     * Car list cached for setCarUI when a firmware-update push ends the updating animation.
     */
    private List<CarListBean> mCarListBeanData;

    private RelativeLayout car_alarm_map_rlyt;
    private AnimatorSet mCarUpdatingAnimatorSet;
    private AlphaAnimation mAlphaDisappearAni;
    private AlphaAnimation mAlphaAppearAni;
    private ScaleAnimation mScaleAppearAni;
    /**
     * Posted on mQrcode and removed from it in destroyFromCraz.
     */
    private Runnable mRunnable;
    private RelativeLayout mViewRocketUpdating;
    private ConstraintLayout mCarEletricQuantityInfo;

    /**
     * Shared guard for popups: a dialog is shown only while this is false, and the dialog's
     * callbacks reset it.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon;

    private ConstraintLayout electricityPaymentCl;

    private NonPaymentBean electricityPaymentData;

    /**
     * Parses a scanned offline exchange code, matches the battery it reports against the locally
     * stored list, and on a match records the order and opens the offline exchange screen; every
     * other outcome shows a snackbar.
     */
    private void dealSncyOrderMethod(String code) {
        // Codes not ending with AESUtils.AESKEY are decrypted first; codes ending with it are
        // parsed as they are.
        if (!code.endsWith(AESUtils.AESKEY)) {
            code = AESUtils.decrypt(code);
        }
        // Decryption may yield null, so null, empty and comma-free codes are all rejected here
        // with the same message.
        if (null != code && !code.equals("") && code.contains(",")) {
            String orderids[] = code.split(",");
            // Exactly seven comma-separated fields are required; indexes 1, 2, 3, 4 and 6 are
            // read, and any other count is rejected.
            if (orderids.length == 7) {
                SncyOrderEntry data = new SncyOrderEntry();
                data.setPid(orderids[1]);
                data.setR_id(orderids[2]);

                // The next value is optional; an empty field leaves it unset, while a non-numeric
                // one makes Integer.valueOf throw.
                if (!TextUtils.isEmpty(orderids[6])) {
                    data.setNext(Integer.valueOf(orderids[6]));
                }

                // The in-battery is built even when field 3 is empty, but it is only attached to
                // data when it has at least seven underscore parts.
                SncyOrderEntry.InBean inBean = new SncyOrderEntry.InBean();
                if (!TextUtils.isEmpty(orderids[3])) {
                    String[] str = orderids[3].split("_");
                    // Parts in order: id, soc, voltage, nominal voltage, soh, design capacity,
                    // port; extra parts are ignored.
                    if (str.length >= 7) {
                        inBean.setId(str[0]);
                        inBean.setSoc(Integer.valueOf(str[1]));
                        inBean.setVoltage(Integer.valueOf(str[2]));
                        inBean.setNominalVoltage(Integer.valueOf(str[3]));
                        inBean.setSoh(Integer.valueOf(str[4]));
                        inBean.setDesignCapacity(Integer.valueOf(str[5]));
                        inBean.setPort(Integer.valueOf(str[6]));
                        data.setIn(inBean);
                    }
                }

                // Set only when a stored battery id matches; it alone decides between opening the
                // exchange screen and showing an error.
                boolean isBlurry = false;
                if (!TextUtils.isEmpty(orderids[4])) {
                    String[] str1 = orderids[4].split("_");
                    // The out-battery needs the same seven underscore parts; with fewer, no
                    // matching runs and isBlurry stays false.
                    if (str1.length >= 7) {
                        SncyOrderEntry.OutBean outBean = new SncyOrderEntry.OutBean();
                        outBean.setId(str1[0]);
                        outBean.setSoc(Integer.valueOf(str1[1]));
                        outBean.setVoltage(Integer.valueOf(str1[2]));
                        outBean.setNominalVoltage(Integer.valueOf(str1[3]));
                        outBean.setSoh(Integer.valueOf(str1[4]));
                        outBean.setDesignCapacity(Integer.valueOf(str1[5]));
                        outBean.setPort(Integer.valueOf(str1[6]));
                        data.setOut(outBean);
                        // The stored battery list is locked while its entries are compared and
                        // renamed.
                        MybatteryListBean bean = mPreferences.getBatteryListBean();
                        synchronized (bean) {
                            //模糊匹配
                            for (int i = 0; i < bean.getBatteries().size(); i++) {
                                // Matching is case-insensitive on the stored side only: the stored
                                // bid is lowercased and compared with the in id or the out id as
                                // given. If the in id was never set, equals(null) is simply false.
                                if (bean.getBatteries().get(i).getBid() != null
                                        && str1[0] != null) {
                                    if (bean.getBatteries().get(i).getBid().toLowerCase()
                                            .equals(inBean.getId())
                                            ||
                                            bean.getBatteries().get(i).getBid().toLowerCase()
                                                    .equals(str1[0])) {
                                        // The first match is renamed to the out-battery id, and
                                        // the loop stops so only one entry changes.
                                        bean.getBatteries().get(i).setBid(str1[0]);
                                        isBlurry = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The list is written back on every parse that reaches this point, matched
                        // or not.
                        mPreferences.setBatteryListBean(bean);
                    }
                }

                if (isBlurry) {
                    // The local order is updated before the sync push, and both happen before the
                    // exchange screen opens.
                    UpdataLocalOrderListData(data);
                    pushsncyData();
                    // The screen gets an MD5 of the decrypted code, not the raw scan text.
                    String encrypt = MD5Util.encrypt(code);
                    Intent intent = new Intent(getContext(), OffLineBatteryExchangeLastActivity.class);
                    intent.putExtra("entry_type", 1);
                    intent.putExtra("entry_exchange_code", encrypt);
                    startActivity(intent);
                } else {
                    showSnackbar("被吞电池信息不匹配，请联系客服");
                }
            } else {
                showSnackbar("扫描数据异常，请扫描正确二维码");
            }
        } else {
            showSnackbar("扫描数据异常，请扫描正确二维码");
        }
    }

    /**
     * Detaches all animation listeners and the posted runnable so none of them call back into the
     * fragment after teardown.
     */
    private void destroyFromCraz() {
        mAlphaDisappearAni.setAnimationListener(null);
        mAlphaAppearAni.setAnimationListener(null);
        mScaleAppearAni.setAnimationListener(null);
        mCarUpdatingAnimatorSet.removeAllListeners();
        mQrcode.removeCallbacks(mRunnable);
    }

    /**
     * Hides the refresh, locate and address-filter buttons together.
     */
    private void dismissRightButton() {
        btn_fresh_ll.setVisibility(View.GONE);
        mLocation.setVisibility(View.GONE);
        ivScreeningAddress.setVisibility(View.GONE);
    }

    /**
     * Handles a push event by numeric type. The loading dialog is closed first for every type,
     * including those with no branch below.
     */
    private void doHbResult(int type, String data) {
        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        if (type == 2) {
            showCarMoveDialog();
        } else if (type == 10) {
            doUI();
            showSnackbar(R.string.fetch_battery_scuess);
            mPresent.requestMyBatteryList();
        } else if (type == 11) {
            doUI();
            showSnackbar(R.string.fetch_battery_fail);

        } else if (type == 20) {
            doUI();
            showSnackbar(R.string.exchange_battery_scuess);
            mPresent.requestMyBatteryList();
        } else if (type == 21) {
            doUI();
            showSnackbar(R.string.exchange_battery_fail);
        } else if (type == 40) {
            showSnackbar(R.string.refund_battery_scuess);
            //归还电池
            mPresent.requestMyBatteryList();
        } else if (type == 51) {
            getUserHaveRentCar(true);
            mPresent.requestMyBatteryList();
            httpcarList(getContext(), mPreferences.getToken());
            getVoltageMethod(0);
        } else if (type == 301) {
            mPreferences.setUserType(1);
            getTopBannerNotice();
        } else if (type == 302) {
            mPreferences.setUserType(0);
            getTopBannerNotice();
        } else if (303 == type) {
            updateUserInfo();
        } else if (52 == type) {
            if (mPreferences.getConntrolIsUpdatingStatus()) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                CarVersionHbDescEntry entry = new Gson().fromJson(data, CarVersionHbDescEntry.class);
                if(entry.getSfw() == null){
                    return;
                }
                if (entry.getSfw().equalsIgnoreCase(mPreferences.getCarUptataSmartVersion())) {
                    showSnackbar("车辆升级成功");
                }

                // The updating flag is cleared and the animation stopped whether or not the
                // versions matched, so the snackbar is the only sign of success.
                mPreferences.setConntrolIsUpdatingStatus(false);
                if (mCarUpdatingAnimatorSet != null) {
                    mCarUpdatingAnimatorSet.cancel();
                    mCarUpdatingAnimatorSet.removeAllListeners();
                }

                // The car UI is rebuilt only if both the cached car list and all three car views
                // exist.
                if (mCarListBeanData != null && mCarListBeanData.size() > 0
                        && mCarEletricQuantityInfo != null && mViewRocketUpdating != null
                        && car_alarm_map_rlyt != null) {
                    setCarUI(mCarListBeanData);
                }
            }
        } else if (type == 29) {
            if (electricityPaymentCl != null) {
                electricityPaymentData = mPresenter.getNonPaymentBean(data);
                electricityPaymentCl.setVisibility(electricityPaymentData == null ? View.GONE : View.VISIBLE);
            }
            SiriusPaymentUtil siriusPaymentUtil = new SiriusPaymentUtil();
            siriusPaymentUtil.jumpToRightsOrderDetailActivity(getActivity(), data);
        }


    }

    /**
     * Resets the screen when no order exists, telling the host activity first through
     * Fragmentlistener.
     */
    private void doNoOrderMethod() {
        MyApplication.haveOrderStatus = false;
        Fragmentlistener.orderedDataStatus(false);
        if (batteryType == 110) {
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        // Map cleanup and station reload are skipped while the service-station tab is selected, so
        // that tab's markers are kept.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
            exchangeScuessShowViewMethod();
            routePlanStatus = false;
            mIMapView.clearPolyline();
            mIMapView.clearBigMarker();
        }

        if (centerLocation != null) {
            if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
                // Reloads stations around centerLocation with 30000 and the current city code from
                // MyApplication.
                mPresent.requestGetBatteryStationList(centerLocation.latitude, centerLocation.longitude, 30000d, queryBatteryStationListType, MyApplication.middleMarkerCurrentCityCode);
            }
        }
    }

    //显示和隐藏线路图和展示信息
    private void exchangeScuessShowViewMethod() {
        // Runs once per expansion: isUp is cleared at once, so repeated calls do nothing until it
        // is set again.
        if (isUp) {
            isUp = false;
            // With neither web content nor an order, the sheet gets the transparent background and
            // the drag arrow is hidden; otherwise it stays opaque with the arrow visible.
            if (fragmentTransaction == null && mOrderQuerydata == null) {
                llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                ivDragArrow.setVisibility(View.INVISIBLE);
                vAlplaBg.setVisibility(View.GONE);
            } else {
                llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
                ivDragArrow.setVisibility(View.VISIBLE);
            }
            ivScanIcon.setImageResource(R.mipmap.ic_home_scan);
            tvScanChangebattery.setText(getResources().getString(R.string.text_scan_to_change_battery));
            tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
            mQrcode.setBackgroundResource(R.drawable.bg_scan_change_battery);
            // The pre-peek height is zeroed before collapsing, and the peek height after, so the
            // sheet ends fully collapsed.
            setPrePeekHeight(0);
            clBatteryCupboardInfo.setVisibility(View.GONE);
            clBatteryCupboardInfoBottom.setVisibility(View.GONE);
            if (bottomSheetBehavior != null)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setPeekHeight(0);
            // The web container is shown only when a fragment transaction exists, mirroring the
            // background choice above.
            if (fragmentTransaction != null) {
                llWebViewContainer.setVisibility(View.VISIBLE);
            } else {
                llWebViewContainer.setVisibility(View.GONE);
            }
            if (mOrderQuerydata == null) {
                mIMapView.clearPolyline();
            }
        }
    }

    /**
     * Resets all order state after a fetch or exchange result and reloads markers. The selector is
     * shown for battery type 110 or for super users.
     */
    private void doUI() {
        if (mPreferences.getBatteryType() == 110 || mPreferences.getSuperUserStatus()) {
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        MyApplication.haveOrderStatus = false;
        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        mIMapView.clearPolyline();
        mIMapView.clearBigMarker();

        if (centerLocation != null) {
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
        }
        Fragmentlistener.orderedDataStatus(false);
        // Runs after orderedDataStatus(false), so the host activity is updated before the bottom
        // sheet collapses.
        exchangeScuessShowViewMethod();
        // The car list is fetched 1500 ms later on the main thread; addDisposable ties the timer
        // to the fragment's disposables.
        addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        httpcarList(getContext(), mPreferences.getToken());
                    }
                }));
        routePlanStatus = false;
    }

    /**
     * Shows the freeze-card popup for an active entry. Null or expired entries only remove the
     * stored key.
     */
    private void dealfreeZeScuessDay(FreeZeEntry mFreeZeEntry, String key) {
        if (mFreeZeEntry == null || mFreeZeEntry.isExpired()) {
            removeUAcitiy(key);
        } else {
            // With a background URL, display is handed to getFreezeDialogBackground; the key is
            // removed in both branches.
            if (!TextUtils.isEmpty(mFreeZeEntry.getBackgroundUrl())) {
                getFreezeDialogBackground(mFreeZeEntry);
            } else {
                FreezeDialog freezeDialog = new FreezeDialog(getContext(), R.style.dialogstyle,
                        mFreeZeEntry.getName(), mFreeZeEntry.getFreezeDays(), new FreezeDialog.FreezeDetail() {
                    @Override
                    public void getFreezeDetail() {
                        // Both dialog callbacks clear the shared popup flag, so a later popup can
                        // be shown.
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        Intent intent = new Intent(getContext(), FreezeCardActivity.class);
                        startActivity(intent);
                    }
                }, new FreezeDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                freezeDialog.setFreeZeEntry(mFreeZeEntry);

                // The dialog is shown only if no other popup is up. It is still built, and the key
                // still removed, when it is skipped.
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    freezeDialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            }
            removeUAcitiy(key);
        }
    }

    /**
     * Loads an image as a bitmap and sizes it to the screen width.
     */
    private void getAllTimeNewsBackground(String elementUrl) {
        Glide.with(getContext())
                .load(elementUrl)
                .asBitmap()//这里一定要加asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int initialwitdh = (int) DensityUtil.getScreenWidth(getContext());
                        // Height keeps the bitmap's aspect ratio: a 750x375 image on a
                        // 1080-pixel-wide screen gives 1080 * 0.5 = 540.
                        int initialheight = (int) (DensityUtil.getScreenWidth(getContext()) * ((float) resource.getHeight() / resource.getWidth()));
                        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(initialwitdh, initialheight);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {

                    }
                });
    }

    /**
     * Fetches the news or promotion detail, but only for users whose real-name status is 1.
     */
    private void getAllTimeNewsOrPromoteDetailMethod() {

        if (mPreferences.getRealNameStatus() != 1) {
            return;
        }

        SubscriberOnNextListener mNextListener = new SubscriberOnNextListener<AllTimeNewsEntry>() {
            @Override
            public void onNext(AllTimeNewsEntry mAllTimeNewsEntry) {
                // A null result falls back to getLocalDataMethod; errors are ignored, so nothing
                // is shown.
                if (mAllTimeNewsEntry != null) {
                    dealAllTimeNewsDetailScuessMethod(mAllTimeNewsEntry);
                } else {
                    getLocalDataMethod();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        };

        addDisposable(RedPacketHttpMethods.getInstance().getAllTimeNewsDetailMethod(
                new ProgressSubscriber(mNextListener, getContext(), null),
                Preferences.getInstance(getContext()).getToken()));
    }

    /**
     * Checks whether the user's city has the C-user packet open, and falls back to
     * goToComboOrBattery when the city is unknown, the request fails, or the status is not one of
     * 1, 2, 3 or 5.
     */
    private void getCUserHttpStatus(int entryType) {
        String cityCode = "";
        // The city code is cut to four characters and padded with "00". For example, "440305"
        // becomes "4403" and then "440300". Codes shorter than four characters count as unknown.
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            cityCode = MyApplication.mCityCode.substring(0, 4);
        } else {
            cityCode = "";
        }
        if (TextUtils.isEmpty(cityCode)) {
            goToComboOrBattery(entryType);
        } else {
            cityCode = cityCode + "00";
            SubscriberOnNextListener nextListener = new SubscriberOnNextListener<Integer>() {
                @Override
                public void onError(Throwable e) {
                    goToComboOrBattery(entryType);
                }

                @Override
                public void onNext(Integer data) {
                    if (null != data) {
                        // Unboxes the Integer through its string form; the value is also stored in
                        // MyApplication for use elsewhere.
                        int status = Integer.parseInt(String.valueOf(data));
                        MyApplication.mCUserpacketStatus = status;
                        if (status == 1 || status == 2 || status == 3 || status == 5) {
                            // For statuses 1, 2, 3 and 5, the web page opens only if a URL is
                            // found; an empty URL does nothing and has no fallback.
                            String url = getCUserToWebMethodURL(status);
                            if (StringUtil.isNotEmpty(url)) {
                                Intent aIntent = new Intent(getContext(), PromoteWebActivity.class);
                                aIntent.putExtra("entrytype", 30);
                                aIntent.putExtra("url", url);
                                startActivity(aIntent);
                            }
                        } else {
                            goToComboOrBattery(entryType);
                        }
                    } else {
                        goToComboOrBattery(entryType);
                    }
                }
            };

            addDisposable(HttpMethods.getInstance().getiSOpenCPacket(new ProgressSubscriber<Integer>(nextListener, getContext()), mPreferences.getToken(), cityCode));
        }
    }

}
