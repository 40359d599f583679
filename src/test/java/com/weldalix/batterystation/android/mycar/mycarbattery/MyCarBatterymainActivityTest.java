/*
 * Adds a battery to scooter SC0001's record in WalletTestSupport's store and launches the battery
 * screen from the Intent that IntentActivityMethod records. It then follows the first battery card
 * to BatterySettingDetailActivity. The values each screen shows are compared with those put into
 * the record.
 */
package com.weldalix.batterystation.android.mycar.mycarbattery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.batterysettingdetail.BatterySettingDetailActivity;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The own scooter's batteries, opened from the car screen: the battery in port 1 with its charge and
 * serial, and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarBatterymainActivityTest {

    @Test
    public void showsTheScootersBatteryAndItsDetail() {
        WalletTestSupport.signIn();
        // The signed-in user's JSON is also stored in Preferences as a UserInfo before the screen
        // opens.
        Preferences.getInstance().setUserInfo(new Gson().fromJson(WalletTestSupport.user(), UserInfo.class));
        JsonArray bats = WalletTestSupport.find("scooters", "sID", "SC0001").getAsJsonArray("bats");
        // The battery goes into the record's bats array, which the screen loads. portNumber 0 is
        // expected in the first slot, the views whose ids end in 1.
        bats.add(new Gson().fromJson("{\"sn\":\"BAT0001\",\"portNumber\":0,\"soc\":76,\"capacity\":20,\"temperature\":25,"
                + "\"cycleCount\":12,\"nominalVoltage\":48}", com.google.gson.JsonObject.class));

        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoCarBatteryActivity(app, "SC0001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        MyCarBatterymainActivity activity = Robolectric.buildActivity(MyCarBatterymainActivity.class, intent).setup().get();
        TextView id = activity.findViewById(R.id.tvBatteryID1);
        // The battery list loads asynchronously; an empty id text means it has not arrived yet.
        WalletTestSupport.await(() -> id.getText().length() > 0);
        assertEquals("电池编号：BAT0001", id.getText().toString());
        // Capacity 20 is expected as "2000mAH", that is 20 × 100.
        assertEquals("2000mAH", ((TextView) activity.findViewById(R.id.tvBatteryCapacityValue1)).getText().toString());

        activity.findViewById(R.id.clMyBattery1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatterySettingDetailActivity.class.getName(), detail.getComponent().getClassName());
        BatterySettingDetailActivity detailScreen = Robolectric.buildActivity(BatterySettingDetailActivity.class, detail).setup().get();
        // The serial sits inside longer text on the detail screen, so only containment is checked.
        assertEquals(true, ((TextView) detailScreen.findViewById(R.id.car_batttery_sn)).getText().toString().contains("BAT0001"));
    }
}
