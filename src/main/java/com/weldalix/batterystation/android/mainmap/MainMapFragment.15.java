/*
 * Reacts to the results that the presenter delivers through the IMainMapView callbacks. After each
 * request succeeds, comes back empty or fails, it updates the map markers, the order panel, the
 * notice flipper, the advertisement and cached user data. Battery-list callbacks keep their counts
 * in fields, copy them into Preferences and MyApplication.unBindBattery, and retry a failed fetch
 * through mPresent. Ordering runs as a chain: a successful order stores the order number and
 * requests the order query, and a successful query fills the countdown panel and hides the other
 * markers. Failures that carry an ApiException are routed by code to specific dialogs, and any
 * other throwable is shown as a network error.
 */
package com.weldalix.batterystation.android.mainmap;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.FailInfoEvent;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.SiriusPaymentUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.carrental.CarRentalUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent>
        implements IMapCallback, View.OnClickListener, IMainMapView {

    /**
     * Host callback that receives orderedDataStatus(true) after an order query succeeds; it must
     * be set before that callback runs, or the call throws.
     */
    private FragmentInteraction Fragmentlistener;
    private ImageView advertisement_img;
    /**
     * H5 link of the advertisement currently shown; it is set to null when the advertisement
     * callback receives null data.
     */
    private String advertisementUrl;


    /**
     * Unpaid-balance data parsed from a code 706 failure; whether it is non-null decides if
     * electricityPaymentCl is shown.
     */
    private NonPaymentBean electricityPaymentData;


    private OrderQueryBean mOrderQuerydata;
    private TextView mFetch;
    private CountdownView mCuntDownTiem;
    private TextView tvBatteryCupboardAddress;
    /**
     * Total number of batteries in the last list. mBatteryNotFetchnumber counts the entries with
     * status 0, and mBatteryHaveFetchNumber counts entries with any other status.
     */
    private int mMyBatterymunber;
    private int mBatteryNotFetchnumber;
    private int mBatteryHaveFetchNumber;

    /**
     * Station the user picked. The order and query callbacks read it and skip station-specific
     * work when it is null.
     */
    private BatteryStationInfo selectStationInfo;

    /**
     * Order number from the last successful order, passed on to the order query.
     */
    private String morderNum;
    private RadioGroup changeMarkerTypeRg;

    private Handler mHandle;
    private String mCityLocationName;
    private ViewFlipperManager mViewFlipperManager;

    private IMapView mIMapView;
    /**
     * Static, so one value is shared by every instance; the battery-list callbacks reset it to
     * false.
     */
    public static boolean isSerchStationResult;
    /**
     * Set to true when a successful order query moves the marker type from service stations to
     * swap stations.
     */
    boolean isFromeSerche;
    private MainMapPresent mPresent;
    private Dialog mloadingDialog;
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    private LinearLayout llBatteryTypeSelecot;
    /**
     * Retry counter for the battery-list request. A failure while it is below 2 increments it and
     * retries, so at most two retries follow a first failure; success or an empty list resets it
     * to 0.
     */
    private int requesBatteryTimes;
    private ConstraintLayout electricityPaymentCl;
    /**
     * True after a success, an empty list or an ApiException failure; false only when the last
     * failure was some other throwable.
     */
    private boolean reqGetMyBatteryListSuccess;


    /**
     * When data has an image URL, shows the advertisement and keeps its H5 link. Even without an
     * image, it stores the whole entry as JSON in Preferences and sets the failure-report view,
     * then posts a FailInfoEvent. Null data hides both views and clears the link.
     */
    @Override
    public void showGetHomeAdvertisementScuessView(HomeAdvertisementEntry data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                // The source image is cached on disk and loaded with immediate priority.
                Glide.with(getContext()).load(data.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().priority(Priority.IMMEDIATE).crossFade().into(advertisement_img);
                advertisement_img.setVisibility(View.VISIBLE);
                advertisementUrl = data.getH5Url();
            }
            // Stored before the event is posted, so subscribers that read Preferences already see
            // the new entry.
            Preferences.getInstance().setFailReportData(GsonUtils.toGson(data));
            // The view is visible only when the entry enables failure reports and a token exists;
            // for example, failureOff true with an empty token gives GONE.
            setFailureReportView(data.isFailureOff() && (StringUtil.isNotEmpty(mPreferences.getToken())) ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new FailInfoEvent());

        } else {
            advertisement_img.setVisibility(View.GONE);
            advertisementUrl = null;
            setFailureReportView(View.GONE);
        }
    }

    /**
     * An empty list counts as a successful request. It zeroes the battery counts, writes 0
     * batteries into the stored UserInfo and clears the cached list.
     */
    @Override
    public void showGetMyBatteryListEmptyView() {

        reqGetMyBatteryListSuccess = true;
        isSerchStationResult = false;
        mMyBatterymunber = 0;
        mBatteryNotFetchnumber = 0;
        UserInfo userInfo = mPreferences.getUserInfo();
        if (userInfo != null) {
            userInfo.setBatteries(mMyBatterymunber);
            mPreferences.setUserInfo(userInfo);
        }
        MyApplication.unBindBattery = mBatteryNotFetchnumber;
        requesBatteryTimes = 0;
        mPreferences.setBatteryListBean(null);
        // Re-applies the car battery info cached as JSON, as the success path also does. An empty
        // string or a null parse result leaves it untouched.
        String keyCarBatteryInfo = com.weldalix.batterystation.android.database.Preferences.getInstance().getKeyCarBatteryInfo();
        if (StringUtil.isNotEmpty(keyCarBatteryInfo)){
            CarListBean carListBean = GsonUtils.fromGson(keyCarBatteryInfo, CarListBean.class);
            if (carListBean != null){
                setBatteryInfo(carListBean);
            }
        }

    }

    /**
     * Only a non-ApiException failure marks the request unsuccessful. The error message is shown
     * on every failure, including those that trigger a retry. With the counter at 0 or 1 the
     * request is retried; at 2 it is not.
     */
    @Override
    public void showGetMyBatteryListFailView(Throwable e) {
        if (!(e instanceof ApiException)){
            reqGetMyBatteryListSuccess = false;
        }else {
            reqGetMyBatteryListSuccess = true;
        }
        if (requesBatteryTimes<2){
            requesBatteryTimes++;
            mPresent.requestMyBatteryList();
        }
        isSerchStationResult = false;
        HttpFailMessage.showfailMessage(getContext(), null, e);
    }

    /**
     * Counts the batteries by status and mirrors the totals into shared state. For example,
     * statuses [0, 1, 2] give a total of 3, with 1 not fetched and 2 fetched. It calls
     * data.getContent() without a null check.
     */
    @Override
    public void showGetMyBatteryListScuessView(MybatteryListBean data) {
        reqGetMyBatteryListSuccess = true;
        requesBatteryTimes = 0;
        mMyBatterymunber = data.getContent().size();
        int havebattery = 0;
        int nobattery = 0;
        for (int i = 0; i < data.getContent().size(); i++) {
            MybatteryListBean.ContentBean contentBean = data.getContent().get(i);
            int status = contentBean.getStatus();
            if (status == 0) {
                nobattery++;
            } else {
                havebattery++;
            }
        }

        mBatteryHaveFetchNumber = havebattery;
        mBatteryNotFetchnumber = nobattery;
        MyApplication.unBindBattery = mBatteryNotFetchnumber;
        // The list is cached only when a token is present.
        if (mPreferences.getToken() != null) {
            mPreferences.setBatteryListBean(data);
        }

        // The stored UserInfo is updated only if one exists; otherwise the battery count is kept
        // in fields alone.
        UserInfo userInfo = mPreferences.getUserInfo();
        if (userInfo != null) {
            userInfo.setBatteries(mMyBatterymunber);
            mPreferences.setUserInfo(userInfo);
        }

        String keyCarBatteryInfo = com.weldalix.batterystation.android.database.Preferences.getInstance().getKeyCarBatteryInfo();
        if (StringUtil.isNotEmpty(keyCarBatteryInfo)){
            CarListBean carListBean = GsonUtils.fromGson(keyCarBatteryInfo, CarListBean.class);
            if (carListBean != null){
                setBatteryInfo(carListBean);
            }
        }
    }

    @Override
    public void showGetNotFetchBFailView(Throwable e) {
        HttpFailMessage.showfailMessage(getContext(), null, e);
    }

    /**
     * An empty notice hides the package reminder entry, so an older reminder does not stay on
     * screen.
     */
    @Override
    public void showGetNoticeEmptyView() {
        mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
    }

    /**
     * A failed notice request hides the reminder in the same way as an empty result.
     */
    @Override
    public void showGetNoticeFailView(Throwable e) {
        mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
    }

    /**
     * Builds a package reminder when warning is nonzero and either the remaining count is positive
     * or the day count is zero or more; every other case hides the reminder.
     */
    @Override
    public void showGetNoticeScuessView(ComboNoticeEntry data) {
        if (data.getWarning() != 0) {
            if (data.getWarnTimes() > 0 || data.getWarnDay() >= 0) {
                String str;
                // Three texts are possible. Times at or below 0 with days at 0 or more gives the
                // days-only text. Times above 0 with days below 0 gives the times-only text.
                // Anything else reaching this point gives the text with both values.
                if (data.getWarnTimes() <= 0 && data.getWarnDay() >= 0) {
                    str = "当前套餐还有" + data.getWarnDay() + "天到期,请及时购买套餐。";
                } else if (data.getWarnTimes() > 0 && data.getWarnDay() < 0) {
                    // Whole counts print without a decimal part: 3.0 equals its int cast 3 and
                    // prints as "3", while 3.5 does not and goes through %.1f as "3.5".
                    if (data.getWarnTimes() == (int) data.getWarnTimes()) {
                        str = "当前套餐换电次数剩余" + (int) data.getWarnTimes() + "次,请及时购买套餐。";
                    } else {
                        // String.format here uses the default locale, so the decimal separator
                        // follows the device settings.
                        str = "当前套餐换电次数剩余" + String.format("%.1f", + data.getWarnTimes()) + "次,请及时购买套餐。";
                    }
                } else {
                    if (data.getWarnTimes() == (int) data.getWarnTimes()) {
                        str = "当前套餐换电次数剩余" + (int) data.getWarnTimes() + "次，还有" + data.getWarnDay() + "天到期。";
                    } else {
                        str = "当前套餐换电次数剩余" + String.format("%.1f", + data.getWarnTimes()) + "次，还有" + data.getWarnDay() + "天到期。";
                    }

                }
                mViewFlipperManager.addComboRemindView(str);
            } else {
                mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
            }
        } else {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
        }
    }

    /**
     * isNotFound is in fact true when a match is found. A match means either name contains the
     * other, so a location name and a listed name that differ only by a suffix still match.
     */
    @Override
    public void showGetOPenCityListScuessView(List<CityListBean> data) {
        boolean isNotFound = false;
        for (int i = 0; i < data.size(); i++) {
            if (mCityLocationName != null && (data.get(i).getName().contains(mCityLocationName) || mCityLocationName.contains(data.get(i).getName()))) {
                isNotFound = true;
                break;
            }
        }
        // The snackbar appears only when no open city matches and a location name is known; a null
        // location name never shows it.
        if (!isNotFound && mCityLocationName != null) {
            showSnackbar(R.string.not_open_station_service);
        }
    }

    /**
     * Dismisses the loading dialog, then routes an ApiException by code to a snackbar, dialog or
     * payment flow; unlisted codes show the server message in a toast, and other throwables show a
     * network error.
     */
    @Override
    public void showGetOrderBFailView(Throwable e) {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 643) {
                // The daily limit in the message comes from Preferences, not from the exception.
                showSnackbar("预定失败！您当日取消订单次数超过了" + mPreferences.getDayRentLimitTimes() + "次，请到附近的换电柜扫码换电");
            } else if (apiException.getCode() == 651) {
                showNotPayElectDialog();
            } else if (apiException.getCode() == 627) {
                startToMyBatteryOrComboDialog(1);
            }else if (apiException.getCode() == 629){
                startToMyBatteryOrComboDialog(2);
            }  else if (apiException.getCode() == 645) {
                startToFuwuStationDialog();
            }else if (apiException.getCode() == 701) {
                showFreezeCardTipDialog(e.getMessage());
            } else if (apiException.getCode() == 681) {
                showRentCarUserReletDialog();
            } else if (apiException.getCode() == 682) {
                showRentCarUserGetCarDialog(null);
            } else if (apiException.getCode() == 706) {
                // If the payment layout exists, the unpaid data is parsed from the exception and
                // the layout is shown only when parsing gives a non-null result. The payment
                // dialog opens either way.
                if (electricityPaymentCl != null) {
                    electricityPaymentData = mPresenter.getNonPaymentBean(e);
                    electricityPaymentCl.setVisibility(electricityPaymentData != null ? View.VISIBLE : View.GONE);
                }
                new SiriusPaymentUtil().showNonPaymentDialog(getActivity(), e);
            } else if (apiException.getCode() == 713) {
                SiriusPaymentUtil.openAliZmTimeOutDialog(getActivity(), e);
            } else if (apiException.getCode() == 715) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 716) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            }  else if(apiException.getCode() == 762) {
                CarRentalUtil.INSTANCE.openAliZmTimeOutDialog(getActivity(), e);
            } else {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
             showSnackbar(R.string.network_error);
        }
    }

    /**
     * No active order: restores the marker type selector and removes the selected station's marker
     * from the map.
     */
    @Override
    public void showGetOrderBQueryEmptyView() {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (selectStationInfo != null && selectStationInfo.getpID() != null) {
            mIMapView.clearSingleMarkerJustOnMap(selectStationInfo.getpID());
        }
    }

    /**
     * For code 604, schedules message 1 on mHandle 500 ms later and leaves the loading dialog
     * showing. Every other failure dismisses it and reports the error.
     */
    @Override
    public void showGetOrderBQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(1, 500);
            } else {
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                if (apiException.getCode() == 643) {
                    showSnackbar("预定失败！您当日取消订单次数超过了" + mPreferences.getDayRentLimitTimes() + "次，请到附近的换电柜扫码换电");
                } else if (apiException.getCode() == 606) {
                    showSnackbar("服务正忙，请稍后再试。");
                } else {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            if (mloadingDialog != null && mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
            showSnackbar(R.string.network_error);
        }
        // Runs on every path, so the marker type selector is shown again even while the delayed
        // message is pending.
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
    }

    /**
     * An active order was found: it hides the marker type selector and battery type picker, sets
     * MyApplication.haveOrderStatus and keeps the data. It then fills the panel from the selected
     * station and starts the countdown.
     */
    @Override
    public void showGetOrderBQueryScuessView(OrderQueryBean data) {
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            isFromeSerche = true;
            // The flag is set before check(), so a checked-change listener that check() invokes
            // already sees it.
            changeMarkerTypeRg.check(R.id.hdStationRb);
        }
        changeMarkerTypeRg.setVisibility(View.INVISIBLE);
        if (llBatteryTypeSelecot.getVisibility() == View.VISIBLE) {
            llBatteryTypeSelecot.setVisibility(View.GONE);
        }
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        MyApplication.haveOrderStatus = true;
        if (mOrderQuerydata == null) {
            mOrderQuerydata = new OrderQueryBean();
        }
        // Overwrites the object allocated just above, so the field always ends up referring to
        // data.
        mOrderQuerydata = data;
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }

        if (selectStationInfo != null) {
            tvBatteryCupboardAddress.setText(selectStationInfo.getName());
        }
        int fetch = data.getJwt();
        mFetch.setText("" + fetch);
        // getExpire() is read as seconds and converted to milliseconds; for example, 900 starts a
        // 900000 ms countdown.
        mCuntDownTiem.start(data.getExpire() * 1000);
        if (selectStationInfo != null && selectStationInfo.getpID() != null) {
            mIMapView.clearSingleMarkerJustOnMap(selectStationInfo.getpID());
        }
        orderScuessShowViewMethod();
        // Fragmentlistener must be non-null here, or this callback throws after the panel has
        // already been updated.
        Fragmentlistener.orderedDataStatus(true);
        mIMapView.clearOtherMarkers(mStationList);
    }



    /**
     * Keeps the new order number and chains straight into the order query for the selected
     * station. Without a selected station it only shows a snackbar, and no query is made.
     */
    @Override
    public void showGetOrederBScuessView(String order) {
        morderNum = order;
        if (selectStationInfo != null) {
            mPresent.requestGetOrderBatteryQuery(selectStationInfo.getpID(), morderNum);
        } else {
            showSnackbar("未获取到柜子信息，请重新选择柜子");
        }
    }

    /**
     * The scan returned nothing: dismisses the loading dialog, shows a snackbar and clears the
     * route polyline from the map.
     */
    @Override
    public void showGetScanResultEmptyView() {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        showSnackbar(R.string.cont_get_query_code);
        mIMapView.clearPolyline();

    }

    /**
     * Routes scan failures by code in the same way as order failures. It lacks the 643 case and
     * adds a busy message for 606; unlisted codes show the server message in a toast.
     */
    @Override
    public void showGetScanResultFailView(Throwable e) {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 651) {
                showNotPayElectDialog();
            }  else if (apiException.getCode() == 627) {
                startToMyBatteryOrComboDialog(1);
            }
            else if (apiException.getCode() == 629) {
                startToMyBatteryOrComboDialog(2);
            } else if (apiException.getCode() == 645) {
                startToFuwuStationDialog();
            } else if (apiException.getCode() == 701) {
                showFreezeCardTipDialog(e.getMessage());
            } else if (apiException.getCode() == 681) {
                showRentCarUserReletDialog();
            } else if (apiException.getCode() == 682) {
                showRentCarUserGetCarDialog(null);
            } else if (apiException.getCode() == 606) {
                showSnackbar("服务正忙，请稍后再试。");
            } else if (apiException.getCode() == 706) {
                if (electricityPaymentCl != null) {
                    electricityPaymentData = mPresenter.getNonPaymentBean(e);
                    electricityPaymentCl.setVisibility(electricityPaymentData != null ? View.VISIBLE : View.GONE);
                }
                new SiriusPaymentUtil().showNonPaymentDialog(getActivity(), e);
            } else if (apiException.getCode() == 713) {
                SiriusPaymentUtil.openAliZmTimeOutDialog(getActivity(), e);
            } else if (apiException.getCode() == 715) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 716) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 762) {
                CarRentalUtil.INSTANCE.openAliZmTimeOutDialog(getActivity(), e);
            } else {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            showSnackbar(R.string.network_error);
        }
    }

    /**
     * For code 604, schedules message 3 on mHandle 500 ms later and keeps the loading dialog
     * showing. Any other failure dismisses it, reports the error and asks the presenter to reload
     * the current order state.
     */
    @Override
    public void showGetScanResultQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(3, 500);
            } else {
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                mPresent.requestGetHaveOrdered();
                HttpFailMessage.showfailMessage(getContext(), "5", e);
            }
        } else {
            if (mloadingDialog != null && mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
            showSnackbar(R.string.network_error);

            mPresent.requestGetHaveOrdered();
        }
    }

    /**
     * Success only dismisses the loading dialog and reloads the current order state; the view is
     * updated through that request's callbacks.
     */
    @Override
    public void showGetScanResultQueryScuessView() {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        mPresent.requestGetHaveOrdered();
    }
}
