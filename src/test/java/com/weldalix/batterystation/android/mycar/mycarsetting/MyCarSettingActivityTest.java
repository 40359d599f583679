/*
 * Tests the scooter settings screen and the screens it leads to. Each screen is built from an
 * Intent captured with Robolectric after IntentActivityMethod or a click records it. openSettings
 * turns the store's SC0001 record into a CarListBean, so settings opens with the car as the car
 * screen would pass it. Changes are checked both on screen and in the store record. Results flow
 * back through receiveResult, as the system would deliver them.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.CarMoveDialogActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The own scooter's settings, opened from the car screen with its car: renaming it, unbinding it, the move
 * alarm; from the map's firmware notice it goes on to the update and offers no check-up; the move alarm's notice
 * ends the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarSettingActivityTest {

    /**
     * Shared by all tests to capture the Intents that launchers record on the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every screen works with a signed-in user.
        WalletTestSupport.signIn();
    }

    /**
     * Gson maps the record's JSON fields onto CarListBean. The launcher records the Intent, and
     * setup brings the built activity to the resumed state.
     */
    private MyCarSettingActivity openSettings() {
        CarListBean bean = new Gson().fromJson(WalletTestSupport.find("scooters", "sID", "SC0001"), CarListBean.class);
        IntentActivityMethod.carActivitytoCarSettingActivity(app, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MyCarSettingActivity.class, intent).setup().get();
    }

    @Test
    public void renamesTheScooter() {
        MyCarSettingActivity setting = openSettings();
        TextView name = setting.findViewById(R.id.tv_car_setting_name);
        assertEquals("我的电动车", name.getText().toString());
        // With the car's record passed in, the check-up row is shown; the firmware-notice test
        // below opens settings without it and expects the row hidden.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_car_setting_checkup).getVisibility());

        setting.findViewById(R.id.ll_car_setting_name).performClick();
        Intent nameIntent = shadowOf(setting).getNextStartedActivity();
        CarNameSettingActivity nameScreen = Robolectric.buildActivity(CarNameSettingActivity.class, nameIntent).setup().get();
        ((EditText) nameScreen.findViewById(R.id.et_car_name)).setText("小蓝");
        nameScreen.findViewById(R.id.btn_car_name_save).performClick();
        // Saving finishes the name screen; waiting for that lets the store be checked only after
        // the save has gone through.
        WalletTestSupport.await(nameScreen::isFinishing);
        assertEquals("小蓝", WalletTestSupport.find("scooters", "sID", "SC0001").get("nickName").getAsString());

        // Delivers the name screen's result Intent back to settings under the Intent that started
        // it. The label is checked after this delivery, so this result is what carries the new
        // name to the label.
        shadowOf(setting).receiveResult(nameIntent, 14, shadowOf(nameScreen).getResultIntent());
        assertEquals("小蓝", name.getText().toString());
    }

    @Test
    public void unbindsTheScooterAfterConfirming() {
        MyCarSettingActivity setting = openSettings();
        setting.findViewById(R.id.btn_car_setting_unbind).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming unbinds the scooter and closes settings; the store record's userId becomes an
        // empty string.
        WalletTestSupport.await(setting::isFinishing);
        assertEquals("", WalletTestSupport.find("scooters", "sID", "SC0001").get("userId").getAsString());
    }

    @Test
    public void turnsTheMoveAlarmOnAfterConfirming() {
        MyCarSettingActivity setting = openSettings();
        setting.findViewById(R.id.ll_car_setting_move_alarm).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        MyCarMoveAlarm alarm = Robolectric.buildActivity(MyCarMoveAlarm.class, intent).setup().get();
        TextView status = alarm.findViewById(R.id.car_alarm_control_status_tv);
        // The alarm starts off in the store and is shown as "已关闭".
        assertEquals("已关闭", status.getText().toString());

        // The switch asks for confirmation first; the change is sent from the dialog's positive
        // button.
        alarm.findViewById(R.id.sw_move_status).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored move_status becomes 1 once the request completes, and the label then reads
        // "已开启".
        WalletTestSupport.await(() -> WalletTestSupport.find("scooters", "sID", "SC0001").get("move_status").getAsInt() == 1);
        assertEquals("已开启", status.getText().toString());
    }

    @Test
    public void theMapsFirmwareNoticeGoesOnToTheUpdate() {
        CarVersionUpdataMsg msg = new Gson().fromJson("{\"sID\":\"SC0001\",\"macAddress\":\"AA:BB:CC:DD:EE:01\",\"version\":\"2.0\"}",
                CarVersionUpdataMsg.class);
        // map_entry_status 1 plus a CarVersionUpdataMsg is how the map's firmware notice opens
        // settings; no CarListBean is passed.
        Intent intent = new Intent(app, MyCarSettingActivity.class).putExtra("map_entry_status", 1)
                .putExtra("map_entry_carsetting_data", msg);
        MyCarSettingActivity setting = Robolectric.buildActivity(MyCarSettingActivity.class, intent).setup().get();
        // On creation, settings goes straight on to the update screen with the notice's MAC
        // address and scooter id.
        Intent update = shadowOf(setting).getNextStartedActivity();
        assertEquals(MyCarUPdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:01", update.getStringExtra("macaddress"));
        assertEquals("SC0001", update.getStringExtra("battery_car_sid"));
        // without the car's record the check-up cannot open: its row is not shown
        assertEquals(View.GONE, setting.findViewById(R.id.ll_car_setting_checkup).getVisibility());
    }

    @Test
    public void confirmingTheMoveAlarmEndsIt() {
        // Sets the application-wide move status to 2 before the dialog opens; confirming must
        // reset it to 0.
        MyApplication.myApplication.saveMoveSatatus(2);
        // Built without an Intent; the activity shows its AlertDialog during setup.
        CarMoveDialogActivity dialogActivity = Robolectric.buildActivity(CarMoveDialogActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work the button posted runs before the status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MyApplication.myApplication.getMoveSatatus());
        assertTrue(dialogActivity.isFinishing());
    }
}
