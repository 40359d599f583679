/*
 * Runs the emergency battery-exchange flow, which starts from a scan of a station QR code. The
 * constructor checks login, the remaining emergency count and real-name status, then opens the
 * scanner. The host activity must forward its onActivityResult here. That method gets a station
 * pid, either from the code itself or through an sn lookup, then checks cached battery and
 * rent-car state before sending a scan order request. The returned order number is confirmed by a
 * second query, polled once per second while the server answers 604, and one loading dialog stays
 * up across both calls. Server error codes map to guidance dialogs, and pending requests and
 * retries are dropped when the host lifecycle is destroyed.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.JumpToFreezeCardActivityUtil;
import com.weldalix.batterystation.android.rentbattery.pay.ElectrickPayActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.ui.activity.BuyBatteryScuessGuideActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Observes the host lifecycle so that onDestroy runs automatically on ON_DESTROY. A host that is
 * not a LifecycleOwner has to call onDestroy itself.
 */
public class EmergencyExchangeUtil implements LifecycleObserver {
    /**
     * Must be an Activity before initScan runs, because that method casts it to start the scanner.
     * It is also used for every dialog and startActivity call.
     */
    Context mContext;
    /**
     * Station id, set from the scanned pid or from the sn lookup before dealSacnResult runs. The
     * order request and the delayed query retry both read it from here rather than from
     * parameters.
     */
    private String mPID;
    /**
     * Order number returned by the scan order request. The retry handler reads it together with
     * mPID.
     */
    private String morderNum;
    /**
     * Type value passed to each scan order request made by this class, both directly and through
     * the battery-count dialog.
     */
    private int EXCHANGE_TYPE = 4;
    private final Preferences mPreferences;
    /**
     * Battery counts recomputed by dealSacnResult from the cached battery list, split by whether
     * an entry's status is 0.
     */
    private int mMyBatterymunber;
    private int mBatteryHaveFetchNumber;
    private int mBatteryNotFetchnumber;
    private Dialog mloadingDialog;
    /**
     * Busy flag for the follow-up query. It stops a second query from starting while one is in
     * flight.
     */
    private boolean isScanResultRequest = false;
    private boolean isScanResultQueryRequest = false;
    /**
     * Remaining emergency exchanges. Zero or less blocks the flow in the constructor, and a value
     * above 1 is needed to offer the two-battery choice.
     */
    private int mEmergencyTimes;
    private int mOrderBatteryNumber;
    /**
     * Cached after its first build. The pick-up popup below is rebuilt on each call instead, so it
     * can capture a new order id.
     */
    private QuickPopup rentCarUserReletDialog;
    private QuickPopup rentCarUserGetCarDialog;
    ScanStationResultListener mScanStationResultListener;
    private int mOrderType;
    /**
     * Callback to the host. setScanStationResultListener fires after the follow-up query succeeds,
     * and gotoServiceStation receives the nearby-outlets page URL.
     */
    public interface ScanStationResultListener {
        void setScanStationResultListener();
        void gotoServiceStation(String url);
    }
    CompositeDisposable compositeDisposable;
    /**
     * Message what value for the delayed retry of the follow-up query.
     */
    private final int SCAN_QUERY_FAIL_TYPE = 3;

