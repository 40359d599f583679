/*
 * Singleton that runs Bluetooth LE scans on the phone's adapter. The scooter scan uses one shared
 * callback: a result whose advertisement lists the scooter service UUID is reported as a scooter
 * address, any other as an anonymous peripheral. That scan ends after SCAN_PERIOD through a
 * main-thread timer, or earlier through stopScan. Helmet and beacon scans get their own callback
 * per ScanResultListener, kept in resultScans so each listener stops exactly its own scan. No scan
 * starts while Bluetooth is off or while DeviceAdapterService reports a firmware upgrade.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.weldalix.batterystation.android.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙低功耗扫描：
 * 车辆扫描（scanLeDevice2）扫 SCAN_PERIOD 后自动停止，带车辆服务 UUID 的广播报给 onDiscoverScooterListener；
 * 头盔扫描和信标扫描把每条结果原样交给 ScanResultListener，直到调用方停止。
 * 固件升级期间不发起新的扫描。
 */
@SuppressLint("MissingPermission")
public class BLEScanner {

    /**
     * Length of the scooter scan, 10 000 ms, after which stopScooterScan ends it.
     */
    private static final long SCAN_PERIOD = 10 * 1000;
    /**
     * iBeacon 的厂商数据：苹果公司编号 0x004C，前两字节 0x02 0x15
     */
    private static final int IBEACON_MANUFACTURER_ID = 0x004C;

    private static BLEScanner instance;

    /**
     * Bound to the main looper, so the automatic stop runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Current listener of the scooter scan; scanLeDevice2 and setBLEScanListener replace it even
     * while a scan is running.
     */
    private BLEScanListener bleScanListener;
    /**
     * True only between a started scooter scan and its stop; helmet and beacon scans leave it
     * untouched.
     */
    private boolean scanning;
    /**
     * Maps each listener to the callback its scan was started with; an entry means that listener's
     * scan is running.
     */
    private final Map<ScanResultListener, ScanCallback> resultScans = new HashMap<>();

    public interface BLEScanListener {
        /**
         * 发现车辆（广播中带车辆服务 UUID），address 带冒号
         */
        void onDiscoverScooterListener(String address);

        /**
         * 发现其它外设
         */
        void onDiscoverPeripheralListener();

        /**
         * 车辆扫描已停止
         */
        void onStopScanListener();
    }

    public interface ScanResultListener {
        void onScanResult(int callbackType, ScanResult result);
    }

    public static synchronized BLEScanner getInstance() {
        if (instance == null) {
            instance = new BLEScanner();
        }
        return instance;
    }

    private final ScanCallback scooterScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Read once into a local so a concurrent listener change cannot turn it null between
            // the check and the calls.
            BLEScanListener listener = bleScanListener;
            if (listener == null) {
                return;
            }
            ScanRecord record = result.getScanRecord();
            // A result with no scan record or no service UUID list goes to
            // onDiscoverPeripheralListener.
            if (record != null && record.getServiceUuids() != null
                    && record.getServiceUuids().contains(ParcelUuid.fromString(BLGattAttributes.SCOOTER_SERVICE_UUID))) {
                listener.onDiscoverScooterListener(result.getDevice().getAddress());
            } else {
                listener.onDiscoverPeripheralListener();
            }
        }
    };

    private final Runnable stopScooterScan = new Runnable() {
        @Override
        public void run() {
            // Passing the current listener means that listener receives onStopScanListener when
            // the period ends.
            stopScan(bleScanListener);
        }
    };

    private BluetoothLeScanner getScanner() {
        // Returning null here blocks every start path: Bluetooth off, no adapter at all, or a
        // firmware upgrade in progress.
        if (!BluetoothUtils.getInstance().isBluetoothOn()
                || DeviceAdapterService.getInstance(MyApplication.myApplication).isUpgrade()) {
            return null;
        }
        return BluetoothUtils.getInstance().getAdapter().getBluetoothLeScanner();
    }

    private ScanSettings lowLatency() {
        return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
    }

    /**
     * 扫描车辆，SCAN_PERIOD 后停止；正在扫描时只更换监听
     */
    public synchronized void scanLeDevice2(BLEScanListener listener) {
        bleScanListener = listener;
        // A second call during a scan only swaps the listener; the running scan and its timer are
        // kept, so the 10 seconds do not restart.
        if (scanning) {
            return;
        }
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            return;
        }
        // Set only once a scanner exists; when none is available the flag stays false and no timer
        // is posted.
        scanning = true;
        scanner.startScan(null, lowLatency(), scooterScanCallback);
        handler.postDelayed(stopScooterScan, SCAN_PERIOD);
    }

    public synchronized void setBLEScanListener(BLEScanListener listener) {
        bleScanListener = listener;
    }

    public synchronized boolean isScanning() {
        return scanning;
    }

    public synchronized void stopScan(BLEScanListener listener) {
        if (!scanning) {
            return;
        }
        scanning = false;
        // Removing the pending timer keeps it from cutting short a scan started after this manual
        // stop.
        handler.removeCallbacks(stopScooterScan);
        BluetoothAdapter adapter = BluetoothUtils.getInstance().getAdapter();
        // The system scanner is asked to stop only while Bluetooth is on; the flag has already
        // been cleared either way.
        if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scooterScanCallback);
        }
        // The stop callback goes to the listener passed in, which may differ from bleScanListener.
        if (listener != null) {
            listener.onStopScanListener();
        }
    }

    /**
     * 扫描头盔周边，结果交给 listener
     */
    public void startScanHelmetDevice(ScanResultListener listener) {
        // No filters, so every nearby advertisement is reported.
        startResultScan(listener, null);
    }

    public void stopScanHelmetDevice(ScanResultListener listener) {
        stopResultScan(listener);
    }

    /**
     * 还车时扫描车辆广播和站点的 iBeacon 信标，结果交给 listener
     */
    public void startScanBeaconDevice(ScanResultListener listener) {
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(BLGattAttributes.SCOOTER_SERVICE_UUID)).build());
        // Matches manufacturer data under the iBeacon company id whose first two bytes are exactly
        // 0x02 0x15, since the mask 0xFF 0xFF compares both bytes; a result that matches either
        // filter is reported.
        filters.add(new ScanFilter.Builder()
                .setManufacturerData(IBEACON_MANUFACTURER_ID, new byte[]{0x02, 0x15}, new byte[]{(byte) 0xFF, (byte) 0xFF}).build());
        startResultScan(listener, filters);
    }

    public void stopScanBeaconDevice(ScanResultListener listener) {
        stopResultScan(listener);
    }

    private synchronized void startResultScan(final ScanResultListener listener, List<ScanFilter> filters) {
        // A null listener, or one whose scan is already running, is ignored, so each listener has
        // at most one scan.
        if (listener == null || resultScans.containsKey(listener)) {
            return;
        }
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            return;
        }
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                listener.onScanResult(callbackType, result);
            }
        };
        // Stored before the scan starts so that stopResultScan can find this callback.
        resultScans.put(listener, callback);
        scanner.startScan(filters, lowLatency(), callback);
    }

    private synchronized void stopResultScan(ScanResultListener listener) {
        // Removed from the map even when the adapter is off, so the same listener can start a new
        // scan later.
        ScanCallback callback = resultScans.remove(listener);
        BluetoothAdapter adapter = BluetoothUtils.getInstance().getAdapter();
        if (callback != null && adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(callback);
        }
    }
}
