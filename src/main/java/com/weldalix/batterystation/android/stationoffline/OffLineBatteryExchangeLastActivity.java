/*
 * Runs the offline battery-exchange screen. It takes a station QR payload, either from the
 * launching intent or from a fresh scan, decrypts it when needed and validates it into an
 * OffLineOrderedEntry. It then shows a six-character receipt code split across six views. A probe
 * request decides the path: on success the code comes from the server, unless a usable code for
 * the same payload is already cached. On failure the cached code is reused, or a background ping
 * decides whether to derive the code locally from an MD5 of the payload, checked against the
 * cached battery list. The parsed payload is kept in fields so the ping result can resume work on
 * the UI thread. Errors end in a dialog that tells the user to enter 000000 and take the battery
 * back.
 */
package com.weldalix.batterystation.android.stationoffline;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.OffLineOrderedEntry;
import com.weldalix.batterystation.android.entity.OrderScuessEvent;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.freezecard.JumpToFreezeCardActivityUtil;
import com.weldalix.batterystation.android.rentbattery.pay.ElectrickPayActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.AESUtils;
import com.weldalix.batterystation.android.util.CustomAlertDialogListener;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.MD5Util;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.SiriusPaymentUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import retrofit2.HttpException;

/**
 * Acts as the click listener for both the retry text and the confirm button, and dispatches them
 * in onClick by view id.
 */
public class OffLineBatteryExchangeLastActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The six views each show one character of the receipt code; setHalfData and setTotalData fill
     * them from the first six characters.
     */
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;

    /**
     * Switched by showNomal and showFail: nomal_llyt holds the code display and no_net_layout
     * holds the retry prompt, and only one is visible at a time.
     */
    private LinearLayout no_net_layout;
    private LinearLayout nomal_llyt;

    /**
     * Created in onCreate, shown when a scan payload starts processing, and dismissed on each
     * outcome that ends the network or local flow.
     */
    private Dialog mloadingDialog;

    /**
     * The no-argument constructor binds this handler to the thread that builds the activity, which
     * is the main thread, so the ping worker thread can post here and view work runs on the UI
     * thread.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only what == 1, the code ping sends, is handled. "success" resumes the local-code
            // path with the entry, fields and payload saved by dealScanResult; any other result
            // shows the retry layout.
            if (msg.what == 1) {
                String back = (String) msg.obj;
                if (back != null && back.equals("success")) {//ping success
                    dealTotalOffLine(mOfflineEntry, mStrings, mStationmsg);
                } else {
                    showFail();
                }
            }
        }
    };

    /**
     * These three fields are stored by dealScanResult because the ping message carries only a
     * status string, and the handler needs the same scan data to call dealTotalOffLine.
     */
    private OffLineOrderedEntry mOfflineEntry;
    private String[] mStrings;
    private String mStationmsg = "";
    private String entry_exchange_code;
    /**
     * 0 runs the scan flow from onCreate, and 1 just displays entry_exchange_code from initUIView;
     * any non-zero value also makes the confirm dialog post OrderScuessEvent.
     */
    private int entry_type;
    /**
     * Set only to true, in dealTotalOffLine, and never reset, so once a battery has matched, later
     * calls in the same activity also see true.
     */
    private boolean isCanExchange;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A payload passed in the intent skips the scanner; without one, entry type 0 launches a
        // scan and the result comes back through onActivityResult.
        String map_scan_msg = getIntent().getStringExtra("map_scan_msg");
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        entry_type = getIntent().getIntExtra("entry_type", 0);
        entry_exchange_code = getIntent().getStringExtra("entry_exchange_code");
        if (entry_type == 0) {
            if (map_scan_msg != null) {
                dealOfflineScanResultMethod(map_scan_msg);
            } else {
                initScan();
            }
        }
        // Processing started above finishes later in network or scan callbacks, and only those
        // callbacks touch the views bound in initUIView.
        setContentView(R.layout.activity_offline_battery_exchange_last);
    }

    @Override
    public void initUIView() {
        no_net_layout = (LinearLayout) findViewById(R.id.no_net_layout);
        nomal_llyt = (LinearLayout) findViewById(R.id.nomal_llyt);
        ((TextView) findViewById(R.id.no_net_try_tv)).setOnClickListener(this);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_4 = (TextView) findViewById(R.id.tv_4);
        tv_5 = (TextView) findViewById(R.id.tv_5);
        tv_6 = (TextView) findViewById(R.id.tv_6);

        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/offlinefont.ttf");
        tv_1.setTypeface(fontFace);
        tv_2.setTypeface(fontFace);
        tv_3.setTypeface(fontFace);
        tv_4.setTypeface(fontFace);
        tv_5.setTypeface(fontFace);
        tv_6.setTypeface(fontFace);
        (findViewById(R.id.offline_exchange_scuess_btn)).setOnClickListener(this);
        // With entry type 1 nothing is scanned, and the code passed in the intent is shown
        // directly; a null or shorter-than-six code leaves the digit views empty.
        if (entry_type == 1)
            setHalfData(entry_exchange_code);
    }

    /**
     * Back is swallowed, so the screen closes only through finish calls in the dialogs, the
     * confirm button or the invalid-scan paths.
     */
    @Override
    public void onBackPressed() {

    }

    private void initScan() {
        //设置扫描二维码
        final IntentIntegrator integrator = new IntentIntegrator(this);
        // The extra and the capture activity are read by QRCodeActivity, which performs the scan
        // and returns the result to onActivityResult.
        integrator.addExtra("type", 5);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(QRCodeActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code, or a result the integrator cannot parse, is treated as a bad
        // scan and closes the screen.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // A non-null result can still carry null contents, for example when the scan is
            // cancelled; dealOfflineScanResultMethod treats null as invalid and finishes.
            if (result != null) {
                String contents = result.getContents();
                LogUtil.v("scan qr code pID:" + contents);
                dealOfflineScanResultMethod(contents);
            } else {
                if (mloadingDialog != null) mloadingDialog.dismiss();
                showSnackbar("请扫描正确的二维码");
                finish();
            }
        } else {
            if (mloadingDialog != null) mloadingDialog.dismiss();
            showSnackbar("请扫描正确的二维码");
            finish();
        }
    }

    private void dealOfflineScanResultMethod(String map_scan_msg) {
        if (map_scan_msg != null) {
            if (mloadingDialog != null) mloadingDialog.show();
            // A payload ending with AESUtils.AESKEY is handled as plaintext, and anything else is
            // decrypted first; a null decrypt result is rejected by dealScanResult.
            if (map_scan_msg.endsWith(AESUtils.AESKEY)) { // endsWith判断原字符串是否以字符串结束

                dealScanResult(map_scan_msg);
            } else {
                dealScanResult(AESUtils.decrypt(map_scan_msg));
            }
        } else {
            if (mloadingDialog != null) mloadingDialog.dismiss();
            showSnackbar("请扫描正确的二维码");
            finish();
            return;
        }
    }

    private void dealScanResult(String map_scan_msg) {
        // The payload must be comma-separated; otherwise the screen shows a message and closes
        // without the 000000 dialog.
        if (map_scan_msg == null || !map_scan_msg.contains(",")) {
            showSnackbar("请扫描正确的二维码");
            finish();
            return;
        } else {
            OffLineOrderedEntry offLineOrderedEntry = new OffLineOrderedEntry();
            String[] mStrings = map_scan_msg.split(",");
            // Exactly 14 fields are required. String.split drops trailing empty strings, so a
            // payload ending in commas counts fewer fields and is rejected.
            if (mStrings == null || mStrings.length != 14) {
                showSnackbar("请扫描正确的二维码");
                finish();
                return;
            } else {
                if (map_scan_msg.contains(",")) {
                    // The last field holds the user's phone. When a phone is stored locally and
                    // differs from it, the scan is refused with the 000000 dialog before any field
                    // is parsed.
                    String JMJM = map_scan_msg.substring(map_scan_msg.lastIndexOf(",") + 1).trim();
                    LogUtil.d("jmjm1=" + JMJM);
                    if (mPreferences.getPhone() != null && !JMJM.equals(mPreferences.getPhone())) {
                        if (mloadingDialog != null) mloadingDialog.dismiss();
                        showSnackbar("请输入正确手机号");
                        showDialog();
                        return;
                    }
                }
                // Fields 7 to 9 are not copied into the entry. Numeric fields go through parseInt
                // or parseLong, which throw NumberFormatException on non-numeric text.
                offLineOrderedEntry.setPID(mStrings[0]);
                offLineOrderedEntry.setIn_id(mStrings[1]);
                offLineOrderedEntry.setIn_soc(Integer.parseInt(mStrings[2]));
                offLineOrderedEntry.setIn_voltage(Integer.parseInt(mStrings[3]));
                offLineOrderedEntry.setOut_id(mStrings[4]);
                offLineOrderedEntry.setOut_soc(Integer.parseInt(mStrings[5]));
                offLineOrderedEntry.setOut_voltage(Integer.parseInt(mStrings[6]));
                offLineOrderedEntry.setSoh(Integer.parseInt(mStrings[10]));
                offLineOrderedEntry.setDc(Integer.parseInt(mStrings[11]));
                offLineOrderedEntry.setCreateTime(Long.parseLong(mStrings[12]));
                offLineOrderedEntry.setPhone(mStrings[13]);
                // Saved for the ping handler, which re-enters dealTotalOffLine without any
                // arguments of its own.
                mOfflineEntry = offLineOrderedEntry;
                mStationmsg = map_scan_msg;
                this.mStrings = mStrings;
                // The customer-phone request works only as a connectivity probe: its data is
                // ignored, and success or failure selects the server path or the offline path.
                httpgetCustomerPhoneMethod(offLineOrderedEntry, mStrings, map_scan_msg);
            }
        }
    }

    private void httpGetOffLineCode(OffLineOrderedEntry offLineOrderedEntry, String[] mStrings, String Stationmsg, final String Stationmsgtotal) {
        SubscriberOnNextListener<Object> dataBackSubscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                // A null body still shows 000000, so the user sees a code, and neither the code
                // nor the payload is cached.
                if (data != null) {
                    mPreferences.setUserOfflineCode(String.valueOf(data));
                    mPreferences.setUserOfflineScanErWeiMaMessage(Stationmsgtotal);
                    setHalfData(String.valueOf(data));
                } else {
                    setHalfData("000000");
                    showSnackbar("未获取到回执码");
                }
                // Refreshes the cached battery list after every successful code fetch, so a later
                // offline exchange matches against current battery ids.
                httpMyatteryList();
            }

            @Override
            public void onError(Throwable e) {
                // Server error codes each open their own dialog (unpaid electricity, frozen card,
                // rent-car renewal, car pickup, non-payment, order detail). Unrecognised codes
                // show the message and then the 000000 dialog.
                if (mloadingDialog != null) mloadingDialog.dismiss();
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 651) {
                        showNotPayElectDialog();
                    }else if (((ApiException) e).getCode() == 701) {
                        showFreezeCardTipDialog(e.getMessage());
                    } else if (((ApiException) e).getCode() == 681) {//续期
                        showRentCarUserReletDialog();
                    } else if (((ApiException) e).getCode() == 682) {//取车
                        showRentCarUserGetCarDialog();
                    } else if (((ApiException) e).getCode() == 706) {
                        new  SiriusPaymentUtil().showNonPaymentDialog(OffLineBatteryExchangeLastActivity.this,e);
                    }else if (((ApiException) e).getCode() == 715 || ((ApiException) e).getCode() == 716) {
                        SiriusPaymentUtil.openBatterOrderDetailDialog(OffLineBatteryExchangeLastActivity.this,e,((ApiException) e).getCode());
                    } else {
                        showSnackbar(e.getMessage());
                        showDialog();
                    }
                } else if (e instanceof HttpException) {
                    // HTTP 401 asks the user to log in. Other HTTP errors fall back to the local
                    // code only while the device reports a network; without one, the 000000 dialog
                    // appears.
                    if (((HttpException) e).code() == 401) {//登录过期
                        showDialog();
                        showSnackbar("请先登录再进行换电操作");
                    } else {
                        //网络异常
                        if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                            showDialog();
                            showSnackbar("暂无可用网络");
                        } else {
                            dealTotalOffLine(offLineOrderedEntry, mStrings, Stationmsgtotal);
                        }
                    }
                } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                    showDialog();
                    showSnackbar("暂无可用网络");
                } else {
                    dealTotalOffLine(offLineOrderedEntry, mStrings, Stationmsgtotal);
                }

            }
        };
        // The server receives the payload with its last two fields removed, while Stationmsgtotal,
        // the full payload, is only cached on success.
        HttpMethods.getInstance().getOffLineCodeMethod(new ProgressSubscriber
                (dataBackSubscriberOnNextListener, this, null), mPreferences.getToken(), Stationmsg,
                mPreferences.getUserFamilyStatus());
    }

    private void httpMyatteryList() {
        SubscriberOnNextListener<MybatteryListBean> subscriberOnNextListener = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onNext(MybatteryListBean data) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                // The list is cached only while logged in and is stamped with the current phone
                // number; dealTotalOffLine later reads this cached list.
                if (mPreferences.getToken() != null) {
                    data.setPhoneNumber(mPreferences.getPhone());
                    mPreferences.setBatteryListBean(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mloadingDialog != null) mloadingDialog.dismiss();
            }
        };
        HttpMethods.getInstance().myBatteryList(new ProgressSubscriber<MybatteryListBean>(subscriberOnNextListener, this, null), mPreferences.getToken(),
                mPreferences.getUserFamilyStatus());
    }

    /**
     * Records a locally completed exchange. The entry is prepended to the stored offline order
     * list, newest first, and the cached battery whose id equals the returned battery id (field 1)
     * is changed to the issued battery id (field 4), with its update time set to field 12.
     */
    private void UpdataLocalBatteryData(OffLineOrderedEntry offLineOrderedEntry, String[] mStrings) {
        OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
        synchronized (offLineOrderBean) {
            List<OffLineOrderedEntry> list = offLineOrderBean.list;
            list.add(0, offLineOrderedEntry);
        }
        mPreferences.setOffLineOrderList(offLineOrderBean);
        MybatteryListBean mybatteryListBean = mPreferences.getBatteryListBean();
        synchronized (mybatteryListBean) {
            for (int i = 0; i < mybatteryListBean.getBatteries().size(); i++) {
                // The stored bid is lowercased before comparison and field 1 is not, so only a
                // lowercase field 1 can match; only the first match is updated.
                if (mybatteryListBean.getBatteries().get(i).getBid() != null && mStrings[1] != null &&
                        mybatteryListBean.getBatteries().get(i).getBid().toLowerCase().equals(mStrings[1])) {
                    mybatteryListBean.getBatteries().get(i).setBid(mStrings[4]);
                    mybatteryListBean.getBatteries().get(i).setUpdatetime(Long.parseLong(mStrings[12]));
                    break;
                }
            }
        }
        mPreferences.setBatteryListBean(mybatteryListBean);
    }

    /**
     * Switches to the code layout, then puts one character per view. Example: "482913" fills tv_1
     * to tv_6 with 4, 8, 2, 9, 1, 3. Characters past the sixth are ignored, and null or short
     * input leaves the views as they were.
     */
    private void setHalfData(String userOfflineCode) {
        showNomal();
        if (userOfflineCode != null && userOfflineCode.length() >= 6) {
            tv_1.setText(userOfflineCode.substring(0, 1));
            tv_2.setText(userOfflineCode.substring(1, 2));
            tv_3.setText(userOfflineCode.substring(2, 3));
            tv_4.setText(userOfflineCode.substring(3, 4));
            tv_5.setText(userOfflineCode.substring(4, 5));
            tv_6.setText(userOfflineCode.substring(5, 6));
        }
    }

    /**
     * Same display as setHalfData, called on the paths where the code comes from the local cache
     * or from the local MD5 rather than from the server.
     */
    private void setTotalData(String userOfflineCode) {
        showNomal();
        if (userOfflineCode != null && userOfflineCode.length() >= 6) {
            tv_1.setText(userOfflineCode.substring(0, 1));
            tv_2.setText(userOfflineCode.substring(1, 2));
            tv_3.setText(userOfflineCode.substring(2, 3));
            tv_4.setText(userOfflineCode.substring(3, 4));
            tv_5.setText(userOfflineCode.substring(4, 5));
            tv_6.setText(userOfflineCode.substring(5, 6));
        }
    }

    private void dealHalfOffLine(OffLineOrderedEntry offLineOrderedEntry, String[] mStrings, String map_scan_msg) {
        // 去掉二维码内容的最后两段
        String stationmsg = map_scan_msg;
        // Two passes each cut at the last comma, so a 14-field payload keeps fields 0 to 11 and
        // drops the create time and the phone. Example: "a,...,l,m,n" becomes "a,...,l".
        if (stationmsg.contains(",")) {
            stationmsg = stationmsg.substring(0, stationmsg.lastIndexOf(","));
        }
        if (stationmsg.contains(",")) {
            stationmsg = stationmsg.substring(0, stationmsg.lastIndexOf(","));
        }

        httpGetOffLineCode(offLineOrderedEntry, mStrings, stationmsg, map_scan_msg);
    }

    private void dealTotalOffLine(OffLineOrderedEntry offLineOrderedEntry, String[] mStrings, String map_scan_msg) {
        // Reached from the ping handler with saved fields, so missing scan data shows the retry
        // layout instead of a dialog.
        if (offLineOrderedEntry == null || map_scan_msg == null || mStrings == null) {
            showFail();
            return;
        }
        if (mloadingDialog != null) mloadingDialog.dismiss();
        MybatteryListBean mybatteryListBean = mPreferences.getBatteryListBean();
        // Without a cached battery list, the user's battery cannot be checked offline, so the
        // exchange is refused.
        if (mybatteryListBean == null) {
            showSnackbar("系统异常，请取回电池重新操作");
            showDialog();
            return;
        }
        for (int i = 0; i < mybatteryListBean.getBatteries().size(); i++) {
            // Compares the entry's battery id against the lowercased cached ids; a single match
            // allows the offline exchange.
            if (mybatteryListBean.getBatteries().get(i).getBid() != null &&
                    offLineOrderedEntry.getIn_id().equals(mybatteryListBean.getBatteries().get(i).getBid().toLowerCase())) {
                isCanExchange = true;
                break;
            }
        }
        if (isCanExchange) {
            // 去掉二维码内容的最后两段后计算回执码
            String stationmsg = map_scan_msg;
            if (stationmsg.contains(",")) {
                stationmsg = stationmsg.substring(0, stationmsg.lastIndexOf(","));
            }
            if (stationmsg.contains(",")) {
                stationmsg = stationmsg.substring(0, stationmsg.lastIndexOf(","));
            }
            // The local receipt code is derived from the same 12-field prefix the server path
            // sends; setTotalData shows its first six characters.
            String md5Code = MD5Util.encrypt(stationmsg);
            if (md5Code != null) {
                // The battery list and order history are updated before the code is cached and
                // shown, so the stored data reflects the exchange whenever a code is displayed.
                UpdataLocalBatteryData(offLineOrderedEntry, mStrings);
                mPreferences.setUserOfflineCode(md5Code.trim());
                mPreferences.setUserOfflineScanErWeiMaMessage(map_scan_msg);
                setTotalData(md5Code.trim());
            } else {
                showSnackbar("系统异常，请取回电池重新操作");
                showDialog();
            }
        } else {
            showSnackbar("电池不匹配");
            showDialog();
        }
    }

    private void httpgetCustomerPhoneMethod(final OffLineOrderedEntry offLineOrderedEntry, final String[] mStrings, final String map_scan_msg) {
        SubscriberOnNextListener<Object> dataBackSubscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                // On probe success, a cached code for this exact payload is reused unless it is
                // the 000000 marker set by showDialog; otherwise the server is asked for a new
                // code.
                if (mPreferences.getUserOfflineScanErWeiMaMessage() != null &&
                        mPreferences.getUserOfflineScanErWeiMaMessage().equals(map_scan_msg) &&
                        !mPreferences.getUserOfflineCode().equals("000000")) {
                    if (mloadingDialog != null) mloadingDialog.dismiss();
                    setHalfData(mPreferences.getUserOfflineCode());
                } else {
                    dealHalfOffLine(offLineOrderedEntry, mStrings, map_scan_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On probe failure, a cached code for the same payload is shown even if it is
                // 000000. Otherwise a ping decides between local computation and the retry layout.
                if (mPreferences.getUserOfflineScanErWeiMaMessage() != null &&
                        mPreferences.getUserOfflineScanErWeiMaMessage().equals(map_scan_msg)) {
                    if (mloadingDialog != null) mloadingDialog.dismiss();
                    setTotalData(mPreferences.getUserOfflineCode());
                } else {
                    ping();
                }
            }
        };
        HttpMethods.getInstance().getCustomerPhoneMethod(new ProgressSubscriber<Object>
                (dataBackSubscriberOnNextListener, this, null));
    }

    private void ping() {
        // Uses a one-element array because the anonymous Runnable cannot assign a local variable;
        // the value travels to mHandle as msg.obj.
        final String[] result = {""};
        new Thread(new Runnable() {

            @Override
            public void run() {
                Process p = null;
                BufferedReader in = null;
                try {
                    String ip = "www.baidu.com";// ping 的地址
                    // Sends 3 packets with a 3-second deadline. The process exit status, not the
                    // text output, decides the result.
                    p = Runtime.getRuntime().exec("ping -c 3 -w 3 " + ip);
                    // 读取ping的内容
                    InputStream input = p.getInputStream();
                    in = new BufferedReader(new InputStreamReader(input));
                    StringBuffer stringBuffer = new StringBuffer();
                    String content = "";
                    // The output is read fully before waitFor, which keeps the child process from
                    // blocking on a full output pipe; the text is only logged.
                    while ((content = in.readLine()) != null) {
                        stringBuffer.append(content);
                    }
                    LogUtil.d("------ping-----result content : " + stringBuffer.toString());
                    // PING的状态
                    int status = p.waitFor();
                    if (status == 0) {
                        result[0] = "success";
                    } else {
                        result[0] = "failed";
                    }
                } catch (IOException e) {
                    result[0] = "IOException";
                } catch (InterruptedException e) {
                    result[0] = "InterruptedException";
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (p != null) p.destroy();
                    // Posting from finally means the handler hears back on every outcome,
                    // including the IOException and InterruptedException cases.
                    Message msg = mHandle.obtainMessage(1);
                    msg.obj = result[0];
                    mHandle.sendMessage(msg);
                    LogUtil.d("----result---result = " + result[0]);
                }
            }
        }).start();
    }

    private void showDialog() {
        // Writing 000000 as the cached code makes the next probe success in
        // httpgetCustomerPhoneMethod request a fresh code instead of reusing this one.
        mPreferences.setUserOfflineCode("000000");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("验证错误，请输入“000000”，取回电池");
        builder.setCancelable(false);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog cannot be cancelled, so its single button is the way out, and it
                // closes the activity.
                finish();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showFreezeCardTipDialog(String msg) {
        new JumpToFreezeCardActivityUtil().jumpToFreezeCardActivityUtil(this, msg);
    }

    private void showNotPayElectDialog() {
        // "去支付" opens the electricity payment screen and closes this one; cancelling falls through
        // to the 000000 dialog.
        DialogUtil.showDialog(this, "提示", "您有未支付电费订单", "去支付", "取消", true, new CustomAlertDialogListener() {
            @Override
            public void onNegativeButton() {
                showDialog();
            }

            @Override
            public void onPositiveButton() {
                startActivity(new Intent(OffLineBatteryExchangeLastActivity.this, ElectrickPayActivity.class));
                finish();
            }
        });
    }

    /**
     * Dismisses the loading dialog and shows the retry layout, whose retry text restarts scanning
     * through onClick.
     */
    public void showFail() {
        if (mloadingDialog != null) mloadingDialog.dismiss();
        nomal_llyt.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.VISIBLE);
    }

    public void showNomal() {
        nomal_llyt.setVisibility(View.VISIBLE);
        no_net_layout.setVisibility(View.GONE);
    }

    private void showOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认已输入回执码，完成换电！");
        builder.setCancelable(false);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only non-zero entry types broadcast OrderScuessEvent on confirmation;
                // scan-launched screens simply close. Answering no keeps the code on screen.
                if (entry_type != 0) {
                    OrderScuessEvent orderScuessEvent = new OrderScuessEvent();
                    EventBus.getDefault().post(orderScuessEvent);
                }
                finish();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_net_try_tv:
                // Retry starts a new scan rather than repeating the network calls, so the payload
                // is parsed again from scratch.
                initScan();
                break;
            case R.id.offline_exchange_scuess_btn:
                showOrderDialog();
                break;
        }
    }


    /**
     * Both popups are built once on first use and reused afterwards; isShowing checks keep
     * repeated server errors from stacking them.
     */
    private QuickPopup rentCarUserReletDialog;
    private QuickPopup rentCarUserGetCarDialog;
    /**
     * 车电一体用户续租弹窗提示
     */
    public void showRentCarUserReletDialog() {
        if (rentCarUserReletDialog == null) {
            rentCarUserReletDialog = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).outSideTouchable(false).withClick(R.id.pop_sure, v -> {
                        startActivity(RentCarMainActivity.getRentCarOrderIntents(getActivity(), true));
                    }, true).withClick(R.id.pop_cancle, v -> {
                        //取消按钮，目前不需要任何操作
                    }, true))
                    .build();
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_sure)).setText("立即续租");
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_info)).setText("租车订单已逾期，续租后才能换电哦");
        }
        if (!rentCarUserReletDialog.isShowing()) {
            rentCarUserReletDialog.showPopupWindow();
        }
    }


    /**
     * 车电一体用户取车弹窗提示
     */
    public void showRentCarUserGetCarDialog() {
        if (rentCarUserGetCarDialog == null) {
            rentCarUserGetCarDialog = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).outSideTouchable(false).withClick(R.id.pop_sure, v -> {
                        // The confirm button looks up a pending pickup order instead of opening a
                        // fixed screen.
                        getRentCarNeedToTakeCarOrderInfo();
                    }, true).withClick(R.id.pop_cancle, v -> {
                        //取消按钮，暂时不需要操作
                    }, true))
                    .build();
            ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_sure)).setText("去取车");
            ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
            ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_info)).setText("你还未完成扫码取车，无法换电哦");
        }
        if (!rentCarUserGetCarDialog.isShowing()) {
            rentCarUserGetCarDialog.showPopupWindow();
        }
    }

    /**
     * 查询待取车订单，有则跳转至订单详情
     */
    public void getRentCarNeedToTakeCarOrderInfo() {
        // The request runs through LoadingTransHelper so a loading dialog covers it, and the
        // subscription goes through addDisposable.
        addDisposable(RentCarHttpMethods.getInstance().getOrderList(Preferences.getInstance(MyApplication.myApplication).getUserID() + "", null, null, "1", null, 5, 1, 0)
                .compose(LoadingTransHelper.loadingDialog(this))
                .subscribeWith(new NullAbleObserver<OrderListResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(OrderListResp rentCarListBean) {
                        // Opens the detail screen for the first order whose status is "1"; if no
                        // order has that status or the content is empty, a toast says there is no
                        // order waiting for pickup.
                        if (rentCarListBean != null && StringUtil.isNotEmpty(rentCarListBean.getContent())) {
                            List<OrderListInfoBean> list = rentCarListBean.getContent();
                            boolean isEmpty = true;
                            for (OrderListInfoBean infoBean : list) {
                                if (infoBean.getOrderStatus().equals("1")) {
                                    isEmpty = false;
                                    startActivity(OrderDetailActivity.getIntents(getActivity(), OrderDetailActivity.class, infoBean.getOrderId(), null));
                                    break;
                                }
                            }
                            if (isEmpty) {
                                ToastUtils.showShort("暂无待取车订单");
                            }
                        } else {
                            ToastUtils.showShort("暂无待取车订单");
                        }
                    }
                }));
    }
}
