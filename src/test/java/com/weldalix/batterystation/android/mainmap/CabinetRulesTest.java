/*
 * Checks the rules applied when a user acts at a cabinet. Each test first changes one record in
 * the backend store, such as the user, their package or a station. It then opens the map tab and
 * either scans cabinet P0001's code or taps cabinet P0002. Each test checks what the screen shows
 * (a dialog, a toast or a started payment screen) and what the store holds afterwards. setUp signs
 * the user in at Futian, and tearDown closes the opened screens and resets the map's process-wide
 * state. held and heldCount read user 1's batteries directly from the store's userBatteries list.
 */
package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentbattery.pay.ElectrickPayActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules swapping and reserving at a cabinet rest on: how many batteries a scan swaps, what a user without swaps left is told, a
 * user billed for electricity who has not paid it sent to pay it, and a cabinet that takes no reservations.
 */
@RunWith(RobolectricTestRunner.class)
public class CabinetRulesTest {

    /**
     * The QR text the scanner hands back; its pid query parameter names cabinet P0001.
     */
    static final String CABINET = "https://app.weldalix.example/cabinet?pid=P0001";

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
    }

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void aUserWithTwoBatteriesInHandChoosesHowManyToSwap() {
        // User 1 is set to hold two batteries: the count on the user record is raised to 2, and a
        // second battery B0101 at 25 is added to userBatteries for them.
        JsonObject user = BackendServer.store().find("users", "id", 1);
        user.addProperty("batteries", 2);
        JsonObject second = new JsonObject();
        second.addProperty("userId", "1");
        second.addProperty("id", "B0101");
        second.addProperty("soc", 25);
        second.addProperty("type", 0);
        BackendServer.store().list("userBatteries").add(second);

        MainMapFragment map = MapTestSupport.openMapTab();
        MapTestSupport.scan(map, CABINET);
        // With two batteries in hand, the scan opens a dialog asking how many to swap, and the
        // two-battery choice is tapped.
        Dialog howMany = ShadowDialog.getLatestDialog();
        assertTrue(howMany.isShowing());
        howMany.findViewById(R.id.dialog_two_battery).performClick();

        // Both new batteries must reach the store, and the user must hold exactly two, so both
        // batteries in hand were exchanged. await polls the main looper for up to 40 s.
        await(() -> held().contains("B1001") && held().contains("B1002"));
        assertEquals(2, heldCount());
    }

    @Test
    public void aUserWhosePackageHasNoSwapsLeftIsAskedToBuyOne() {
        // The user's package is left with zero swaps.
        BackendServer.store().find("userPackages", "userId", "1").addProperty("timesLeft", 0);

        MainMapFragment map = MapTestSupport.openMapTab();
        MapTestSupport.scan(map, CABINET);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage);
        assertEquals("当前没有可用换电套餐，请购买换电套餐", message.getText().toString());
        // The user still holds only B0100, so no swap took place.
        assertEquals("[B0100]", held());
    }

    @Test
    public void aUserWithElectricityUnpaidIsSentToPayIt() {
        // billed for electricity, with the stand-in's two swaps of 2 kWh in all not paid
        BackendServer.store().find("users", "id", 1).addProperty("electric", 1);

        MainMapFragment map = MapTestSupport.openMapTab();
        MapTestSupport.scan(map, CABINET);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog unpaid = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您有未支付电费订单", ((TextView) unpaid.findViewById(android.R.id.message)).getText().toString());
        assertEquals("[B0100]", held());
        // Earlier started activities are cleared, so the next started activity read after the
        // click is the one the dialog's positive button opens.
        shadowOf(map.getActivity()).clearNextStartedActivities();
        unpaid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MapTestSupport.idle();

        Intent pay = shadowOf(map.getActivity()).getNextStartedActivity();
        assertEquals(ElectrickPayActivity.class.getName(), pay.getComponent().getClassName());
        TextView money = MapTestSupport.open(ElectrickPayActivity.class, pay).findViewById(R.id.electric_pay_money);
        // The payment screen loads its amount asynchronously, so the test polls until the unpaid
        // total shows.
        await(() -> "3.00元".contentEquals(money.getText()));
    }

    @Test
    public void aCabinetThatTakesNoReservationsSaysSo() {
        // Open all day with no hours given, so the test never meets the closed or closing-soon prompts.
        BackendServer.store().find("stations", "pID", "P0002").addProperty("businessHours", "");
        MainMapFragment map = MapTestSupport.openMapTab();
        // Selects P0002 on the map; btn_qrcode is then pressed with that cabinet selected, and the
        // test expects the no-reservations toast.
        MapTestSupport.tapMarker(MapTestSupport.mapView(map), "P0002");
        map.getView().findViewById(R.id.btn_qrcode).performClick();
        await(() -> "该换电柜不支持预约，请扫码换电".equals(ShadowToast.getTextOfLatestToast()));
        // No reservation record may have been written.
        assertEquals(0, BackendServer.store().list("reservations").size());
    }

    /**
     * Builds "[id,id,...]" in list order from user 1's batteries. A comma goes before every id but
     * the first, because the builder is longer than "[" only once an id is in it. Two ids give
     * "[B1001,B1002]", and none give "[]".
     */
    private static String held() {
        StringBuilder ids = new StringBuilder("[");
        for (JsonElement battery : BackendServer.store().list("userBatteries")) {
            if ("1".equals(battery.getAsJsonObject().get("userId").getAsString())) {
                ids.append(ids.length() > 1 ? "," : "").append(battery.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids.append("]").toString();
    }

    /**
     * Counts the userBatteries entries whose userId reads as "1".
     */
    private static int heldCount() {
        JsonArray batteries = BackendServer.store().list("userBatteries");
        int count = 0;
        for (JsonElement battery : batteries) {
            count += "1".equals(battery.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return count;
    }
}