    public EmergencyExchangeUtil(Context context, int emergencyTimes) {
        this.mEmergencyTimes = emergencyTimes;
        mContext = context;
        // Registers the object so the ON_DESTROY handler below runs with the host's lifecycle.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        mPreferences = Preferences.getInstance(mContext.getApplicationContext());
        // Without a token the user is sent to the login screen and no scan is started.
        if (mPreferences.getToken() != null){
            // A count of zero or below only shows an info dialog; nothing else happens.
            if (mEmergencyTimes <= 0){
                new CustomDialog.Builder(mContext)
                        .setMessage("您的紧急换电颗数不足，无法使用紧急换电服务")
                        .setIKnowButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            } else if (mPreferences.getRealNameStatus() != 1){
                // Users without real-name status 1 go to face recognition, and this object does
                // not start the scanner afterwards.
                FaceRecognitionActivity.getAutoIntentsVerifiedBackStartHeart(mContext);
            } else {
                initScan();
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }
    private void initScan() {
        // The scan result goes back to the host activity's onActivityResult with
        // IntentIntegrator.REQUEST_CODE, so the host has to pass it to onActivityResult here.
        IntentIntegrator intentIntegrator = new IntentIntegrator((Activity) mContext).addExtra("type", 9);
        intentIntegrator.setDesiredBarcodeFormats("QR_CODE");
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setCaptureActivity(QRCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    // retries the scan result query after a delay
    private Handler mHandle = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            // The no-argument Handler uses the Looper of the thread that built this object, so
            // retries run on that thread, normally the UI thread.
            super.dispatchMessage(msg);
            // Only the retry message is handled. It is skipped if either the station id or the
            // order number is still null.
            if (msg.what == SCAN_QUERY_FAIL_TYPE){
                if (mPID != null && morderNum != null){
                    httpScanResultQuery(mPID, morderNum);
                }
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so the host can forward every result here
        // without filtering.
        if (requestCode != IntentIntegrator.REQUEST_CODE) {
            return;
        }
        String sacnResult = null;
        // The capture activity can return a typed-in station code under this result code instead
        // of a scan.
        if (resultCode == QRCodeActivity.MANUAL_RESULT_CODE) { // manual input of the station code
            sacnResult = data.getStringExtra("manual_input");
        } else {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                sacnResult = scanResult.getContents();
            } else {
                // When parsing gives no result, sacnResult stays null, so the "no cabinet data"
                // toast below is shown as well.
                showSnackbar("未扫描到数据");
            }
        }

        if (!TextUtils.isEmpty(sacnResult)) {
            if (sacnResult.contains("pid=")) {
                int pidIndex = sacnResult.indexOf("pid=");
                // The pid is used only when "pid=" appears after the first character. A code that
                // begins with it takes no branch here.
                if (pidIndex > 0) {
                    int indexValue = pidIndex + "pid=".length();
                    String pid = sacnResult.substring(indexValue);
                    mPID = pid;
                    dealSacnResult(pid);
                }
            } else if (sacnResult.contains("sn=")) {
                // Example: "sn=ABC" gives "ABC", which is then resolved to a station pid over the
                // network.
                int snIndex = sacnResult.indexOf("sn=");
                if (snIndex >= 0) {
                    int indexValue = snIndex + "sn=".length();
                    String sn = sacnResult.substring(indexValue);
                    httpgetStationSn(sn);
                }
            }
        } else {
            showSnackbar("未获取到柜子数据");
        }
    }

    /**
     * 通过柜子sn号获取柜子编号
     */
    private void httpgetStationSn(String sn) {
        // Turns a cabinet serial into the station id. On success it stores the id in mPID and
        // continues the same path as a scanned pid.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    // String.valueOf accepts whatever type the server returns, so a numeric id
                    // becomes its decimal text.
                    mPID = String.valueOf(result);
                    dealSacnResult(mPID);
                } else {
                    showSnackbar("未获取到柜子信息");
                }
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("获取柜子信息失败");
            }
        };
        Disposable subscription = HttpMethods.getInstance().getPowerStationSn(
                new ProgressSubscriber(onNextListener, mContext, null), sn);
        addDisposable(subscription);
    }


