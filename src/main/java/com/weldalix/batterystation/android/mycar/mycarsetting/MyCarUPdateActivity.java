/*
 * Drives a two-part firmware update of a vehicle over Bluetooth LE, for server entries of type 0
 * (Smart) and type 1 (PMS). onCreate asks the server which images apply. The download button then
 * fetches one or both files, and a second press checks the file trailer with getVersionInFile and
 * calls startUpgrade, which repeats a start command from a background thread. Device replies come
 * in through getDataFromService, are posted to MyHandler as message 111 and handled by
 * parseResponseData, which streams the file in 128-byte frames and sends a done command after the
 * last frame. Shared flags (SmartDownLoadFinish, PmsDownLoadFinish, SmartSendStatusScuess,
 * PmsFileSended) carry the state between these steps and put Smart before PMS. After a PMS flash
 * the activity reconnects after 30 s and checks the version the PMS board reports against the
 * server's.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import android.Manifest;
import android.app.DownloadManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceAdapterService;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.entity.CarUpdateScuessEvent;
import com.weldalix.batterystation.android.entity.FWMessageEntry;
import com.weldalix.batterystation.android.entity.IsCarUpdatIngStatusEntry;
import com.weldalix.batterystation.android.entity.UpdateEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.FileUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DeviceInterface so DeviceDataService can deliver link events and data once onResume
 * registers it as an observer. The BLEScanListener callbacks are empty; connecting after a scan is
 * driven by the timer in onConnectBle, which calls onDiscoverScooter with the stored address.
 */
