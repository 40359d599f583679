/*
 * Shows the state of up to two car batteries, filling two battery cards first from a server list
 * fetched with the token and sID passed in, then from battery-info replies read over Bluetooth
 * from the car. onCreate registers the activity as an observer of the shared DeviceDataService and
 * starts the HTTP request. Received bytes are posted to mHandler and parsed on its thread. While a
 * link exists, a poll asks for battery 1, the first reply triggers a request for battery 2, and
 * the second reply uploads both ids and charge levels. Fault reports for either card go to a
 * separate endpoint.
 */
package com.weldalix.batterystation.android.mycar.mycarbattery;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatConfigBean;
import com.weldalix.batterystation.android.entity.BatsBean;
import com.weldalix.batterystation.android.entity.CarBatteryEntry;
import com.weldalix.batterystation.android.entity.PutBatteryPowerNumReq;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpFailMessage;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.ColorArcProgressBar_;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Serves as the click listener for every interactive view and as the DeviceInterface observer that
 * DeviceDataService calls back; among the observer callbacks only getDataFromService does any
 * work.
 */
public class MyCarBatterymainActivity extends BaseActivity implements View.OnClickListener, DeviceInterface {
    private ImageView ivReturn;
    private ConstraintLayout clMyBattery1;
    private View vPercentageOfElectricQuantity1;
    private TextView tvPercentageOfElectricQuantity1;
    private TextView tvBatteryTemperatureValue1;
    private TextView tvBatteryCapacityValue1;
    private TextView tvBatteryID1;
    private ConstraintLayout clMyBattery2;
    private View vPercentageOfElectricQuantity2;
    private TextView tvPercentageOfElectricQuantity2;
    private TextView tvBatteryTemperatureValue2;
    private TextView tvBatteryCapacityValue2;
    private TextView tvBatteryID2;
    private LinearLayout llEmpty;
    private ConstraintLayout mybattery_no_data_llyt;
    private ColorArcProgressBar_ mybattery_progress2;
    private ConstraintLayout no_net_layout;
    /**
     * Guards httpBatteryrequest against overlapping calls. It is set before the request and
     * cleared in both onNext and onError, so a retry tap while a request is in flight is ignored.
     */
    private boolean isRequest = false;
    private String mToken;
    /**
     * Last server records for port 0 and port 1. They are read when a card is tapped to open its
     * detail screen and when a fault is reported, and stay null until the list arrives.
     */
    private BatsBean mBattery1Data;
    private BatsBean mBattery2Data;
    private String sID;
    private TextView mTvReportFault;
    private TextView mTvReportFault2;
    private TextView updateTime;
    private TextView updateTime2;
    private TextView bleBtn;
    private QuickPopup openBleDialog;
    private DeviceDataService deviceDataService;
    /**
     * The no-argument Handler uses the Looper of the thread that creates the activity, so bytes
     * posted from getDataFromService are parsed and drawn there. Only the cases that break out of
     * the switch (0 and 111) reach the parsing step below it; every other case returns first.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Drops the link and both pending poll timers, so no further battery request
                    // is sent after disconnecting.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        deviceDataService.disconnect();
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    break;
                }
                case 111:
                    //收到蓝牙数据
                    break;
                // Fires 10 seconds after each battery-1 request. Sending the request again
                // reschedules this message, so while connected the activity polls every 10
                // seconds.
                case HANDLER_SEND_BATTERY_INFO: {
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendGetBatteryInfoStatusCommand(1);
                    }
                    return;
                }
                // Clears stale timers before starting a fresh poll cycle with battery 1.
                case 3: {
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    showSnackbar(R.string.connect_car);
                    sendGetBatteryInfoStatusCommand(1);
                    return;
                }
                // Stops polling and shows the timeout message; nothing is resent.
                case 4: {
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
                        mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
                    }
                    showSnackbar(R.string.connect_car_timeout);
                    return;
                }
                default:
                    return;
            }
            // The connection is checked again because the link may have dropped between posting
            // the message and handling it.
            byte[] data = (byte[]) msg.obj;
            if (deviceDataService != null && deviceDataService.isConnected()) {
                parseResponseData(data);
            }
        }
    };

    /**
     * Latest Bluetooth readings for the back slot (A) and the frame slot (B): the id as hex text
     * with spaces removed, and the charge level. Each is cleared when its request is sent, and
     * postBleData uploads them together.
     */
    private String batteryA = null;
    private String batteryB = null;
    private int batteryPowerA = 0;
    private int batteryPowerB = 0;
    /**
     * Parcelled config from the launching intent. Its update alarm interval in minutes decides
     * when a card's update time turns red; when it is absent, no data counts as overdue.
     */
    private BatConfigBean batConfigBean;

