package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.zxing.client.android.Intents;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.OffLineOrderedEntry;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.util.AESUtils;
import com.weldalix.batterystation.android.util.MD5Util;
import com.weldalix.batterystation.backend.BackendServer;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

/**
 * Swap a battery at an offline cabinet: scan the code on its screen from the map tab and read the receipt
 * code to type into the cabinet.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSwapTest {

    /** What the offline cabinet 南山科技园换电站 shows after taking B0100 (18%) and giving out B3001 (97%). */
    static final String CABINET_CODE = "P0003,B0100,18,60,B3001,97,60,1,1,1,100,20000,1700000000000,13800138000";

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
    }

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void theOfflineCabinetsCodeGivesTheReceiptCodeAndMovesTheBatteries() throws Exception {
        MainMapFragment map = MapTestSupport.openMapTab();
        map.getView().findViewById(R.id.btn_qrcode).performClick();
        ShadowActivity home = shadowOf(map.getActivity());
        ShadowActivity.IntentForResult scanner = home.getNextStartedActivityForResult();
        home.receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, encrypted(CABINET_CODE)).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));

        Intent offline = home.getNextStartedActivity();
        assertEquals(OffLineBatteryExchangeLastActivity.class.getName(), offline.getComponent().getClassName());
        Activity receipt = MapTestSupport.open(OffLineBatteryExchangeLastActivity.class, offline);
        TextView last = receipt.findViewById(R.id.tv_6);
        await(() -> last.getText().length() > 0);

        // The receipt is the MD5 of the code less its time and phone, of which the cabinet checks six characters.
        String expected = MD5Util.encrypt(CABINET_CODE.substring(0, CABINET_CODE.indexOf(",1700000000000"))).substring(0, 6);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6}) {
            shown.append(((TextView) receipt.findViewById(id)).getText());
        }
        assertEquals(expected, shown.toString());
        assertTrue(holds("B3001"));
    }

    @Test
    public void aCodeForABatteryTheUserDoesNotHoldGivesTheTakeBackCode() throws Exception {
        String code = CABINET_CODE.replace("B0100", "B9999");
        Intent offline = new Intent(RuntimeEnvironment.getApplication(), OffLineBatteryExchangeLastActivity.class)
                .putExtra("map_scan_msg", encrypted(code));
        Activity receipt = MapTestSupport.open(OffLineBatteryExchangeLastActivity.class, offline);

        await(() -> "电池不匹配".equals(ShadowToast.getTextOfLatestToast()));
        // The user is told to type 000000 at the cabinet, which gives the battery put in back.
        assertEquals("000000", Preferences.getInstance().getUserOfflineCode());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(holds("B0100"));
        receipt.finish();
    }

    @Test
    public void aSwapKeptWhileHomeSendsTheKeptSwapsStaysToBeSent() {
        keepOfflineSwap("B0100");
        // Home sends the kept swaps over a slow network; meanwhile the phone keeps another one
        synchronized (BackendServer.store()) {
            MapTestSupport.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            keepOfflineSwap("B3001");
        }
        await(() -> Preferences.getInstance().getOffLineOrderList().list.size() < 2);
        assertEquals("B0100", BackendServer.store().list("offlineOrders").get(0).getAsJsonObject().get("in_id").getAsString());
        assertEquals(1, Preferences.getInstance().getOffLineOrderList().list.size());
        assertEquals("B3001", Preferences.getInstance().getOffLineOrderList().list.get(0).getIn_id());
    }

    /** A swap done where the cabinet had no network, kept as the receipt screen keeps it (newest first). */
    private static void keepOfflineSwap(String batteryIn) {
        OffLineOrderedEntry swap = new OffLineOrderedEntry();
        swap.setPID("P0003");
        swap.setIn_id(batteryIn);
        OffLineOrderBean kept = Preferences.getInstance().getOffLineOrderList();
        kept.list.add(0, swap);
        Preferences.getInstance().setOffLineOrderList(kept);
    }

    private static boolean holds(String batteryId) {
        for (JsonElement battery : BackendServer.store().list("userBatteries")) {
            if (battery.getAsJsonObject().get("id").getAsString().equals(batteryId)) {
                return true;
            }
        }
        return false;
    }

    /** The cabinet's screen shows its code encrypted with the key the app decrypts it with. */
    static String encrypted(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESUtils.AESKEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
