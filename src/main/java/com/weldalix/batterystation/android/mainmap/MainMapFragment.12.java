/*
 * Drives the main map screen: it places the map, the station and service outlet markers, the
 * battery and price panels, and the reminder, red packet and promotion pop-ups, and answers the
 * presenter's IMainMapView callbacks. initUIViews sets the map up before the views and data, so
 * later callbacks can draw on mIMapView. Several paths share the same route state: clearing the
 * polyline and big marker, showing the end marker and setting the static routePlanStatus to false
 * always happen together. Red packet and promotion claims chain through RedPacketHttpMethods, and
 * each path ends by passing an id to removeUAcitiy. EventBus delivers search results and heartbeat
 * lists on the main thread.
 */
package com.weldalix.batterystation.android.mainmap;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.PullPromoteActivitiesMapEntry;
import com.weldalix.batterystation.android.entity.ReceivedEntry;
import com.weldalix.batterystation.android.entity.SearchBatteryEntry;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.GetRedPacketDialog;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.view.TSnackbar;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the map's callback and the click listener, so presenter results,
 * map events and taps all update the same fields below.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {
    private TextView selectVoltageTv;
    private TextView electricity_90_num_tv;
    private TextView electricity_81_90_num_tv;
    private TextView electricity_50_80_num_tv;
    private TextView replacementPriceNum;
    private TextView tvBatteryCupboardNav;
    private TextView tvBatteryCupboardNav2;
    private TextView tvBatteryCupboardSerialNumName;
    private TextView tvBatteryCupboardRestNav;
    private TextView tvBatteryCupboardRestNav2;
    private TextView mDialogCancleBtn;
    private ConstraintLayout battery_charging_v;
    private ConstraintLayout clReplacementPrice;
    private ConstraintLayout electricityPaymentCl;
    private ConstraintLayout service_outlets_info;

    private ViewFlipperManager mViewFlipperManager;

    private RadioGroup changeMarkerTypeRg;

    private BatteryStationInfo selectStationInfo;
    private IMapView mIMapView;
    /**
     * Static, so it is shared by every instance; the search handler sets it to true whenever a
     * searched station is shown.
     */
    public static boolean isSerchStationResult;

    /**
     * Reset to false once a red packet dialog is closed after a claim succeeds or the server
     * rejects it.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon;
    /**
     * When true, a search result first runs mapClickClear so the old selection and route are
     * removed before the new station is shown.
     */
    private boolean isUp;
    private boolean haveUseRentCar;
    /**
     * Set when a search result forces the marker type from service stations back to battery
     * stations.
     */
    boolean isFromeSerche;

    /**
     * Static and shared; every path in this class that clears the polyline sets it back to false.
     */
    public static boolean routePlanStatus;
    private LatLng centerLocation;
    private StationDetailBean stationDetailBean;
    private OrderQueryBean mOrderQuerydata;
    private NonPaymentBean electricityPaymentData;
    private Disposable getServiceStoreListDisposable;
    /**
     * Holds the last count picked in the battery number dialog, 1 or 2; it starts at 1.
     */
    private int mOrderBatteryNumber = 1;
    /**
     * Holds the service outlets whose markers are on the map now, so the next refresh can remove
     * exactly those markers.
     */
    private List<FindStationListBean> mServiceStationList = new ArrayList<>();

    /**
     * Always hides the service outlet panel, but resets the route, the markers and the centre
     * marker only when there is no order data, so an active order keeps its route on screen.
     */
    public void mapClickClear() {
        service_outlets_info.setVisibility(View.INVISIBLE);
        if (mOrderQuerydata == null) {
            exchangeScuessShowViewMethod();
            mIMapView.clearPolyline();
            mIMapView.clearBigMarker();
            mIMapView.showEndMarker();
            routePlanStatus = false;
            if (mOrderQuerydata == null) {
                mIMapView.setMidMarkerCenterPosition();
            }
        }
    }

    /**
     * Does nothing until a station has been selected, for example by a search result.
     */
    public void navi() {
        if (selectStationInfo != null)
            DialogUtil.navi(getContext(), selectStationInfo.getLatitude(), selectStationInfo.getLongitude());
    }

    /**
     * The map comes first because the view and data setup that follows works through mIMapView.
     */
    @Override
    public void initUIViews() {
        initAMap();
        initView();
        initData();
        initLocalPrometeMethod();
    }

    /**
     * 预约箱序号区域高度
     */
    public int getSerialNumberTVHeight() {
        // Returns 23 while the serial number label is visible and 0 when it is hidden or gone, so
        // callers can add it straight into a height sum.
        return tvBatteryCupboardSerialNumName.getVisibility() == View.VISIBLE ? 23 : 0;
    }

    /**
     * 换电价格区域高度
     */
    public int getReplacePriceCLHeight() {
        // Returns 44 when the price row is visible and 0 otherwise. After a failed price request
        // the row is GONE, so this returns 0.
        return clReplacementPrice.getVisibility() == View.VISIBLE ? 44 : 0;
    }

    /**
     * Builds the web page URL for the given type. Types 1, 2, 3 and 5 each have a URL, and any
     * other type returns an empty string.
     */
    public String getCUserToWebMethodURL(int type) {
        String cUserToWebUrl = "";
        switch (type) {
            case 1:
                // Keeps only the first four characters of the city code. For example, "440300"
                // becomes "4403"; an empty code, or one shorter than four characters, becomes "".
                String cityCode = TextUtils.isEmpty(MyApplication.mCityCode) ? ""
                        : ((MyApplication.mCityCode.length() >= 4) ?
                        MyApplication.mCityCode.substring(0, 4) : "");

                // The latitude and longitude are added as they are, so they may appear as "null"
                // if they were never set.
                cUserToWebUrl = MyConfiguration.getTypeValueCselectUserTypeHtml()
                        + "?cityCode=" + cityCode +
                        "&lat=" + MyApplication.mLatitude +
                        "&lon=" + MyApplication.mLongitude;
                break;
            case 2:
                cUserToWebUrl = MyConfiguration.gettypeValueCuserOrderScuessHtml();
                break;
            case 3:
            // Types 3 and 5 share the guide page and differ only in the show flag: type 3 gives
            // show=0 and type 5 gives show=1.
            case 5:
                cUserToWebUrl = MyConfiguration.getTypeValueCuserGuidehtml()
                        + "?by_client=1&show="
                        + (type == 3 ? "0" : "1");
                break;
            default:
                break;
        }
        return cUserToWebUrl;
    }

    @Override
    public void getPidBatteryFail(String msg) {
        // Hides the whole battery charge panel on failure, so no counts from an earlier station
        // stay on screen.
        battery_charging_v.setVisibility(View.GONE);
    }

    @Override
    public void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry batteryConfigEntry, PidBatteryInfoBean batteryInfo) {

        // Shows the panel with the three charge band counts for the chosen voltage type.
        battery_charging_v.setVisibility(View.VISIBLE);
        selectVoltageTv.setText(batteryConfigEntry.getName());
        electricity_90_num_tv.setText(String.valueOf(batteryInfo.getMoreThan90()));
        electricity_81_90_num_tv.setText(String.valueOf(batteryInfo.getMoreThan81Less90()));
        electricity_50_80_num_tv.setText(String.valueOf(batteryInfo.getMoreThan50Less80()));

    }

    @Override
    public void getServiceStoreListSuccess(List<FindStationListBean> service_station_list) {
        // Disposes any request still held for the outlet list, so an earlier subscription ends
        // once a result has arrived.
        if (getServiceStoreListDisposable != null && !getServiceStoreListDisposable.isDisposed()) {
            getServiceStoreListDisposable.dispose();
            getServiceStoreListDisposable = null;
        }
        // If the user has left the service station tab while the request was running, the result
        // is dropped so outlet markers are not drawn over battery stations.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
            return;
        }
        mIMapView.clearPolyline();
        mIMapView.clearBigMarker();
        mIMapView.showEndMarker();
        routePlanStatus = false;
        // The old markers are removed using the old list before it is replaced; if the order were
        // reversed, markers from the previous refresh would stay on the map.
        mIMapView.clearServiceAllMarkers(mServiceStationList);
        mServiceStationList.clear();
        mServiceStationList.addAll(service_station_list);
        mIMapView.drawServiceStationMarker(mServiceStationList);
    }

    @Override
    public void isExistUnpayStatementSuccess(NonPaymentBean nonPaymentBean){
        // Stores the result even when it is null. The panel is shown only when there is an unpaid
        // statement, and the null check on the view skips that step if the layout is not bound
        // yet.
        electricityPaymentData=nonPaymentBean;
        if(electricityPaymentCl!=null){
            electricityPaymentCl.setVisibility(nonPaymentBean!=null?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void getStationDetailSuccess(StationDetailBean stationDetailBean) {
        this.stationDetailBean = stationDetailBean;
    }

    @Override
    public void getRentCarOrderFreezeCardSuccess(RentCarOrderFreezeCardResp resp) {
        // With a positive day count, the freeze card reminder replaces the rent order reminder.
        // With no response or zero days, the freeze reminder is hidden and the overdue message is
        // requested instead.
        if (resp != null && resp.getDayCount() > 0) {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());

            mViewFlipperManager.addRentCarOrderFreezeCardRemindView(resp);
        } else {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderFreezeCardRemindBean());
            getRentCarUserOverdueMsg();
        }
    }

    @Override
    public void getRentCarOrderFreezeCardFail() {
        // A failed freeze card request falls back to the overdue message check, just as a zero day
        // count does.
        getRentCarUserOverdueMsg();
    }

    @Override
    public void getSiriusReplacementPriceSuccess(double replacementPrice) {
        // Both the success and the failure path end with setPeekHeight(0) after the price row has
        // changed.
        replacementPriceNum.setText(StringUtil.numToEndTwo(replacementPrice));
        setPeekHeight(0);
    }

    @Override
    public void getSiriusReplacementPriceFail() {
        // When no price can be shown, the first pair of navigation labels copies the visibility of
        // the second pair and the price row is removed.
        tvBatteryCupboardRestNav.setVisibility(tvBatteryCupboardRestNav2.getVisibility());
        tvBatteryCupboardNav.setVisibility(tvBatteryCupboardNav2.getVisibility());
        clReplacementPrice.setVisibility(View.GONE);

        setPeekHeight(0);
    }

    /**
     * Shows the offline bottom sheet. The call option runs checkAndCall and leaves the sheet open,
     * while the exchange option opens the offline exchange screen and then dismisses the sheet.
     */
    public void initBottomSheetlist() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View bottomSheetDialog = LayoutInflater.from(getContext()).inflate(R.layout.offline_exchange_dialog, null, false);

        LinearLayout offlineCallPhone = bottomSheetDialog.findViewById(R.id.offline_call_phone);
        LinearLayout offlineExchange = bottomSheetDialog.findViewById(R.id.offline_exchange);
        offlineCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndCall("");
            }
        });
        offlineExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OffLineBatteryExchangeLastActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setContentView(bottomSheetDialog);
        // Clears the sheet container's background so that only the inflated layout's own
        // background is drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Builds but does not show the battery count dialog, so the caller must show it. A pick stores
     * the count, then sends the scan request with that count and the given type; cancel also
     * clears the route and big marker.
     */
    public Dialog createBatteryNUmDialog(final int type) {
        final Dialog numDialog;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.battery_num_dialog_layout, null);
        LinearLayout dialogLayout = (LinearLayout) v.findViewById(R.id.battery_num_dialog);
        // This field is replaced on every call, so it always points to the cancel button of the
        // most recently built dialog.
        mDialogCancleBtn = v.findViewById(R.id.dialog_num_cancle);
        TextView dialog_tittle = v.findViewById(R.id.dialog_tittle);
        dialog_tittle.setText("电池数量");

        TextView dialog_one_battery = v.findViewById(R.id.dialog_one_battery);
        TextView dialog_two_battery = v.findViewById(R.id.dialog_two_battery);

        numDialog = new Dialog(getContext(), R.style.dialog_style);
        numDialog.setContentView(dialogLayout);
        numDialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog_one_battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBatteryNumber = 1;
                scanResultHttp(type, 1);
                numDialog.dismiss();


            }
        });
        dialog_two_battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBatteryNumber = 2;
                scanResultHttp(type, 2);
                numDialog.dismiss();


            }
        });
        mDialogCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numDialog.dismiss();
                mIMapView.clearPolyline();
                routePlanStatus = false;
                mIMapView.clearBigMarker();
                mIMapView.showEndMarker();
            }
        });
        return numDialog;
    }

    /**
     * Shows a promotion inside a top snackbar with a custom layout. A tap opens the web screen
     * only when an invitation URL exists, and the promotion is removed by id as soon as it is
     * shown, whether or not it is tapped.
     */
    public void dealPullPromoteActivitiesMap1Method(final PullPromoteActivitiesMapEntry data, String removeId) {
        TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        View snackbarView = snackbar.getView();

        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbarView;
        LayoutInflater mInflater = LayoutInflater.from(snackbarView.getContext());
        View nowNewsDialog = mInflater.inflate(R.layout.now_news_view, null);
        TextView tvTitle = nowNewsDialog.findViewById(R.id.tv_title);
        TextView tvDesc = nowNewsDialog.findViewById(R.id.tv_desc);

        tvTitle.setText(data.getTitle());
        tvDesc.setText(data.getDesc());
        if (data.getInvitationUrl() != null && !data.getInvitationUrl().isEmpty()) {
            nowNewsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("entrytype", 26);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String invitationUrl = data.getInvitationUrl();
                    // The phone number and lottery id are appended with "&" when the URL already
                    // has a query and with "?" when it has none. For example, a URL ending in
                    // "?a=1" gets "&phone=…", and one with no query gets "?phone=…".
                    if (invitationUrl.contains("?")) {
                        invitationUrl += "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        invitationUrl += "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", invitationUrl);
                    startActivity(intent);
                }
            });
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_VERTICAL;
        // Index 0 places the custom view before the snackbar's own children, and the vertical
        // centre gravity aligns it within the row.
        snackbarLayout.addView(nowNewsDialog, 0, param);
        snackbar.show();
        removeUAcitiy(removeId);
    }

    /**
     * Claims the red packet for activityId. On success or a server error the dialog closes, the
     * pop-up flag clears and the activity is removed; on other errors only a network message is
     * shown and the dialog stays open.
     */
    public void getRedPacket(final String activityId, final GetRedPacketDialog getRedPacketDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        SubscriberOnNextListener getReceivedMethodOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object minuteListEntry) {
                showSnackbar("领取红包成功！");
                getRedPacketDialog.dismiss();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                removeUAcitiy(activityId);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 90010 and 90020 get their own messages, and any other server code
                    // shows the exception text.
                    if (code == 90010)
                        showSnackbar("您已领取过该红包！");
                    else if (code == 90020)
                        showSnackbar("红包已领完！");
                    else
                        showSnackbar(e.getMessage());
                    getRedPacketDialog.dismiss();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    removeUAcitiy(activityId);
                } else {
                    showSnackbar(R.string.network_error);
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getRedPacketRecodeMethod(
                        new ProgressSubscriber<Object>(getReceivedMethodOnNext, getContext()),
                        mPreferences.getToken(),
                        map));
    }

    /**
     * Records a received item. With a record id, vals 104, 105 and 111 also run the success
     * handling, then the details are fetched using the record id. Without one, the details are
     * fetched using the item's desc.
     */
    public void getReceivedMethod(final HbBean hbbean) {
        SubscriberOnNextListener getReceivedMethodOnNext = new SubscriberOnNextListener<ReceivedEntry>() {
            @Override
            public void onNext(ReceivedEntry rentCarOrderEntry) {
                if (rentCarOrderEntry != null && rentCarOrderEntry.getRecordId() != null) {
                    if (hbbean.getVal() == 104
                            || hbbean.getVal() == 105
                            || hbbean.getVal() == 111)
                        dealRecivedScuessMethod(rentCarOrderEntry.getRecordId(), hbbean.getDesc());
                    getReceivedDetailMethod(hbbean, rentCarOrderEntry.getRecordId());
                } else
                    getReceivedDetailMethod(hbbean, hbbean.getDesc());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    // Only server errors remove the item, so after a network failure it can be
                    // tried again later.
                    removeUAcitiy(hbbean.getDesc());
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getReceivedMethod(
                        new ProgressSubscriber<ReceivedEntry>(getReceivedMethodOnNext, getContext(), null),
                        mPreferences.getToken(),
                        hbbean.getVal(), hbbean.getDesc()));
    }

    public void getReceivedDetailMethod(final HbBean bean, final String removeId) {
        // Type 2 items skip the detail request and reload the news or promotion details instead.
        if (bean.getType() == 2) {
            getAllTimeNewsOrPromoteDetailMethod();
            return;
        }

        SubscriberOnNextListener getReceivedDetailMethodOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                // A null detail has nothing to show, so the item is removed at once; otherwise the
                // result handler decides what to show.
                if (obj != null)
                    dealReceivedDetailResult(bean, removeId, obj);
                else
                    removeUAcitiy(removeId);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    removeUAcitiy(removeId);
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getReceivedDetailMethod(
                        new ProgressSubscriber<Object>(getReceivedDetailMethodOnNext, getContext(), null),
                        mPreferences.getToken(),
                        bean.getVal(), removeId));
    }

    @Override
    public void getIsRightsPackageUserSuc() {
        // Reloads the station markers around the last map centre, and skips the reload if no
        // centre is known yet.
        if (centerLocation != null)
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);

    }

    /**
     * Checks for a rent order. A true result sets the user type to 1, while false or a null result
     * keeps the stored type. The top banner is requested afterwards on both success and failure,
     * but only when asked for and when the real name status is 1.
     */
    public void getUserHaveRentCar(final boolean needReqTopBannerNotice) {

        addDisposable(RentCarHttpMethods.getInstance().checkUserHaveRentOrder()
                .subscribeWith(new NullAbleObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean isHaveRentOrder) {
                        if (isHaveRentOrder != null) {
                            haveUseRentCar = isHaveRentOrder;
                            mPreferences.setUserType(haveUseRentCar ? 1
                                    : mPreferences.getUserType());
                        }
                        if (needReqTopBannerNotice) {
                            if (mPreferences.getRealNameStatus() == 1) {
                                getTopBannerNotice();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        if (needReqTopBannerNotice) {
                            if (mPreferences.getRealNameStatus() == 1) {
                                getTopBannerNotice();
                            }
                        }
                    }
                }));
    }

    /**
     * Shows a searched station. Back-home-only events are ignored, the marker type is switched to
     * battery stations if needed, and any open selection is cleared before the camera moves to the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchBatteryDate(SearchBatteryEntry searchBatteryEntry) {
        if (searchBatteryEntry.isOnlyBackHome()) {
            return;
        }
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            changeMarkerTypeRg.check(R.id.hdStationRb);
            isFromeSerche = true;
        }
        if (isUp) {
            mapClickClear();
        }

        resetScreeningStationStatus();
        isSerchStationResult = true;
        selectStationInfo = searchBatteryEntry.getBatteryStationInfo();
        mIMapView.updateSelectedStationInfo(selectStationInfo);
        mIMapView.animateCamera(searchBatteryEntry.getLatitude(), searchBatteryEntry.getLongitude());
    }

    /**
     * Sticky, so a list posted before this fragment registered is still delivered once it
     * registers; a null list is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserHeartBeatEntityList(List<UserHeartBeatEntity> userHeartBeatEntityList) {
        if (userHeartBeatEntityList != null)
            showUserHeartDialog(userHeartBeatEntityList);
    }
}
