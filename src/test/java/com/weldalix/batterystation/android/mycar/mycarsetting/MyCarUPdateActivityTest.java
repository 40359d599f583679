package com.weldalix.batterystation.android.mycar.mycarsetting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Firmware update (job 35), from the scooter's settings: a new version on offer is shown with its notes and the
 * download button.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarUPdateActivityTest {

    @Test
    public void offersTheNewFirmware() {
        WalletTestSupport.signIn();
        JsonObject scooter = WalletTestSupport.find("scooters", "sID", "SC0001");
        scooter.addProperty("newVersion", "1.2.0.900");
        scooter.addProperty("newVersionDesc", "优化续航");
        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoCarSettingActivity(app, new Gson().fromJson(scooter, CarListBean.class));
        MyCarSettingActivity setting = Robolectric.buildActivity(MyCarSettingActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        setting.findViewById(R.id.ll_car_setting_update).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals("AA:BB:CC:DD:EE:01", intent.getStringExtra("macaddress"));

        MyCarUPdateActivity update = Robolectric.buildActivity(MyCarUPdateActivity.class, intent).setup().get();
        TextView latest = update.findViewById(R.id.latest_version_text);
        WalletTestSupport.await(() -> latest.getText().length() > 0);
        assertEquals("有可更新版本", latest.getText().toString());
        assertEquals("优化续航", ((TextView) update.findViewById(R.id.version_desc)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_download_update).getVisibility());
    }
}
