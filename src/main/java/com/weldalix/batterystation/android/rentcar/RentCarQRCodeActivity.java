/*
 * Runs a camera QR scanner whose behavior is set by the type extra: long rent, pickup, short rent,
 * car binding or helmet pairing. A decoded or typed code goes to the presenter or, for short rent,
 * car binding and helmets, into a Bluetooth step on the shared DeviceDataService, whose callbacks
 * become mHandler messages on the main thread. mHandler sends commands with 500 ms resends and
 * passes replies to parseResponseData. Two battery replies or a 5-second timer end in getMacFail;
 * a helmet reply or a 10-second timer ends pairing. Presenter callbacks then open the next screen,
 * post EventBus events or show popups that restart scanning.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.databinding.ActivityRentCarQrcodeBinding;
import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarQRCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CloseActivityOrFragmentEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ReqQRDataBean;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarQRCodePresenter;
import com.weldalix.batterystation.android.ui.activity.ManualInputNewActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomTwoMessageDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * 扫码界面
 */
public class RentCarQRCodeActivity extends MVPSupportActivity<RentCarQRCodeContract.View, RentCarQRCodePresenter> implements RentCarQRCodeContract.View, DecoratedBarcodeView.TorchListener, BLEScanner.ScanResultListener {
    /**
     * Request code for the manual input screen; onActivityResult only handles results that carry
     * this code and non-null data.
     */
    private static final int MANUAL_REQUEST_CODE = 12345;
    /**
     * Extra key under which the manual input screen returns the typed code; onActivityResult reads
     * it and forwards the same Intent when it passes the result back to the caller.
     */
    public final static String MANUAL_INPUT_TARGET = "manual_input";
    /**
     * Result code given to the caller for manually entered codes in pickup, car binding and helmet
     * modes; long and short rent return their own type constant as the code instead.
     */
    public final static int MANUAL_RESULT_CODE = 234567;
    /**
     * Mode values passed in the type extra; onCreate falls back to this pickup mode when the extra
     * is missing, and initView, the scan callback and the Bluetooth paths all branch on them.
     */
    public final static int QR_TYPE_GET_RENT_LONG_CAR = 61696;
    public final static int QR_TYPE_RENT_LONG_CAR = 61697;
    public final static int QR_TYPE_RENT_SHORT_CAR = 61698;
    public final static int QR_TYPE_BINDING_CAR = 61700;
    public final static int QR_TYPE_BINDING_HELMET = 61701;
    /**
     * Handler what codes for the delayed steps; they must stay distinct from the literal codes 0,
     * 3, 4 and 111 that deviceInterface and checkBleConnectStatusAndConnect send to the same
     * mHandler.
     */
    private final int HANDLER_BLE_STOP_SCAN = 7;
    private final int HANDLER_BLE_CONNECT_CAR = 8;
    //调用配电柜蓝牙命令
    private final int HANDLER_SEND_BATTERY_INFO = 19;
    /**
     * Resend trigger for the second battery query, scheduled 500 ms ahead each time that query
     * goes out.
     */
    private final int HANDLER_SEND_BATTERY_INFO_2 = 20;
    /**
     * Resend trigger for the helmet pairing command; cleared when a reply with head 0x52 arrives.
     */
    private final int HANDLER_SEND_BINDING_HELMET = 21;
    /**
     * Parsed like the plain pickup mode, but a successful pickup also opens the order detail
     * screen for QR_OTHER_ID.
     */
    public static final int QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST = 61699;
    /**
     * Extra forwarded from the launching Intent as the second argument of takeScooterByQr and to
     * the manual input screen.
     */
    public static final String QR_OTHER_DATA = "takeGoodsCode";
    public static final String QR_OTHER_ID = "ORDER_ID";
    /**
     * Key used both for the Bundle extra and for the Parcelable inside it that onCreate reads into
     * reqQRDataBean.
     */
    public static final String DATA = "datas";
    private ActivityRentCarQrcodeBinding binding;
    public static final String QR_TYPE_TARGET = "type";
    private CaptureManager captureManager;
    /**
     * Mirrors the torch state; only onTorchOn and onTorchOff change it, and swichLight reads it to
     * decide which way to toggle.
     */
    private boolean isLightOn = false;
    private QuickPopup quickPopup1;
    private QuickPopup quickPopup2;
    /**
     * Current mode, one of the QR_TYPE constants; set once in onCreate before initView, so every
     * branch below sees the final value.
     */
    private int type = 0;
    private QuickPopup openBleDialog;
    private CustomTwoMessageDialog mHelpDialog;
    private QuickPopup shortRentCarHelpDialog;
    public static final String QR_SET_RESULT_IN_THIS = "setResultInThis";
    /**
     * When false, decoding is handed to CaptureManager and manual input results are returned to
     * the caller; when true, barcodeCallback and the presenter handle the code in this activity.
     */
    public boolean setResultInThis = false;
    public static final String QR_IS_OPEN_IN_THIS = "isOpenInThis";
    /**
     * Chooses, for long rent detail results, between opening RentInfoActivity here and posting a
     * LongRentCarScanlSnEvent to other listeners.
     */
    public boolean isOpenInThis = false;
    private QuickPopup getShortCarFailCallPhonePop;
    private QuickPopup noticeFixedPointInfoDialog;
    /**
     * Optional data from the DATA bundle; its getMacAddress value is the address sent to a helmet,
     * and the whole object is passed to the presenter's bindHelmet.
     */
    private ReqQRDataBean reqQRDataBean;
    /**
     * Shared Bluetooth connection, non-null only in short rent, car binding and helmet modes;
     * methods that use it without a null check run only on those paths.
     */
    private DeviceDataService deviceDataService;
    /**
     * 10-second helmet pairing deadline; disposed when a 0x52 reply arrives, otherwise it ends in
     * bindHelmetFail.
     */
    private Disposable connectHelmetTimer;
    /**
     * 5-second battery reading deadline started by getMacSuccess; disposed on the second battery
     * reply, otherwise it calls getMacFail.
     */
    Disposable timer;
    /**
     * Sum of the per-slot values from battery replies; reset to 0 before each query sequence.
     */
    private double totalPower;
    /**
     * Last battery id list received by getShortRentTypeSuccess.
     */
    private String batteryIdList;
    /**
     * Loading dialog built on first use and reused afterwards.
     */
    private Dialog progressDialog;

    /**
     * Builds the help dialog on the first call and reuses it afterwards; its button only dismisses
     * it.
     */
    private void ShowBindCarHelp() {
        if (mHelpDialog == null) {
            mHelpDialog = new CustomTwoMessageDialog.Builder(getActivity()).setMessage("请到办理换电服务的服务网点，让其帮忙绑定！").setIKnowButton("确定", (dialog, which) -> {
                dialog.dismiss();

            }).create();

        }
        mHelpDialog.show();
    }

