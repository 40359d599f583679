/*
 * Reads and sets a vehicle's speaker volume over Bluetooth on a 0 to 8 scale, shown on a seek bar
 * and two step buttons. On start, if the device service is connected, it asks for the device ID.
 * The hardware and build numbers in that reply decide whether the volume is then requested or a
 * firmware prompt is shown. Each request first posts a delayed marker message that its successful
 * reply removes. Incoming bytes go from getDataFromService to the handler and then to
 * parseResponseData. The field number holds the current level and is shared by the seek bar, the
 * buttons and the reply handling.
 */
package com.weldalix.batterystation.android.mycar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.LogUtil;

public class CarVolumeControlActivity extends BaseActivity implements DeviceInterface, View.OnClickListener {
    private SeekBar car_volume_control_seekbar;
    /**
     * Current volume level, 0 to 8. It is set from the device's reply and from user input, and it
     * picks the reduce icon after a successful set.
     */
    private int number;
    private ImageView car_volume_control_increase;
    private ImageView car_volume_control_reduce;
    /**
     * Level last reported by the device in a get-volume reply.
     */
    private int volumeble;
    /**
     * Codes 11, 12 and 13 are only posted with a delay and removed when the matching reply
     * arrives, as pending-request markers; the handler itself acts only on what 111.
     */
    private int HANDLER_SEND_GET_VOLUME = 11;
    private int HANDLER_SEND_SET_VOLUME = 12;
    private int HANDLER_CHECK_DEVICEID = 13;
    private DeviceDataService deviceDataService;
    /**
     * Created with the no-argument constructor on the thread that builds the activity, so bytes
     * posted from getDataFromService are parsed on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // data received from the device
                case 111:
                    byte[] data = (byte[]) msg.obj;
                    // Replies that arrive after the link drops are ignored.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        parseResponseData(data);
                    }
                    break;
            }
        }
    };

    /**
     * Replaces any pending get marker with a fresh 3-second one before sending, so only one get
     * request is tracked at a time.
     */
    private void getVolume() {
        if (mHandler.hasMessages(HANDLER_SEND_GET_VOLUME)) {
            mHandler.removeMessages(HANDLER_SEND_GET_VOLUME);
        }
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_GET_VOLUME, 3000);
        //蓝牙请求音量调节
        byte[] send = BLECommand.getVolume();
        deviceDataService.sendDataToDevice(send, false);
    }

    private void initData() {
        // Nothing is sent when disconnected; the whole chain starts from the device ID reply.
        if (deviceDataService.isConnected()) {
            sendDeviceIDCommand();
        }
    }

    private void initListener() {
        car_volume_control_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps progress back to a level: progress 44 gives 44 / 12.5 = 3.52, which rounds
                // to 4.
                int c = seekBar.getProgress();
                number = (int) Math.round(c / 12.5);
                byte data = (byte) number;
                setVolume(data);
            }
        });
    }

    private void parseResponseData(byte[] data) {
        // Responses shorter than three bytes carry no status byte at data[2] and are dropped.
        if (data.length < 3) {
            return;
        }
        // The first byte names the command this reply answers, and data[2] is its status, with 0
        // taking the success path.
        int value = data[0];
        LogUtil.v("get ble data" + NumberBytes.bytesToHexString(data));
        switch (value) {
            // device id response
            case BLECommand.CMD_DEVICE_ID:
                if (data[2] == 0) {
                    float version = 11.3f;
                    int ble1 = NumberBytes.byteToInt(data[4]);
                    int ble2 = NumberBytes.byteToInt(data[5]);
                    int ble3 = NumberBytes.byteToInt(data[6]);
                    int ble4 = NumberBytes.byteToInt(data[7]);
                    int ble5 = NumberBytes.byteToInt(data[8]);
                    // Bytes 9 to 12 are reversed before conversion, so data[12] becomes the
                    // leading byte of the build number.
                    byte[] blelow = {data[12], data[11], data[10], data[9]};
                    int ble = NumberBytes.bytesToInt(blelow);
                    // Bytes 4 and 5 form the hardware version as major.minor, compared as a float:
                    // 11 and 2 give "11.2", which is below 11.3, so the update prompt shows.
                    String version_blue_HW = ble1 + "." + ble2;
                    String version_blue_BL = ble3 + "." + ble4;
                    String version_blue_SW = version_blue_BL + "." + ble5 + "." + ble;
                    // Order matters: a hardware version below 11.3 prompts first, then a build
                    // number below 621 shows a message, and only otherwise is the volume
                    // requested.
                    if (Float.parseFloat(version_blue_HW) < version) {
                        showSnackbar(R.string.scooter_volume_FwNeedUpdate_prompt);
                    } else if (ble < 621) {
                        showSnackbar("您的车辆固件版本过低，不支持设置音量，请升级车辆固件");
                    } else {
                        //正常请求车辆音量
                        getVolume();
                    }
                    // Clears the device ID marker for any successful reply, whichever branch ran
                    // above.
                    if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID))
                        mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
                } else {
                    // A non-zero status still goes on to request the volume.
                    getVolume();
                }
                break;
            // get volume response
            case BLECommand.CMD_GET_VOLUME:
                if (data[2] == 0) {
                    if (mHandler.hasMessages(HANDLER_SEND_GET_VOLUME)) {
                        mHandler.removeMessages(HANDLER_SEND_GET_VOLUME);
                    }
                    // Only a reply whose data[3] is the volume parameter carries the level in
                    // data[4].
                    if (data[3] == BLECommand.PARAM_VOLUME) {
                        volumeble = NumberBytes.byteToInt(data[4]);
                        number = volumeble;
                        if (car_volume_control_seekbar != null) {
                            // Level to progress: level 3 gives 3 × 12.5 = 37.5, which rounds to
                            // 38.
                            car_volume_control_seekbar.setProgress((int) Math.round(volumeble * 12.5));
                        }
                        if (car_volume_control_reduce != null) {
                            // The reduce button shows the zero icon at level 0 and the normal icon
                            // above it.
                            if (volumeble > 0) {
                                car_volume_control_reduce.setImageResource(R.mipmap.volume_reduce);
                            } else {
                                car_volume_control_reduce.setImageResource(R.mipmap.volume_zero);
                            }
                        }
                    }
                }
                break;
            // set volume response
            case BLECommand.CMD_SET_VOLUME:
                if (data[2] == 0) {
                    if (mHandler.hasMessages(HANDLER_SEND_SET_VOLUME)) {
                        mHandler.removeMessages(HANDLER_SEND_SET_VOLUME);
                    }
                    // The icon follows the locally chosen level in number, not a value echoed back
                    // by the device.
                    if (number > 0) {
                        car_volume_control_reduce.setImageResource(R.mipmap.volume_reduce);
                    } else {
                        car_volume_control_reduce.setImageResource(R.mipmap.volume_zero);
                    }
                    showSnackbar("设置成功");
                } else {
                    showSnackbar("设置失败");
                }
                break;
        }
    }

    private void sendDeviceIDCommand() {
        if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
            mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }
        // A 2-second marker tracks the device ID request until a successful reply removes it.
        mHandler.sendEmptyMessageDelayed(HANDLER_CHECK_DEVICEID, 2000);
        byte[] send = BLECommand.getDeviceID();
        deviceDataService.sendDataToDevice(send, false);
    }

    private void setVolume(byte data) {
        if (mHandler.hasMessages(HANDLER_SEND_SET_VOLUME)) {
            mHandler.removeMessages(HANDLER_SEND_SET_VOLUME);
        }
        // A 1-second marker tracks the set request until a successful reply removes it.
        mHandler.sendEmptyMessageDelayed(HANDLER_SEND_SET_VOLUME, 1000);
        byte[] send;
        // Control types 1 and 2 use the setVolumeNew command format; every other type uses
        // setVolume.
        if (MyConfiguration.CENTER_CONTROL_TYPE == 1 || MyConfiguration.CENTER_CONTROL_TYPE == 2) {
            send = BLECommand.setVolumeNew(data);
        } else {
            send = BLECommand.setVolume(data);
        }
        deviceDataService.sendDataToDevice(send, false);
    }

    @Override
    public void deviceConnected() {

    }

    @Override
    public void deviceConnectLost() {

    }

    @Override
    public void deviceTimeout() {

    }

    @Override
    public void getDataFromService(byte[] data, int bytesread) {
        LogUtil.v("getDataFromService dataLen=" + bytesread);
        // Marks the service as having received data before the bytes are handed to the handler as
        // message 111.
        deviceDataService.setHasReceivedData(true);
        Message msg = mHandler.obtainMessage(111);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void initUIView() {
        car_volume_control_seekbar = (SeekBar) findViewById(R.id.car_volume_control_seekbar);
        car_volume_control_increase = (ImageView) findViewById(R.id.car_volume_control_increase);
        car_volume_control_increase.setOnClickListener(this);
        car_volume_control_reduce = (ImageView) findViewById(R.id.car_volume_control_reduce);
        car_volume_control_reduce.setOnClickListener(this);
        ImageView car_volume_control_back = (ImageView) findViewById(R.id.car_volume_control_back);
        car_volume_control_back.setOnClickListener(this);
        // initData runs before the seek bar listener is attached.
        initData();
        initListener();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_volume_control_back:
                finish();
                break;
            case R.id.car_volume_control_reduce:
                // At level 0 nothing is sent. Stepping down from 1 lands on 0 and swaps to the
                // zero icon.
                if (number == 0) {
                    return;
                }
                if (number > 1) {
                    number = number - 1;
                } else {
                    number = 0;
                    car_volume_control_reduce.setImageResource(R.mipmap.volume_zero);
                }
                // Moving the seek bar in code does not reach onStopTrackingTouch, so the button
                // sends its own set command.
                car_volume_control_seekbar.setProgress((int) Math.round(number * 12.5));
                byte data = (byte) number;
                setVolume(data);
                break;
            case R.id.car_volume_control_increase:
                // Level 8 is the ceiling. Stepping up from 0 also restores the normal reduce icon,
                // and any value below 0 or above 8 is set to 8.
                if (number == 8) {
                    return;
                }
                if (number == 0) {
                    number = number + 1;
                    car_volume_control_reduce.setImageResource(R.mipmap.volume_reduce);
                } else if (number > 0 && number < 8) {
                    number = number + 1;
                } else {
                    number = 8;
                }
                car_volume_control_seekbar.setProgress((int) Math.round(number * 12.5));
                byte data0 = (byte) number;
                setVolume(data0);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initUIView calls initData, which uses deviceDataService, so the service is fetched
        // first, ahead of super.onCreate.
        deviceDataService = DeviceDataService.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_volume_control_activity);
        // Registers for device callbacks; onDestroy removes the registration.
        deviceDataService.addObserver(this);
    }

    @Override
    protected void onDestroy() {
        // Drops all three pending markers so none outlive the activity.
        if (mHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
            mHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }
        if (mHandler.hasMessages(HANDLER_SEND_GET_VOLUME)) {
            mHandler.removeMessages(HANDLER_SEND_GET_VOLUME);
        }
        if (mHandler.hasMessages(HANDLER_SEND_SET_VOLUME)) {
            mHandler.removeMessages(HANDLER_SEND_SET_VOLUME);
        }
        deviceDataService.delObserver(this);
        super.onDestroy();
    }
}
