/*
 * Runs the home map screen. It reacts to reverse-geocoding, station-list, order, cancel and
 * advertisement results from the presenter and map view by updating markers, the banner, dialogs
 * and an order countdown. Station lists for the checked tab are drawn or merged through mIMapView,
 * and the current list is cached in preferences per city so an empty or failed fetch can fall back
 * to it. An active order flows from showGetHaveOrderedBScuessView into onSucessGetMyRentData. A
 * cancel flows from showGetCancleOrederBScuessView through a cancel query to
 * showGetCancleOrderBQueryScuessView, which resets the order state and refetches markers.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationActivity;
import com.weldalix.batterystation.android.custom.GlideImageLoader;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rightspg.RightsPackageActivity;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.SiriusPaymentUtil;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    /**
     * Static, so it is shared by every instance. When true, a successful station fetch clears and
     * redraws all markers instead of merging into the current ones.
     */
    public static boolean firstrequestStatus = true;
    /**
     * Static route-planning flag; a successful cancel clears it.
     */
    public static boolean routePlanStatus;
    private IMapView mIMapView;
    private BatteryStationInfo selectStationInfo;
    private LinearLayout llBatteryTypeSelecot;

    private RadioGroup  changeMarkerTypeRg;
    private ImageView advertisement_img;

    /**
     * Defaults are used until an existing order overwrites them from its count and type in
     * showGetHaveOrderedBScuessView.
     */
    private int mOrderBatteryNumber = 1;
    /**
     * The stations currently drawn on the map. The map view clears and updates markers against
     * this list, and its toString() is what gets cached per city.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    private int mOrderType = 2;
    private MainMapPresent mPresent;

    /**
     * Base point for refetching markers. onRegeocodeSearched reads it without a null check, so it
     * must be set before a geocode result arrives.
     */
    private LatLng centerLocation;

    /**
     * Cache key for the per-city station list; it stays null until the first reverse-geocode
     * result.
     */
    private String currentReGeoCity;

    private FragmentInteraction Fragmentlistener;

    private TextView tvBatteryCupboardAddress; //rent car station address
    private TextView mFetch;
    private CountdownView mCuntDownTiem;
    private Banner mBanner;

    private String advertisementUrl;
    private ProgressDialog progDialog;//route plan dialog

    private ViewFlipperManager mViewFlipperManager;

    private Dialog mloadingDialog;


    /**
     * Holds the current order code in its jwt field. A jwt of 0 stops the cancel query from being
     * sent.
     */
    private OrderQueryBean mOrderQuerydata;
    private Handler mHandle;

    /**
     * Mirrors the banner's image URLs so a banner click can open the full-screen viewer at the
     * same position; showBanner needs it to be non-null.
     */
    ArrayList<String> bitmapUrlList;

    /**
     * A pending promotion, shown once on the next onResume while needShowPromotionDialog is true.
     */
    HbBean mPromotionHbBean;
    boolean needShowPromotionDialog;

    private int batteryType=-1;

    boolean isFromeSerche;

    /**
     * When true, the next successful rent-data result starts ride navigation to the order's
     * station, then resets itself so navigation starts only once.
     */
    private boolean mBatteryTypeChangeLoginStatus;

    /**
     * Once true, setFailureReportView returns at once and the failure report stays as it is.
     */
    private boolean failureReportClose;

    /**
     * The station list is saved under the old city key before currentReGeoCity is replaced.
     * Markers are then refetched around centerLocation using the app-wide city code. An empty
     * adcode keeps the previous code, so a lookup that returns no code still queries the last
     * known city.
     */
    @Override
    public void onRegeocodeSearched(String city,String adcode) {

            if(currentReGeoCity!=null){
                if(!currentReGeoCity.equals(city)){
                        for(int i=0;i<mStationList.size();i++){
                            if(mStationList.get(i).getName().contains(city)){
                                mPreferences.setStationList(currentReGeoCity, mStationList.toString());
                                break;
                            }
                        }

                }

            }
            currentReGeoCity=city;
            if(!TextUtils.isEmpty(adcode)) {
                // Shared through MyApplication, so other screens and the cancel-success refetch
                // use the same code.
                MyApplication.middleMarkerCurrentCityCode = adcode;
            }
            initMarkerDataList(centerLocation.latitude,centerLocation.longitude,MyApplication.middleMarkerCurrentCityCode);
            LogUtil.d("jmm"+currentReGeoCity);
            // Fragmentlistener must be attached before geocoding starts, because it is called
            // without a null check.
            Fragmentlistener.middleMarkerPosition(currentReGeoCity,adcode);

    }

    /**
     * The map is resumed after any outstanding onMapPauseDisposable is disposed. Account requests
     * run only when a token exists. The promotion dialog is shown at most once per pending
     * promotion.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The value 1 shows the purchase dialog and is then set to 2, so later resumes skip it.
        if(mPreferences.getRightsPackageUser()==1 && mPreferences.getFreeOfSecretPaymentFirst()==1){
            new SiriusPaymentUtil().showBuyRightSucDialog(getContext());
            mPreferences.setFreeOfSecretPaymentFirst(2);
        }
        if(onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()){
            onMapPauseDisposable.dispose();
        }
        if(mIMapView !=null) {
            mIMapView.onResume();
        }
        if (mPreferences.getToken() != null) {
            mPresent.requestMyBatteryList();
            getTopBannerNotice();
            // Any real-name status other than 1 keeps the certification item in the flipper; 1
            // hides it.
            if(mPreferences.getRealNameStatus()!=1) {
                mViewFlipperManager.addCertificationView();
            } else {
                mViewFlipperManager.setCertificationViewFlipperGone();
            }

            getVoltageMethod(1);
            httpcarList(getContext(),mPreferences.getToken());
            mPresenter.isExistUnpayStatement();
        }
        if (MyApplication.myApplication.getMoveSatatus() == 2) {
            showCarMoveDialog();
        }
        mPresent.requestGetHomeAdvertisement();
        getUnreadMsgCenterCount();
        if (needShowPromotionDialog) {
            if (mPromotionHbBean != null) {
                // The flag is cleared before the call, so a repeated resume does not show the same
                // promotion twice.
                needShowPromotionDialog = false;
                getReceivedPromotion(mPromotionHbBean);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unlike onResume, this call does not check mIMapView for null.
        mIMapView.onSaveInstanceState(outState);


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows the order's station name, pickup code and remaining time. If a station is already
     * selected, its details are refreshed first.
     */
    public void onSucessGetMyRentData(MyRentInfo data) {
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }

        String name = data.getPowerStation().getName();
        tvBatteryCupboardAddress.setText("" + name);
        mFetch.setText("" + data.getCode());
        if (data.getExpire() > 0) {
            // getExpire() is treated as seconds and converted to milliseconds for the countdown.
            // For example, 90 becomes a 90000 ms countdown.
            mCuntDownTiem.start(data.getExpire() * 1000);
        } else {
            // A non-positive expiry stops the timer and shows zero instead of starting a countdown
            // that has already ended.
            mCuntDownTiem.stop();
            mCuntDownTiem.updateShow(0);
        }
        orderScuessShowViewMethod();
        if (mBatteryTypeChangeLoginStatus) {
            mBatteryTypeChangeLoginStatus = false;
            mIMapView.navigateRide(data.getPowerStation().getLatitude(), data.getPowerStation().getLongitude());
        }
    }

    private Disposable onMapPauseDisposable;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.i("map setUserVisibleHint"+isVisibleToUser);

        if(isVisibleToUser){
            if(mPresent!=null) {
                mPresent.requestGetHomeAdvertisement();
            }
            getUnreadMsgCenterCount();
            if(mIMapView !=null) {
                mIMapView.onResume();
            }
            if (mViewFlipperManager != null) mViewFlipperManager.startFlipping();
        } else {
            if(mIMapView !=null) mIMapView.onPause();
            if (mViewFlipperManager != null)  mViewFlipperManager.stopFlipping();
        }
    }

    public void setFailureReportView(int visibility) {
        // There is nothing to do without a view, or after the user has closed the report.
        if(getView()==null || failureReportClose) return;
        View view = getView().findViewById(R.id.failureReportCl);
        view.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The click listeners are attached only when the report is shown.
            getView().findViewById(R.id.gotoReport).setOnClickListener(v -> onGotoReportClick(v));
            getView().findViewById(R.id.closeFailReport).setOnClickListener(v -> onCloseFailReportClick(v));
        }
    }

    public void setMapstatus() {
        mapClickClear();

    }



    /**
     * With size 0, the banner is set up with an empty list, no autoplay and indicator gravity 6.
     * Any other size loads the selected station's images, which requires selectStationInfo to be
     * non-null.
     */
    public void showBanner(int size) {
        if(size==0){
            List<String> mList = new ArrayList<>();
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.setImages(mList);
            mBanner.isAutoPlay(false);
            mBanner.setIndicatorGravity(6);
             mBanner.setOnBannerListener(new OnBannerListener() {
                 @Override
                 public void OnBannerClick(int position) {
                     // Guards the viewer against an empty list, for example before any station
                     // images are loaded.
                     if (bitmapUrlList.size() <= 0)  return;
                     startActivity(FullScreenBitmapListActivity.getIntent(getActivity(),bitmapUrlList,position));
                 }
             });
            mBanner.start();
        }else{
            List<String> mList = new ArrayList<>();

            if(!TextUtils.isEmpty(selectStationInfo.getImgs())){
                // The station's images are one comma-separated string. For example, "a.jpg,b.jpg"
                // gives two banner pages.
                for(String s :selectStationInfo.getImgs().split(",")){
                    mList.add(s);
                }
            }
            mBanner.update(mList);
            // bitmapUrlList is replaced rather than appended to, so click positions keep matching
            // the banner pages.
            bitmapUrlList.clear();
            bitmapUrlList.addAll(mList);
        }
    }



    @Override
    public void onWalkRouteSearchedEnd(int errorCode) {
        // The route progress dialog is always dismissed; a snackbar is shown only for a nonzero
        // error code.
        if (progDialog != null) {
            progDialog.dismiss();
        }
        if (errorCode != 0) {
            showSnackbar(errorCode);
        }
    }

    @Override
    public void openFaceRecognitionView(final int type,final int groupCode,final int entryFrom) {
        CustomDialog openFaceRecognitionDialog = new CustomDialog.Builder(getActivity())
                .setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage("\u60a8\u5c1a\u672a\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1\uff0c\u662f\u5426\u5b9e\u540d\u8ba4\u8bc1\uff1f")
                .setNegativeButton("\u53d6\u6d88", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("\u53bb\u5b9e\u540d\u8ba4\u8bc1", (dialog, which) -> onRealNameConfirmClick(type, groupCode, dialog, which))
                .create();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        openFaceRecognitionDialog.setCancelable(false);
        openFaceRecognitionDialog.show();
    }

    @Override
    public void onUnFaceRecognitionView(int groupCode, int type) {
        // Type 2 opens the rights package screen and type 1 opens activation with entryType 0. Any
        // other type does nothing.
        if (type == 2) {
            Intent intent = new Intent(getActivity(), RightsPackageActivity.class);
            intent.putExtra("groupCode", groupCode);
            startActivity(intent);

        } else if (type == 1) {
            Intent intent = new Intent(getActivity(), UserActivationActivity.class);
            intent.putExtra("entryType", 0);
            intent.putExtra("groupCode", groupCode);
            startActivity(intent);
        }
    }

    @Override
    public void openRentCarOrderInfoActivity(String code) {
        startActivity(OrderDetailActivity.getIntents(getActivity(), OrderDetailActivity.class, code, null));
    }



    @Override
    public void queryReservationNumberSuccess(ReservationNumberResp resp) {
        // The count shown is the rent limit minus cancellations, clamped at zero. For example, a
        // limit of 3 with 5 cancellations gives -2, which is displayed as 0.
        int reservationNumber = resp.getRentLimited() - resp.getCancelRentNum();
        new CustomDialog.Builder(getActivity())
                .setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage(Html.fromHtml(String.format(getString(R.string.text_appointment),
                        resp.getRentLimited(), Math.max(reservationNumber, 0))))
                .setIKnowButton("\u6211\u77e5\u9053\u4e86", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void showGetBStationListEmptyView() {
        // Results are applied only while the hdStationRb tab is checked, so a late response cannot
        // overwrite another tab's markers.
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        if (TextUtils.isEmpty(currentReGeoCity)) return;
        String stationListStr = mPreferences.getStationList(currentReGeoCity);
        if(stationListStr!=null){
            Gson gson = new Gson();
            List<BatteryStationInfo> stationList = gson.fromJson(stationListStr,
                    new TypeToken<List<BatteryStationInfo>>(){}.getType());
            // keep only cached stations that belong to the current city
            for(int i=stationList.size()-1;i>=0;i--){
                if(!stationList.get(i).getName().contains(currentReGeoCity)){
                    stationList.remove(i);
                }
            }
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationList,mStationList);
        }else {
            // With no cached list, all markers and the station list are cleared.
            mapClickClear();
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
        }

    }

    @Override
    public void showGetBStationListFailView(Throwable e) {
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        // Error code 700 clears the map and the list straight away, whether or not a cache exists.
        if(e instanceof ApiException && ((ApiException) e).getCode()==700){
            mapClickClear();
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            return;
        }
        if (currentReGeoCity==null) return;
        if (currentReGeoCity.isEmpty()) return;
        // Unlike the empty-result path, the cached list is used here without filtering by city
        // name.
        String stationListStr = mPreferences.getStationList(currentReGeoCity);
        if(stationListStr!=null){
            Gson gson = new Gson();
            List<BatteryStationInfo> stationList = gson.fromJson(stationListStr,
                    new TypeToken<List<BatteryStationInfo>>(){}.getType());
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationList,mStationList);
            LogUtil.d("jmjmdo20"+currentReGeoCity+"--"+stationList.toString());
        }else {
            if(e instanceof ApiException && ((ApiException) e).getCode()==700){
                mapClickClear();
                mIMapView.clearAllMarkers(mStationList);
                mStationList.clear();
            }
        }
    }

    @Override
    public void showGetBStationListScuessView(List<BatteryStationInfo> stationInfoList) {
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        // The current list is cached under the current city, but only if at least one station name
        // contains that city. It is saved as toString() and read back with Gson, so the two
        // formats must stay compatible.
        if (currentReGeoCity != null && !currentReGeoCity.isEmpty()) {
            for(int i=0;i<mStationList.size();i++){
                if(mStationList.get(i).getName().contains(currentReGeoCity)){
                    LogUtil.d("jmjmcity--"+currentReGeoCity+"---"+mStationList.get(i).getName());
                    mPreferences.setStationList(currentReGeoCity, mStationList.toString());
                    break;
                }
            }

        }
        if (firstrequestStatus) {
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            mStationList.addAll(stationInfoList);
            mIMapView.drawStationMarker(0,batteryType,mOrderQuerydata, mStationList);
        } else {
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationInfoList,mStationList);
        }
    }



    @Override
    public void showGetCancleOrderBFailView(Throwable e) {
        // The loading dialog is dismissed before the failure message. Codes 606 and 640 also
        // reload the order state, so the screen matches the server.
        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        showSnackbar(R.string.cancle_order_fail);
        if(e instanceof ApiException){
            if(((ApiException) e).getCode()==606||((ApiException) e).getCode()==640){
                mPresent.requestGetHaveOrdered();
            }
        }
    }

    @Override
    public void showGetCancleOrderBQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            // Code 604 keeps the loading dialog open and sends message 2 to mHandle after 500 ms.
            // Other API errors dismiss the dialog and toast the server message.
            if (((ApiException) e).getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(2, 500);
            } else {
                if (mloadingDialog != null) {
                    if (mloadingDialog.isShowing()) {
                        mloadingDialog.dismiss();
                    }
                }
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (mloadingDialog != null) {
                if (mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
            }
            // Errors that are not API errors are reported as a network error.
            showSnackbar(R.string.network_error);
        }
    }

    @Override
    public void showGetCancleOrderBQueryScuessView() {
        if (mCuntDownTiem != null) {
            mCuntDownTiem.stop();
            mCuntDownTiem.updateShow(0);
        }
        // The battery-type selector comes back after a cancel for battery type 110 or for a super
        // user.
        if (mPreferences.getBatteryType() == 110||mPreferences.getSuperUserStatus()){
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        // Clears the order flags in MyApplication, in this fragment and in the listener, then
        // removes the order-specific markers.
        MyApplication.haveOrderStatus = false;
        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        exchangeScuessShowViewMethod();
        Fragmentlistener.orderedDataStatus(false);
        routePlanStatus=false;
        mIMapView.showEndMarker();
        mIMapView.clearBigMarker();
        showSnackbar(R.string.cancle_order_sucess);
        // Markers are refetched only when a center is known; without one, no refresh happens.
        if (centerLocation != null) {
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
        }
    }

    @Override
    public void showGetCancleOrederBScuessView(Integer result) {
        // The query is sent only when an order code is stored. It also reads selectStationInfo,
        // which must be non-null here. The Integer result is not used.
        if (mOrderQuerydata != null && mOrderQuerydata.getJwt() != 0) {
            mPresent.requestGetCancleOrderBatteryQuery(selectStationInfo.getpID(), mOrderQuerydata.getJwt());
        }
    }

    @Override
    public void showGetHaveOrderedBEmptyView() {
        // No order exists, so the tab switcher is shown again and any pending navigation is
        // dropped.
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        mBatteryTypeChangeLoginStatus = false;
        doNoOrderMethod();
    }

    @Override
    public void showGetHaveOrderedBFailView(Throwable e) {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        mBatteryTypeChangeLoginStatus = false;
        // Only code 605 is treated as having no order. Other failures keep the current order
        // state.
        if (e instanceof ApiException && ((ApiException) e).getCode() == 605) {
            doNoOrderMethod();
        }
    }

    @Override
    public void showGetHaveOrderedBScuessView(MyRentInfo data) {
        // An existing order forces the hdStationRb tab, and isFromeSerche records that the switch
        // was automatic. The tabs are then hidden while the order is active.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            isFromeSerche = true;
            changeMarkerTypeRg.check(R.id.hdStationRb);
        }
        changeMarkerTypeRg.setVisibility(View.INVISIBLE);
        MyApplication.haveOrderStatus = true;
        if (selectStationInfo == null) {
            // A selected station is created if none exists, then filled from the order's power
            // station so later cancel and detail calls can use its ID.
            selectStationInfo = new BatteryStationInfo();
        }
        selectStationInfo.setpID(data.getPowerStation().getPID());
        selectStationInfo.setName(data.getPowerStation().getName());
        selectStationInfo.setImg(data.getPowerStation().getImg());
        selectStationInfo.setLatitude(data.getPowerStation().getLatitude());
        selectStationInfo.setLongitude(data.getPowerStation().getLongitude());
        mIMapView.updateSelectedStationInfo(selectStationInfo);
        if (mOrderQuerydata == null) {
            mOrderQuerydata = new OrderQueryBean();
        }
        mOrderBatteryNumber = data.getNum();
        mOrderType = data.getType();
        // The order code is stored as the jwt that the cancel flow later needs.
        mOrderQuerydata.setJwt(data.getCode());
        Fragmentlistener.orderedDataStatus(true);
        onSucessGetMyRentData(data);
    }

    @Override
    public void showGetHomeAdvertisementFail(Throwable e) {
        // Clearing the URL and hiding the image means no stale advertisement can be opened; the
        // failure report is hidden too.
        advertisementUrl = null;
        advertisement_img.setVisibility(View.GONE);
        setFailureReportView(View.GONE);
    }
}
