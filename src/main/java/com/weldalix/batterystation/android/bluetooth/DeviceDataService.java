/*
 * Singleton that manages one GATT connection to a vehicle controller or a helmet. connect drops
 * any old link, posts a connect timeout and opens the GATT. The callback chain then discovers
 * services, keeps the write characteristic and turns on notifications; only after that setup
 * succeeds does onReady mark the link connected and call deviceConnected. sendDataToDevice allows
 * one write in flight, cleared by onCharacteristicWrite, and arms a reply timer that calls
 * deviceTimeout unless an observer calls setHasReceivedData(true) in time. A lost link clears all
 * state before observers hear deviceConnectLost.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weldalix.batterystation.android.util.LogUtil;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 与车辆中控（或头盔）的蓝牙连接，同一时间只连一台设备。
 * 命令写入写特征，设备从通知特征回传数据，分发给所有观察者（DeviceInterface）。
 * 连接请求在等待时间内没有连上，或已发送的命令在等待时间内没有任何回复（观察者收到数据时调用
 * setHasReceivedData(true)），都回调 deviceTimeout；固件升级时设备处理较慢，等待时间放长。
 */
@SuppressLint("MissingPermission")
public class DeviceDataService {

    /**
     * Default wait for both the connection and a reply: 15 000 ms.
     */
    private static final long WAIT_TIME = 15 * 1000;
    /**
     * 60 000 ms, used while setRequestWaitForLongTime(true) is in effect, as during a firmware
     * upgrade.
     */
    private static final long WAIT_LONG_TIME = 60 * 1000;

    private static DeviceDataService instance;

    /**
     * Always an application context, replaced on every getInstance call, so no activity is held
     * here.
     */
    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so observers may add or remove themselves while a callback loop is iterating.
     */
    private final List<DeviceInterface> observers = new CopyOnWriteArrayList<>();

    /**
     * The current link; callbacks compare their gatt with it to drop events from a link that has
     * been closed or replaced.
     */
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private String address;
    private volatile boolean connected;
    /**
     * True from a write request until onCharacteristicWrite; sendDataToDevice returns -2 in the
     * meantime.
     */
    private volatile boolean writing;
    /**
     * Cleared by each send, set by observers and read by replyTimeout.
     */
    private volatile boolean hasReceivedData;
    /**
     * Picks the wait at the moment a timer is posted; changing it later does not affect a timer
     * that is already pending.
     */
    private volatile boolean requestWaitForLongTime;

    private DeviceDataService(Context context) {
        this.context = context;
    }

