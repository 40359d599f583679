/*
 * Drives the map tab of a signed-in user through reserving a battery at cabinet P0001 and
 * cancelling it, checking the screen against the fake backend's store at each step. The
 * reservation record is fetched from the store once, so the later check for "cancelled" passes
 * only if the store updates that same object in place.
 */
package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.idle;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reserve a battery at a cabinet from its panel on the map, then cancel the reservation.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveBatteryTest {

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
        // Open all day with no hours given, so the test never meets the closing-soon prompt near midnight.
        BackendServer.store().find("stations", "pID", "P0001").addProperty("businessHours", "");
    }

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void aReservationShowsItsPickUpCodeAndCancellingItFreesTheBattery() {
        MainMapFragment map = MapTestSupport.openMapTab();
        View root = map.getView();
        // Tapping the marker selects P0001, which turns the main button into a reservation button
        // rather than a scan button.
        MapTestSupport.tapMarker(MapTestSupport.mapView(map), "P0001");
        assertEquals(map.getString(R.string.text_appointment_to_change_battery), text(root, R.id.tvScanChangebattery));

        root.findViewById(R.id.btn_qrcode).performClick();
        // Reserving goes through a request, so the test waits for the pick-up code sheet before
        // reading the store.
        await(() -> shown(root.findViewById(R.id.clChangeBatteryCodeInfo)));
        JsonObject reservation = BackendServer.store().find("reservations", "pID", "P0001");
        assertEquals("waiting", reservation.get("status").getAsString());
        assertEquals(reservation.get("code").getAsString(), text(root, R.id.tvChangeBatteryCode));
        assertEquals(map.getString(R.string.scan_open_station), text(root, R.id.tvScanChangebattery));

        root.findViewById(R.id.tvChangeBatteryCancel).performClick();
        // Cancelling asks first; only the positive button of the latest dialog goes on to cancel.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast marks the point after which the store holds the cancelled status.
        await(() -> map.getString(R.string.cancle_order_sucess).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancelled", reservation.get("status").getAsString());
        // The sheet with the pick-up code folds away and the button is the scan button again.
        assertEquals(map.getString(R.string.text_scan_to_change_battery), text(root, R.id.tvScanChangebattery));
        // Queued main-thread work must finish before the marker-type buttons can be seen again.
        idle();
        assertTrue(shown(root.findViewById(R.id.changeMarkerTypeRg)));
    }

    /**
     * The id must name a TextView under root, or the lookup or cast fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