    /**
     * The request later reads mPID, which both callers set before calling this method.
     */
    private void dealSacnResult(String pid) {
        // A pending reservation blocks the emergency exchange before any battery checks.
        if (MyApplication.mOrderedStatus) { //正在预约不能换电
            ToastUtils.showShort("您已有预约订单，不能紧急换电");
        } else {
            int batteryType = mPreferences.getBatteryType();
            // A battery type of -1 means no exchange service. Users of type 1 are checked for a
            // rent-car order awaiting pick-up; the others are told to bind a car or visit an
            // outlet.
            if (batteryType == -1) {  //未开通换电服务
                if (mPreferences.getUserType() == 1) {
                    getRentCarNeedToTakeCarOrderInfo(true);
                } else {
                    startToMyCarDialog();
                }
            } else {
                // Example: entry statuses 0, 1, 1 give three batteries, two fetched and one not
                // fetched. With a null list only the total is reset to 0, and the early return
                // below covers that case.
                MybatteryListBean mybatteryListBean = mPreferences.getBatteryListBean();
                if (mybatteryListBean == null) {
                    mMyBatterymunber = 0;
                } else {
                    mMyBatterymunber = mybatteryListBean.getContent().size();
                    int notFetch = 0, haveFetch = 0;
                    for (int i = 0; i < mybatteryListBean.getContent().size(); i++) {
                        int status = mybatteryListBean.getContent().get(i).getStatus();
                        if (status == 0) {
                            notFetch = notFetch + 1;
                        } else {
                            haveFetch = haveFetch + 1;
                        }
                    }
                    mBatteryHaveFetchNumber = haveFetch;
                    mBatteryNotFetchnumber = notFetch;
                }
                //电池数量检查
                if (mMyBatterymunber == 0) {  //我暂无电池
                    startToMyBatteryOrComboDialog(1);
                    return;
                } else if (mBatteryHaveFetchNumber == 0) {
                    startToFuwuStationDialog();
                } else if (mBatteryHaveFetchNumber > 1 && mEmergencyTimes > 1) {
                    createBatteryNUmDialog(EXCHANGE_TYPE).show();
                } else {
                    scanResultHttp(EXCHANGE_TYPE, 1);
                }
            }
        }
    }