    /**
     * Bluetooth state receiver; stays null in modes without Bluetooth, which lets
     * unregisterBroadcast skip them.
     */
    private BroadcastReceiver bluetoothMonitorReceiver;
    /**
     * Target device address with colons removed; onDiscoverScooter compares incoming addresses
     * against it after removing their colons as well.
     */
    String mMacAddress;

    /**
     * Either reuses a live connection to the same device or starts a new one for the given
     * address.
     */
    private void checkBleConnectStatusAndConnect(String mMacAddress) {
        // mMacAddress gets the colon-free form, while the comparison below and the stored
        // preference use the argument as given.
        this.mMacAddress = mMacAddress.replace(":", "");
        if (deviceDataService.isConnected() && mMacAddress.equals(mPreferences.getCurrentMacAddress())) {
            // 已连接同一设备，直接按连接成功处理
            mHandler.sendEmptyMessage(3);
        } else {
            // A connection to some other device is dropped first, so only one device is connected
            // at a time.
            if (deviceDataService.isConnected()) {
                deviceDataService.disconnect();
            }
            mPreferences.setCurrentMacAddress(mMacAddress);
            // onConnectBle reads the mMacAddress assigned above, so that assignment must come
            // first.
            onConnectBle();
        }

    }

    /**
     * Does nothing when no address is set; otherwise starts the helmet scan in helmet mode and
     * tries to connect at once with colons put back into the address by
     * StringUtil.setStringInsertColon.
     */
    private void onConnectBle() {
        if (StringUtil.isNotEmpty(mMacAddress)) {
            startBLEScan();
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
    }

    /**
     * Connects only when Bluetooth is on and the colon-free address equals mMacAddress, e.g.
     * "AA:BB:CC:DD:EE:FF" matches mMacAddress "AABBCCDDEEFF". Also reached from
     * HANDLER_BLE_CONNECT_CAR with the address in msg.obj.
     */
    public void onDiscoverScooter(String address) {
        if (address != null && BluetoothUtils.getInstance().isBluetoothOn()) {
            String mac = address.replace(":", "");
            if (deviceDataService != null) {
                if (deviceDataService.isConnected() && StringUtil.isNotEmpty(deviceDataService.getAddress()) && !deviceDataService.getAddress().equalsIgnoreCase(address)) {
                    //如果address和之前连的scooter地址不一致，可能是更换了车辆，则断开掉旧车的连接，准备连新的
                    deviceDataService.disconnect();
                }
                // This match is case-sensitive, unlike the case-insensitive check above, and
                // nothing is started while a connection is still up.
                if (!deviceDataService.isConnected() && StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(mac)) {
                    deviceDataService.connect(address);
                }
            }
        }
    }

    /**
     * Asks for the CALL_PHONE permission through ContextExtKt.showRequestPermissions with an
     * explanation text, passing a lambda that dials through callPhone.
     */
    public void checkAndCall(String tel) {
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, "拨打电话，需要申请拨打电话等权限", "拨打电话", () -> callPhone(tel));
    }

    public Unit callPhone(String tel) {
        Common.callPhoneNoCheck(tel, this);
        return null;
    }