    public static synchronized DeviceDataService getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceDataService(context.getApplicationContext());
        } else {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void addObserver(DeviceInterface observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void delObserver(DeviceInterface observer) {
        observers.remove(observer);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * 当前连接（或正在连接）的设备地址，带冒号
     */
    public String getAddress() {
        return address;
    }

    public void setHasReceivedData(boolean hasReceivedData) {
        this.hasReceivedData = hasReceivedData;
    }

    public void setRequestWaitForLongTime(boolean requestWaitForLongTime) {
        this.requestWaitForLongTime = requestWaitForLongTime;
    }

    private long waitTime() {
        return requestWaitForLongTime ? WAIT_LONG_TIME : WAIT_TIME;
    }

    /**
     * 连接设备，address 带冒号；先断开已有的连接
     */
    public synchronized void connect(String address) {
        BluetoothAdapter adapter = BluetoothUtils.getInstance().getAdapter();
        // An address that fails checkBluetoothAddress (it expects the colon form with upper-case
        // hex) is dropped without any callback.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        // Called before the new address is stored, because disconnect clears address.
        disconnect();
        this.address = address;
        // Posted before connectGatt, so a device that never answers still ends in deviceTimeout.
        handler.postDelayed(connectTimeout, waitTime());
        // autoConnect is false, so this is one direct connection attempt.
        bluetoothGatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
    }

    /**
     * 主动断开，不回调 deviceConnectLost
     */
    public synchronized void disconnect() {
        // Both timers are removed first so that neither fires for a link being closed.
        handler.removeCallbacks(connectTimeout);
        handler.removeCallbacks(replyTimeout);
        // bluetoothGatt is nulled before close, so callbacks still arriving from the old gatt fail
        // the identity checks.
        BluetoothGatt gatt = bluetoothGatt;
        bluetoothGatt = null;
        writeCharacteristic = null;
        connected = false;
        writing = false;
        address = null;
        if (gatt != null) {
            // Observers are not told here; only onLinkLost follows the disconnect with
            // deviceConnectLost.
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * 发送一包数据
     *
     * @param writeNoResponse true 时不要求设备确认写入
     * @return 0 已写出；-1 未连接；-2 上一包还没写完；-3 系统拒绝写入
     */
    public synchronized int sendDataToDevice(byte[] data, boolean writeNoResponse) {
        BluetoothGatt gatt = bluetoothGatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (!connected || gatt == null || characteristic == null) {
            return -1;
        }
        // -2 means the previous write has not been confirmed by onCharacteristicWrite yet.
        if (writing) {
            return -2;
        }
        writing = true;
        characteristic.setWriteType(writeNoResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(data);
        // Reset before the write, so only data received after this send counts as a reply.
        hasReceivedData = false;
        // Each send restarts the reply timer; e.g. three packets 5 s apart give one timeout 15 s
        // after the last one, not after the first.
        handler.removeCallbacks(replyTimeout);
        handler.postDelayed(replyTimeout, waitTime());
        // On refusal writing is cleared, so the next send is not blocked by this one.
        if (!gatt.writeCharacteristic(characteristic)) {
            writing = false;
            return -3;
        }
        return 0;
    }

    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            // Fires only if setup has not finished, because connected is set in onReady.
            if (!connected) {
                LogUtil.v("ble connect timeout " + address);
                // Disconnects before notifying, so observers already see a cleared state.
                disconnect();
                for (DeviceInterface observer : observers) {
                    observer.deviceTimeout();
                }
            }
        }
    };

    private final Runnable replyTimeout = new Runnable() {
        @Override
        public void run() {
            // No timeout after a disconnect, or once an observer has marked data as received.
            if (connected && !hasReceivedData) {
                for (DeviceInterface observer : observers) {
                    observer.deviceTimeout();
                }
            }
        }
    };

    /**
     * The identity check and disconnect run under the lock, while observers are called after it is
     * released.
     */
    private void onLinkLost(BluetoothGatt gatt) {
        synchronized (this) {
            if (gatt != bluetoothGatt) {
                return;
            }
            disconnect();
        }
        for (DeviceInterface observer : observers) {
            observer.deviceConnectLost();
        }
    }

    private void onReady(BluetoothGatt gatt) {
        synchronized (this) {
            if (gatt != bluetoothGatt) {
                return;
            }
            handler.removeCallbacks(connectTimeout);
            // Set under the lock right after connectTimeout is removed, so the timeout cannot
            // still report this link.
            connected = true;
        }
        for (DeviceInterface observer : observers) {
            observer.deviceConnected();
        }
    }

    private void onData(byte[] value) {
        // Empty notifications are not forwarded; observers receive the array together with its
        // length.
        if (value == null || value.length == 0) {
            return;
        }
        for (DeviceInterface observer : observers) {
            observer.getDataFromService(value, value.length);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Events from a replaced or closed gatt are ignored.
            if (gatt != bluetoothGatt) {
                return;
            }
            // Being connected only leads to service discovery; the link counts as ready later, in
            // onReady.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Any disconnect, including a failed connection attempt, is handled by onLinkLost.
                onLinkLost(gatt);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(UUID.fromString(BLGattAttributes.SCOOTER_SERVICE_UUID));
            // A missing service, or a missing write or notify characteristic, is treated as a lost
            // link.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null
                    || service.getCharacteristic(UUID.fromString(BLGattAttributes.SCOOTER_WRITE_UUID)) == null
                    || service.getCharacteristic(UUID.fromString(BLGattAttributes.SCOOTER_NOTIFY_UUID)) == null) {
                onLinkLost(gatt);
                return;
            }
            synchronized (DeviceDataService.this) {
                if (gatt != bluetoothGatt) {
                    return;
                }
                // Stored under the lock and only for the current gatt; sendDataToDevice still
                // returns -1 until connected is set.
                writeCharacteristic = service.getCharacteristic(UUID.fromString(BLGattAttributes.SCOOTER_WRITE_UUID));
            }
            BluetoothGattCharacteristic notify = service.getCharacteristic(UUID.fromString(BLGattAttributes.SCOOTER_NOTIFY_UUID));
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID.fromString(BLGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
            // Without the configuration descriptor the link is treated as ready at once.
            if (descriptor == null) {
                onReady(gatt);
                return;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // A descriptor write the system refuses is treated as a lost link.
            if (!gatt.writeDescriptor(descriptor)) {
                onLinkLost(gatt);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The only descriptor written here is the notification configuration, so success means
            // the link is ready.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onReady(gatt);
            } else {
                onLinkLost(gatt);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Cleared whatever the status, so a failed write does not block later sends.
            writing = false;
        }

        // Newer API levels pass the value directly, while the older overload below reads it from
        // the characteristic; both forward to onData only for the current gatt.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (gatt == bluetoothGatt) {
                onData(value);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (gatt == bluetoothGatt) {
                onData(characteristic.getValue());
            }
        }
    };
}