    /**
     * Type 1 means no battery is rented and type 2 means no package is active. Any other type
     * shows a dialog with empty text.
     */
    private void startToMyBatteryOrComboDialog(int type) {
        String message = "";
        String leftText = "";
        if (type == 1) {  //没换电电池
            message = "请先租借电池后再进行扫码换电";
            leftText = "租借电池";
        } else if (type == 2) {  //购买套餐
            message = "当前没有可用换电套餐，请购买换电套餐";
            leftText = "购买套餐";
        }
        new CustomDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 2 opens the package page directly. Type 1 first asks the server
                        // whether a promotional page should be shown instead of the battery page.
                        if (type == 2) {
                            mContext.startActivity(new Intent(mContext, MyComboNewActivity.class));
                        } else {
                            getCUserHttpStatus(type);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create().show();
    }

    /**
     * Fallback navigation used when the promo-page check cannot be done or returns no page. Types
     * other than 1 and 2 do nothing.
     */
    private void goToComboOrBattery(int type) {
        if (type == 1) {
            mContext.startActivity(new Intent(mContext, MyBatteryActivity.class));
        } else if (type == 2) {
            mContext.startActivity(new Intent(mContext, MyComboNewActivity.class));
        }
    }

    /**
     * Without a usable city code the check is skipped and the user goes straight to the battery or
     * package page.
     */
    private void getCUserHttpStatus(int type) {
        String mCityCodes = MyApplication.mCityCode;
        String substring = "";
        if (!TextUtils.isEmpty(mCityCodes)) {
            // Example: a city code of "440305" gives "4403", which is padded below to "440300" for
            // the request.
            if (mCityCodes.length() >= 4) {
                substring = mCityCodes.substring(0, 4);
            }
        }
        if (TextUtils.isEmpty(substring)) {
            goToComboOrBattery(type);
            return;
        }
        substring = substring + "00";
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Integer>() {
            @Override
            public void onNext(Integer result) {
                if (result != null) {
                    // The server status is saved globally, and only statuses 1, 2, 3 and 5 have a
                    // web page. If the URL comes back empty, nothing is opened.
                    int mStatus = Integer.parseInt(String.valueOf(result));
                    MyApplication.mCUserpacketStatus = mStatus;
                    if (mStatus == 1 || mStatus == 2 || mStatus == 3 || mStatus == 5) {
                        String url = getCUserToWebMethodURL(mStatus);
                        if (StringUtil.isNotEmpty(url)) {
                            Intent intent = new Intent(mContext, PromoteWebActivity.class);
                            intent.putExtra("entrytype", 30);
                            intent.putExtra("url", url);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // Any other status, a null result or an error all fall back to the native
                        // battery or package page.
                        goToComboOrBattery(type);
                    }
                } else {
                    goToComboOrBattery(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                goToComboOrBattery(type);
            }
        };
        Disposable subscription = HttpMethods.getInstance().getiSOpenCPacket(
                new ProgressSubscriber(onNextListener, mContext), mPreferences.getToken(), substring);
        addDisposable(subscription);
    }

    /**
     * Builds the web page URL for a status. Status 1 adds the four-character city prefix (not
     * padded with "00") and the current coordinates. Statuses 3 and 5 share one guide page and
     * differ only in the show parameter. Any other status returns "".
     */
    public String getCUserToWebMethodURL(int status) {
        String url = "";
        String mCityCodes = MyApplication.mCityCode;
        String substring = "";
        if (!TextUtils.isEmpty(mCityCodes)) {
            if (mCityCodes.length() >= 4) {
                substring = mCityCodes.substring(0, 4);
            }
        }
        if (status == 1) {
            url = MyConfiguration.getTypeValueCselectUserTypeHtml() + "?cityCode=" + substring + "&lat=" + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude;
        } else if (status == 2) {
            url = MyConfiguration.gettypeValueCuserOrderScuessHtml();
        } else if (status == 3) {
            url = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=0";
        } else if (status == 5) {
            url = MyConfiguration.getTypeValueCuserGuidehtml() + "?by_client=1&show=1";
        }
        return url;
    }

    /**
     * The loading dialog is created once and reused. It stays up through the order request and any
     * query retries, and is dismissed only when the query succeeds or an error view is shown.
     */
    private void scanResultHttp(int type, int number) {
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(mContext, null);
            mloadingDialog.setCancelable(true);
        }
        if (!mloadingDialog.isShowing()) {
            mloadingDialog.show();
        }
        // Order type -1 and the stored battery type are always sent from here, while the battery
        // count comes from the caller.
        httpScanResult(mPID, number, type, -1, mPreferences.getBatteryType());
    }

    /**
     * Places the exchange order. On success the returned order number is kept and the follow-up
     * query starts; failures go to showGetScanResultFailView.
     */
    private void httpScanResult(String pid, int number, int mType, int orderType, int batteryType) { //扫码请求
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                isScanResultRequest = false;
                if (result != null) {
                    try {
                        morderNum = result;
                    } catch (Exception e) {
                        showSnackbar("返回参数异常");
                        return;
                    }
                    // Starts no new query while one is still in flight, so a repeated order
                    // response cannot start parallel polling.
                    if (isScanResultQueryRequest) {
                        return;
                    }
                    isScanResultQueryRequest = true;
                    httpScanResultQuery(mPID, morderNum);  //二次请求
                } else {
                    showSnackbar(mContext.getString(R.string.cont_get_query_code));
                }
            }

            @Override
            public void onError(Throwable e) {
                isScanResultRequest = false;
                showGetScanResultFailView(e);
            }
        };
        addDisposable(HttpMethods.getInstance().OrderScan(new ProgressSubscriber(onNextListener, mContext, null), mPreferences.getToken(), pid, number, mType, orderType, batteryType, mPreferences.getUserFamilyStatus()));
    }

    /**
     * Confirms the order. A 604 error schedules another attempt one second later through mHandle,
     * with no retry limit, until another answer arrives or the host is destroyed.
     */
    private void httpScanResultQuery(String pid, String orderNum) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                isScanResultQueryRequest = false;
                if (result != null) {
                    LogUtil.d("httpScanQuery result:" + result);
                }
                // Success ends the flow: the loading dialog closes and the host listener is told.
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                if (mScanStationResultListener != null) {
                    mScanStationResultListener.setScanStationResultListener();
                }
            }