    /**
     * Used by initView to hide the flash button on devices that report no camera flash.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Wires the buttons, sets texts for the mode, creates CaptureManager, registers the Bluetooth
     * receiver and finally decides whether decoding starts now or after the Bluetooth prompt;
     * captureManager must exist before checkShowOpenBleDialog because decoding uses it.
     */
    public void initView(Bundle savedInstanceState) {
        binding.btnSwitch.setOnClickListener(this::swichLight);
        binding.titleRightTv.setOnClickListener(this::swichLight);
        binding.manualInput.setOnClickListener(this::gotoManualInput);
        // Request code 1 asks the system to enable Bluetooth; onActivityResult does nothing
        // special for it, and the receiver and onResume update the banner instead.
        binding.openBleTv.setOnClickListener(v -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1));
        switch (type) {
            case QR_TYPE_BINDING_CAR:
                setUserActivationBainCar(binding.homeActionbarText);
                break;
            case QR_TYPE_BINDING_HELMET:
                binding.homeActionbarText.setText("头盔匹配");
                setBindingHelmetView();
                break;
            // Both pickup modes share the title and the help link; they differ only after a
            // successful pickup.
            case QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST:
            case QR_TYPE_GET_RENT_LONG_CAR:
                binding.homeActionbarText.setText("扫码取车");
                binding.titleRightTv.setVisibility(View.VISIBLE);
                break;
            case QR_TYPE_RENT_LONG_CAR:
                binding.homeActionbarText.setText("扫码租车");
                break;
            case QR_TYPE_RENT_SHORT_CAR:
                binding.homeActionbarText.setText("扫码租车");
                if (type == QR_TYPE_RENT_SHORT_CAR) {
                    binding.titleRightTv.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

        if (!hasFlash()) {
            binding.btnSwitch.setVisibility(View.GONE);
        }
        binding.viewFinder.setTorchListener(this);

        binding.inputImgBack.setOnClickListener(v -> finish());
        captureManager = new CaptureManager(this, binding.viewFinder);
        // Passing savedInstanceState lets CaptureManager restore what onSaveInstanceState stored.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        initBroadcast();
        checkShowOpenBleDialog();
    }

    /**
     * Helmet mode texts; the manual input button is hidden, so helmet codes come only from the
     * camera.
     */
    private void setBindingHelmetView() {
        binding.descText.setText("请扫描智能头盔的SN二维码");
        binding.tvManualInput.setText("手动输入头盔SN码");
        binding.bleNoticeTv.setText("头盔匹配需开启蓝牙，否则无法匹配");
        //现在绑定头盔不需要手动输入
        binding.manualInput.setVisibility(View.GONE);
    }

    /**
     * Car binding look: other images and texts, the help link to ShowBindCarHelp, and a
     * background-based flash icon that onTorchOn and onTorchOff keep using in this mode.
     */
    private void setUserActivationBainCar(TextView t) {
        binding.tvManualInputBg.setBackgroundResource(R.mipmap.manual_input_image);
        binding.tvManualInput.setText(getString(R.string.import_serial_number));
        binding.descText.setText(getString(R.string.scan_msg));
        binding.tvTurnOnTheFlashlight.setText(getString(R.string.user_activation_turn_on_the_flashlight));
        t.setText(R.string.user_activation_scan_to_bind_car);
        binding.controlArea.setBackground(null);
        binding.flashImage.setBackgroundResource(R.mipmap.flash_close);
        binding.llScanMsgHelp.setVisibility(View.VISIBLE);
        binding.llScanMsgHelp.setOnClickListener(v -> ShowBindCarHelp());
        binding.bleNoticeTv.setText("蓝牙绑车成功率更高，请开启蓝牙");
    }

    /**
     * Only short rent and helmet modes ask for Bluetooth before scanning; all other modes, or
     * Bluetooth already on, start decoding at once.
     */
    public void checkShowOpenBleDialog() {
        if ((type != QR_TYPE_RENT_SHORT_CAR && type != QR_TYPE_BINDING_HELMET) || BluetoothUtils.getInstance().isBluetoothOn()) {
            initDecode();
        } else {
            showOpenBleDialog(false);
        }
    }

    /**
     * Shows the Bluetooth prompt unless it is already visible; both buttons start scanning, with
     * isReStartQr choosing reStartQr after a scan or initDecode for the first start. Back press
     * and outside touch are disabled, so a button is the only way out.
     */
    private void showOpenBleDialog(boolean isReStartQr) {
        if (openBleDialog != null && openBleDialog.isShowing()) {
            return;
        }
        (openBleDialog = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).backpressEnable(false).outSideTouchable(false)
                .withClick(R.id.pop_sure, v -> {
                    if (isReStartQr) {
                        reStartQr();
                    } else {
                        initDecode();
                    }
                    // Decoding is started before the enable request, so scanning continues whether
                    // or not the user turns Bluetooth on.
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                }, true).withClick(R.id.pop_cancle, v -> {
                    if (isReStartQr) {
                        reStartQr();
                    } else {
                        initDecode();
                    }
                }, true)).build()).setBackPressEnable(false);
        openBleDialog.setOutSideDismiss(false);
        ((TextView) openBleDialog.getContentView().findViewById(R.id.pop_sure)).setText("开启蓝牙");
        ((TextView) openBleDialog.getContentView().findViewById(R.id.pop_info)).setText(type == QR_TYPE_RENT_SHORT_CAR ? "为提高取车速度，我们建议你开启手机蓝牙，蓝牙取车成功率更高。" : "APP与头盔通过蓝牙进行匹配，请打开蓝牙后扫描头盔SN码完成配对");
        ((TextView) openBleDialog.getContentView().findViewById(R.id.title)).setText(type == QR_TYPE_RENT_SHORT_CAR ? "开启蓝牙，取车更快" : "请开启手机蓝牙");
        openBleDialog.showPopupWindow();
    }

    /**
     * With setResultInThis false, CaptureManager runs the decode itself and barcodeCallback is not
     * used; otherwise a single decode reports to barcodeCallback.
     */
    private void initDecode() {
        if (!setResultInThis) {
            captureManager.decode();
        } else {
            binding.viewFinder.decodeSingle(barcodeCallback);
        }
    }

    // 扫描开始
    BarcodeCallback barcodeCallback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            // Handling is posted on the view 150 ms later, so it runs on the main thread where the
            // views and presenter calls are touched.
            binding.viewFinder.postDelayed(() -> {
                String data = null;
                // Turns the raw result into a contents string through the same Intent format
                // CaptureManager returns to callers.
                IntentResult intentResult = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, CaptureManager.resultIntent(result, null));
                if (intentResult != null) {
                    data = intentResult.getContents();
                    Logger.i("scan qr code sn: long rent start :" + data);
                    // Trimming rules, checked in order: the part after "mac=" wins even if other
                    // keys are present; "storeId=" leaves this screen; strings longer than 12
                    // characters keep the part after "sn=" if present. For example
                    // "x?sn=ABC123DEF" (14 characters) becomes "ABC123DEF", while a 10-character
                    // code with no key is used unchanged.
                    if (StringUtil.isNotEmpty(data) && data.contains("mac=")) {
                        int i = data.indexOf("mac=");
                        if (i != -1) {
                            data = data.substring(i + 4);
                        }
                    } else if (StringUtil.isNotEmpty(data) && data.contains("storeId=")) {
                        //扫码有网点id,直接使用网点id的信息
                        Intent intent = new Intent(RentCarQRCodeActivity.this, RentInfoActivity.class);
                        intent.putExtra("open_type", 1);
                        int indexs = data.indexOf("storeId=");
                        // Everything after "storeId=" becomes the id, including any later
                        // parameters.
                        intent.putExtra("id", data.substring(indexs + 8));
                        startActivity(intent);
                        finish();
                        return;
                    } else if (StringUtil.isNotEmpty(data) && data.length() > 12) {
                        int i = data.indexOf("sn=");
                        if (i != -1) {
                            data = data.substring(i + 3);
                        }

                    }
                    Logger.i("scan qr code sn:" + data);
                } else {
                    showPop("未扫描到数据");
                }
                // Empty or null contents, including a missing result, end in the "sn 错误" popup
                // whose buttons restart scanning or close the screen.
                if (StringUtil.isNotEmpty(data)) {
                    String finalData = data;
                    // Short rent, car binding and helmet codes go to the Bluetooth step; pickup
                    // codes go straight to takeScooterByQr with "0" and no battery list; long rent
                    // looks up the vehicle; any other mode closes the screen.
                    switch (type) {
                        case QR_TYPE_BINDING_CAR:
                        case QR_TYPE_BINDING_HELMET:
                        case QR_TYPE_RENT_SHORT_CAR://获取mac
                            startGetMacAddress(finalData);
                            break;
                        case QR_TYPE_GET_RENT_LONG_CAR://取车骑行
                        case QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST:
                            mPresenter.takeScooterByQr(finalData, getIntent().getStringExtra(QR_OTHER_DATA), "0", null);
                            break;
                        case QR_TYPE_RENT_LONG_CAR://租车;
                            mPresenter.getQrLongRentCarDetail(finalData);
                            break;
                        default:
                            finish();
                    }

                } else {
                    showPop("sn 错误");
                }

            }, 150);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };
    /**
     * Battery ids from the slot A and slot B replies as hex without spaces; only parseResponseData
     * writes them, and they start empty.
     */
    private String batteryA = "";
    private String batteryB = "";
    /**
     * Counts 0x04 replies in the current query sequence; 1 triggers the second query and 2 ends
     * the sequence.
     */
    private int rebackBleBatteryDataCount = 0;

    /**
     * Without Bluetooth, car binding and short rent go to the presenter without fresh battery data
     * and helmet pairing shows the Bluetooth prompt. With Bluetooth on, the per-scan state is
     * reset before connecting, so replies from an earlier scan cannot count toward this one.
     */
    private void startGetMacAddress(String mScanResult) {
        batteryA = "";
        batteryB = "";
        if (!BluetoothUtils.getInstance().isBluetoothOn()) {
            if (type == QR_TYPE_BINDING_CAR) {
                mPresenter.bindCarAndBattery(batteryA, batteryB, mPreferences.getToken(), 8, mScanResult);
            } else if (type == QR_TYPE_RENT_SHORT_CAR) {
                mPresenter.getShortRentType(mScanResult, null, null, 0.00);
            } else if (type == QR_TYPE_BINDING_HELMET) {
                showOpenBleDialog(true);
            } else {
                showPop("未知扫码类型");
            }

            return;
        }
        scanSn = null;
        rebackBleBatteryDataCount = 0;
        totalPower = 0;
        if (type == QR_TYPE_BINDING_HELMET) {
            // For helmets the scanned code itself is used as the device address.
            connectHelmet(mScanResult);
        } else {
            // Other modes hand the code to the presenter's getMac; the connection is started from
            // getMacSuccess with the address it receives.
            mPresenter.getMac(mScanResult);
        }

    }

    /**
     * Starts the connection and a 10-second loading timer; unless parseResponseData disposes it on
     * a 0x52 reply, both its normal end and an error lead to bindHelmetFail.
     */
    private void connectHelmet(String mac) {
        checkBleConnectStatusAndConnect(mac);
        addDisposable(connectHelmetTimer = Observable
                .timer(10, TimeUnit.SECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getActivity(), false, "APP与头盔匹配中..."))
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        Logger.i("bleTest: timeout onFail" + bean.getMsg());
                        bindHelmetFail();
                    }

                    @Override
                    protected void onSuccess(Long bean) {
                        Logger.i("bleTest: timeout 10s");
                        bindHelmetFail();
                    }
                }));
    }


    /**
     * Code the current battery query belongs to; set in getMacSuccess and cleared in
     * startGetMacAddress and getMacFail. sendCheckCarBatteryBle sends nothing while it is null,
     * which keeps helmet connections from being queried for batteries.
     */
    String scanSn = null;


    /**
     * 暂停扫码
     */
    @Override
    protected void onPause() {
        super.onPause();
        // CaptureManager pauses the camera along with the activity.
        captureManager.onPause();
    }

    /**
     * 开启扫码
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The open-Bluetooth banner shows only in Bluetooth modes while Bluetooth is off;
        // rechecked here because the state can change while the screen is away, e.g. after the
        // enable request.
        binding.openBleCl.setVisibility((!BluetoothUtils.getInstance().isBluetoothOn()) && (type == QR_TYPE_RENT_SHORT_CAR || type == QR_TYPE_BINDING_CAR || type == QR_TYPE_BINDING_HELMET) ? View.VISIBLE : View.GONE);
        captureManager.onResume();
    }

    /**
     * 手动输入的SN
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, such as the Bluetooth request 1, or without data are
        // ignored here.
        if (requestCode == MANUAL_REQUEST_CODE && data != null) {
            String sn = data.getStringExtra(MANUAL_INPUT_TARGET);
            // Each mode either processes the typed code here, when setResultInThis is set, or
            // forwards the whole result Intent to the caller and closes.
            switch (type) {
                case QR_TYPE_RENT_LONG_CAR:
                    Logger.i("扫码租车");
                    if (setResultInThis) {
                        mPresenter.getQrLongRentCarDetail(sn);
                    } else {
                        setResult(QR_TYPE_RENT_LONG_CAR, data);
                        finish();
                    }

                    break;
                case QR_TYPE_GET_RENT_LONG_CAR:
                case QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST:
                    Logger.i("扫码取车");
                    if (setResultInThis) {
                        mPresenter.takeScooterByQr(sn, getIntent().getStringExtra(QR_OTHER_DATA), "0", null);
                    } else {
                        setResult(MANUAL_RESULT_CODE, data);
                        finish();
                    }
                    break;
                case QR_TYPE_RENT_SHORT_CAR:
                    Logger.i("分时租扫码租车");
                    if (setResultInThis) {
                        startGetMacAddress(sn);
                    } else {
                        setResult(QR_TYPE_RENT_SHORT_CAR, data);
                        finish();
                    }

                    break;
                case QR_TYPE_BINDING_CAR:
                    Logger.i("添加车辆");
                    if (setResultInThis) {
                        startGetMacAddress(sn);
                    } else {
                        setResult(MANUAL_RESULT_CODE, data);
                        finish();
                    }
                    break;
                case QR_TYPE_BINDING_HELMET:
                    Logger.i("头盔匹配");
                    if (setResultInThis) {
                        startGetMacAddress(sn);
                    } else {
                        setResult(MANUAL_RESULT_CODE, data);
                        finish();
                    }
                    break;
            }
            // The torch is switched off after any handled manual input result.
            if (binding.viewFinder != null) {
                binding.viewFinder.setTorchOff();
            }
        }
    }


    /**
     * Car binding uses ManualInputNewActivity with only the type; other modes use
     * RentCarManualInputActivity and also forward QR_OTHER_DATA and QR_OTHER_ID from this screen's
     * Intent. Both report back under MANUAL_REQUEST_CODE.
     */
    public void gotoManualInput(View view) {
        if (type == QR_TYPE_BINDING_CAR) {
            Intent intent = new Intent(this, ManualInputNewActivity.class);
            intent.putExtra(QR_TYPE_TARGET, type);
            startActivityForResult(intent, MANUAL_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, RentCarManualInputActivity.class);
            intent.putExtra(QR_TYPE_TARGET, type);
            intent.putExtra(QR_OTHER_DATA, getIntent().getStringExtra(QR_OTHER_DATA));
            intent.putExtra(QR_OTHER_ID, getIntent().getStringExtra(QR_OTHER_ID));
            startActivityForResult(intent, MANUAL_REQUEST_CODE);
        }
    }

    /**
     * Shared click handler: the flash button toggles the torch and the title button opens help.
     */
    public void swichLight(View view) {
        switch (view.getId()) {
            case R.id.btn_switch:
                // isLightOn is updated by the torch callbacks, not here, so the flag follows what
                // the view reports.
                if (isLightOn) {
                    binding.viewFinder.setTorchOff();
                } else {
                    binding.viewFinder.setTorchOn();
                }
                break;
            case R.id.title_right_tv:
                if (type == QR_TYPE_RENT_SHORT_CAR) {
                    // The short rent help popup is built once and reused; other modes open the
                    // pickup help page instead.
                    if (shortRentCarHelpDialog == null) {
                        shortRentCarHelpDialog = QuickPopupBuilder.with(getActivity()).contentView(R.layout.pop_short_rent_car_help_view).config(new QuickPopupConfig().gravity(Gravity.CENTER).withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true)).withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false)).allowInterceptTouchEvent(true).withClick(R.id.sure_btn, v -> {
                        }, true)).build();
                    }
                    shortRentCarHelpDialog.showPopupWindow();
                } else {
                    startActivity(PromoteWebActivity.getIntents(this, false, -1, MyConfiguration.getGET_CAR_BY_QR_HELPE_HTML(), "使用帮助", null, null));
                }
                break;
        }
    }

    /**
     * Car binding sets the flash icon as a background, matching setUserActivationBainCar; other
     * modes set it as the image.
     */
    @Override
    public void onTorchOn() {
        isLightOn = true;
        if (type == QR_TYPE_BINDING_CAR) {
            binding.flashImage.setBackgroundResource(R.mipmap.flash_open);

        } else {
            binding.flashImage.setImageResource(R.mipmap.ic_flash_open);
        }
    }

    @Override
    public void onTorchOff() {
        isLightOn = false;
        if (type == QR_TYPE_BINDING_CAR) {
            binding.flashImage.setBackgroundResource(R.mipmap.flash_close);
        } else {
            binding.flashImage.setImageResource(R.mipmap.ic_flash_close);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Forwards state to CaptureManager so initializeFromIntent can restore it from
        // savedInstanceState.
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }


    @Override
    protected RentCarQRCodePresenter createPresenter() {
        return new RentCarQRCodePresenter();
    }

    /**
     * Always restarts with barcodeCallback, so after any popup the code is handled in this
     * activity even when the first decode went through CaptureManager.
     */
    @Override
    public void reStartQr() {
        captureManager.onResume();
        binding.viewFinder.decodeSingle(barcodeCallback);
    }

    /**
     * Builds a new alert on each call; it cannot be cancelled, so the user must choose between
     * scanning again and closing the screen.
     */
    @Override
    public void showPop(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("继续扫码", (dialog, which) -> reStartQr());
        builder.setNegativeButton("取消", (dialog, which) -> finish());
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showPop(String title, String info) {
        // The popup is built once and its texts are replaced on each call; the title row is hidden
        // when title is null or empty, as the helmet results pass null.
        if (quickPopup1 == null) {
            (quickPopup1 = QuickPopupBuilder.with(this).contentView(R.layout.pop_got_it_view).config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).outSideTouchable(false).backpressEnable(false)
                    .withClick(R.id.popSure, v -> reStartQr(), true)).build()).setBackPressEnable(false);
            quickPopup1.setOutSideDismiss(false);
        }
        ((TextView) quickPopup1.getContentView().findViewById(R.id.msgInfo)).setText(info);

        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
        quickPopup1.showPopupWindow();
    }


    /**
     * A null response shows an error popup and keeps the screen; otherwise the screen closes after
     * either opening RentInfoActivity with open_type 2 or posting the event, depending on
     * isOpenInThis.
     */
    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp bean) {
        if (bean != null) {
            if (isOpenInThis) {
                Intent intent = new Intent(this, RentInfoActivity.class);
                intent.putExtra("open_type", 2);
                intent.putExtra("sn", bean.getSn());
                intent.putExtra("id", bean.getScooterId());
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, bean.getScooterId(), bean.getSn()));
            }
            finish();
        } else {
            showPop("数据为空");
        }


    }


    /**
     * Posts the change events, shows the message, opens the order detail only when started from
     * the order list, and closes.
     */
    @Override
    public void takeScooterByQrSuccess(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        showSnackbar("取车成功", Toast.LENGTH_LONG);
        if (type == QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST) {
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra(QR_OTHER_ID), null));
        }

        finish();

    }


    /**
     * Same as takeScooterByQrSuccess but without the success message.
     */
    @Override
    public void takeScooterByQrSuccessNeedAddBattery(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        if (type == QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST) {
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra(QR_OTHER_ID), null));
        }
        finish();
    }

    /**
     * The scan event carries an empty scooter id and only the sn, unlike the long rent detail
     * event, which carries both.
     */
    private void sendTakeScooterByQrSuccessEvent(String sn, int type) {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, "", sn));
    }

    /**
     * Builds a new popup on each call; confirming repeats takeScooterByQr with "1" and the given
     * battery id list instead of "0" and null, while cancelling resumes scanning.
     */
    @Override
    public void showNextSurePop(String sn, String desc, String title, String info, String batteryIdList) {
        (quickPopup2 = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig().gravity(Gravity.CENTER).dismissOnOutSideTouch(false).outSideTouchable(false).withClick(R.id.pop_sure, v -> {
            mPresenter.takeScooterByQr(sn, desc, "1", batteryIdList);
        }, true).withClick(R.id.pop_cancle, v -> reStartQr(), true)).build()).setBackPressEnable(false);
        quickPopup2.setOutSideDismiss(false);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText(info);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setText(title);
        quickPopup2.showPopupWindow();
    }

    /**
     * The message depends on getActive() being 0; the screen closes with result code 112 even when
     * d is null.
     */
    @Override
    public void bindCarAndBatterySuc(BindCarAndBatteryEnttity d) {
        if (d != null) {
            if (d.getActive() == 0) {
                showSnackbar(R.string.user_activation_bind_car_suc_but_no_active);
            } else {
                showSnackbar(R.string.user_activation_bind_car_suc);
            }
        }
        setResult(112);
        finish();
    }

    /**
     * Both helmet outcomes stop scanning, clear resend messages and disconnect before showing the
     * result popup, whose button restarts scanning.
     */
    @Override
    public void bindHelmetFail() {
        stopBleScanAndDisconnect();
        showPop(null, "APP与头盔匹配失败，请重新扫描头盔SN码完成匹配");
    }

    @Override
    public void bindHelmetSuccess() {
        stopBleScanAndDisconnect();
        showPop(null, "APP与头盔匹配成功");
    }

    /**
     * A positive fee opens the payment view of RentCarMainActivity; zero or less posts
     * RentCarStatusChange and opens the riding view. The screen closes in all cases, even when
     * data is null.
     */
    @Override
    public void shortRentCarAddOrderSuccess(AddOrderResp data, String venueId) {
        if (data != null) {
            if (data.getNeedPayFee() > 0.0) {
                startActivity(RentCarMainActivity.getIntents(getActivity(), 10, data));
            } else {
                EventBus.getDefault().post(new RentCarStatusChange());
                startActivity(RentCarMainActivity.getRidingFIntents(getActivity(), data.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
            }
        }
        finish();
    }

    /**
     * 分时租的网点汽车查询type
     */
    @Override
    public void getShortRentTypeSuccess(QrLongRentCarDetailResp data, String venueId, String batteryIdList) {
        this.batteryIdList = batteryIdList;
        // Requires at least one rental type, since the first one's charge mode is read before any
        // size check. Mode 2 opens the gradient billing screen; otherwise several types open the
        // selection screen and a single type places the order directly through the presenter.
        if (data.getRentalTypeDetailVOS().get(0).getChargeMode() == MyConfiguration.GRADIENT_BILLING_MODE) {
            //阶梯计费
            data.setBatteryIdList(batteryIdList);
            startActivity(RentCarMainActivity.getIntentGradientBillingInstructions(getActivity(), data));
            finish();
        } else {
            if (data.getRentalTypeDetailVOS().size() > 1) {
                data.setBatteryIdList(batteryIdList);
                startActivity(RentCarMainActivity.getIntents(getActivity(), 11, data));
                finish();
            } else if (data.getRentalTypeDetailVOS().size() > 0) {
                mPresenter.shortRentCarAddOrder(data, data.getRentalTypeDetailVOS().get(0), venueId, batteryIdList);
            }
        }
    }

    /**
     * Builds a new popup on each call; every way of closing it restarts scanning through the
     * dismiss listener, and the call button also asks to dial the given phone.
     */
    @Override
    public void showGetShortCarFailCallPhonePop(String info, String phone) {
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(this).contentView(R.layout.pop_rent_car_cancle_or_sure).config(new QuickPopupConfig()
                .gravity(Gravity.CENTER)
                .outSideTouchable(false)
                .dismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        reStartQr();
                    }
                })
                .withClick(R.id.pop_cancle, v -> reStartQr(), true).withClick(R.id.pop_sure, v -> {
                    reStartQr();
                    checkAndCall(phone);

                }, true)).build();

        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure)).setText("拨打");
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info)).setText(info);
        getShortCarFailCallPhonePop.showPopupWindow();
    }

    /**
     * Confirming continues into getShortRentTypeSuccess with the same data, cancelling closes the
     * screen, and the sub-info link opens the return instructions page while the popup stays open.
     */
    @Override
    public void getShortRentTypeSuccessAndShowDialog(QrLongRentCarDetailResp data, String venueId, String batteryIdList) {
        noticeFixedPointInfoDialog = QuickPopupBuilder.with(this).contentView(R.layout.pop_fixed_point_short_rent_car_view).config(new QuickPopupConfig().gravity(Gravity.CENTER).withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true)).withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false)).backpressEnable(false).dismissOnOutSideTouch(false).outSideTouchable(false)
                .withClick(R.id.pop_sure, v -> getShortRentTypeSuccess(data, venueId, batteryIdList), true)
                .withClick(R.id.pop_cancle, v -> finish(), true)
                .withClick(R.id.popSubInfo, v -> startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, "https://cdn.example/h5/dist/index.html#/returnInstructions", "定点还车说明", null, null)), false))
                .build();

        noticeFixedPointInfoDialog.showPopupWindow();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Closes only when the event names this class by simple name and the activity is not already
     * finishing, so repeated events do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivityOrFragmentEvent(CloseActivityOrFragmentEvent event) {
        if (!isFinishing() && event.getClassName().equals(getClass().getSimpleName())) {
            finish();
        }
    }


    /**
     * Intent extras must be read before initView, because the layout, decoding and Bluetooth setup
     * all depend on type and setResultInThis; the device service is attached last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_car_qrcode);
        ViewBindinAdapter.setPaddingStatusBarHeightf(binding.viewSnRl, "");
        StatusBarUtil.transparencyBar(this);
        type = getIntent().getIntExtra(QR_TYPE_TARGET, QR_TYPE_GET_RENT_LONG_CAR);
        setResultInThis = getIntent().getBooleanExtra(QR_SET_RESULT_IN_THIS, false);
        isOpenInThis = getIntent().getBooleanExtra(QR_IS_OPEN_IN_THIS, false);
        Bundle datas = getIntent().getBundleExtra(DATA);
        if (datas != null) {
            reqQRDataBean = datas.getParcelable(DATA);
        }
        initView(savedInstanceState);
        initDeviceDataService();
    }

    /**
     * Only Bluetooth modes register deviceInterface with the shared service; delObserver in
     * onDestroy undoes this.
     */
    private void initDeviceDataService() {
        if (type == QR_TYPE_RENT_SHORT_CAR || type == QR_TYPE_BINDING_CAR || type == QR_TYPE_BINDING_HELMET) {
            deviceDataService = DeviceDataService.getInstance(getApplicationContext());
            deviceDataService.addObserver(deviceInterface);
        }
    }

    /**
     * Releases the camera, drops the connection, removes the observer and receiver and clears
     * every pending handler message, so no queued step runs after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
        if (deviceDataService != null && deviceDataService.isConnected()) {
            deviceDataService.disconnect();
        }
        removeMessagesTag(true);

        if (deviceDataService != null) {
            deviceDataService.delObserver(deviceInterface);
        }

        stopBLEScan();
        unregisterBroadcast();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Unregisters from the application context, the same context initBroadcast registered on.
     */
    private void unregisterBroadcast() {
        if (bluetoothMonitorReceiver != null) {
            getApplicationContext().unregisterReceiver(bluetoothMonitorReceiver);
        }

    }

    /**
     * Registered on the application context only in Bluetooth modes; it shows the open-Bluetooth
     * banner when Bluetooth turns off and hides it when Bluetooth turns on or a device link
     * connects.
     */
    private void initBroadcast() {
        if (type == QR_TYPE_RENT_SHORT_CAR || type == QR_TYPE_BINDING_CAR || type == QR_TYPE_BINDING_HELMET) {
            bluetoothMonitorReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case BluetoothAdapter.ACTION_STATE_CHANGED:
                                int currentState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                                switch (currentState) {
                                    case BluetoothAdapter.STATE_TURNING_ON:
                                        Logger.i("蓝牙正在打开");
                                        binding.openBleCl.setVisibility(View.GONE);

                                        break;
                                    case BluetoothAdapter.STATE_ON:
                                        Logger.i("蓝牙已经打开");
                                        binding.openBleCl.setVisibility(View.GONE);
                                        break;
                                    case BluetoothAdapter.STATE_TURNING_OFF:
                                        Logger.i("蓝牙正在关闭");
                                        binding.openBleCl.setVisibility(View.VISIBLE);
                                        break;
                                    case BluetoothAdapter.STATE_OFF:
                                        Logger.i("蓝牙已经关闭");
                                        binding.openBleCl.setVisibility(View.VISIBLE);
                                        break;

                                }
                                break;
                            case BluetoothDevice.ACTION_ACL_CONNECTED:
                                Logger.i("蓝牙设备已连接");
                                binding.openBleCl.setVisibility(View.GONE);
                                break;
                            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                                Logger.i("蓝牙设备已断开");

                                break;
                        }
                    }
                }
            };
            //注册广播
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            getApplicationContext().registerReceiver(bluetoothMonitorReceiver, intentFilter);
        }
    }

    /**
     * Starts a two-step battery read: query 1 now, query 2 after the first reply. Sends nothing
     * when scanSn is null.
     */
    private void sendCheckCarBatteryBle() {
        if (scanSn == null) {
            return;
        }
        rebackBleBatteryDataCount = 0;
        totalPower = 0;
        //做两次
        sendGetBatteryInfoStatusCommand(1);
    }

    /**
     * A resend is scheduled 500 ms ahead before each send, replacing any pending one; if no
     * battery reply arrives in time, the handler restarts the whole sequence from query 1, until a
     * reply, a lost connection or the 5-second timer stops it.
     */
    private void sendGetBatteryInfoStatusCommand(int batteryNo) {
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO, 500);
        byte[] writeBytesA = BLECommand.getBatteryInfo(batteryNo);
        deviceDataService.sendDataToDevice(writeBytesA, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand");
    }

    /**
     * Same resend pattern for the second query; a timeout here resends only query 2 and keeps the
     * first reply counted.
     */
    private void sendGetBatteryInfoStatusCommand2() {
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO_2, 500);
        byte[] writeBytesB = BLECommand.getBatteryInfo(2);
        deviceDataService.sendDataToDevice(writeBytesB, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand2");
    }

    /**
     * Turns service callbacks into mHandler messages, 0 for lost, 3 for connected, 4 for timeout
     * and 111 for data with the bytes in obj, so all of them are handled on the main thread.
     */
    DeviceInterface deviceInterface = new DeviceInterface() {
        @Override
        public void deviceConnectLost() {
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void deviceConnected() {
            mHandler.sendEmptyMessage(3);
        }

        @Override
        public void deviceTimeout() {
            mHandler.sendEmptyMessage(4);
        }

        @Override
        public void getDataFromService(byte[] data, int dataLen) {
            Logger.i("getDataFromService dataLen=" + dataLen);
            // 接收到数据，通过handler连接Activity和Service
            deviceDataService.setHasReceivedData(true);
            Message message = mHandler.obtainMessage(111);
            message.obj = data;
            mHandler.sendMessage(message);
        }
    };

    /**
     * Steps run in the order their messages arrive; resend messages are removed whenever a step
     * completes, so at most one retry of each kind is pending.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    /**
                     * 未连接
                     */
                    Logger.i(": STATE_NONE");
                    // On a lost connection pending resends are dropped, but a pending connect-car
                    // message is kept.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        deviceDataService.disconnect();
                    }
                    removeMessagesTag(false);


                    dismissLoadingDialog();
                    break;
                case 111:
                    /**
                     * 接收到数据
                     */
                    byte[] responseDatas = ((byte[]) msg.obj);
                    // Replies that arrive after a disconnect are ignored.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        parseResponseData(responseDatas);
                    }
                    break;
                case 4:
                    /**
                     * 连接超时
                     */
                    Logger.i(": STATE_TIMEOUT");
                    showSnackbar(type == QR_TYPE_BINDING_HELMET ? R.string.connectHelmetTimeout : R.string.connect_car_timeout);
                    removeMessagesTag(false);
                    dismissLoadingDialog();
                    break;
                case 3:
                    /**
                     *  连接成功
                     */
                    Logger.i(": STATE_CONNECTED");
                    // Resends are cleared before the first command, so a stale retry cannot
                    // restart the sequence.
                    removeMessagesTag(false);
                    showSnackbar(type == QR_TYPE_BINDING_HELMET ? R.string.connectHelmet : R.string.connect_car);
                    if (type == QR_TYPE_BINDING_HELMET) {
                        sendCarMacAddressToHelmet();
                    } else {
                        sendCheckCarBatteryBle();
                    }
                    break;
                case HANDLER_BLE_STOP_SCAN:
                    /**
                     * 停止扫描
                     */
                    Logger.i(": HANDLER_BLE_STOP_SCAN");
                    break;
                case HANDLER_BLE_CONNECT_CAR:
                    /**
                     * 可连接上车
                     */
                    Logger.i(": HANDLER_BLE_CONNECT_CAR");
                    // The address in msg.obj is connected only if it matches mMacAddress, as
                    // checked in onDiscoverScooter.
                    stopBLEScan();
                    String name = (String) msg.obj;
                    onDiscoverScooter(name);
                    break;
                case HANDLER_SEND_BATTERY_INFO:
                    /**
                     * 发送配电柜蓝牙命令
                     */
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        // Resending query 1 also resets the counters, so the sequence starts over.
                        sendCheckCarBatteryBle();
                    }
                    break;
                case HANDLER_SEND_BATTERY_INFO_2:
                    /**
                     * 发送配电柜蓝牙命令
                     */
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendGetBatteryInfoStatusCommand2();
                    }
                    break;
                case HANDLER_SEND_BINDING_HELMET:
                    /**
                     * 发送蓝牙头盔匹配命令
                     */
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendCarMacAddressToHelmet();
                    }
                    break;
            }
        }
    };

    /**
     * Ignores replies shorter than 3 bytes; byte 0 selects the reply kind and byte 2 is the
     * status, with 0 meaning success.
     */
    private void parseResponseData(byte[] responseData) {
        if (responseData.length < 3) {
            return;
        }
        byte head = responseData[0];

        Logger.i("bleTest: parseResponseData= " + NumberBytes.bytesToHexString(responseData));
        switch (head) {
            case 0X52://设备mac的回应
                // A 0x52 reply ends helmet pairing: the 10-second timer and resends are cancelled,
                // then status 0 asks the presenter to bind the helmet with mMacAddress and
                // reqQRDataBean, and any other status fails.
                if (connectHelmetTimer != null && !connectHelmetTimer.isDisposed()) {
                    connectHelmetTimer.dispose();
                }
                if (mHandler.hasMessages(HANDLER_SEND_BINDING_HELMET)) {
                    mHandler.removeMessages(HANDLER_SEND_BINDING_HELMET);
                }
                if (responseData[2] == 0) {
                    mPresenter.bindHelmet(mMacAddress, reqQRDataBean);
                } else {
                    bindHelmetFail();
                }
                break;
            case 0X04://电池信息回应: 设备id+电池的A信息或B信息

                // The counter rises for every battery reply, successful or not, so two replies
                // always end the sequence.
                ++rebackBleBatteryDataCount;
                if (rebackBleBatteryDataCount == 2 && timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
                if (rebackBleBatteryDataCount == 1 && mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                    mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                }
                if (rebackBleBatteryDataCount == 2 && mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                    mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                }
                // 0是读取电池正常
                if (responseData[2] == 0) {
                    //数据太短，则当成电池不在位处理
                    if (responseData.length > 10) {
                        // Bytes 3 to 8 become the battery id and byte 9 the slot; replies of 10
                        // bytes or fewer, or with another slot value, add nothing. For example,
                        // slot 0 and slot 1 replies whose byte 10 converts to 60 and 35 give
                        // totalPower 95.
                        byte[] macData = new byte[]{responseData[3], responseData[4], responseData[5], responseData[6],
                                responseData[7], responseData[8],};
                        int num = NumberBytes.byteToInt(responseData[9]);
                        if (num == 0) {
                            //仓位A
                            //累加当前的电量
                            totalPower += NumberBytes.byteToInt(responseData[10]);
                            batteryA = NumberBytes.bytesToHexString(macData).replaceAll(" ", "");
                        } else if (num == 1) {
                            //仓位B
                            //累加当前的电量
                            totalPower += NumberBytes.byteToInt(responseData[10]);
                            batteryB = NumberBytes.bytesToHexString(macData).replaceAll(" ", "");
                        }
                    }
                } else {
                    byte errorCode = responseData[2];
                }
                // After the second reply the result goes to getMacFail, which also serves as the
                // normal completion path; after the first, the second query goes out.
                if (rebackBleBatteryDataCount == 2) {
                    //车锁和一个电池，计算总的电量,给出反馈
                    Logger.i("bleTest: 蓝牙读取" + rebackBleBatteryDataCount + "次电池数据为：A-" + batteryA + ",B-" + batteryB + "，总电量" +
                            "=" + totalPower);
                    getMacFail(scanSn);
                } else if (rebackBleBatteryDataCount == 1) {
                    sendGetBatteryInfoStatusCommand2();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Schedules a 500 ms resend and sends the car address from reqQRDataBean with colons removed;
     * without that address only the resend is scheduled.
     */
    private void sendCarMacAddressToHelmet() {
        if (mHandler.hasMessages(HANDLER_SEND_BINDING_HELMET)) {
            mHandler.removeMessages(HANDLER_SEND_BINDING_HELMET);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BINDING_HELMET, 500);
        if (reqQRDataBean != null && reqQRDataBean.getMacAddress() != null) {
            byte[] bindingBytes = BLECommand.sendControlMacToHelmet(reqQRDataBean.getMacAddress().replace(":", ""));
            deviceDataService.sendDataToDevice(bindingBytes, false);
            Logger.i("bleTest: sendCarMacAddressToHelmet");

        }
    }

    /**
     * Called both when two battery replies arrived and when the 5-second timer ends. It clears
     * scanSn, disconnects and hides the loading dialog, then passes the collected battery ids and
     * power only when two replies were counted; otherwise short rent gets null and 0, while car
     * binding always gets batteryA and batteryB as they stand.
     */
    @Override
    public void getMacFail(String sn) {
        this.scanSn = null;
        stopBleScanAndDisconnect();
        dismissLoadingDialog();

        if (rebackBleBatteryDataCount == 2) {
            if (type == QR_TYPE_BINDING_CAR) {
                mPresenter.bindCarAndBattery(batteryA, batteryB, mPreferences.getToken(), 8, sn);
            } else {
                mPresenter.getShortRentType(sn, batteryA, batteryB, totalPower);
            }
        } else {
            if (type == QR_TYPE_BINDING_CAR) {
                mPresenter.bindCarAndBattery(batteryA, batteryB, mPreferences.getToken(), 8, sn);
            } else {
                mPresenter.getShortRentType(sn, null, null, 0);
            }
        }
    }

    /**
     * Cancels pending battery and helmet resends; the connect-car message is also removed, but
     * only when isDevStop is true, as in onDestroy and stopBleScanAndDisconnect.
     */
    private void removeMessagesTag(boolean isDevStop) {
        if (isDevStop) {
            if (mHandler.hasMessages(HANDLER_BLE_CONNECT_CAR)) {
                mHandler.removeMessages(HANDLER_BLE_CONNECT_CAR);
            }
        }
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }
        if (mHandler.hasMessages(HANDLER_SEND_BINDING_HELMET)) {
            mHandler.removeMessages(HANDLER_SEND_BINDING_HELMET);
        }
    }

    /**
     * Reads the address from the "sid" entry and the model from "deviceModel", stores scanSn so
     * battery queries are allowed, connects, and starts a 5-second deadline that ends in
     * getMacFail with the scanSn current at that moment.
     */
    @Override
    public void getMacSuccess(Map<String, String> map, String scanSn) {
        showLoadingDialog(false, null);
        String mac = map.get("sid");
        String deviceModel = map.get("deviceModel");
        MyConfiguration.setCenterControlType(deviceModel);
        this.scanSn = scanSn;
        checkBleConnectStatusAndConnect(mac);
        addDisposable(timer = Observable
                .timer(5, TimeUnit.SECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        Logger.i("bleTest: timeout onFail" + bean.getMsg());
                        getMacFail(RentCarQRCodeActivity.this.scanSn);
                    }

                    @Override
                    protected void onSuccess(Long bean) {
                        Logger.i("bleTest:timeout 5s");
                        getMacFail(RentCarQRCodeActivity.this.scanSn);
                    }
                }));

    }

    /**
     * The cancel and message arguments apply only when the dialog is first created; later calls
     * reuse it as it is.
     */
    public void showLoadingDialog(boolean cancel, String message) {
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(this, message);
            progressDialog.setCancelable(cancel);
        }
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Scanning runs only in helmet mode, so both start and stop do nothing in other modes.
     */
    private void stopBLEScan() {
        if (type == QR_TYPE_BINDING_HELMET) {
            BLEScanner.getInstance().stopScanHelmetDevice(this);
        }
    }

    /**
     * Ends a Bluetooth attempt: clears all pending handler steps including connect-car, stops the
     * helmet scan and disconnects.
     */
    private void stopBleScanAndDisconnect() {
        removeMessagesTag(true);
        stopBLEScan();
        if (deviceDataService != null) {
            deviceDataService.disconnect();
        }
    }

    private void startBLEScan() {
        if (type == QR_TYPE_BINDING_HELMET) {
            BLEScanner.getInstance().startScanHelmetDevice(this);
        }
    }

    @Override
    public void onScanResult(int type, ScanResult result) {

    }

}