    /**
     * Fetches the car's battery list and fills the cards. A battery with portNumber 0 goes to card
     * 1 and portNumber 1 to card 2; any other port is skipped. The empty view is shown when the
     * response is null, when the bound battery count from MyConfiguration is 0 or less, or when
     * the list has no items.
     */
    private void httpBatteryrequest() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        Map<String, Object> map = new HashMap<>();
        map.put("token", mToken);
        map.put("sID", sID);
        SubscriberOnNextListener batteryListListener = new SubscriberOnNextListener<CarBatteryEntry>() {
            @Override
            public void onNext(CarBatteryEntry response) {
                isRequest = false;
                if (response != null && MyConfiguration.getUserBindEntityBatteryNum() > 0) {
                    if (response.getBats().size() > 0) {
                        showNomal();
                        for (int i = 0; i < response.getBats().size(); i++) {
                            int portNumber = response.getBats().get(i).getPortNumber();
                            if (portNumber == 0) {
                                //1号口的电池
                                mBattery1Data = response.getBats().get(i);
                                clMyBattery1.setVisibility(View.VISIBLE);
                                setBattery1PowerNum(mBattery1Data.getSoc(), vPercentageOfElectricQuantity1, tvPercentageOfElectricQuantity1);
                                // Capacity is shown multiplied by 100, so a capacity of 20
                                // displays as 2000 followed by mAH.
                                tvBatteryCapacityValue1.setText(mBattery1Data.getCapacity() * 100 + "mAH");
                                tvBatteryTemperatureValue1.setText(mBattery1Data.getTemperature() + "℃");
                                tvBatteryID1.setText(String.format(getString(R.string.text_my_battery_sn), mBattery1Data.getSn()));
                                // Data is overdue when the minutes between the battery time and
                                // the machine time exceed the alarm interval. For example, 45
                                // minutes against an interval of 30 gives red text.
                                boolean isOverDueData = batConfigBean != null &&
                                        DateTimeUtil.getTimeDifferentMinute(mBattery1Data.getTime(), mBattery1Data.getMachineTime()) > batConfigBean.getUpdateAlarmIntervalTime();
                                updateTime.setTextColor(getResources().getColor(isOverDueData ? R.color.red_ef5252 : R.color.color_b0b2bc));
                                String currentTime = DateTimeUtil.getTimeIntervalString(mBattery1Data.getTime(), mBattery1Data.getMachineTime());
                                updateTime.setText(String.format("更新时间：%s", currentTime));
                                // An empty interval string hides the label but keeps its space,
                                // since INVISIBLE does not collapse the layout.
                                updateTime.setVisibility(StringUtil.isEmpty(currentTime) ? View.INVISIBLE : View.VISIBLE);
                                // This call runs after the overdue colour is set, so the overdue
                                // colour is kept and the hour-based colour applies otherwise.
                                updateTime.setTextColor(isOverDueData ? getResources().getColor(R.color.red_ef5252) : DateTimeUtil.getTimeDifferentHour(mBattery1Data.getTime(), mBattery1Data.getMachineTime()) > 1 ? getResources().getColor(R.color.text_change_battery_cancel) : getResources().getColor(R.color.color_93999f));
                            } else if (portNumber == 1) {
                                //使用 2号电池
                                mBattery2Data = response.getBats().get(i);
                                clMyBattery2.setVisibility(View.VISIBLE);
                                setBattery1PowerNum(mBattery2Data.getSoc(), vPercentageOfElectricQuantity2, tvPercentageOfElectricQuantity2);
                                tvBatteryCapacityValue2.setText(mBattery2Data.getCapacity() * 100 + "mAH");
                                tvBatteryTemperatureValue2.setText(mBattery2Data.getTemperature() + "℃");
                                tvBatteryID2.setText(String.format(getString(R.string.text_my_battery_sn), mBattery2Data.getSn()));
                                // Same overdue rule as card 1, applied to the port-1 battery.
                                boolean isOverDueData = batConfigBean != null &&
                                        DateTimeUtil.getTimeDifferentMinute(mBattery2Data.getTime(), mBattery2Data.getMachineTime()) > batConfigBean.getUpdateAlarmIntervalTime();
                                updateTime2.setTextColor(getResources().getColor(isOverDueData ? R.color.red_ef5252 : R.color.color_b0b2bc));

                                String currentTime = DateTimeUtil.getTimeIntervalString(mBattery2Data.getTime(), mBattery2Data.getMachineTime());

                                updateTime2.setText(String.format("更新时间：%s", currentTime));
                                updateTime2.setVisibility(StringUtil.isEmpty(currentTime) ? View.INVISIBLE : View.VISIBLE);
                                updateTime2.setTextColor(isOverDueData ? getResources().getColor(R.color.red_ef5252) : DateTimeUtil.getTimeDifferentHour(mBattery2Data.getTime(), mBattery2Data.getMachineTime()) > 1 ? getResources().getColor(R.color.text_change_battery_cancel) : getResources().getColor(R.color.color_93999f));
                            }
                        }
                        //只绑定了一块电池时隐藏二号电池卡
                        if (response.getBats().size() > 1 && MyConfiguration.getUserBindEntityBatteryNum() == 1) {
                            clMyBattery2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        showEmpty();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the error through CarHttpFailMessage, frees the guard so the retry text
                // can request again, and switches to the no-network view.
                CarHttpFailMessage.carfailMessageShow(MyCarBatterymainActivity.this, null, e);
                isRequest = false;
                showFail();
            }


        };
        // ProgressSubscriber wraps the listener with this activity as its context and routes
        // success and failure into onNext and onError above.
        CarHttpMethods.getInstance().getCarBatteryList(new ProgressSubscriber<CarBatteryEntry>(batteryListListener, MyCarBatterymainActivity.this), map);
    }


    private void initData() {
        httpBatteryrequest();
    }

    /**
     * Called by DeviceDataService with each packet. It marks the service as having received data
     * and hands the whole array to mHandler as message 111, so parsing and view updates happen on
     * the handler's thread whichever thread calls this. dataLen is only logged.
     */
    @Override
    public void getDataFromService(byte[] data, int dataLen) {
        LogUtil.v("getDataFromService dataLen=" + dataLen);
        //已经收到数据；
        deviceDataService.setHasReceivedData(true);
        Message msg = mHandler.obtainMessage(111);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    /**
     * Left empty; connection state is read directly through isConnected where it is needed.
     */
    @Override
    public void deviceConnected() {

    }

    @Override
    public void deviceTimeout() {

    }

    @Override
    public void deviceConnectLost() {

    }


    /**
     * Binds views and listeners. The HTTP and Bluetooth callbacks write into these fields, so they
     * must be bound before results arrive. The shared empty layout is adapted to this screen by
     * swapping its image and text and hiding its add-car button.
     */
    @Override
    public void initUIView() {
        ivReturn = (ImageView) findViewById(R.id.ivReturn);
        ivReturn.setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.text_my_car_my_battery));
        clMyBattery1 = (ConstraintLayout) findViewById(R.id.clMyBattery1);
        clMyBattery1.setOnClickListener(this);
        vPercentageOfElectricQuantity1 = findViewById(R.id.vPercentageOfElectricQuantity1);
        tvPercentageOfElectricQuantity1 = (TextView) findViewById(R.id.tvPercentageOfElectricQuantity1);
        tvBatteryTemperatureValue1 = (TextView) findViewById(R.id.tvBatteryTemperatureValue1);
        tvBatteryCapacityValue1 = (TextView) findViewById(R.id.tvBatteryCapacityValue1);
        tvBatteryID1 = (TextView) findViewById(R.id.tvBatteryID1);
        tvBatteryID1.setOnClickListener(this);
        clMyBattery2 = (ConstraintLayout) findViewById(R.id.clMyBattery2);
        clMyBattery2.setOnClickListener(this);
        vPercentageOfElectricQuantity2 = findViewById(R.id.vPercentageOfElectricQuantity2);
        tvPercentageOfElectricQuantity2 = (TextView) findViewById(R.id.tvPercentageOfElectricQuantity2);
        tvBatteryTemperatureValue2 = (TextView) findViewById(R.id.tvBatteryTemperatureValue2);
        tvBatteryCapacityValue2 = (TextView) findViewById(R.id.tvBatteryCapacityValue2);
        tvBatteryID2 = (TextView) findViewById(R.id.tvBatteryID2);
        tvBatteryID2.setOnClickListener(this);
        llEmpty = (LinearLayout) findViewById(R.id.llEmpty);
        //无数据区域；
        mybattery_no_data_llyt = (ConstraintLayout) findViewById(R.id.no_data_layout_constraint);
        ImageView iv = (ImageView) findViewById(R.id.ivNoDataImage);
        iv.setImageResource(R.mipmap.no_battery_data_img);
        TextView tv = (TextView) findViewById(R.id.no_data_tv);
        //给TextView设置文本
        tv.setText(R.string.text_my_battery_no_battery_info);
        //空界面隐藏添加车辆按钮；
        View button = findViewById(R.id.btn_add_car);
        button.setVisibility(View.GONE);
        //断网区域；
        no_net_layout = (ConstraintLayout) findViewById(R.id.no_net_layout_constraint);
        TextView no_net_try_tv = (TextView) findViewById(R.id.no_net_try_tv);
        no_net_try_tv.setOnClickListener(this);


        mTvReportFault = findViewById(R.id.tvReportFault);
        mTvReportFault2 = findViewById(R.id.tvReportFault2);
        updateTime = findViewById(R.id.updateTime);
        updateTime2 = findViewById(R.id.updateTime2);
        bleBtn = findViewById(R.id.bleBtn);
        mTvReportFault.setOnClickListener(this);
        mTvReportFault2.setOnClickListener(this);
        bleBtn.setOnClickListener(this);
    }

    /**
     * Vehicle Bluetooth address from the intent extra "mac"; the Bluetooth button uses it to start
     * a connection.
     */
    private String mac;

    /**
     * A card and its id label open the same detail screen. A fault button does nothing until its
     * battery record has loaded. The Bluetooth button connects only when Bluetooth is on and no
     * link exists. Otherwise it shows the link status or asks the user to enable Bluetooth.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivReturn: {
                finish();
                break;
            }
            case R.id.clMyBattery1:
            case R.id.tvBatteryID1: {
                IntentActivityMethod.CarBatterytoBatterySettingDetail(this, mBattery1Data);
                break;
            }
            case R.id.clMyBattery2:
            case R.id.tvBatteryID2: {
                IntentActivityMethod.CarBatterytoBatterySettingDetail(this, mBattery2Data);
                break;
            }
            case R.id.no_net_try_tv: {
                initData();
                break;
            }
            case R.id.tvReportFault:
                if (mBattery1Data != null) {
                    postData(mBattery1Data.getSn(), 1);
                }
                break;
            case R.id.tvReportFault2:
                if (mBattery2Data != null)
                    postData(mBattery2Data.getSn(), 2);
                break;
            case R.id.bleBtn: {

                if (deviceDataService != null && deviceDataService.isConnected()) {
                    showSnackbar("已连接到车辆");
                } else if (!BluetoothUtils.getInstance().isBluetoothOn()) {
                    showOpenBleDialog();
                } else {
                    showSnackbar("正在连接车辆");
                    onDiscoverScooter(mac);
                }

                break;

            }

            default:
                break;
        }
    }

    /**
     * Handler message ids for the poll timers of battery 1 and battery 2. Id 22 resends the
     * battery-1 request when it fires.
     */
    private static final int HANDLER_SEND_BATTERY_INFO = 22;
    private static final int HANDLER_SEND_BATTERY_INFO_2 = 23;


    /**
     * Registers with the shared DeviceDataService before loading data. It reads the token, sID,
     * mac and batConfigBean first, so httpBatteryrequest and later calls find them set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_battery_activity);

        deviceDataService = DeviceDataService.getInstance(getApplicationContext());
        deviceDataService.addObserver(this);
        mToken = Preferences.getInstance(this).getToken();
        sID = getIntent().getStringExtra("battery_car_sid_in");
        mac = getIntent().getStringExtra("mac");
        batConfigBean = getIntent().getParcelableExtra("batConfigBean");
        initData();
    }


    /**
     * Removes every pending message first, so a queued poll cannot resend a request after the
     * activity is gone. Then it stops receiving packets from the shared service.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        deviceDataService.delObserver(this);
        super.onDestroy();
    }


    /**
     * Normalises the address by removing colons and reinserting them with setStringInsertColon, so
     * input with or without colons ends in the same form. A link to a different address (compared
     * ignoring case) is dropped before connecting. A link to the same address is left alone, and
     * no new connect is made.
     */
    public void onDiscoverScooter(String macStr) {
        if (StringUtil.isEmpty(macStr)) {
            return;
        }
        String mac = macStr.replace(":", "");
        mac = StringUtil.setStringInsertColon(mac);
        if (deviceDataService != null) {
            if (deviceDataService.isConnected()) {
                if (deviceDataService.getAddress() != null
                        && !deviceDataService.getAddress().equalsIgnoreCase(mac)) {
                    deviceDataService.disconnect();
                }
            }
            if (!deviceDataService.isConnected()) {
                deviceDataService.connect(mac);
            }
        }

    }


    /**
     * Restarts the 10-second poll cycle each time the screen returns while a link exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (deviceDataService != null && deviceDataService.isConnected()) {
            sendGetBatteryInfoStatusCommand(1);
        }
    }

    /**
     * Counts battery-info replies in the current cycle. A count of 1 means battery 2 must still be
     * requested; a count of 2 means both readings are in and ready to upload.
     */
    private int rebackBleBatteryDataCount = 0;

    /**
     * Byte layout of a battery-info reply: byte 0 is the command, and byte 2 must be 0x00 for the
     * payload to be used. Bytes 3 to 8 are the six-byte battery id, byte 9 picks the slot (0 back,
     * otherwise frame), and byte 10 is the charge level. Packets under 3 bytes are dropped, and
     * only packets of at least 11 bytes update a card.
     */
    private void parseResponseData(byte[] data) {
        if (data.length < 3) {
            return;
        }
        byte status = data[0];
        LogUtil.v("get ble data" + NumberBytes.bytesToHexString(data));
        switch (status) {
            case BLECommand.CMD_BATTERY_INFO:


                // The count rises before the status check, so a reply with a non-zero status or a
                // short payload still advances the cycle without setting any value.
                rebackBleBatteryDataCount++;
                if (data[2] == 0x00) {
                    if (data.length > 10) {
                        byte[] bid = new byte[]{data[3], data[4], data[5], data[6], data[7], data[8]};

                        int isBackOrFrame = NumberBytes.byteToInt(data[9]);
                        // The slot comes from byte 9 of the reply, not from which request was
                        // sent. Two replies for the same slot therefore overwrite one reading and
                        // leave the other slot as it was cleared.
                        if (isBackOrFrame == 0) {
                            //背仓
                            setBattery1PowerNum(NumberBytes.byteToInt(data[10]), vPercentageOfElectricQuantity1, tvPercentageOfElectricQuantity1);
                            // Both times are now, so the label describes a just-received reading,
                            // and the colour returns to the normal grey.
                            String str = DateTimeUtil.getTimeIntervalString(System.currentTimeMillis(),
                                    System.currentTimeMillis());
                            updateTime.setText(String.format("更新时间：%s", str));
                            updateTime.setTextColor(getResources().getColor(R.color.color_b0b2bc));
                            batteryPowerA = NumberBytes.byteToInt(data[10]);
                            batteryA = NumberBytes.bytesToHexString(bid).replaceAll(" ", "");
                        } else {
                            //框仓
                            setBattery1PowerNum(NumberBytes.byteToInt(data[10]), vPercentageOfElectricQuantity2, tvPercentageOfElectricQuantity2);
                            String str = DateTimeUtil.getTimeIntervalString(System.currentTimeMillis(),
                                    System.currentTimeMillis());
                            updateTime2.setText(String.format("更新时间：%s", str));
                            updateTime2.setTextColor(getResources().getColor(R.color.color_b0b2bc));
                            batteryPowerB = NumberBytes.byteToInt(data[10]);
                            batteryB = NumberBytes.bytesToHexString(bid).replaceAll(" ", "");
                        }
                    }
                }

                //做一个逻辑，第一次获取电池连续获取两次的话，就上报两个电池数据，才认为电池两个信息都获取到了；
                //如果只有一次要请求第二个电量
                if (rebackBleBatteryDataCount >= 2) {
                    rebackBleBatteryDataCount = 0;
                    postBleData(batteryA, batteryB, batteryPowerA, batteryPowerB);
                } else if (rebackBleBatteryDataCount == 1) {
                    sendGetBatteryInfoStatusCommand2();
                }

                break;
        }
    }

    /**
     * Uploads the Bluetooth readings with the car's sID. A slot with an empty id is left out, and
     * nothing is sent when both ids are empty or sID is null. For example, batteryA set and
     * batteryB null sends a single entry. Both callbacks ignore the result, and the subscription
     * goes into the activity's disposables.
     */
    private void postBleData(String batteryA2, String batteryB2, int batteryPowerA2, int batteryPowerB2) {
        if (StringUtil.isEmpty(batteryA2) && StringUtil.isEmpty(batteryB2)) {
            return;
        }

        PutBatteryPowerNumReq req = new PutBatteryPowerNumReq();
        if (sID == null) {
            return;
        }
        req.setsID(sID);
        List<PutBatteryPowerNumReq.BleDataBean> list = new ArrayList<>();
        if (StringUtil.isNotEmpty(batteryA2)) {
            PutBatteryPowerNumReq.BleDataBean bean1 = new PutBatteryPowerNumReq.BleDataBean();
            bean1.setBid(batteryA2);
            bean1.setSoc(batteryPowerA2);
            list.add(bean1);
        }

        if (StringUtil.isNotEmpty(batteryB2)) {
            PutBatteryPowerNumReq.BleDataBean bean2 = new PutBatteryPowerNumReq.BleDataBean();
            bean2.setBid(batteryB2);
            bean2.setSoc(batteryPowerB2);
            list.add(bean2);
        }
        if (list.size() == 0) {
            return;
        }
        req.setToken(mPreferences.getToken());
        req.setBleData(list);
        addDisposable(
                CarHttpMethods.getInstance().postBleData(req).subscribeWith(
                        new NullAbleObserver<Object>() {


                            @Override
                            protected void onFail(ErrorMsgBean errMsg) {
                            }

                            @Override
                            protected void onSuccess(Object data) {
                            }
                        }
                )
        );

    }

    /**
     * Starts a poll cycle: it clears the slot-A reading, replaces the 10-second timer that calls
     * this method again, then writes the request built by
     * BLECommand.getBatteryInfo(which_battery). Because the timer is removed before it is re-sent,
     * at most one is pending.
     */
    private void sendGetBatteryInfoStatusCommand(int which_battery) {
        batteryA = null;
        batteryPowerA = 0;
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO, 10 * 1000L);
        byte[] data = BLECommand.getBatteryInfo(which_battery);
        deviceDataService.sendDataToDevice(data, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand");
    }

    /**
     * Requests battery 2 after the first reply. It clears the slot-B reading and replaces timer
     * 23, set to 10 seconds plus 100 ms, before writing the request.
     */
    private void sendGetBatteryInfoStatusCommand2() {
        batteryB = null;
        batteryPowerB = 0;
        if (mHandler.hasMessages(HANDLER_SEND_BATTERY_INFO_2)) {
            mHandler.removeMessages(HANDLER_SEND_BATTERY_INFO_2);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_BATTERY_INFO_2, 10 * 1000L + 100);
        byte[] data = BLECommand.getBatteryInfo(2);
        deviceDataService.sendDataToDevice(data, false);
        Logger.i("bleTest: sendGetBatteryInfoStatusCommand2");
    }

    /**
     * Draws a charge level into the card of either slot. A level above 30 uses the high image and
     * anything else the low one. Values over 100 are clamped to 100. The bar height is soc percent
     * of 66 dp, so 50 gives 33 dp. At 0 or below the bar is hidden and the text shows the raw
     * value.
     */
    private void setBattery1PowerNum(int soc, View vPercentOfElecQuantity, TextView tvPercentOfElecQuantity) {
        if (soc > 30) {
            vPercentOfElecQuantity.setBackgroundResource(R.mipmap.ic_my_battery_capacity_high);
        } else {
            vPercentOfElecQuantity.setBackgroundResource(R.mipmap.ic_my_battery_capacity_low);
        }
        if (soc > 100) {
            soc = 100;
        }
        tvPercentOfElecQuantity.setText(soc + "%");
        if (soc <= 0) {
            vPercentOfElecQuantity.setVisibility(View.GONE);
        } else {
            vPercentOfElecQuantity.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = vPercentOfElecQuantity.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(this, soc / 100f * 66);
            vPercentOfElecQuantity.setLayoutParams(layoutParams);
        }
    }

    /**
     * No-data state: shows the empty container with the no-battery message and hides the
     * no-network area.
     */
    private void showEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
        mybattery_no_data_llyt.setVisibility(View.VISIBLE);
        no_net_layout.setVisibility(View.GONE);
    }