            @Override
            public void onError(Throwable e) {
                isScanResultQueryRequest = false;
                showGetScanResultQueryFailView(e);
            }
        };
        addDisposable(HttpMethods.getInstance().OrderScanQuery(new ProgressSubscriber(onNextListener, mContext, null), mPreferences.getToken(), pid, orderNum));
    }

    /**
     * Closes the loading dialog, then maps server codes to dialogs. Codes 627 and 629 reuse the
     * no-battery and no-package dialogs, and 645 reuses the bind-battery dialog. Non-ApiException
     * errors are treated as network failures.
     */
    public void showGetScanResultFailView(Throwable e) {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (!(e instanceof ApiException)){
            showSnackbar(mContext.getString(R.string.network_error));
            return;
        }
        ApiException apiException = (ApiException) e;
        if (apiException.getCode() == 651) {
            showNotPayElectDialog();
            return;
        }
        if (apiException.getCode() == 627) {
            startToMyBatteryOrComboDialog(1);
            return;
        }
        if (apiException.getCode() == 629) {
            startToMyBatteryOrComboDialog(2);
            return;
        }
        if (apiException.getCode() == 645) {
            startToFuwuStationDialog();
            return;
        }
        if (apiException.getCode() == 701){
            showFreezeCardTipDialog(e.getMessage());
            return;
        }
        if (apiException.getCode() == 681){ //租车订单已逾期
            showRentCarUserReletDialog();
            return;
        }
        if (apiException.getCode() == 682){ //您尚未取车
            // No order id is known here, so the dialog's confirm button looks the order up before
            // opening its details.
            showRentCarUserGetCarDialog(null);
            return;
        }
        if (apiException.getCode() == 606){
            showSnackbar("服务正忙，请稍后再试。");
            return;
        }

        if (apiException.getCode() == 706){//您有订单未支付
            new SiriusPaymentUtil().showNonPaymentDialog(mContext, e);
            return;
        }
        if (apiException.getCode() == 715||apiException.getCode() == 716){//电池订单未支付
            SiriusPaymentUtil.openBatterOrderDetailDialog(mContext, e, apiException.getCode());
            return;
        }

        // Codes with no dedicated handling show the server message as a long toast.
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void showGetScanResultQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // 604 leaves the loading dialog showing, because polling continues on the handler.
            if (apiException.getCode() == 604) { //二次请求
                mHandle.sendEmptyMessageDelayed(SCAN_QUERY_FAIL_TYPE, 1000);
            } else {
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                // Other server errors close the dialog and go to the shared failure message
                // handler.
                HttpFailMessage.showfailMessage(mContext, "5", e);
            }
        } else {
            if (mloadingDialog != null && mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
            showSnackbar(mContext.getString(R.string.network_error));
        }
    }

    /**
     * Shown when batteries exist but none has been fetched; the confirm button opens the binding
     * guide.
     */
    private void startToFuwuStationDialog() {
        new CustomDialog.Builder(mContext)
                .setMessage("请绑定电池后再进行扫码换电")
                .setPositiveButton("绑定电池", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, BuyBatteryScuessGuideActivity.class);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setCanceledOnTouchOutside(false)
                .create().show();
    }

    /**
     * 提示绑定车辆或去附近服务网点
     */
    public void startToMyCarDialog() {
        new CustomDialog.Builder(mContext)
                .setMessage("请先绑定车辆或者到附近服务网点开通换电服务")
                .setPositiveButton("附近网点", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String mCity = MyApplication.mCityCode;
                        String substring = "";
                        if (!TextUtils.isEmpty(mCity)) {
                            if (mCity.length() >= 4) {
                                substring = mCity.substring(0, 4);
                            }
                        }
                        // Uses the same four-character city prefix as the promo URLs. Example:
                        // "440305" gives cityCode=4403.
                        String url = MyConfiguration.getRefitAddressHTML() + "?cityCode=" + substring + "&lat=" + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude;
                        // setScanStationResultListener must have been called before this button is
                        // tapped, because the listener is not checked for null here.
                        mScanStationResultListener.gotoServiceStation(url);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("绑定车辆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Common.startMyCarOldOrNew(mContext);
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTvDialogCancelColor(R.color.text_dialog_confirm)
                .create().show();
    }

    /**
     * Opens the electricity payment screen on confirm. Cancel only closes the dialog.
     */
    private void showNotPayElectDialog() {
        DialogUtil.showDialog(mContext, "提示", "您有未支付电费订单",
                "去支付", "取消", true, new CustomAlertDialogListener() {
                    @Override
                    public void onPositiveButton() {
                        mContext.startActivity(new Intent(mContext, ElectrickPayActivity.class));
                    }

                    @Override
                    public void onNegativeButton() {

                    }
                });
    }

    /**
     * Returns the dialog without showing it, so the caller must call show. "One" is wired as the
     * negative button and "two" as the positive one, and each records the choice before placing
     * the order.
     */
    public Dialog createBatteryNUmDialog(int mType) {
        Dialog mdialog = new CustomDialog.Builder(mContext)
                .setMessage("你需要紧急更换几颗电池？")
                .setNegativeButton("一颗", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderBatteryNumber = 1;
                        scanResultHttp(mType, 1);
                        dialog.dismiss();
                    }
                })
                .setTvDialogCancelColor(R.color.text_dialog_confirm)
                .setPositiveButton("两颗", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderBatteryNumber = 2;
                        scanResultHttp(mType, 2);
                        dialog.dismiss();
                    }
                })
                .setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        return mdialog;
    }

    /**
     * The listener is needed before the nearby-outlets button is used, and it is told when the
     * follow-up query succeeds.
     */
    public void setScanStationResultListener(ScanStationResultListener scanStationResultListener) {
        mScanStationResultListener = scanStationResultListener;
    }

    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            // A container disposed by onDestroy, or never created, is replaced with a new one, so
            // requests started later are still tracked. Null disposables are ignored.
            if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        }

    }

    /**
     * The constructor registers this object on the host's Lifecycle. Requests from
     * httpScanResult and httpScanResultQuery are added to the container, so they are cancelled
     * here along with any pending query retry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mHandle.removeCallbacksAndMessages(null);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            // Setting the field to null makes addDisposable create a fresh container if a request
            // is added after destruction.
            compositeDisposable = null;
        }
    }

    //    冻结卡
    private void showFreezeCardTipDialog(String tip) {
        // Passes the server's error message on as the tip text.
        new JumpToFreezeCardActivityUtil().jumpToFreezeCardActivityUtil(mContext,tip);
    }

    /**
     * 租车用户获取订单信息
     * @param isShowDialog 是否弹窗提示，否则直接打开订单详情
     */
    public void getRentCarNeedToTakeCarOrderInfo(boolean isShowDialog) {
        // The user id is read through the application instance and sent as text.
        String userId = "" + Preferences.getInstance(MyApplication.myApplication).getUserID();

        // The filter arguments go to the server unchanged. Only the first returned order whose
        // status is "1" is used.
        addDisposable(RentCarHttpMethods.getInstance().getOrderList(userId,null,null,"1",null,5,1,0)
                .compose(LoadingTransHelper.loadingDialog(mContext))
                .subscribeWith(new NullAbleObserver<OrderListResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        getRentCarOrderInfoError(isShowDialog, msg.getMsg());
                    }

                    @Override
                    protected void onSuccess(OrderListResp result) {
                        if (result != null && StringUtil.isNotEmpty(result.getContent())){
                            List<OrderListInfoBean> orderListInfoBean = result.getContent();
                            for (OrderListInfoBean infoBean : orderListInfoBean){
                                // Stops at the first waiting order. It either shows the pick-up
                                // prompt carrying its id or opens its details directly.
                                if (infoBean.getOrderStatus().equals("1")){ //待取车
                                    if (isShowDialog){
                                        showRentCarUserGetCarDialog(infoBean.getOrderId());
                                    } else {
                                        openRentCarOrderInfoActivity(infoBean.getOrderId());
                                    }
                                    return;
                                }
                            }
                            // Both "no waiting order" cases, a non-empty list with no match and an
                            // empty or null result, go to the same handler.
                            getRentCarOrderInfoError( isShowDialog, "暂无待取车订单");

                        } else {
                            getRentCarOrderInfoError( isShowDialog, "暂无待取车订单");
                        }

                    }
                }));
    }

    /**
     * With the dialog flag set, the server message is dropped and the bind-car or outlet dialog is
     * shown instead. Without it, the message appears as a toast.
     */
    private void getRentCarOrderInfoError(boolean isShowDialog, String msg) {
        if (isShowDialog) {
            startToMyCarDialog();
            return;
        }
        ToastUtils.showShort(msg);
    }

    /**
     * 打开订单详情
     * @param orderId
     */
    public void openRentCarOrderInfoActivity(String orderId) {
        // Opens the rent-car order detail screen for the given order id.
        mContext.startActivity(OrderDetailActivity.getIntents(mContext, OrderDetailActivity.class, orderId, null));
    }

    public void showRentCarUserReletDialog() {
        // Built and filled in once. Later calls only show the cached popup again if it is not
        // already showing.
        if (rentCarUserReletDialog == null) {
            rentCarUserReletDialog =
                    QuickPopupBuilder.with(mContext)
                            .contentView(R.layout.pop_rent_car_cancle_or_sure)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .dismissOnOutSideTouch(false)
                                    .outSideTouchable(false)
                                    .withClick(R.id.pop_sure, v -> {
                                        // Opens the rent-car order screen for renewal. The cancel
                                        // button's handler is empty.
                                        mContext.startActivity(RentCarMainActivity.getRentCarOrderIntents(mContext, true));
                                    }, true)
                                    .withClick(R.id.pop_cancle, v -> {
                                    }, true))
                            .build();

            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_sure)).setText("立即续租");
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_info)).setText(
                    "租车订单已逾期，续租后才能换电哦");
        }

        if (!rentCarUserReletDialog.isShowing()) {
            rentCarUserReletDialog.showPopupWindow();
        }
    }


    public void showRentCarUserGetCarDialog(String orderId) {
        // Rebuilt on every call so that the confirm handler captures the current orderId, and the
        // field is overwritten each time.
        rentCarUserGetCarDialog =
                QuickPopupBuilder.with(mContext)
                        .contentView(R.layout.pop_rent_car_cancle_or_sure)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .dismissOnOutSideTouch(false)
                                .outSideTouchable(false)
                                .withClick(R.id.pop_sure, v -> {
                                    // With an id, its order details open directly. Without one,
                                    // the order list is fetched with the dialog flag off, which
                                    // opens the details or shows a toast and cannot come back to
                                    // this dialog.
                                    if (StringUtil.isNotEmpty(orderId)){
                                        openRentCarOrderInfoActivity(orderId);
                                    } else {
                                        getRentCarNeedToTakeCarOrderInfo(false);
                                    }
                                }, true)
                                .withClick(R.id.pop_cancle, v -> {
                                }, true))
                        .build();


        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_sure)).setText("去取车");
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_info)).setText(
                "你还未完成扫码取车，无法换电哦");

        if (!rentCarUserGetCarDialog.isShowing()) {
            rentCarUserGetCarDialog.showPopupWindow();
        }
    }

    /**
     * Shows a short toast rather than a snackbar, and skips null or empty messages.
     */
    public void showSnackbar(String msg) {
        if (StringUtil.isNotEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
