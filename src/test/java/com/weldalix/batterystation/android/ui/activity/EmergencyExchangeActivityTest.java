package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab's emergency swap: its page asks for the swap, the cabinet's code is scanned, the battery in
 * hand is swapped with one of the user's emergency swaps, and the swap stands in the emergency-swap records.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyExchangeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void emergencySwapFromTheMineTabAndItsRecord() {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        preferences.setRealNameStatus(1);
        MyApplication.mOrderedStatus = false;
        Activity home = open(HomeActivity.class, new Intent(context, HomeActivity.class));
        // the map tab has the user's batteries at hand (the swap's checks read them)
        assertTrue(ScreenDump.idleUntil(() -> preferences.getBatteryListBean() != null, 10000));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        home.findViewById(R.id.home_indicator_mine).performClick();
        RecyclerView entries = home.findViewById(R.id.id_mine_recyview);
        View[] emergency = new View[1];
        assertTrue(ScreenDump.idleUntil(() -> (emergency[0] = entry(entries, "紧急换电")) != null, 10000));
        emergency[0].performClick();

        Intent pageIntent = shadowOf(home).getNextStartedActivity();
        PromoteWebActivity page = open(PromoteWebActivity.class, pageIntent);
        // the page's button asks the app for the swap
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.js_web_container)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://app-links/urgentSwapBattery");
        // the scanner opens (the activities started before it are passed over)
        ShadowActivity.IntentForResult[] scanner = new ShadowActivity.IntentForResult[1];
        assertTrue(ScreenDump.idleUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
            if (next != null && QRCodeActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                scanner[0] = next;
            }
            return scanner[0] != null;
        }, 10000));
        // the scanner (a device) hands back the cabinet's code
        shadowOf(page).receiveResult(scanner[0].intent, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, "https://app.weldalix.example/cabinet?pid=P0001")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));

        // the user's one emergency swap is used: B0100 went into the cabinet for its fullest battery
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().find("users", "phone", "13800138000")
                .get("urgentNum").getAsInt() == 0, 10000));
        assertEquals("B1001", BackendServer.store().find("userBatteries", "userId", "1").get("id").getAsString());

        page.findViewById(R.id.tv_right).performClick();
        Intent recordsIntent = shadowOf(page).getNextStartedActivity();
        Activity records = open(EmergencyExchangeActivity.class, recordsIntent);
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(records).contains("应急换电"), 10000));
        List<String> texts = ScreenDump.screenTexts(records);
        assertTrue(texts.toString(), texts.contains("赠送") && texts.contains("+1次") && texts.contains("-1次"));
    }

    /** The Mine tab's entry with this title, or null. */
    private static View entry(RecyclerView entries, String title) {
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView item = entries.getChildAt(i).findViewById(R.id.id_mine_item);
            if (item != null && title.contentEquals(item.getText())) {
                return entries.getChildAt(i);
            }
        }
        return null;
    }
}
