/*
 * Puts one finished check-up for scooter SC0001 into WalletTestSupport's store and reaches the
 * check-up screen through settings, as a user would. It then opens the last result. The findings
 * list is measured and laid out by hand so that its rows exist as child views. containsText then
 * searches the row for the expected finding.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.mycarsetting.MyCarSettingActivity;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Vehicle check-up, from the scooter's settings: ready to start (开始检测 shown, 停止检测 not), the last
 * check-up is offered, and its result lists what was found wrong (the move alarm left on).
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleCheckupMainActivityTest {

    @Test
    public void showsTheLastCheckupsFindings() {
        WalletTestSupport.signIn();
        // The record ends 60,000 ms after it starts, with alarm and alarmStatus both 1. The row is
        // expected to read text different from alarmDes, so the screen words the finding itself.
        WalletTestSupport.list("vehicleCheckups").add(new Gson().fromJson("{\"userId\":\"1\",\"sId\":\"SC0001\",\"sn\":\"SCN0001\","
                + "\"startTime\":1700000000000,\"endTime\":1700000060000,\"alarm\":1,\"alarmStatus\":1,\"alarmDes\":\"请关闭异动报警\"}",
                JsonObject.class));
        Application app = RuntimeEnvironment.getApplication();
        JsonObject scooter = WalletTestSupport.find("scooters", "sID", "SC0001");
        // Settings is opened with the car's CarListBean, since the check-up row is shown only when
        // the car's record is passed.
        IntentActivityMethod.carActivitytoCarSettingActivity(app, new Gson().fromJson(scooter, CarListBean.class));
        MyCarSettingActivity setting = Robolectric.buildActivity(MyCarSettingActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        setting.findViewById(R.id.ll_car_setting_checkup).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        VehicleCheckupMainActivity checkup = Robolectric.buildActivity(VehicleCheckupMainActivity.class, intent).setup().get();

        View last = checkup.findViewById(R.id.lastResultTv);
        // The last-result entry becomes visible only after the history loads.
        WalletTestSupport.await(() -> last.getVisibility() == View.VISIBLE);
        // In the ready state the start control is shown and the stop control is hidden.
        assertEquals(View.VISIBLE, checkup.findViewById(R.id.startTv).getVisibility());
        assertEquals(View.GONE, checkup.findViewById(R.id.stopCheckupTv).getVisibility());
        last.performClick();
        // The result view appears after the click, so the test polls until the findings list can
        // be found by id.
        WalletTestSupport.await(() -> checkup.findViewById(R.id.rv) != null);
        RecyclerView findings = checkup.findViewById(R.id.rv);
        assertEquals(1, findings.getAdapter().getItemCount());
        // Exact 1080×1920 specs give the RecyclerView a size, so layout creates its first row as
        // child 0.
        findings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        findings.layout(0, 0, 1080, 1920);
        View row = findings.getChildAt(0);
        assertEquals(true, containsText(row, "异动报警已打开"));
    }

    /**
     * A TextView is compared by itself; a group is searched depth-first, and any matching
     * descendant gives true.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