    /**
     * Failure state: shows the no-network area, whose retry text calls initData again.
     */
    private void showFail() {
        llEmpty.setVisibility(View.VISIBLE);
        mybattery_no_data_llyt.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Normal state: hides both overlay areas so the battery cards show.
     */
    private void showNomal() {
        llEmpty.setVisibility(View.GONE);
        mybattery_no_data_llyt.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.GONE);
    }

    /**
     * Shows at most one dialog at a time. Back presses and outside touches cannot close it, so the
     * user must pick a button. Confirm starts the system request to turn Bluetooth on, with
     * request code 1.
     */
    private void showOpenBleDialog() {
        if (openBleDialog != null && openBleDialog.isShowing()) {
            return;
        }
        openBleDialog = QuickPopupBuilder.with(this)
                .contentView(R.layout.pop_my_car_open_ble_view)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .backpressEnable(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, v -> {
                            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
                        }, true)
                        .withClick(R.id.pop_cancle, v -> {
                        }, true)
                ).build();
        openBleDialog.setBackPressEnable(false);
        openBleDialog.setOutSideDismiss(false);
        openBleDialog.showPopupWindow();
    }

    /**
     * Reports a battery fault for the given serial number, using the last location held by
     * MyApplication and a bearer token. On success the report button of card 1 or 2 turns grey and
     * shows the done text; any other index only shows the toast. A failure shows the server's
     * message.
     */
    public void postData(String sn, int index) {
        Map map = new HashMap<>();
        // 故障类型 1: 电池
        map.put("faultType", "1");
        // 编码 sn
        map.put("code", sn);
        // 故障描述
        map.put("description", "电池故障");
        map.put("latitude", MyApplication.mLatitude);
        map.put("longitude", MyApplication.mLongitude);

        // The subscription is added to the activity's disposables below, alongside the other
        // requests.
        Disposable failureReport = (Disposable) HttpMethods.getInstance().updateFailureReport(
                "bearer " + Preferences.getInstance(MyApplication.myApplication).getToken(), map).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean errMsg) {
                ToastUtils.showShort(errMsg.getMsg());
            }

            @Override
            protected void onSuccess(Object data) {
                ToastUtils.showShort("故障上报成功");
                if (index == 1) {
                    mTvReportFault.setTextColor(ContextCompat.getColor(MyCarBatterymainActivity.this, R.color.color_93999f));
                    mTvReportFault.setText(getString(R.string.failure_report_done));
                    mTvReportFault.setBackgroundResource(R.drawable.bg_stroke_d6d6d6_r2);
                } else if (index == 2) {
                    mTvReportFault2.setText(getString(R.string.failure_report_done));
                    mTvReportFault2.setBackgroundResource(R.drawable.bg_stroke_d6d6d6_r2);
                    mTvReportFault2.setTextColor(ContextCompat.getColor(MyCarBatterymainActivity.this, R.color.color_93999f));
                }
            }
        });
        addDisposable(failureReport);
    }
}
