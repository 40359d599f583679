/*
 * Runs a BLE health check of the user's own scooter and submits the result through the presenter.
 * Setup registers a Bluetooth broadcast receiver, observes the shared DeviceDataService and starts
 * a 6-second polling timer that keeps reconnecting to the MAC from the CarListBean. Pressing start
 * fires five query commands. Each pending query is tracked by a delayed Handler message that
 * re-sends the command every 5 s until parseResponseData sees a valid reply and removes it. A
 * 1-second timer, held in timer, submits vehicleCheckupReq once all replies are in, or after 60
 * ticks, and while it runs it also decides whether incoming data is parsed at all.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupMainBinding;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupReq;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupMainContract;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter.VehicleCheckupMainPresenter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.PositionUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * @describe 车辆体检
 */
public class VehicleCheckupMainFragment extends MVPSupportFragment<VehicleCheckupMainContract.View, VehicleCheckupMainPresenter>
        implements VehicleCheckupMainContract.View, BLEScanner.BLEScanListener, View.OnClickListener {
    /**
     * Bundle key under which getInstance stores the CarListBean and initUIViews reads it back.
     */
    public static final String CARLISTBEAN = "CarListBeans";
    /**
     * Created in initBroadcast and unregistered in onDestroyView; it must exist before
     * unregisterBroadcast runs.
     */
    private BroadcastReceiver bluetoothMonitorReceiver;
    private FragmentVehicleCheckupMainBinding binding;
    private CarListBean carListBean;
    private QuickPopup cancelCheckDialog;
    /**
     * Time of the last direct connect() call, used by onDiscoverScooter to throttle retries to one
     * per 10800 ms. It starts at 0, so the first attempt always passes.
     */
    private long lastReqConnectTime;
    private AnimatorSet animatorSet;
    /**
     * The checkup session timer. Non-null and not disposed means a checkup is running. The Handler
     * and parseResponseData test that state to choose between resetting a session and only
     * clearing retries, and between parsing or ignoring a reply.
     */
    Disposable timer;//定时器
    private DeviceDataService deviceDataService;
    /**
     * Six-second reconnect poller started once from initUIViews; its subscription is handed to
     * addDisposable.
     */
    private NullAbleObserver<Long> connectionBleTimer;
    /**
     * Accumulates every parsed reply for the current checkup. It is replaced by
     * initVehicleCheckupReq at start and by resetCheckupStatus on cancel, so each session begins
     * empty.
     */
    private VehicleCheckupReq vehicleCheckupReq = new VehicleCheckupReq();
    /**
     * Firmware build number written only by the PMS (0x1A) branch of parseResponseData and zeroed
     * on reset. The device-ID branch uses its own local of the same name.
     */
    private int smartFwBuildNum;
    /**
     * Target MAC with colons stripped, set in getMacSuccess. Every address comparison in this
     * class strips colons before comparing against it.
     */
    String mMacAddress;
    /**
     * Callbacks from DeviceDataService, registered in initDeviceDataService and removed in
     * onDestroyBLE. Each one only posts a message to mHandler, so all state changes and parsing
     * run inside dispatchMessage on the handler's looper thread.
     */
    DeviceInterface deviceInterface = new DeviceInterface() {

        @Override
        public void deviceConnected() {//蓝牙连接上后回调
            mHandler.sendEmptyMessage(mHandler_msg.STATE_CONNECTED);
        }

        @Override
        public void deviceConnectLost() {//蓝牙连接后掉线回调
            mHandler.sendEmptyMessage(mHandler_msg.STATE_NONE);
        }

        @Override
        public void deviceTimeout() {//设备连接请求超时回调
            mHandler.sendEmptyMessage(mHandler_msg.STATE_TIMEOUT);
        }

        // Marks the service as having received data, then hands the raw reply bytes to the handler
        // as HANDLER_SYNC_DATA. dataLen is only logged; the parser uses the array length.
        @Override
        public void getDataFromService(byte[] composebBytes, int dataLen) {
            Logger.i("getDataFromService dataLen=" + dataLen);
            deviceDataService.setHasReceivedData(true);
            Message msg = mHandler.obtainMessage(mHandler_msg.HANDLER_SYNC_DATA);
            msg.obj = composebBytes;
            mHandler.sendMessage(msg);
        }
    };

    //***************** handler常量区开始 ***********************
    private interface mHandler_msg {
        //蓝牙扫描、连接
        int HANDLER_BLE_STOP_SCAN = 7;
        int HANDLER_BLE_CONNECT_CAR = 8;
        //连接状态
        int STATE_NONE = 0x00;
        int STATE_TIMEOUT = 0x04;
        int STATE_CONNECTED = 0x03;
        //车辆体检
        int HANDLER_CHECK_CARSTATUS = 10;
        int HANDLER_CHECK_GPS = 11;
        int HANDLER_SEND_BATTERY_INFO = 19;
        int HANDLER_SEND_BATTERY_INFO_2 = 20;
        int HANDLER_CHECK_PMSID = 22;
        int HANDLER_CHECK_DEVICEID = 23;

        //蓝牙返回的数据
        int HANDLER_SYNC_DATA = 111;
    }
    //******************* handler常量区结束 *******************
    private final int HANDLER_BLE_STOP_SCAN = mHandler_msg.HANDLER_BLE_STOP_SCAN;
    /**
     * Private final ints with constant initializers are compile-time constants, which is what lets
     * the switch below mix them with the mHandler_msg values as case labels.
     */
    private final int HANDLER_BLE_CONNECT_CAR = mHandler_msg.HANDLER_BLE_CONNECT_CAR;
    private final int HANDLER_CHECK_GPS = mHandler_msg.HANDLER_CHECK_GPS;
    private final int HANDLER_CHECK_CARSTATUS = mHandler_msg.HANDLER_CHECK_CARSTATUS;
    private final int HANDLER_SEND_BATTERY_INFO = mHandler_msg.HANDLER_SEND_BATTERY_INFO;
    private final int HANDLER_SEND_BATTERY_INFO_2 = mHandler_msg.HANDLER_SEND_BATTERY_INFO_2;
    private final int HANDLER_CHECK_PMSID = mHandler_msg.HANDLER_CHECK_PMSID;
    private final int HANDLER_CHECK_DEVICEID = mHandler_msg.HANDLER_CHECK_DEVICEID;
    /**
     * Android Handler 处理类
     * 处理通过Bluetooth返回的Message 信息
     */
    private Handler mHandler = new Handler() {

        // Both connection events and every retry timer arrive here. A retry case re-sends its
        // query only while connected; each send call schedules its own next retry, so the loop
        // continues until a reply removes the message or the queue is cleared.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case mHandler_msg.STATE_CONNECTED: {//蓝牙:已连接
                    Logger.i(": STATE_CONNECTED");
                    // With no checkup running, stale query retries are cleared. A pending
                    // HANDLER_BLE_CONNECT_CAR is spared because it is passed as the exception.
                    if (timer == null || timer.isDisposed()) {
                        removeHandlerMessages(HANDLER_BLE_CONNECT_CAR);
                    }
                    showSnackbar(R.string.connect_car);
                    break;
                }
                case mHandler_msg.STATE_NONE: {//蓝牙:未连接
                    Logger.i(": STATE_NONE");
                    if (deviceIsConnected()) {
                        deviceDataService.disconnect();
                    }
                    // A drop during a running checkup aborts the session and returns to the
                    // prepare screen. Outside a session only the retries are cleared.
                    if (timer == null || timer.isDisposed()) {
                        removeHandlerMessages(HANDLER_BLE_CONNECT_CAR);
                    } else {
                        resetCheckupStatus();
                    }
                    break;
                }
                case mHandler_msg.STATE_TIMEOUT: {//连接:设备连接请求超时
                    Logger.i(": STATE_TIMEOUT");
                    // A timeout that arrives after a connection has already succeeded is ignored.
                    if (!deviceIsConnected()) {
                        showSnackbar(R.string.connect_car_timeout);
                        removeHandlerMessages(HANDLER_BLE_CONNECT_CAR);
                        resetCheckupStatus();
                    }
                    break;
                }
                case HANDLER_BLE_STOP_SCAN://扫描停止
                    Logger.i(": HANDLER_BLE_STOP_SCAN");
                    break;
                case HANDLER_BLE_CONNECT_CAR: //发现车辆
                    Logger.i(": HANDLER_BLE_CONNECT_CAR");
                    // Only the user's own car is passed on: onDiscoverScooter drops a connection to
                    // any other address the scan reports.
                    if (msg.obj != null && ((String) msg.obj).replace(":", "").equalsIgnoreCase(mMacAddress)) {
                        onDiscoverScooter((String) msg.obj);
                    }
                    break;
                case mHandler_msg.HANDLER_CHECK_DEVICEID: {//获取中控版本号
                    if (deviceIsConnected()) {
                        sendDeviceIDCommand(false);
                    }
                    break;
                }
                case HANDLER_CHECK_PMSID: {//获取PMS版本号
                    if (deviceIsConnected()) {
                        sendPmsCommand(false);
                    }
                    break;
                }
                case mHandler_msg.HANDLER_CHECK_CARSTATUS: {//检测车辆状态
                    Logger.i(": HANDLER_CHECK_CARSTATUS");
                    if (deviceIsConnected()) {
                        sendGetCarActiveStatusCommand(false);
                    }
                    break;
                }
                case HANDLER_CHECK_GPS: {//检测GPS
                    if (deviceIsConnected()) {
                        sendgetGpsCommand(false);
                    }
                    break;
                }
                case HANDLER_SEND_BATTERY_INFO: {//获取电池信息

                    if (deviceIsConnected()) {
                        sendCheckCarBatteryBle(false);
                    }
                    break;
                }
                case HANDLER_SEND_BATTERY_INFO_2: {//获取电池信息

                    if (deviceIsConnected()) {
                        sendGetBatteryInfoStatusCommand(HANDLER_SEND_BATTERY_INFO_2, false);
                    }
                    break;
                }

                //解析蓝牙返回的数据
                case mHandler_msg.HANDLER_SYNC_DATA: {
                    byte[] composebBytes = (byte[]) msg.obj;

                    // Replies are parsed only during a running checkup; data received at any other
                    // time is dropped.
                    if (deviceIsConnected()) {
                        if (timer != null && !timer.isDisposed()) {
                            parseResponseData(composebBytes);
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Wraps the car in the argument Bundle so it survives fragment recreation; initUIViews reads
     * it back without a null check on getArguments().
     */
    public static VehicleCheckupMainFragment getInstance(CarListBean carListBean) {
        VehicleCheckupMainFragment mainFragment = new VehicleCheckupMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CARLISTBEAN, carListBean);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    protected boolean getEnableLoadMore() {
        return false;
    }

    @Override
    protected VehicleCheckupMainPresenter createPresenter() {
        return new VehicleCheckupMainPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vehicle_checkup_main;
    }

    @Override
    public String title() {
        return "车辆体检";
    }

    @Override
    public void initUIViews() {
        // Order matters below. The service observer must be in place before the poller's first
        // immediate tick can call getMacSuccess, which dereferences deviceDataService.
        carListBean = getArguments().getParcelable(CARLISTBEAN);
        binding.includeTitle.setPresenter(mPresenter);
        binding.includeTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.color_f8));
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_black_kefu, 0);

        initDeviceDataService();
        binding.startTv.setOnClickListener(this);
        binding.stopCheckupTv.setOnClickListener(this);
        binding.lastResultTv.setOnClickListener(this);
        showPrepareView();
        initBroadcast();
        // The first tick fires immediately, so a reconnect is attempted as soon as the screen
        // opens if Bluetooth is on.
        startConnectionBleTimer();

        mPresenter.getVehicleCheckup(0);

    }

    /**
     * Builds a fresh request for a new checkup. Both battery statuses default to 2 until a
     * car-status (0x07) reply maps the real slot codes onto them. Without a CarListBean only a
     * toast is shown, and the request carries no sn, sId or user fields.
     */
    public void initVehicleCheckupReq() {
        vehicleCheckupReq = new VehicleCheckupReq();
        vehicleCheckupReq.setStartTime(System.currentTimeMillis());
        vehicleCheckupReq.setBatterySn1Status(2);
        vehicleCheckupReq.setBatterySn2Status(2);

        if (carListBean != null) {
            vehicleCheckupReq.setSn(carListBean.getSn());
            vehicleCheckupReq.setsId(carListBean.getsID());
            vehicleCheckupReq.setUserName(mPreferences.getUserName());
            vehicleCheckupReq.setPhone(mPreferences.getPhone());
            vehicleCheckupReq.setSource("e换电APP");
        } else {
            ToastUtils.showShort("数据异常");
        }
    }


    @Override
    public void onDiscoverPeripheralListener() {

    }


    /**
     * Clears every queued message, including connection events, and stops receiving BLE callbacks.
     * The shared DeviceDataService connection itself is not closed here.
     */
    private void onDestroyBLE() {
        removeHandlerMessages(mHandler_msg.STATE_NONE);
        mHandler.removeCallbacksAndMessages(null);
        if (deviceDataService != null) {
            deviceDataService.delObserver(deviceInterface);
        }
        stopBLEScan();


    }

    /**
     * 初始化广播,借此进行蓝牙设备连接
     */
    private void initBroadcast() {

        // Reacts to the adapter being switched and to ACL links dropping. Both paths re-trigger a
        // connection to mMacAddress, which is only known once the poller has called getMacSuccess.
        bluetoothMonitorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                String action = intent.getAction();
                if (action == null)
                    return;
                switch (action) {
                    //蓝牙开关状态改变回调
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // A missing extra defaults to 0, which matches no case below and falls
                        // through to default.
                        int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        switch (blueState) {
                            case BluetoothAdapter.STATE_OFF://蓝牙开关已经关闭
                                Logger.i("bleTest 蓝牙已经关闭");
                                ToastUtils.showShort("蓝牙已被关闭");
                                // Turning the adapter off cancels any running checkup and returns
                                // to the prepare screen.
                                resetCheckupStatus();
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON://蓝牙正在打开
                                Logger.i("bleTest 蓝牙正在打开");
                                break;
                            case BluetoothAdapter.STATE_ON://蓝牙已经打开
                                Logger.i("bleTest 蓝牙已经打开");
                                if (StringUtil.isNotEmpty(mMacAddress)) {
                                    ToastUtils.showShort("蓝牙已经打开，正在连接");
                                    // Backdates the last attempt by 14400 ms so
                                    // onDiscoverScooter's 10800 ms throttle passes at once. For
                                    // example, at now = 100000 the stored value is 85600, and
                                    // 100000 − 85600 = 14400 ≥ 10800.
                                    lastReqConnectTime = System.currentTimeMillis() - 4 * 3600;
                                    onConnectBle();
                                }

                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF://蓝牙正在关闭
                                Logger.i("bleTest 蓝牙正在关闭");
                                break;
                            default:
                                break;
                        }
                        break;
                    //蓝牙设备已断开
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        Logger.i("bleTest 蓝牙设备已断开");
                        // ACL_DISCONNECTED is not filtered by device. Any link dropping triggers a
                        // reconnect and a session reset, but only while our service reports no
                        // connection.
                        if (StringUtil.isNotEmpty(mMacAddress) && !deviceIsConnected()) {
                            ToastUtils.showShort("蓝牙设备已断开,正在重连");
                            lastReqConnectTime = System.currentTimeMillis() - 4 * 3600;
                            onConnectBle();
                            resetCheckupStatus();
                        }

                        break;
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        Logger.i("bleTest 蓝牙设备已连接");
                        break;

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // Registered on the host context, so unregisterBroadcast in onDestroyView must run with
        // the same context attached.
        getContext().registerReceiver(bluetoothMonitorReceiver, filter);

    }

    /**
     * BLE 请求连接
     */
    private void onConnectBle() {
        // Tries two paths at once: a scan, whose discoveries come back through
        // onDiscoverScooterListener, and a direct connect to the MAC re-formatted by
        // StringUtil.setStringInsertColon.
        if (StringUtil.isNotEmpty(mMacAddress)) {
            startBLEScan();
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }


    }

    /**
     * 初始化蓝牙服务
     */
    private void initDeviceDataService() {
        // DeviceDataService.getInstance returns an instance shared beyond this fragment, so the
        // observer must be removed in onDestroyBLE.
        deviceDataService = DeviceDataService.getInstance(_mActivity.getApplicationContext());
        deviceDataService.addObserver(deviceInterface);
    }

    @Override
    public void onDiscoverScooterListener(String address) {//发现设备后的回调
        // Scanner callbacks are re-posted to mHandler, where the address is filtered against
        // mMacAddress before any connect.
        Message message = mHandler.obtainMessage(HANDLER_BLE_CONNECT_CAR);
        message.obj = address;
        mHandler.sendMessage(message);
    }

    /**
     * If the service is bound to a different address, that link is dropped first. A new connect is
     * made only when not connected and the colon-stripped address equals mMacAddress exactly,
     * since this check uses equals and not equalsIgnoreCase.
     */
    public void onDiscoverScooter(String address) {//同时处理异步发现设备后回调和直接连接
        if (address == null) {
            return;
        }

        if (!BluetoothUtils.getInstance().isBluetoothOn()) {
            return;
        }
        String macAddr = address.replace(":", "");
        if (deviceDataService != null) {
            if (StringUtil.isNotEmpty(deviceDataService.getAddress()) && !deviceDataService.getAddress().equalsIgnoreCase(address)) {
                deviceDataService.disconnect();
            }
            if (!deviceDataService.isConnected() && StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(macAddr)) {
                long nowTime = System.currentTimeMillis();
                //距离上次发起连接请求不足10800毫秒时不再连接
                if (nowTime - lastReqConnectTime < 3 * 3600) {
                    return;
                }
                // With the 6-second poller, attempts at t=0 and t=12 s pass the throttle, while
                // t=6 s is skipped because 6000 < 10800.
                lastReqConnectTime = nowTime;

                deviceDataService.connect(address);
            }
        }
    }

    @Override
    public void onStopScanListener() {
        mHandler.sendEmptyMessage(HANDLER_BLE_STOP_SCAN);
    }


    /**
     * 蓝牙连接监控
     */
    public boolean deviceIsConnected() {
        // False whenever the service is not yet created, so every caller is safe before
        // initDeviceDataService.
        return deviceDataService != null && deviceDataService.isConnected();
    }


    private void startBLEScan() {
        BLEScanner.getInstance().scanLeDevice2(this);
        BLEScanner.getInstance().setBLEScanListener(this);
    }

    private void stopBLEScan() {
        if (BLEScanner.getInstance().isScanning()) {
            BLEScanner.getInstance().stopScan(this);
        }
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The start group being visible means the prepare screen is showing. During a checkup,
        // back is consumed and the stop dialog opens in exit mode instead.
        if (binding.startInfoGroup.getVisibility() == View.VISIBLE) {
            return super.onBackPressedSupport();
        } else {
            showCancelCheckDialog(true);
            return true;
        }
    }

    @Override
    public void onBack() {
        if (binding.startInfoGroup.getVisibility() == View.VISIBLE) {
            super.onBack();
        } else {
            showCancelCheckDialog(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startTv:

                // A checkup needs Bluetooth on, network available (for the final upload) and an
                // existing connection. It never connects by itself; connecting is left to the
                // poller and the broadcast receiver.
                if (BluetoothUtils.getInstance().isBluetoothOn()) {
                    if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                        ToastUtils.showShort("手机未联网");
                        return;
                    }
                    if (deviceIsConnected()) {
                        showCheckingView();
                        sendCommand();
                    } else {
                        showSnackbar("未连接车辆");
                    }

                } else {
                    showSnackbar("蓝牙未开启");
                    //弹出对话框，询问是否打开蓝牙
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    try {
                        // Request code 1 matches the case in onActivityResult, which only logs.
                        // Reconnecting after the user enables Bluetooth is driven by the STATE_ON
                        // broadcast.
                        startActivityForResult(enableBtIntent, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.stopCheckupTv://停止体检
                showCancelCheckDialog(false);
                break;
            case R.id.lastResultTv: {//查看上次结果
                // Mode 1 opens the last saved result from binding data; vehicleCheckupSuccess
                // passes 0 for a fresh result.
                start(VehicleCheckupResultFragment.getInstance(binding.getData(), carListBean, 1));
                break;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {

                    Logger.i("开启蓝牙");
                } else {
                    Logger.i("取消开启");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown order: stop broadcasts first so they cannot trigger reconnects, then clear BLE
        // messages and the observer, then stop the animation.
        unregisterBroadcast();
        onDestroyBLE();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

    }

    private void unregisterBroadcast() {
        getContext().unregisterReceiver(bluetoothMonitorReceiver);
    }

    /**
     * 发送请求体检指令
     */
    public void sendCommand() {

        // Starts the session. The request is reset, any old timer is ended and leftover retries
        // are cleared. Device-ID and PMS queries go out at once with first retries at 500 and 1000
        // ms. Car status, battery and GPS are only scheduled and first transmit at 1500, 2000 and
        // 2000 ms, when their handler messages fire.
        initVehicleCheckupReq();

        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        removeHandlerMessages(HANDLER_BLE_CONNECT_CAR);

        sendDeviceIDCommand(true);
        sendPmsCommand(true);
        sendGetCarActiveStatusCommand(true);
        //发送检查电池的指令
        sendCheckCarBatteryBle(true);
        sendgetGpsCommand(true);
        // Ticks 0..59 at one per second. Every retry message is a pending query, so success needs
        // none left plus the five key fields filled. It is checked only on even ticks after 3, so
        // the earliest submit is tick 4 (about 4 s).
        addDisposable(timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//循环次数设置
                .compose(ServiceGenerator.uiScheduler())
                .subscribe(aLong -> {

                    if (aLong > 3 && aLong % 2 == 0
                            && !mHandler.hasMessages(HANDLER_CHECK_CARSTATUS)
                            && !mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)
                            && !mHandler.hasMessages(HANDLER_CHECK_GPS)
                            && !mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)
                            && !mHandler.hasMessages(HANDLER_CHECK_PMSID)
                            && !mHandler.hasMessages(HANDLER_CHECK_DEVICEID)
                            && vehicleCheckupReq.getSignalCsq() != null
                            && vehicleCheckupReq.getGps() != null
                            && vehicleCheckupReq.getAlarm() != null
                            && vehicleCheckupReq.getPmsVersion() != null
                            && vehicleCheckupReq.getSmartVersion() != null) {


                        Logger.i("bleTest 结果成功");

                        // Clears all queued messages, including connect-car, so no retry can
                        // re-send after submission. The request is then uploaded as it stands.
                        removeHandlerMessages(mHandler_msg.STATE_NONE);
                        mHandler.removeCallbacksAndMessages(null);
                        timer.dispose();

                        mPresenter.insertData(vehicleCheckupReq);

                    } else if (aLong >= 59) {
                        // On the last tick (59) the request is submitted with whatever replies
                        // arrived; fields never answered stay null.
                        Logger.i("bleTest: timeout 60s");
                        timer.dispose();
                        removeHandlerMessages(mHandler_msg.STATE_NONE);
                        mHandler.removeCallbacksAndMessages(null);
                        mPresenter.insertData(vehicleCheckupReq);
                    }

                }));


    }

    /**
     * 删除所有handler消息
     *
     * @param except
     */
    private void removeHandlerMessages(int except) {
        // Only HANDLER_BLE_CONNECT_CAR can be spared by except. Passing STATE_NONE (0) matches
        // none of the seven checks, so every retry and the connect-car message are all removed.
        if (mHandler.hasMessages(HANDLER_BLE_CONNECT_CAR) && HANDLER_BLE_CONNECT_CAR != except) {
            mHandler.removeMessages(HANDLER_BLE_CONNECT_CAR);
        }
        if (mHandler.hasMessages(HANDLER_CHECK_CARSTATUS)) {
            mHandler.removeMessages(HANDLER_CHECK_CARSTATUS);
        }
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO) ) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2) ) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }
        if (mHandler.hasMessages(HANDLER_CHECK_PMSID) ) {
            mHandler.removeMessages(HANDLER_CHECK_PMSID);
        }
        if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID) ) {
            mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }
        if (mHandler.hasMessages(HANDLER_CHECK_GPS) ) {
            mHandler.removeMessages(HANDLER_CHECK_GPS);
        }
    }

    /**
     * 解析响应的数据
     *
     * @param recData
     */
    private void parseResponseData(byte[] recData) {
        // Frames need at least the command byte and the status byte at index 2. recData[0] selects
        // the parser, and each branch accepts only status 0 plus its own minimum length.
        if (recData.length < 3) {
            return;
        }
        int state = (int) recData[0];

        Logger.i("bleTest: parseResponseData= " + NumberBytes.bytesToHexString(recData));

        switch (state) {
            //电池信息0x04
            case BLECommand.CMD_BATTERY_INFO:
                // Battery reply. Bytes 3..8 are six bytes hex-encoded with spaces removed as the
                // serial, and byte 9 is the slot (0 or 1). A slot 0 result ends slot 1's retry and
                // immediately queries slot 2 without the startup delay.
                if (recData[2] == 0) {
                    if (recData.length > 10) {
                        byte[] macA = {recData[3], recData[4], recData[5], recData[6], recData[7], recData[8]};
                        int cmd = NumberBytes.byteToInt(recData[9]);
                        if (cmd == 0) {
                            batteryA = NumberBytes.bytesToHexString(macA).replaceAll(" ", "");
                            vehicleCheckupReq.setBatterySn1(batteryA);
                            if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                                mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                            }
                            sendGetBatteryInfoStatusCommand(HANDLER_SEND_BATTERY_INFO_2, false);
                        } else if (cmd == 1) {
                            if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                                mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                            }
                            batteryB = NumberBytes.bytesToHexString(macA).replaceAll(" ", "");
                            vehicleCheckupReq.setBatterySn2(batteryB);
                        }
                    }

                } else if (recData[2] == 0x0C) {//未放入电池
                    // Status 0x0C means the queried slot is empty. The pending retry for that slot
                    // is cancelled, and after slot 1 the query moves on to slot 2. While
                    // currentReqBatteryIndex is still 0, before the first real send, nothing is
                    // cancelled.
                    Logger.i("bleTest " + currentReqBatteryIndex + "号仓电池不在位");
                    if (currentReqBatteryIndex == 1 && mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (currentReqBatteryIndex == 2 && mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    if (currentReqBatteryIndex == 1) {
                        sendGetBatteryInfoStatusCommand(HANDLER_SEND_BATTERY_INFO_2, false);
                    }


                }
                Logger.i("bleTest: 0x04 = " + NumberBytes.bytesToHexString(recData) + " ,currentReqBatteryIndex = " + currentReqBatteryIndex + "" +
                        " , sn1= " + vehicleCheckupReq.getBatterySn1() + " ,sn2= " + vehicleCheckupReq.getBatterySn2());

                break;
            //车辆状态信息0x07
            case BLECommand.CMD_CAR_STATUS:
                Logger.i("bleTest: 0x07 = " + NumberBytes.bytesToHexString(recData));
                // Car-status reply, valid only when longer than 10 bytes. Each flag is a character
                // of NumberBytes.byteToBit's string compared against '1' (49) or '0' (48), so the
                // result hinges on that helper's bit order.
                if (recData[2] == 0 && recData.length > 10) {

                    if (mHandler.hasMessages(HANDLER_CHECK_CARSTATUS)) {
                        mHandler.removeMessages(HANDLER_CHECK_CARSTATUS);
                    }

                    //解析心跳状态
                    char heartstatus = NumberBytes.byteToBit(recData[4]).charAt(6);
                    vehicleCheckupReq.setHeartbeatTime(heartstatus == 49 ? System.currentTimeMillis() : null);
                    //中控激活状态
                    char activestatus = NumberBytes.byteToBit(recData[9]).charAt(7);
                    // Active, lock and battery-check flags store 0 when the bit is '1'. Alarm and
                    // blackout store 0 when the bit is '0'. In every case 1 means the opposite
                    // state.
                    vehicleCheckupReq.setScooterActive(activestatus == 49 ? 0 : 1);

                    //中控报警状态
                    char alarmStatus = NumberBytes.byteToBit(recData[9]).charAt(3);
                    vehicleCheckupReq.setAlarm(alarmStatus == 48 ? 0 : 1);

                    //断电状态
                    char blackout = NumberBytes.byteToBit(recData[9]).charAt(5);
                    vehicleCheckupReq.setBlackout(blackout == 48 ? 0 : 1);

                    // 车辆锁状态
                    char lockStatus = NumberBytes.byteToBit(recData[6]).charAt(7);
                    vehicleCheckupReq.setVehicleLock(lockStatus == 49 ? 0 : 1);
                    //两个电池仓的安装状态
                    int batteryStatus_bit_1 = recData[10] & 0xFF & 0x06;
                    // Slot codes are two-bit fields of byte 10: slot 1 is mask 0x06 shifted by 1,
                    // slot 2 is mask 0x18 shifted by 3. For byte 0x14, 0x14 & 0x06 = 0x04 gives
                    // code 2, and 0x14 & 0x18 = 0x10 gives code 2.
                    int batteryStatus_code_1 = batteryStatus_bit_1 >> 1;
                    int batteryStatus_bit_2 = recData[10] & 0xFF & 0x18;
                    int batteryStatus_code_2 = batteryStatus_bit_2 >> 3;
                    // Codes 0 and 1 both map to status 0 and code 2 maps to 1. Code 3 is stored
                    // unchanged as 3.
                    if (batteryStatus_code_1 == 1 || batteryStatus_code_1 == 0) {
                        vehicleCheckupReq.setBatterySn1Status(0);
                    } else if (batteryStatus_code_1 == 2) {
                        vehicleCheckupReq.setBatterySn1Status(1);
                    } else {
                        vehicleCheckupReq.setBatterySn1Status(batteryStatus_code_1);
                    }

                    if (batteryStatus_code_2 == 1 || batteryStatus_code_2 == 0) {
                        vehicleCheckupReq.setBatterySn2Status(0);
                    } else if (batteryStatus_code_2 == 2) {
                        vehicleCheckupReq.setBatterySn2Status(1);
                    } else {
                        vehicleCheckupReq.setBatterySn2Status(batteryStatus_code_2);
                    }

                    //电池校验功能状态
                    char batteryCheckStatus = NumberBytes.byteToBit(recData[10]).charAt(7);
                    vehicleCheckupReq.setBatteryCheck(batteryCheckStatus == 49 ? 0 : 1);

                    //车辆电压
                    byte[] batteryQuantity = {recData[8], recData[7]};
                    // Bytes 8 and 7 are passed in that order to NumberBytes.bytesToInt, then
                    // divided by 100.0. A value of 4812 is stored as 48.12.
                    int batteryQuantityInt = NumberBytes.bytesToInt(batteryQuantity);
                    vehicleCheckupReq.setScooterVoltage(batteryQuantityInt / 100.0);
                    Logger.i("bleTest : 中控小电池电量= " + batteryQuantityInt +
                            " ,电池校验功能状态= " + batteryCheckStatus +
                            " ,电池校验功能状态port0= " + batteryStatus_code_1 +
                            " ,电池校验功能状态0Status= " + vehicleCheckupReq.getBatterySn1Status() +
                            " ,电池校验功能状态port1= " + batteryStatus_code_2 +
                            " ,电池校验功能状态1Status= " + vehicleCheckupReq.getBatterySn2Status() +
                            " ,车辆锁开关状态= " + lockStatus +
                            " ,中控断电状态= " + blackout +
                            " ,中控异动报警状态= " + alarmStatus +
                            " ,硬件激活状态= " + activestatus +
                            " ,心跳= " + heartstatus);
                }
                break;
            //信号与GPS信息0x08
            case BLECommand.CMD_GPS:

                Logger.i("bleTest: 0x08 = " + NumberBytes.bytesToHexString(recData));


                // GPS/signal reply, which needs more than 13 bytes. CSQ from byte 3 is stored even
                // when the fix is invalid, so the retry may keep running while signalCsq is
                // already set.
                if (recData[2] == 0 && recData.length > 13) {
                    int singal = NumberBytes.byteToInt(recData[3]);//csq
                    vehicleCheckupReq.setSignalCsq(singal);
                    NumberBytes.byteToInt(recData[5]);


                    // Each coordinate is four bytes passed in reverse index order, 9..6 and
                    // 13..10, then scaled by 10^7. For example, 1213456789 becomes 121.3456789.
                    int gpsA = NumberBytes.bytesToInt(new byte[]{recData[9], recData[8], recData[7], recData[6]});
                    int gpsB = NumberBytes.bytesToInt(new byte[]{recData[13], recData[12], recData[11], recData[10]});

                    // A zero or negative coordinate counts as no fix: gps stays null and the retry
                    // continues, which blocks early success in the session timer.
                    if (gpsA > 0 && gpsB > 0) {

                        if (mHandler.hasMessages(HANDLER_CHECK_GPS)) {
                            mHandler.removeMessages(HANDLER_CHECK_GPS);
                        }

                        // gpsB is passed as the first argument and gpsA as the second. The
                        // converted point's line distance to the phone's last location in
                        // MyApplication is truncated to an int and stored as gps.
                        double[] gcj02 = PositionUtil.gps84_To_Gcj02(gpsB / Math.pow(10, 7), gpsA / Math.pow(10, 7));
                        LatLng dpsPosition = new LatLng(gcj02[0], gcj02[1]);
                        LatLng mapPosition = new LatLng(MyApplication.mLatitude, MyApplication.mLongitude);
                        float distance = AMapUtils.calculateLineDistance(dpsPosition, mapPosition);
                        vehicleCheckupReq.setGps((int) distance);
                        Logger.i("bleTest :  gcj02[0] =" + gcj02[0] + " ,gcj02[1] =" + gcj02[1]);
                    }


                    Logger.i("bleTest : 2G信号CSQ值= " + singal +
                            " ,GPS信号= " + vehicleCheckupReq.getGps() +
                            " ， longitude =" + gpsA +
                            " ,latitude =" + gpsB);

                }
                break;
            //自定义指令0x1A
            case BLECommand.CMD_PMS:
                Logger.i("bleTest: 0x1A = " + NumberBytes.bytesToHexString(recData));
                if (recData.length >= 14 && recData[2] == 0) {
                    //PMS版本
                    int hwR = NumberBytes.byteToInt(recData[4]);
                    int hwRR = NumberBytes.byteToInt(recData[5]);
                    int pmsfw0 = NumberBytes.byteToInt(recData[6]);
                    int pmsfw1 = NumberBytes.byteToInt(recData[7]);
                    int pmsfw2 = NumberBytes.byteToInt(recData[8]);
                    byte[] peWckierDataForTen = {recData[12], recData[11], recData[10], recData[9]};
                    smartFwBuildNum = NumberBytes.bytesToInt(peWckierDataForTen);

                    String hwVisionName = String.valueOf(hwR + "." + hwRR);
                    String pmsfwVison = String.valueOf(pmsfw0 + "." + pmsfw1 + "." +
                            pmsfw2 + "." + smartFwBuildNum);


                    vehicleCheckupReq.setPmsVersion(pmsfwVison);
                    // Appended to any existing scooterVersion, so the Smart and PMS parts appear
                    // in whatever order the replies arrive.
                    String version = "PMS：" + hwVisionName + "-" + pmsfwVison + ";";
                    if (vehicleCheckupReq.getScooterVersion() != null) {
                        version = vehicleCheckupReq.getScooterVersion() + version;
                    }
                    vehicleCheckupReq.setScooterVersion(version);
                    if (mHandler.hasMessages(HANDLER_CHECK_PMSID)) {
                        mHandler.removeMessages(HANDLER_CHECK_PMSID);
                    }
                    Logger.i("bleTest : PMS版本" + "HW= " + hwVisionName + " ,PMS版本" + "Pmsfw" + "Version= " + pmsfwVison);

                }

                break;
            //自定义指令0x19
            case BLECommand.CMD_DEVICE_ID:
                Logger.i("bleTest: 0x19 = " + NumberBytes.bytesToHexString(recData));
                // Device-ID reply uses the same layout as PMS but fills smartVersion and a
                // "Smart：" segment. Its build number is a local that shadows the field.
                if (recData.length >= 13 && recData[2] == 0) {
                    //中控版本
                    int hwR = NumberBytes.byteToInt(recData[4]);
                    int hwRR = NumberBytes.byteToInt(recData[5]);
                    int pmsfw0 = NumberBytes.byteToInt(recData[6]);
                    int pmsfw1 = NumberBytes.byteToInt(recData[7]);
                    int pmsfw2 = NumberBytes.byteToInt(recData[8]);
                    byte[] peWckierDataForTen = {recData[12], recData[11], recData[10], recData[9]};
                    int smartFwBuildNum = NumberBytes.bytesToInt(peWckierDataForTen);

                    String hwVisionName = String.valueOf(hwR + "." + hwRR);
                    String fwVisionName = String.valueOf(pmsfw0 + "." + pmsfw1 + "." +
                            pmsfw2 + "." + smartFwBuildNum);


                    vehicleCheckupReq.setSmartVersion(fwVisionName);
                    String version = "Smart：" + hwVisionName + "-" + fwVisionName + ";";
                    if (vehicleCheckupReq.getScooterVersion() != null) {
                        version = vehicleCheckupReq.getScooterVersion() + version;
                    }
                    vehicleCheckupReq.setScooterVersion(version);
                    if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
                        mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
                    }
                    // A build below 700 aborts the checkup, clears all messages and opens the car
                    // settings screen. With build 699 the session resets; with 700 it continues.
                    if (smartFwBuildNum < 700) {
                        removeHandlerMessages(mHandler_msg.STATE_NONE);
                        resetCheckupStatus();
                        ToastUtils.showShort("请先升级中控版本");
                        if (carListBean != null)
                            IntentActivityMethod.carActivitytoCarSettingActivity(getContext(), carListBean);

                    }
                    Logger.i("bleTest : Smart版本" + "HW= " + hwVisionName + " ,Smart版本" + "fwVersion= " + fwVisionName);

                }

                break;

        }

    }

    /**
     * Slot currently queried: 0 before the first real battery send, then 1 or 2. The 0x0C branch
     * relies on it to know which retry to cancel.
     */
    private int currentReqBatteryIndex = 1;

    private void sendCheckCarBatteryBle(boolean isFirst) {
        // Set to 0 because the isFirst send below returns before assigning the slot; it becomes 1
        // only when HANDLER_SEND_BATTERY_INFO fires and transmits.
        currentReqBatteryIndex = 0;
        sendGetBatteryInfoStatusCommand(HANDLER_SEND_BATTERY_INFO, isFirst);
    }

    /**
     * Interval between re-sends for every query after its first delay.
     */
    long delayMillis = 5000;

    /**
     * 发送查询中控版本的指令
     */
    private void sendDeviceIDCommand(boolean isFirst) {
        if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
            mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }
        // The retry is scheduled before transmitting, so a reply arriving at any time finds a
        // message to cancel. Rescheduling first removes any existing one, which keeps a single
        // pending retry per query.
        mHandler.sendEmptyMessageDelayed(HANDLER_CHECK_DEVICEID, isFirst ? 500 : delayMillis);

        byte[] item = BLECommand.getDeviceID();

        deviceDataService.sendDataToDevice(item, false);
        Logger.i("bleTest: sendDeviceIDCommand ");
    }

    private void sendPmsCommand(boolean isFirst) {
        if (mHandler.hasMessages(HANDLER_CHECK_PMSID)) {
            mHandler.removeMessages(HANDLER_CHECK_PMSID);
        }
        // PMS's first retry at 1000 ms staggers it behind the 500 ms device-ID retry.
        mHandler.sendEmptyMessageDelayed(HANDLER_CHECK_PMSID, isFirst ? 1000 : delayMillis);

        //查询PMS版本
        byte[] item = BLECommand.getPms();

        deviceDataService.sendDataToDevice(item, false);
        Logger.i("bleTest: sendPmsCommand ");
    }

    /**
     * 发送查询车辆启动状态
     */
    private void sendGetCarActiveStatusCommand(boolean isFirst) {
        if (mHandler.hasMessages(HANDLER_CHECK_CARSTATUS)) {
            mHandler.removeMessages(HANDLER_CHECK_CARSTATUS);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_CHECK_CARSTATUS, isFirst ? 1500 : delayMillis);
        // On the first call only the timer is armed and nothing is sent; the real command goes out
        // when the handler re-invokes this with isFirst false.
        if (isFirst) return;
        byte[] item = BLECommand.GetCarActiveStatus();

        deviceDataService.sendDataToDevice(item, false);
        Logger.i("bleTest: sendGetCarActiveStatusCommand ");
    }

    /**
     * 获取中控的gps和csq
     */
    private void sendgetGpsCommand(boolean isFirst) {
        if (mHandler.hasMessages(HANDLER_CHECK_GPS)) {
            mHandler.removeMessages(HANDLER_CHECK_GPS);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_CHECK_GPS, isFirst ? 2000 : delayMillis);
        if (isFirst) return;
        byte[] item = BLECommand.getGps();

        deviceDataService.sendDataToDevice(item, false);
        Logger.i("bleTest: sendgetGpsCommand ");
    }

    /**
     * 查询电池信息
     */
    private void sendGetBatteryInfoStatusCommand(int m, boolean isFirst) {
        if (mHandler.hasMessages(m)) {
            mHandler.removeMessages(m);
        }
        // m is also the retry message id, which ties the battery slot to its own retry loop.
        mHandler.sendEmptyMessageDelayed(m, isFirst ? 2000 : delayMillis);
        if (isFirst) return;
        // The slot index sent to the device and the one remembered for 0x0C handling are derived
        // from the same message id, so they always agree.
        byte[] item = BLECommand.getBatteryInfo(m == HANDLER_SEND_BATTERY_INFO ? 1 : 2);
        currentReqBatteryIndex = m == HANDLER_SEND_BATTERY_INFO ? 1 : 2;
        deviceDataService.sendDataToDevice(item, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand " + (m == HANDLER_SEND_BATTERY_INFO ? 1 : 2));
    }

    private String batteryA = "", batteryB = "";

    /**
     * 显示准备状态界面
     */
    @Override
    public void showPrepareView() {

        binding.startInfoGroup.setVisibility(View.VISIBLE);
        binding.bgIv.setVisibility(View.VISIBLE);
        binding.doingInfoGroup.setVisibility(View.GONE);
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
            cancelCheckDialog.dismiss();
        }
        // The last-result link is shown only when history data has been bound by
        // showHistoryItemView.
        binding.lastResultTv.setVisibility(binding.getData() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示体检中的界面
     */
    public void showCheckingView() {
        binding.startInfoGroup.setVisibility(View.GONE);
        binding.bgIv.setVisibility(View.INVISIBLE);
        binding.doingInfoGroup.setVisibility(View.VISIBLE);

        // Built once and reused on later checkups; showPrepareView only cancels it. Rotation 0→360
        // and a 0→1→0 fade of the top image both loop forever on a linear 2000 ms cycle.
        if (animatorSet == null) {
            ObjectAnimator rotateView = ObjectAnimator.ofFloat(binding.bgCycleIv, "rotation", 0f, 360f);//属性动画实现(从0到360度旋转)
            rotateView.setInterpolator(new LinearInterpolator());
            rotateView.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator translationKey = ObjectAnimator.ofFloat(binding.topBgIv, "alpha", 0f, 1f, 0f);
            translationKey.setRepeatCount(ValueAnimator.INFINITE);
            translationKey.setInterpolator(new LinearInterpolator());

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(rotateView, translationKey);
            animatorSet.setDuration(2000);  //设置动画时间
        }
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }

        binding.lastResultTv.setVisibility(View.GONE);
    }

    /**
     * 展示取消体检对话框
     */
    public void showCancelCheckDialog(boolean isExit) {

        // Prevents stacking dialogs when back, the title action and the stop button are pressed
        // repeatedly.
        if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
            return;
        }

        cancelCheckDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, v -> {
                            // In exit mode confirming finishes the host activity; otherwise it
                            // aborts the checkup and stays on this screen. The cancel button does
                            // nothing beyond closing.
                            if (isExit) {
                                _mActivity.finish();
                            } else {
                                resetCheckupStatus();
                            }

                        }, true)
                        .withClick(R.id.pop_cancle, v -> {

                        }, true)

                ).build();
        // Only the two buttons can close the dialog; back and outside touches are disabled.
        cancelCheckDialog.setBackPressEnable(false);
        cancelCheckDialog.setOutSideDismiss(false);
        TextView tvPopSure = cancelCheckDialog.getContentView().findViewById(R.id.pop_sure);
        tvPopSure.setText("停止");
        TextView tvPopInfo = cancelCheckDialog.getContentView().findViewById(R.id.pop_info);
        tvPopInfo.setText("确定停止体检吗？此次体检结果将不会保留。您仍然可以随时进行体检。");
        TextView tvPopTitle = cancelCheckDialog.getContentView().findViewById(R.id.title);
        tvPopTitle.setText("温馨提示");
        cancelCheckDialog.showPopupWindow();

    }

    @Override
    public void showHistoryItemView(VehicleCheckupResp resp) {
        // Bound data feeds the last-result button in onClick and its visibility in
        // showPrepareView.
        binding.setData(resp);
    }

    public void resetCheckupStatus() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        // Passing STATE_NONE removes every queued retry and connect-car message. The request is
        // replaced afterwards so no stale reply data leaks into the next start.
        removeHandlerMessages(mHandler_msg.STATE_NONE);
        showPrepareView();
        vehicleCheckupReq = new VehicleCheckupReq();
        batteryA = "";
        batteryB = "";
        smartFwBuildNum = 0;
    }


    @Override
    public void vehicleCheckupSuccess(VehicleCheckupResp resp) {

        // Mode 0 shows the newly submitted result, as opposed to mode 1 for the stored one.
        start(VehicleCheckupResultFragment.getInstance(resp, carListBean, 0));
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Outside a checkup the right action opens customer service; during one it offers to stop
        // without leaving.
        if (binding.startInfoGroup.getVisibility() == View.VISIBLE) {
            startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null));
        } else {
            showCancelCheckDialog(false);
        }
    }

    /**
     * 开启轮询设备
     */
    public void startConnectionBleTimer() {
        addDisposable(connectionBleTimer = Observable.interval(0, 6, TimeUnit.SECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onSuccess(Long aLong) {
                        // Skips ticks when Bluetooth is off, already connected, or the car has no
                        // MAC. Otherwise it retries every 6 s, and onDiscoverScooter's throttle
                        // limits actual connects.
                        if (!BluetoothUtils.getInstance().isBluetoothOn() ||
                                deviceIsConnected() ||
                                carListBean == null ||
                                !StringUtil.isNotEmpty(carListBean.getMacAddress())) {
                            return;
                        }
                        getMacSuccess(carListBean.getMacAddress());
                        Logger.i("bleTest 连接设备");

                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
    }

    public void getMacSuccess(String macAddress) {
        // Only the stored copy is colon-stripped; the preference comparison and the stored current
        // MAC use the raw string as passed in.
        mMacAddress = macAddress.replace(":", "");
        if (deviceDataService.isConnected()) {
            // Already connected to the same remembered MAC just replays the connected event. A
            // different MAC drops the link, remembers the new one and reconnects.
            if (macAddress.equals(mPreferences.getCurrentMacAddress())) {
                mHandler.sendEmptyMessage(mHandler_msg.STATE_CONNECTED);
            } else {
                deviceDataService.disconnect();
                mPreferences.setCurrentMacAddress(macAddress);
                onConnectBle();
            }
        } else {
            // Not connected: the service is reset with disconnect() before scanning and connecting
            // again.
            deviceDataService.disconnect();
            mPreferences.setCurrentMacAddress(macAddress);
            onConnectBle();
        }
    }
}
