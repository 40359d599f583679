/*
 * Follows the firmware update from scooter SC0001's settings. The store record gets a newer
 * version with notes, and RentCarTestSupport starts both the settings screen and the update
 * screen. The download runs through FileDownloader's service, which the test builds by hand from
 * the Intent the library records. The @After method tears down the screens, the download service
 * and the Bluetooth connection.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Firmware update, from the scooter's settings: a new version on offer is shown with its notes and the
 * download button, which downloads the stand-in's firmware file; not connected, the screen asks Bluetooth to connect to
 * the scooter's address.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarUPdateActivityTest {

    /**
     * Kept in a field so close destroys the service only if the test got as far as starting it.
     */
    private ServiceController<FileDownloadService.SharedMainProcessService> downloadService;

    @Test
    public void offersAndDownloadsTheNewFirmware() {
        WalletTestSupport.signIn();
        // Enables the shadow Bluetooth adapter before any screen opens, so the update screen can
        // open the GATT connection checked below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        JsonObject scooter = WalletTestSupport.find("scooters", "sID", "SC0001");
        // newVersion and newVersionDesc on the record make an update with these notes available
        // for the screen to show.
        scooter.addProperty("newVersion", "1.2.0.900");
        scooter.addProperty("newVersionDesc", "优化续航");
        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoCarSettingActivity(app, new Gson().fromJson(scooter, CarListBean.class));
        MyCarSettingActivity setting = RentCarTestSupport.start(MyCarSettingActivity.class, shadowOf(app).getNextStartedActivity());
        setting.findViewById(R.id.ll_car_setting_update).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // The MAC address reaches the update screen's Intent from the scooter record passed to
        // settings.
        assertEquals("AA:BB:CC:DD:EE:01", intent.getStringExtra("macaddress"));

        MyCarUPdateActivity update = RentCarTestSupport.start(MyCarUPdateActivity.class, intent);
        TextView latest = update.findViewById(R.id.latest_version_text);
        // Version information arrives asynchronously; the label stays empty until then.
        WalletTestSupport.await(() -> latest.getText().length() > 0);
        assertEquals("有可更新版本", latest.getText().toString());
        assertEquals("优化续航", ((TextView) update.findViewById(R.id.version_desc)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_download_update).getVisibility());
        // Exactly one GATT connection to the scooter's address shows the screen connected once and
        // did not connect again.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01")).getBluetoothGatts().size());

        update.findViewById(R.id.btn_download_update).performClick();
        // the download service that FileDownloader starts, run as the system would
        WalletTestSupport.await(() -> shadowOf(app).peekNextStartedService() != null);
        // startCommand(0, 1) delivers the captured Intent with no flags and start id 1.
        // Robolectric does not run the started service by itself, so without this step the
        // download never runs.
        downloadService = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        TextView status = update.findViewById(R.id.status_text);
        // Waits, up to the 5000 limit, for the status to read "下载完成"; a false result fails the
        // assertion.
        assertTrue(ScreenDump.idleUntil(() -> "下载完成".equals(status.getText().toString()), 5000));
    }

    @After
    public void close() {
        // Closes the screens that RentCarTestSupport opened.
        RentCarTestSupport.closeScreens();
        if (downloadService != null) {
            // FileDownloader is unbound before the service it bound to is destroyed.
            FileDownloader.getImpl().unBindService();
            downloadService.destroy();
        }
        // DeviceDataService is one shared instance per application; disconnecting it keeps this
        // test's connection out of later tests.
        DeviceDataService.getInstance(RuntimeEnvironment.getApplication()).disconnect();
    }
}