public class MyCarUPdateActivity extends BaseActivity implements View.OnClickListener, DeviceInterface,
        BLEScanner.BLEScanListener {

    private ImageView mBackImg;
    private TextView mTittle;
    private LinearLayout checkingLayout;
    private Button retryButton;
    private String mToken;
    /**
     * Version strings from the launching intent. They are sent to the server by httpPms as
     * smart_fw/smart_hw and pms_fw/pms_hw, and fwVersion is also shown and compared with the
     * offered version.
     */
    private String mVersion, hwVersion, fwVersion, pmshwVersion, pmsfwVersion;
    private DeviceDataService deviceDataService;
    private boolean isRequesting = false;
    /**
     * Set to true 30 s after a successful PMS transfer. From then on a lost link or timeout
     * restarts the reconnect poller instead of reporting an error, and a new connection sends the
     * PMS version query.
     */
    private boolean isUpdateFileToControllerScuessStatus;
    /**
     * Set by setSmartVersion when a Smart version's last component is 822 or more. It gates the
     * stored updating flag and the IsCarUpdatIngStatusEntry events, and nothing in this class sets
     * it back to false.
     */
    private boolean isBiggerToOldVersion;
    private Animation rotateAnimation;
    private ProgressBar checkingProgress;
    private LinearLayout upgradeView;
    private ProgressBar loadingProgress;
    private TextView versionDesc;
    private TextView btnDownloadUpdate;
    private TextView checkingDesc;
    private TextView originalVersion;
    private TextView statusText;
    private LinearLayout update_finish_llyt;
    private ImageView logoIcon;
    private TextView latestVersion;
    private RelativeLayout updating_rlyt;
    private RelativeLayout updat_rlyt;
    private TextView update_finish_version_tv;
    private ImageView updating_img;

    //更新相关常量
    private final int FLAG_STATUS_NORMAL = 0;
    /**
     * Download-button states: NORMAL starts the downloads; FINISH, set once the needed files are
     * on disk, starts the Bluetooth upgrade; DOWNLOADING resets the button back to NORMAL.
     */
    private final int FLAG_STATUS_DOWNLOADING = 1;
    private final int FLAG_STATUS_FINISH = 2;

    /**
     * Set by parseResponseData when the device accepts the start command; the sender thread in
     * startUpgrade polls it to stop resending.
     */
    private boolean hasStartRSP = false;

    /**
     * Limit on start-command sends. With the 2 s sleep between sends, the thread gives up after
     * about 62 s.
     */
    private final int TOTAL_RETRY_COUNT = 31;

    /**
     * Index of the 128-byte frame being sent; that frame's byte offset in the file is
     * sendDataPosition * 128.
     */
    private int sendDataPosition = 0;
    private int status;
    /**
     * Recomputed by every sendBinDataUpdating call from the current file's length;
     * parseResponseData divides by it for the progress percentage.
     */
    private int totalCount;// 文件的一共包  帧数
    /**
     * Start command built by startUpgrade and resent by its thread until the device acknowledges
     * it.
     */
    private byte[] updateStartByte;
    /**
     * True from the upgrade press until success, failure or CRC rejection. It blocks back
     * navigation and decides how parseResponseData treats unknown replies.
     */
    private boolean isUpgrading = false;
    /**
     * Server response, stored only when an update is offered. The download chain depends on the
     * order of its list: index 0 first, then index 1.
     */
    private FWMessageEntry mFWData;

    private MyHandler myHandler;
    /**
     * Counts replies that arrive while no upgrade is running; only the first three show the
     * failure dialog. Reset in onStart and onRestart.
     */
    private int failTimes;
    /**
     * Number of start commands sent so far by the current startUpgrade thread.
     */
    private int retryCount;


    /**
     * Local target paths set by getFilePath from each entry's type and URL; the downloaders and
     * sendBinDataUpdating read them.
     */
    private String upgradePmsFilePath;
    private String upgradeSmartFilePath;
    private boolean IS_UPDATE_LOG = true;
    /**
     * First four bytes of the file's last 128-byte block, captured by getVersionInFile after the
     * CRC passes and handed to sendUpdateDone.
     */
    private byte[] mBeginCrc;
    /**
     * Bytes 4–7 of that block, the data length, embedded in the start command. Each
     * getVersionInFile call overwrites it, so it must hold the value of the file about to be sent.
     */
    private byte[] mBinLength = new byte[4];
    /**
     * Smart file downloaded. While this is set and SmartSendStatusScuess is false, startUpgrade
     * and sendBinDataUpdating use the Smart file.
     */
    private boolean SmartDownLoadFinish;
    /**
     * PMS file downloaded. After a transfer it decides between showing the finish screen at once
     * and waiting to recheck the PMS version.
     */
    private boolean PmsDownLoadFinish;
    /**
     * Set when the device acknowledges the end of the Smart transfer; it switches the next start
     * command and frames to the PMS file.
     */
    private boolean SmartSendStatusScuess;
    private String lastpmsfwVersion;
    private String lastpmshwVersion;
    /**
     * Lookup table for the reflected CRC-32 polynomial, refilled by initCRCTable before each
     * trailer check.
     */
    private static int[] CRC_TABLE = new int[256];
    private int[] crc_table = new int[256];
    /**
     * Ensures the PMS transfer is started only once after the Smart done reply.
     */
    private boolean PmsFileSended;
    /**
     * Starting value of the CRC register for the trailer check; the result is compared with no
     * final XOR.
     */
    private static final int CRC_CHECK_CODE = 0xA55AA55A;
    /**
     * Handler codes that resend the device-ID and PMS queries when no reply came within 5 s and 10
     * s.
     */
    private static final int HANDLER_CHECK_DEVICEID = 1001;
    private static final int HANDLER_CHECK_PMSID = 1002;
    /**
     * Keeps requestUpdata from issuing a second report while one is in flight.
     */
    private boolean isUpdateRequesting = false;
    /**
     * Address from the intent, used by startConnectDevice for the first connection.
     */
    private String macAddress;
    private String sid;
    private String mLasthwVersion;
    private String mLastfwVersion;
    private DownloadManager downloadManager;
    /**
     * Reconnect poller created by onConnectBle and disposed by StopBleTimer once the link is up.
     */
    private DisposableObserver<Long> timer;
    /**
     * Address from preferences with no colons; compared against a scanned address after its colons
     * are removed.
     */
    String mMacAddress;

    /**
     * Stops the reconnect poller if it is still running; calling it with no poller does nothing.
     */
    private void StopBleTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * Closes a file opened in a try block and ignores close errors, so they do not replace the
     * method's own result; null is accepted when opening failed.
     */
    private static void closeQuietly(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Created in onCreate, so it runs on the main looper and the BLE callbacks that post here
     * touch views on the UI thread. Codes: 0 link lost, 3 connected, 4 timeout, 111 received data,
     * plus the two query retries.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Drops every message, received data included, while isStop() is true.
            if (isStop()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // After a PMS flash the link drop is expected, so the reconnect poller starts
                    // instead of an error being shown.
                    if (isUpdateFileToControllerScuessStatus) {
                        onConnectBle();
                    } else {
                        if (!isUpgrading) {
                            showSnackbar(R.string.blue_not_connect);
                        }
                        mBackImg.setEnabled(true);

                    }

                    break;
                case 111:
                    byte[] data = (byte[]) msg.obj;
                    parseResponseData(data);
                    break;
                case 3:
                    // In the post-PMS phase, a new connection stops the poller and asks the PMS
                    // board for its version, which parseResponseData then compares.
                    if (isUpdateFileToControllerScuessStatus) {
                        StopBleTimer();
                        sendPMSCommand();

                    }
                    LogUtil.v("ble connected");
                    break;
                case 4:
                    if (isUpdateFileToControllerScuessStatus) {
                        onConnectBle();
                    } else {
                        showSnackbar(R.string.blue_connect_timeout);
                        // A timeout during a transfer ends the upgrade with the failure dialog;
                        // the button is re-enabled for another try.
                        if (isUpgrading) {
                            upgradeFailed();
                        }
                        isUpgrading = false;
                        btnDownloadUpdate.setEnabled(true);
                        loadingProgress.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                    }
                    break;
                case HANDLER_CHECK_DEVICEID: {
                    // Reaching this means the delayed retry was not cancelled by a parsed reply,
                    // so the query is sent again while the link is up.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        sendDeviceIDCommand();
                    }
                }
                break;

                case HANDLER_CHECK_PMSID: {
                    if (deviceDataService != null && deviceDataService.isConnected()) {

                        sendPMSCommand();
                    }
                }
                break;
                default:

                    break;
            }

        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared Bluetooth service; every send and connect in this activity goes through it.
        deviceDataService = DeviceDataService.getInstance(getApplicationContext());
        setContentView(R.layout.car_update_activity);
        mVersion = getIntent().getStringExtra("entry_car_updata_version");
        fwVersion = getIntent().getStringExtra("entry_car_updata_fwversion");
        hwVersion = getIntent().getStringExtra("entry_car_updata_hwversion");
        pmsfwVersion = getIntent().getStringExtra("entry_car_updata_pmsfwversion");
        pmshwVersion = getIntent().getStringExtra("entry_car_updata_pmshwversion");
        // Paired with the unregister in onDestroy; needed so onCarUpdateScuessE receives events.
        EventBus.getDefault().register(this);
        macAddress = getIntent().getStringExtra("macaddress");
        sid = getIntent().getStringExtra("battery_car_sid");
        mToken = mPreferences.getToken();
        myHandler = new MyHandler();
        // Firmware info is requested right away; the storage permission request below runs
        // alongside it and does not gate it.
        httpPms();
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, "检测更新，需要申请读写外部存储读写等权限", "存储", MyCarUpdateOnCreateAction.INSTANCE);
    }

    /**
     * 存储权限已获得：检测更新不需要再做别的（MyCarUpdateOnCreateAction 调用）
     */
    static void onStoragePermissionGranted() {
    }

    /**
     * In-progress panel for the post-PMS wait. It starts the spinning animation and clears the
     * stored update status and count; showUpdateFinish later stops the animation.
     */
    private void displayNewUI() {
        checkingLayout.setVisibility(View.GONE);
        upgradeView.setVisibility(View.GONE);
        btnDownloadUpdate.setVisibility(View.GONE);
        originalVersion.setVisibility(View.GONE);
        versionDesc.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        if (updating_img != null) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.car_updating_anim);
            updating_img.startAnimation(rotateAnimation);
        }
        updat_rlyt.setVisibility(View.VISIBLE);
        update_finish_llyt.setVisibility(View.GONE);
        updating_rlyt.setVisibility(View.VISIBLE);
        mPreferences.setCarUptataStatus(false);
        mPreferences.setCarUptataTimes(0);
    }

    @Override
    public void initUIView() {
        mBackImg = findViewById(R.id.common_top_back_img);
        mBackImg.setOnClickListener(this);
        mBackImg.setImageDrawable(getResources().getDrawable(R.mipmap.nav_back_icon_white));

        mTittle = findViewById(R.id.common_top_title);
        mTittle.setText(R.string.firmware_update);
        mTittle.setGravity(Gravity.CENTER);

        checkingLayout = findViewById(R.id.checking_layout);
        retryButton = findViewById(R.id.retry);
        retryButton.setOnClickListener(this);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_h_rotate);
        checkingProgress = findViewById(R.id.checking_progress);

        upgradeView = findViewById(R.id.upgrade_view);
        loadingProgress = findViewById(R.id.loading_progress);
        versionDesc = findViewById(R.id.version_desc);
        btnDownloadUpdate = findViewById(R.id.btn_download_update);
        btnDownloadUpdate.setOnClickListener(this);

        checkingDesc = findViewById(R.id.checking_desc);
        originalVersion = findViewById(R.id.original_version);
        statusText = findViewById(R.id.status_text);
        logoIcon = findViewById(R.id.logo_icon);
        latestVersion = findViewById(R.id.latest_version_text);

        updating_rlyt = findViewById(R.id.updating_rlyt);
        updat_rlyt = findViewById(R.id.updat_rlyt);
        update_finish_llyt = findViewById(R.id.update_finish_llyt);
        update_finish_version_tv = findViewById(R.id.update_finish_version_tv);
        updating_img = findViewById(R.id.updating_img);
        TextView update_bottom_tv = findViewById(R.id.update_bottom_tv);
        String textStr = "• 升级需要1~3分钟，升级期间请勿插拔电池或者操作车辆！\n" + "• 如果三分钟后车辆不能正常启动，请您插拔一次电池，重新启动车辆。";
        update_bottom_tv.setText(textStr);


        checkingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Downloads the PMS image at list position index to upgradePmsFilePath. When the list has two
     * entries, index 0 chains to downloadSmartwareFile(1) unless the Smart file is already there,
     * so both files are on disk before status becomes FLAG_STATUS_FINISH. A file of 512 bytes or
     * less counts as a failed download and the button offers a retry. The single-entry case has no
     * size check.
     */
    private void downloadPmswareFile(int index) {
        latestVersion.setText("pms");
        btnDownloadUpdate.setEnabled(false);
        FileDownloader fileDownloader = FileDownloader.getImpl();
        fileDownloader.create(mFWData.getList().get(index).getUrl()).setPath(upgradePmsFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        LogUtil.v("totalBytes is:" + totalBytes);

                        // Integer percentage, e.g. 51200 of 204800 bytes gives 25.
                        int percent = 100 * soFarBytes / totalBytes;

                        statusText.setText(String.valueOf(percent) + "%");

                        loadingProgress.setProgress(percent);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtil.v("completed download");

                        // Index 0 is the download started by the button; index 1 is reached only
                        // through the chain from the Smart downloader.
                        if (index == 0) {
                            if (mFWData.getList().size() == 2) {
                                long fileLength1 = 0;

                                try {
                                    RandomAccessFile rf = new RandomAccessFile(upgradePmsFilePath, "r");
                                    fileLength1 = rf.length();
                                    rf.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // A completed file must be longer than 512 bytes; otherwise
                                // progress resets to 0 and status stays unchanged, so the next
                                // press downloads again.
                                if (fileLength1 > 512) {
                                    PmsDownLoadFinish = true;
                                    if (SmartDownLoadFinish) {
                                        loadingProgress.setProgress(100);
                                        statusText.setText("下载完成");
                                        latestVersion.setText("");
                                        loadingProgress.invalidate();
                                        btnDownloadUpdate.setText(getString(R.string.firmware_update));
                                        btnDownloadUpdate.setEnabled(true);
                                        status = FLAG_STATUS_FINISH;
                                    } else {
                                        downloadSmartwareFile(1);
                                    }

                                } else {
                                    btnDownloadUpdate.setText(getString(R.string.retry_down));
                                    btnDownloadUpdate.setEnabled(true);

                                    statusText.setText(String.valueOf(0) + "%");

                                    loadingProgress.setProgress(0);

                                }


                            } else {
                                // Single-entry list: marked finished with no length check.
                                PmsDownLoadFinish = true;
                                {
                                    loadingProgress.setProgress(100);
                                    statusText.setText("下载完成");
                                    latestVersion.setText("");
                                    loadingProgress.invalidate();
                                    btnDownloadUpdate.setText(getString(R.string.firmware_update));
                                    btnDownloadUpdate.setEnabled(true);
                                    status = FLAG_STATUS_FINISH;
                                }
                            }


                        } else if (index == 1) {
                            long fileLength1 = 0;

                            try {
                                RandomAccessFile rf = new RandomAccessFile(upgradePmsFilePath, "r");
                                fileLength1 = rf.length();
                                rf.close();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (fileLength1 > 512) {
                                PmsDownLoadFinish = true;

                                btnDownloadUpdate.setText(getString(R.string.firmware_update));
                                btnDownloadUpdate.setEnabled(true);

                                loadingProgress.setProgress(100);
                                statusText.setText("下载完成");
                                latestVersion.setText("");
                                loadingProgress.invalidate();
                                status = FLAG_STATUS_FINISH;

                            } else {
                                btnDownloadUpdate.setText(getString(R.string.retry_down));
                                btnDownloadUpdate.setEnabled(true);

                                statusText.setText(String.valueOf(0) + "%");

                                loadingProgress.setProgress(0);

                            }
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtil.v("download error.");

                        showSnackbar(R.string.download_fail);

                        statusText.setText("下载失败");
                        btnDownloadUpdate.setText(R.string.retry_down);
                        btnDownloadUpdate.setEnabled(true);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                }).start();
    }

    /**
     * Mirror of downloadPmswareFile for the Smart image. When the list has two entries, index 0
     * chains to downloadPmswareFile(1) unless PMS is already there. Files of 512 bytes or less
     * also show the download-failed message.
     */
    private void downloadSmartwareFile(int index) {
        latestVersion.setText("smart");
        btnDownloadUpdate.setEnabled(false);
        FileDownloader fileDownloader = FileDownloader.getImpl();
        fileDownloader.create(mFWData.getList().get(index).getUrl()).setPath(upgradeSmartFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        LogUtil.v("totalBytes is:" + totalBytes);

                        int percent = 100 * soFarBytes / totalBytes;

                        statusText.setText(String.valueOf(percent) + "%");

                        loadingProgress.setProgress(percent);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (index == 0) {
                            if (mFWData.getList().size() == 2) {
                                long fileLength1 = 0;

                                try {
                                    RandomAccessFile rf = new RandomAccessFile(upgradeSmartFilePath, "r");
                                    fileLength1 = rf.length();
                                    rf.close();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Same 512-byte minimum as the PMS downloader; the Smart flag is
                                // set only when it passes.
                                if (fileLength1 > 512) {
                                    SmartDownLoadFinish = true;
                                    if (PmsDownLoadFinish) {
                                        btnDownloadUpdate.setText(getString(R.string.firmware_update));

                                        loadingProgress.setProgress(100);
                                        statusText.setText("下载完成");
                                        latestVersion.setText("");
                                        loadingProgress.invalidate();
                                        btnDownloadUpdate.setEnabled(true);
                                        status = FLAG_STATUS_FINISH;
                                    } else {
                                        downloadPmswareFile(1);
                                    }

                                } else {
                                    btnDownloadUpdate.setText(R.string.retry_down);
                                    btnDownloadUpdate.setEnabled(true);

                                    statusText.setText(String.valueOf(0) + "%");

                                    loadingProgress.setProgress(0);
                                    showSnackbar(R.string.download_fail);
                                }

                            } else {

                                SmartDownLoadFinish = true;
                                btnDownloadUpdate.setEnabled(true);
                                btnDownloadUpdate.setText(getString(R.string.firmware_update));

                                loadingProgress.setProgress(100);
                                statusText.setText("下载完成");
                                latestVersion.setText("");
                                loadingProgress.invalidate();
                                status = FLAG_STATUS_FINISH;

                            }


                        } else if (index == 1) {
                            long fileLength1 = 0;

                            try {
                                RandomAccessFile rf = new RandomAccessFile(upgradeSmartFilePath, "r");
                                fileLength1 = rf.length();
                                rf.close();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (fileLength1 > 512) {
                                SmartDownLoadFinish = true;
                                btnDownloadUpdate.setEnabled(true);
                                btnDownloadUpdate.setText(getString(R.string.firmware_update));


                                loadingProgress.setProgress(100);
                                statusText.setText("下载完成");
                                latestVersion.setText("");
                                loadingProgress.invalidate();
                                status = FLAG_STATUS_FINISH;

                            } else {
                                btnDownloadUpdate.setEnabled(true);

                                btnDownloadUpdate.setText(R.string.retry_down);

                                statusText.setText(String.valueOf(0) + "%");

                                loadingProgress.setProgress(0);

                                showSnackbar(R.string.download_fail);

                            }
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtil.v("download error.");

                        showSnackbar(R.string.download_fail);

                        statusText.setText("下载失败");
                        btnDownloadUpdate.setText(R.string.retry_down);
                        btnDownloadUpdate.setEnabled(true);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                }).start();
    }

    /**
     * Gives each entry a local path by type: type 1 goes to the PMS directory and type 0 to the
     * Smart directory, with the file name taken from the URL. If two entries share a type, the
     * later one wins. It also runs setSmartVersion on the current version and on each offered
     * Smart version, and either can set isBiggerToOldVersion. It must run before any download,
     * because the downloaders write to these paths.
     */
    private void getFilePath() {

        setSmartVersion(fwVersion);
        if (StringUtil.isNotEmpty(mFWData.getList())) {
            for (int i = 0; i < mFWData.getList().size(); i++) {
                if (mFWData.getList().get(i).getType() == 1) {
                    upgradePmsFilePath = getUpgradePmsFilePath(i);
                } else if (mFWData.getList().get(i).getType() == 0) {
                    setSmartVersion(mFWData.getList().get(i).getVersion());
                    upgradeSmartFilePath = getUpgradeSmartFilePath(i);
                }
            }
        }
    }

    /**
     * Creates the PMS directory when absent and returns that directory plus the server file name
     * of the entry at index.
     */
    private String getUpgradePmsFilePath(int index) {
        String path = MyConfiguration.UPDATE_PMS_PATH;

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator + FileUtil.getServerFileName(mFWData.getList().get(index).getUrl());
    }

    /**
     * Same as getUpgradePmsFilePath but under the Smart directory.
     */
    private String getUpgradeSmartFilePath(int index) {
        String path = MyConfiguration.UPDATE_SMART_PATH;

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator + FileUtil.getServerFileName(mFWData.getList().get(index).getUrl());
    }

    /**
     * Checks a downloaded image by its trailer, the last 128-byte block, and returns the 7 version
     * bytes at offsets 8–14 of that block, or null. As a side effect it stores the trailer's bytes
     * 0–3 in mBeginCrc and bytes 4–7 in mBinLength, which startUpgrade and sendUpdateDone use, so
     * it must be called for a file just before that file is sent. Files that fail a check are
     * deleted unless MyConfiguration.isForTest is set; read errors return null and keep the file.
     */
    private synchronized byte[] getVersionInFile(String filepath) {
        if (IS_UPDATE_LOG) LogUtil.d("get version in file " + filepath);
        if (TextUtils.isEmpty(filepath)) return null;

        File file = new File(filepath);
        if (file.exists()) {
            RandomAccessFile rf = null;
            try {
                rf = new RandomAccessFile(file, "r");

                long fileLength = rf.length();
                if (IS_UPDATE_LOG) LogUtil.d("file length = " + fileLength);

                // The image must be at least two blocks long and a whole number of 128-byte
                // blocks; 1024 bytes passes, 1000 fails.
                if ((fileLength < 256) || (fileLength % 128 != 0)) {
                    rf.close();
                    if (!MyConfiguration.isForTest) file.delete();
                    return null;
                }

                byte mframeData[] = new byte[4];
                byte mdataLength[] = new byte[4];

                byte data[] = new byte[128];
                rf.seek(fileLength - 128);
                rf.read(data, 0, 128);
                // Trailer bytes 124–127 hold the expected CRC; bytesToIntDi turns them into the
                // int compared below.
                System.arraycopy(data, 124, mframeData, 0, mframeData.length);
                int crc_r = NumberBytes.bytesToIntDi(mframeData);
                int crc = CRC_CHECK_CODE;
                // The table is rebuilt on every call, and the loop covers only trailer bytes
                // 0–123. The & 0xFF mask removes the sign extension of data[i] before the table
                // index is formed.
                initCRCTable();
                //calculate data (都减去4是因为后四位为crc未参与运算)Check Length
                for (int i = 0; i < data.length - 4; i++) {
                    crc = (crc >>> 8) ^ (CRC_TABLE[(crc ^ data[i]) & 0xFF]);
                }
                //crc check
                if (crc != crc_r) {
                    if (IS_UPDATE_LOG)
                        LogUtil.d("update file " + filepath + " 文件crc校验不通过, 读取为" + crc_r + ", 计算为" + crc);
                    rf.close();
                    if (!MyConfiguration.isForTest) file.delete();
                    return null;
                } else {
                    //获取升级数据段前四位crc
                    mBeginCrc = new byte[4];
                    // Captured only after the CRC matches, so sendUpdateDone always gets bytes
                    // from a checked trailer.
                    System.arraycopy(data, 0, mBeginCrc, 0, mBeginCrc.length);
                }

                //get data Length
                System.arraycopy(data, 4, mdataLength, 0, mdataLength.length);
                mBinLength = mdataLength;
                // Range check example: for a 1024-byte file dataCount must be 769 to 896, so the
                // payload ends inside the block just before the trailer.
                int dataCount = NumberBytes.bytesToIntDi(mBinLength);
                //数据长度须大于文件长度减256，且不超过文件长度减128（最后一页不计入数据）
                if (dataCount > (fileLength - 256) && dataCount <= (fileLength - 128)) {
                    byte mSrmData[] = new byte[7];
                    // Seven bytes from offset 8; the log reads bytes 0–1 as hardware numbers and
                    // 2–5 as firmware numbers.
                    System.arraycopy(data, 2 * 4, mSrmData, 0, 7);
                    if (IS_UPDATE_LOG)
                        LogUtil.d("file " + filepath + ", hw=" + mSrmData[0] + "." + mSrmData[1] + ", fw=" + mSrmData[2] + "." + mSrmData[3] + "." + mSrmData[4] + "." + mSrmData[5]);
                    rf.close();
                    return mSrmData;
                } else {
                    if (IS_UPDATE_LOG)
                        LogUtil.d("update file " + filepath + " 文件data长度错误 实际文件大小：" + fileLength + ", 读取数据大小：" + dataCount);
                    rf.close();
                    if (!MyConfiguration.isForTest) file.delete();
                    return null;
                }
            } catch (Exception e) {
                if (IS_UPDATE_LOG)
                    LogUtil.d("update get file " + filepath + " version error:" + e.getMessage());
                closeQuietly(rf);
                return null;
            }
        } else {
            if (IS_UPDATE_LOG)
                LogUtil.d("file not exist");
            return null;
        }
    }

    /**
     * Asks the server which firmware applies to the versions from the intent. With no network it
     * returns at once and the checking layout stays up. Status 0 means no update and shows the
     * up-to-date view. Any other status stores the response in mFWData, and the upgrade view
     * appears when status is 1 or the first entry's version differs from fwVersion.
     */
    private void httpPms() {
        if (!isNetworkAvaliable()) {
            return;
        }
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("token", mToken);
        mapParam.put("version", mVersion);
        mapParam.put("smart_fw", fwVersion);
        mapParam.put("smart_hw", hwVersion);
        mapParam.put("pms_fw", pmsfwVersion);
        mapParam.put("pms_hw", pmshwVersion);
        SubscriberOnNextListener<FWMessageEntry> onNextListener = new SubscriberOnNextListener<FWMessageEntry>() {
            @Override
            public void onNext(FWMessageEntry entry) {
                isRequesting = false;
                if (entry != null) {
                    if (entry.getStatus() == 0) {
                        // When the Smart build is at or above the threshold, the stored updating
                        // flag is cleared and subscribers are notified.
                        if (isBiggerToOldVersion) {
                            mPreferences.setConntrolIsUpdatingStatus(false);
                            EventBus.getDefault().post(new IsCarUpdatIngStatusEntry());
                        }
                        displayNormalUI();
                    } else {
                        mFWData = entry;
                        int update = entry.getStatus();
                        if (update == 1 || (StringUtil.isNotEmpty(entry.getList()) &&
                                StringUtil.isNotEmpty(entry.getList().get(0).getVersion()) &&
                                !entry.getList().get(0).getVersion().equals(fwVersion))) {
                            displayUpgradeUI();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                isRequesting = false;
                showSnackbar(e.getMessage());
            }

        };

        CarHttpMethods.getInstance().getfwMessage(new ProgressSubscriber<>(onNextListener, this, null), mapParam);

    }

    /**
     * Reports the newly flashed version to the server for this car's sid. A call made while one is
     * in flight returns at once, so the synchronous loop in upgradeSuccess reports only the first
     * type-0 entry when there are several.
     */
    private void requestUpdata(String version, String hwversion) {
        if (isUpdateRequesting) {
            return;
        }
        isUpdateRequesting = true;
        Map<String, Object> updataMap = new HashMap<>();
        updataMap.put("token", mToken);
        updataMap.put("sID", sid);
        updataMap.put("fw_version", version);
        updataMap.put("hw_version", hwversion);
        SubscriberOnNextListener listener = new SubscriberOnNextListener<UpdateEntry>() {
            @Override
            public void onNext(UpdateEntry updateEntry) {
                isUpdateRequesting = false;
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar(e.getMessage());
                isUpdateRequesting = false;
            }
        };
        CarHttpMethods.getInstance().getUpdate(new ProgressSubscriber<UpdateEntry>(listener, this), updataMap);
    }

    /**
     * Standard table-driven CRC-32 with the reflected polynomial. For each byte value, eight shift
     * steps XOR in the polynomial whenever the low bit is 1; entry 1, for example, comes out as
     * 0x77073096.
     */
    private void initCRCTable() {
        final int polynomial = 0xEDB88320;
        for (int i = 0; i < 256; ++i) {
            int c = i;
            for (int j = 0; j < 8; ++j) {
                if ((c & 1) != 0) {
                    c = polynomial ^ (c >>> 1);
                } else {
                    c >>>= 1;
                }
            }
            CRC_TABLE[i] = c;
        }
    }

    /**
     * Each reply check reads bytes 0–4 directly: head, command, 0x01, a result byte, tail. A
     * result of 0x00 means accepted, and the caller must pass at least five bytes.
     */
    private boolean isStartRSP(byte[] data) {
        return data[0] == BLECommand.FRAME_HEAD && data[1] == BLECommand.CMD_UPDATE_START && data[2] == 0x01 && data[3] == 0x00 && data[4] == BLECommand.FRAME_TAIL;
    }

    private boolean isUpdatingRSP(byte[] data) {
        return data[0] == BLECommand.FRAME_HEAD && data[1] == BLECommand.CMD_UPDATING && data[2] == 0x01 && data[3] == 0x00 && data[4] == BLECommand.FRAME_TAIL;
    }

    private boolean isUpdateDoneRSP(byte[] data) {
        return data[0] == BLECommand.FRAME_HEAD && data[1] == BLECommand.CMD_UPDATE_DONE && data[2] == 0x01 && data[3] == 0x00 && data[4] == BLECommand.FRAME_TAIL;
    }

    /**
     * The done command with result 0x03 is the device rejecting the file's CRC.
     */
    private boolean isUpdateCrcFailRSP(byte[] data) {
        return data[0] == BLECommand.FRAME_HEAD && data[1] == BLECommand.CMD_UPDATE_DONE && data[2] == 0x01 && data[3] == 0x03 && data[4] == BLECommand.FRAME_TAIL;
    }

    /**
     * Final screen. A non-null pmsVersion takes precedence over smartVersion in the message. It
     * also stops the rotation started by displayNewUI and resets the stored update status and
     * count.
     */
    private void showUpdateFinish(String smartVersion, String pmsVersion) {
        checkingLayout.setVisibility(View.GONE);
        upgradeView.setVisibility(View.GONE);
        btnDownloadUpdate.setVisibility(View.GONE);
        originalVersion.setVisibility(View.GONE);
        versionDesc.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        mPreferences.setCarUptataStatus(false);
        mPreferences.setCarUptataTimes(0);
        if (updating_img != null) {
            updating_img.clearAnimation();
        }
        updat_rlyt.setVisibility(View.VISIBLE);
        update_finish_llyt.setVisibility(View.VISIBLE);
        updating_rlyt.setVisibility(View.GONE);
        if (pmsVersion != null) {
            update_finish_version_tv.setText("PMS已升级至V" + pmsVersion);
        } else {
            update_finish_version_tv.setText("Smart已升级至V" + smartVersion);
        }
    }

    /**
     * Up-to-date view: shows the current fwVersion through the tos_version format string and hides
     * the download controls.
     */
    private void displayNormalUI() {
        checkingLayout.setVisibility(View.GONE);
        upgradeView.setVisibility(View.VISIBLE);

        btnDownloadUpdate.setVisibility(View.GONE);
        String originalVer = getString(R.string.tos_version);
        originalVersion.setText(String.format(originalVer, fwVersion));

        latestVersion.setText(getString(R.string.current_fw_version_is_latest));
        loadingProgress.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
    }

    private void setSmartVersion(String fwVersion) {
        if (fwVersion != null) {
            try {
                String[] strvlist = fwVersion.split("\\.");

                if (strvlist != null && strvlist.length > 0) {
                    int builder = Integer.parseInt(strvlist[strvlist.length - 1]);
                    if (builder >= 822) {
                        isBiggerToOldVersion = true;
                        mPreferences.setCarUptataSmartVersion(fwVersion);
                    }
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }


        }
    }

    /**
     * Upgrade view. getFilePath runs here so the paths exist before the first download, and the
     * description text comes from entry 0.
     */
    private void displayUpgradeUI() {
        checkingLayout.setVisibility(View.GONE);
        upgradeView.setVisibility(View.VISIBLE);
        latestVersion.setVisibility(View.VISIBLE);
        btnDownloadUpdate.setVisibility(View.VISIBLE);
        latestVersion.setText("有可更新版本");

        getFilePath();

        versionDesc.setText(mFWData.getList().get(0).getContent());
    }

    /**
     * Connects to the intent's address; with no address it does nothing.
     */
    private void startConnectDevice() {
        if (macAddress != null) {
            deviceDataService.connect(macAddress);

        }
    }

    /**
     * Posts the received bytes to the handler as message 111, so parseResponseData runs on the
     * main thread. length is only logged; the whole array is parsed.
     */
    @Override
    public void getDataFromService(byte[] value, int length) {
        LogUtil.v("getDataFromService dataLen=" + length);
        deviceDataService.setHasReceivedData(true);
        Message msg = myHandler.obtainMessage(111);
        msg.obj = value;
        myHandler.sendMessage(msg);
    }

    @Override
    public void deviceConnectLost() {
        // These three callbacks only post codes 0, 4 and 3 to MyHandler, which decides per phase
        // what each means.
        myHandler.sendEmptyMessage(0);
    }

    @Override
    public void deviceTimeout() {
        myHandler.sendEmptyMessage(4);
    }

    @Override
    public void deviceConnected() {
        myHandler.sendEmptyMessage(3);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.common_top_back_img:
                finish();
                break;
            case R.id.retry:
                checkingLayout.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                httpPms();
                break;
            case R.id.btn_download_update:
                // NORMAL: starts the download chain with entry 0 by its type. Being offline only
                // shows a warning; the download is still attempted.
                if (status == FLAG_STATUS_NORMAL) {

                    loadingProgress.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.downloading);
                    if (!isNetworkAvaliable()) {
                        showSnackbar(R.string.network_error);
                    }
                    // If entry 0 has a type other than 0 or 1, nothing is downloaded.
                    if (mFWData.getList().size() > 0) {
                        if (mFWData.getList().get(0).getType() == 1) {
                            downloadPmswareFile(0);

                        } else if (mFWData.getList().get(0).getType() == 0) {

                            downloadSmartwareFile(0);
                        }
                    }

                } else if (status == FLAG_STATUS_FINISH) {
                    // FINISH: needs an existing Bluetooth link. Smart goes first when downloaded.
                    // getVersionInFile must come before startUpgrade because it loads mBinLength
                    // and mBeginCrc for that file.
                    if (deviceDataService.isConnected()) {
                        // Upgrade flag on the adapter service; it is cleared on success, failure
                        // and CRC rejection.
                        DeviceAdapterService.getInstance(this).setIsUpgrade(true);
                        loadingProgress.setVisibility(View.VISIBLE);
                        loadingProgress.setProgress(0);
                        statusText.setText(String.valueOf(0) + "%");
                        isUpgrading = true;
                        statusText.setVisibility(View.VISIBLE);
                        btnDownloadUpdate.setEnabled(false);
                        byte[] upfrimwareVersion;
                        if (SmartDownLoadFinish) {
                            upfrimwareVersion = getVersionInFile(upgradeSmartFilePath);
                            if (upfrimwareVersion != null) {
                                startUpgrade(upfrimwareVersion);

                            } else {
                                showSnackbar(R.string.can_not_find_version_name);
                            }
                        } else if (PmsDownLoadFinish) {
                            upfrimwareVersion = getVersionInFile(upgradePmsFilePath);
                            if (upfrimwareVersion != null) {
                                startUpgrade(upfrimwareVersion);

                            } else {
                                showSnackbar(R.string.can_not_find_version_name);
                            }
                        } else {
                            showSnackbar(R.string.file_download_fail);
                        }

                    } else {
                        showSnackbar(R.string.blue_not_connect);
                    }

                } else if (status == FLAG_STATUS_DOWNLOADING) {

                    // Hides progress and returns the button to a plain download action.
                    loadingProgress.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.INVISIBLE);
                    btnDownloadUpdate.setText(R.string.download);
                    status = FLAG_STATUS_NORMAL;
                }
                break;
        }
    }

    /**
     * Builds the start command for the next file: Smart while it is not yet acknowledged,
     * otherwise PMS, from mBinLength and the version bytes. A background thread sends it every 2 s
     * until parseResponseData sets hasStartRSP, isUpgrading becomes false, or 31 sends have gone
     * out.
     */
    private void startUpgrade(byte[] upfrimwareVersion) {
        hasStartRSP = false;
        retryCount = 0;
        // Puts the service into long-wait mode for the whole transfer; it is reset on success,
        // failure and CRC rejection.
        deviceDataService.setRequestWaitForLongTime(true);

        if (SmartDownLoadFinish) {
            if (!SmartSendStatusScuess) {
                updateStartByte = BLECommand.firmwareUpdateStart(mBinLength, upfrimwareVersion);
            } else {
                if (PmsDownLoadFinish) {

                    updateStartByte = BLECommand.pmsUpdateStart(mBinLength, upfrimwareVersion);

                }
            }
        } else {
            if (PmsDownLoadFinish) {
                updateStartByte = BLECommand.pmsUpdateStart(mBinLength, upfrimwareVersion);
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // Checked before each send, so an acknowledgement that arrives during the
                    // sleep prevents the next send.
                    if (hasStartRSP || !isUpgrading) break;
                    retryCount++;

                    // 最多尝试发送31次
                    if (retryCount > TOTAL_RETRY_COUNT) {
                        break;
                    }

                    deviceDataService.sendDataToDevice(updateStartByte, false);

                    try {
                        Thread.sleep(2 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a transfer runs, so the activity cannot be left mid-flash.
        if (isUpgrading) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to the screen allows three more failure dialogs.
        failTimes = 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        failTimes = 0;
    }

    @Override
    protected void onDestroy() {
        if (updating_img != null) {
            updating_img.clearAnimation();
        }
        super.onDestroy();
        // Unregisters from EventBus so no more events reach this activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * EventBus handler on the main thread. It ends the upgrade and shows the finish screen with
     * the server's Smart version (type 0) when no PMS file was downloaded, otherwise with the PMS
     * version (type 1). The placeholder label is used when mFWData or a matching entry is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarUpdateScuessE(CarUpdateScuessEvent carUpdateScuessEvent) {
        isUpgrading = false;
        mBackImg.setEnabled(true);
        if (!PmsDownLoadFinish) {


            String Command = "最新版本";
            if (mFWData != null) {
                for (int i = 0; i < mFWData.getList().size(); i++) {
                    if (mFWData.getList().get(i).getType() == 0) {
                        Command = mFWData.getList().get(i).getVersion();
                        break;
                    }
                }
            }
            showUpdateFinish(Command, null);
        } else {
            String Command = "最新版本";
            if (mFWData != null) {
                for (int i = 0; i < mFWData.getList().size(); i++) {
                    if (mFWData.getList().get(i).getType() == 1) {
                        Command = mFWData.getList().get(i).getVersion();
                        break;
                    }
                }
            }

            showUpdateFinish(null, Command);
        }
    }

    /**
     * Runs when the last file is acknowledged. It leaves long-wait mode, disconnects, and reports
     * the Smart version to the server if Smart was downloaded. Without PMS it shows the finish
     * screen at once. With PMS it shows the in-progress panel, and after 30 s it sets
     * isUpdateFileToControllerScuessStatus and starts reconnecting; the PMS reply in
     * parseResponseData then ends the flow.
     */
    private void upgradeSuccess() {
        isUpgrading = false;
        mBackImg.setEnabled(true);
        DeviceAdapterService.getInstance(this).setIsUpgrade(false);
        deviceDataService.setRequestWaitForLongTime(false);
        // Disconnecting here is what causes the later code 0; in the PMS case that code leads to a
        // reconnect, not an error.
        deviceDataService.disconnect();
        btnDownloadUpdate.setEnabled(true);
        if (SmartDownLoadFinish) {
            for (int i = 0; i < mFWData.getList().size(); i++) {
                if (mFWData.getList().get(i).getType() == 0) {
                    requestUpdata(mFWData.getList().get(i).getVersion(), mFWData.getList().get(i).getHw_version());
                }
            }
        }
        if (!PmsDownLoadFinish) {
            showSnackbar(R.string.update_sucess);
            String Command = "最新版本";
            if (mFWData != null) {
                for (int i = 0; i < mFWData.getList().size(); i++) {
                    if (mFWData.getList().get(i).getType() == 0) {
                        Command = mFWData.getList().get(i).getVersion();
                        break;
                    }
                }
            }
            showUpdateFinish(Command, null);
        } else {
            displayNewUI();
            if (isBiggerToOldVersion) {
                mPreferences.setConntrolIsUpdatingStatus(true);
                EventBus.getDefault().post(new IsCarUpdatIngStatusEntry());
            }
            // 30 s wait before the reconnect starts.
            addDisposable(Observable.timer(30000, TimeUnit.MILLISECONDS)
                    .compose(ServiceGenerator.uiScheduler())
                    .subscribe(aLong -> {
                        isUpdateFileToControllerScuessStatus = true;
                        onConnectBle();
                    }));
        }


    }

    /**
     * Resets the upgrade state and progress and shows the failure dialog. Unlike the CRC path it
     * leaves status and the button text as they are, so the next press tries again with the
     * downloaded files.
     */
    private void upgradeFailed() {
        isUpgrading = false;
        mBackImg.setEnabled(true);
        DeviceAdapterService.getInstance(this).setIsUpgrade(false);
        CommonDialog.createAlertDialog(this, null, getString(R.string.update_fail), false).show();
        deviceDataService.setRequestWaitForLongTime(false);
        loadingProgress.setProgress(0);
        statusText.setText(String.valueOf(0) + "%");

    }

    /**
     * Sends frame pos of the current file (Smart until it is acknowledged, then PMS). It returns
     * true only when nothing is left to send, which tells the caller to send the done command. For
     * a 1024-byte file totalCount is 8: positions 0–7 send 128 bytes each and position 8 returns
     * true. For 1000 bytes totalCount is 7: position 7 sends the 104-byte tail and position 8
     * returns true. I/O errors return false.
     */
    private boolean sendBinDataUpdating(int pos) {
        RandomAccessFile randomAccessFile = null;
        try {
            String binPath;
            if (SmartDownLoadFinish && !SmartSendStatusScuess) {
                binPath = upgradeSmartFilePath;
                latestVersion.setText("smart");
            } else {
                binPath = upgradePmsFilePath;
                latestVersion.setText("pms");
            }
            randomAccessFile = new RandomAccessFile(binPath, "r");

            int fileLength = (int) randomAccessFile.length();

            int length = 128;
            totalCount = fileLength / length;

            if (pos == totalCount) {
                length = fileLength % length;
                if (length == 0) {
                    return true;
                }
            } else if (pos > totalCount) {
                return true;
            }

            byte[] updateByte = new byte[length];
            int readBuffLen = updateByte.length;

            LogUtil.v("readBuffLen========= : " + readBuffLen + " pos=" + pos + " total:" + totalCount);

            // 加上pos*128的偏移量
            randomAccessFile.seek(pos * 128);
            randomAccessFile.read(updateByte);

            randomAccessFile.close();
            // The frame carries the payload and its byte offset pos*128; position 3, for example,
            // carries offset 384.
            byte[] updateByte2 = BLECommand.firmwareUpdating(updateByte, NumberBytes.intToBytes(pos * 128));

            // The frame is written in 20-byte pieces; a 137-byte frame, for example, goes out as
            // six 20-byte chunks and a 17-byte remainder.
            int onePackageLen = 20;
            int dataPackageNum = updateByte2.length / onePackageLen;

            for (int i = 0; i < dataPackageNum; i++) {
                byte[] updateByte3 = new byte[onePackageLen];
                System.arraycopy(updateByte2, i * onePackageLen, updateByte3, 0, updateByte3.length);
                int sendResult;

                do {
                    // Results -2 and -3 send the same chunk again at once, which keeps chunk
                    // order; any other result moves on to the next chunk.
                    sendResult = deviceDataService.sendDataToDevice(updateByte3, false);

                }
                while (sendResult == -2 || sendResult == -3);
            }

            byte[] updateByte3;

            if (updateByte2.length % onePackageLen != 0) {
                updateByte3 = new byte[updateByte2.length % onePackageLen];
                System.arraycopy(updateByte2, dataPackageNum * onePackageLen, updateByte3, 0, updateByte3.length);
                int sendResult;

                do {
                    sendResult = deviceDataService.sendDataToDevice(updateByte3, false);

                }
                while (sendResult == -2 || sendResult == -3);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(randomAccessFile);
        }

        return false;
    }


    /**
     * Dispatches on the first byte. Device-ID and PMS query replies are parsed into version
     * strings, and everything else is treated as an upgrade reply. A frame starting with
     * FRAME_HEAD reaches the default branch only while FRAME_HEAD differs from CMD_DEVICE_ID and
     * CMD_PMS.
     */
    private void parseResponseData(byte[] value) {

        byte bleCode = value[0];
        LogUtil.v("get ble data" + NumberBytes.bytesToHexString(value));
        switch (bleCode) {

            case BLECommand.CMD_DEVICE_ID:
                // Needs 13 bytes and a zero result byte; a valid reply cancels the pending retry.
                if (value.length < 13) return;
                if (value[2] != 0) return;

                if (myHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
                    myHandler.removeMessages(HANDLER_CHECK_DEVICEID);
                }
                int blueHwVer = NumberBytes.byteToInt(value[4]);
                int blueHwRev = NumberBytes.byteToInt(value[5]);
                int blueFwVer = NumberBytes.byteToInt(value[6]);
                int blueFwFea = NumberBytes.byteToInt(value[7]);
                int blueFwBug = NumberBytes.byteToInt(value[8]);
                // Build number from bytes 9–12, passed in reverse order. The results have the
                // shape hw "1.2" and fw "3.4.5.1234".
                int blueFwBld = NumberBytes.bytesToInt(new byte[]{value[12], value[11], value[10], value[9]});
                mLasthwVersion = String.valueOf(blueHwVer + "." + blueHwRev);
                mLastfwVersion = String.valueOf(blueFwVer + "." + blueFwFea + "." + blueFwBug + "." + blueFwBld);
                break;
            case BLECommand.CMD_PMS:
                // Needs 14 bytes because byte 13 holds the flags read below.
                if (value.length < 14) return;
                if (value[2] != 0) return;
                if (myHandler.hasMessages(HANDLER_CHECK_PMSID)) {
                    myHandler.removeMessages(HANDLER_CHECK_PMSID);
                }

                int blueHwVer1 = NumberBytes.byteToInt(value[4]);
                int blueHwRev1 = NumberBytes.byteToInt(value[5]);
                int blueFwVer1 = NumberBytes.byteToInt(value[6]);
                int blueFwFea1 = NumberBytes.byteToInt(value[7]);
                int blueFwBug1 = NumberBytes.byteToInt(value[8]);
                int blueFwBld1 = NumberBytes.bytesToInt(new byte[]{value[12], value[11], value[10], value[9]});
                lastpmshwVersion = String.valueOf(blueHwVer1 + "." + blueHwRev1);
                lastpmsfwVersion = String.valueOf(blueFwVer1 + "." + blueFwFea1 + "." + blueFwBug1 + "." + blueFwBld1);
                String blueFlags = com.weldalix.batterystation.android.util.NumberBytes.byteToBit(value[13]);
                // Character 6 of the flags byte's bit string is checked. '0' schedules another
                // query in 10 s; any other value compares the reported versions with the server's
                // PMS entry.
                char carSaleStatus = blueFlags.charAt(6);
                LogUtil.d("ble_data" + lastpmshwVersion + "-" + lastpmsfwVersion);
                if (carSaleStatus == '0') {
                    myHandler.sendEmptyMessageDelayed(HANDLER_CHECK_PMSID, 10 * 1000);
                } else {
                    if (mFWData != null) {
                        for (int i = 0; i < mFWData.getList().size(); i++) {
                            if (mFWData.getList().get(i).getType() == 1) {
                                if (isBiggerToOldVersion) {
                                    mPreferences.setConntrolIsUpdatingStatus(false);
                                    EventBus.getDefault().post(new IsCarUpdatIngStatusEntry());
                                }
                                String checkhwVer = mFWData.getList().get(i).getHw_version();
                                String checkfwVer = mFWData.getList().get(i).getVersion();
                                LogUtil.d("ble_data" + lastpmshwVersion + "-" + lastpmsfwVersion + "_" + checkhwVer + "_" + checkfwVer);

                                // A firmware mismatch alone fails; a hardware mismatch fails only
                                // when both reported strings are set. A failure closes the
                                // activity, and a match shows the finish screen with the reported
                                // firmware version.
                                if ((lastpmshwVersion != null && lastpmsfwVersion != null && !lastpmshwVersion.equals(checkhwVer))
                                        || !lastpmsfwVersion.equals(checkfwVer)) {
                                    Toast.makeText(this, "中控升级失败", Toast.LENGTH_LONG).show();
                                    finish();
                                    return;
                                } else {

                                    showUpdateFinish(null, lastpmsfwVersion);
                                }
                            }

                        }
                    }
                }
                break;

            default: {

                // Reply with no transfer running: the first three (failTimes 0, 1, 2) show the
                // failure dialog, and later ones are only counted.
                if (!isUpgrading) {
                    if (failTimes <= 2) {
                        upgradeFailed();
                    }
                    failTimes++;
                    return;
                } else {

                    // Start accepted: lock back navigation, reset the position, stop the
                    // start-command thread, then send frame 0.
                    if (isStartRSP(value)) {
                        LogUtil.v("got feedback received data");
                        mBackImg.setEnabled(false);
                        sendDataPosition = 0;
                        this.hasStartRSP = true;
                        sendBinDataUpdating(sendDataPosition);//   发送第一帧数据
                    } else if (isUpdatingRSP(value)) {
                        sendDataPosition++;//  next position
                        // Each acknowledgement moves to the next frame. Once sendBinDataUpdating
                        // reports nothing left, the done command follows.
                        boolean finish = sendBinDataUpdating(sendDataPosition);// send next position data

                        if (finish) {
                            sendUpdateDone();// after update the last frame
                        }

                        // 当前百分比
                        int percent2 = sendDataPosition * 100 / totalCount;

                        // e.g. position 4 of totalCount 8 shows 50%; a block-aligned file reaches
                        // 100% at the final acknowledgement.
                        loadingProgress.setProgress(percent2);
                        statusText.setText(String.valueOf(percent2) + "%");
                    } else if (isUpdateDoneRSP(value)) {
                        // Done reply. When Smart was downloaded, the first done marks Smart as
                        // sent; if PMS is also downloaded and not yet started, its trailer is
                        // loaded and its transfer started. The second done, for PMS, then reaches
                        // upgradeSuccess. A PMS-only update goes straight to upgradeSuccess.
                        if (SmartDownLoadFinish) {
                            SmartSendStatusScuess = true;
                        } else {
                            upgradeSuccess();
                        }
                        if (SmartSendStatusScuess == true && PmsDownLoadFinish == true && PmsFileSended == false) {
                            byte[] upfrimwareVersion = getVersionInFile(upgradePmsFilePath);
                            if (upfrimwareVersion != null) {
                                PmsFileSended = true;
                                startUpgrade(upfrimwareVersion);
                                latestVersion.setText("pms板更新中");
                            } else {
                                mBackImg.setEnabled(true);
                                showSnackbar("未获取到pms版本号");


                            }
                        } else if (SmartDownLoadFinish) {
                            upgradeSuccess();
                        }

                    } else if (isUpdateCrcFailRSP(value)) {
                        // CRC rejection: a full reset to NORMAL, so the next press downloads the
                        // files again.
                        isUpgrading = false;
                        DeviceAdapterService.getInstance(this).setIsUpgrade(false);
                        deviceDataService.setRequestWaitForLongTime(false);
                        mBackImg.setEnabled(true);
                        btnDownloadUpdate.setEnabled(true);
                        btnDownloadUpdate.setText("下载");
                        status = FLAG_STATUS_NORMAL;
                        showSnackbar("文件校验失败");
                    }

                }
                break;
            }
        }
    }

    /**
     * Registers for BLE callbacks while visible and keeps the screen on. Resuming during a
     * transfer is treated as a timeout (message 4). Otherwise, if the link is down, it connects to
     * the intent's address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceDataService.addObserver(this);

        if (isUpgrading) {
            deviceTimeout();
        } else if (!deviceDataService.isConnected()) {
            checkingProgress.setVisibility(View.GONE);
            checkingDesc.setText(R.string.open_blue_to_connect);
            startConnectDevice();
        }

    }

    @Override
    protected void onPause() {
        // Cancels pending query retries and unregisters, so link callbacks that arrive while
        // paused do not reach this activity.
        if (myHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
            myHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }

        if (myHandler.hasMessages(HANDLER_CHECK_PMSID)) {
            myHandler.removeMessages(HANDLER_CHECK_PMSID);
        }
        super.onPause();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceDataService.delObserver(this);

    }

    /**
     * Uppercase two-digit hex, each byte followed by a space; {0x0A, (byte) 0xFF} gives "0A FF ".
     */
    public static String printHexString(byte[] bytes) {

        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result = result + hex.toUpperCase() + " ";

        }
        return result;
    }

    @Override
    public void onDiscoverPeripheralListener() {

    }

    @Override
    public void onDiscoverScooterListener(final String macAddress) {

    }

    @Override
    public void onStopScanListener() {

    }

    /**
     * Takes a colon-separated address and drops any connection to a different device. It then
     * connects when not connected and the address without colons equals mMacAddress. It does
     * nothing when the address is null or Bluetooth is off.
     */
    public void onDiscoverScooter(final String address) {
        if (address == null || !BluetoothUtils.getInstance().isBluetoothOn()) {
            return;
        }
        String replace = address.replace(":", "");

        if (deviceDataService != null) {
            if (StringUtil.isNotEmpty(deviceDataService.getAddress()) && !deviceDataService.getAddress().equalsIgnoreCase(address)) {
                deviceDataService.disconnect();
            }

            // 连接
            boolean connected = deviceDataService.isConnected();
            if (!connected && StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(replace)) {
                deviceDataService.connect(address);
            }
        }
    }

    /**
     * Starts a poller that fires at once and then every 30 s. Each tick while disconnected starts
     * a scan and tries onDiscoverScooter with the stored address. A running poller is left alone,
     * so repeated calls from handler codes 0 and 4 do not stack timers; code 3 stops it.
     */
    private void onConnectBle() {
        mMacAddress = mPreferences.getCurrentMacAddress();
        if (timer == null || timer.isDisposed()) {
            addDisposable(timer = Observable.interval(0, 30L, TimeUnit.SECONDS)
                    .compose(ServiceGenerator.uiScheduler())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            if (StringUtil.isNotEmpty(mMacAddress)
                                    && !deviceDataService.isConnected()) {
                                startBLEScan();
                                onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    private void startBLEScan() {
        BLEScanner bleScanner = BLEScanner.getInstance();
        // Starts a scan and attaches this activity as listener; results reach the empty listener
        // methods, and the poller does the connecting.
        bleScanner.scanLeDevice2(this);
        bleScanner.setBLEScanListener(this);

    }

    /**
     * Arms the 5 s retry before sending, so the handler resends until parseResponseData cancels
     * the retry on a valid reply.
     */
    private void sendDeviceIDCommand() {
        if (myHandler.hasMessages(HANDLER_CHECK_DEVICEID)) {
            myHandler.removeMessages(HANDLER_CHECK_DEVICEID);
        }
        myHandler.sendEmptyMessageDelayed(HANDLER_CHECK_DEVICEID, 5 * 1000);
        LogUtil.d("jmjm+sendDeviceIDCommand");
        byte[] sendby = BLECommand.getDeviceID();
        deviceDataService.sendDataToDevice(sendby, false);
    }

    /**
     * Same retry scheme as the device-ID query, with a 10 s interval.
     */
    private void sendPMSCommand() {
        if (myHandler.hasMessages(HANDLER_CHECK_PMSID)) {
            myHandler.removeMessages(HANDLER_CHECK_PMSID);
        }
        myHandler.sendEmptyMessageDelayed(HANDLER_CHECK_PMSID, 10 * 1000);
        byte[] sendby = BLECommand.getPms();
        deviceDataService.sendDataToDevice(sendby, false);
    }

    /**
     * Ends the transfer using the first four trailer bytes that getVersionInFile captured for the
     * current file.
     */
    private void sendUpdateDone() {
        byte[] updateDone = BLECommand.firmwareUpdateDone(mBeginCrc);
        deviceDataService.sendDataToDevice(updateDone, false);
    }

}
