/*
 * Drives the cabinet fault-report screen through Robolectric against the in-process BackendServer,
 * and judges each submit by what lands in the store's "failureReports" list. Each test starts the
 * backend and saves a token from its store into Preferences before launching the screen, so the
 * screen runs as a signed-in user. pickCabinetDoorFault walks the two type screens: each is
 * followed from the screen that started it, a row is clicked, and the results are handed back
 * innermost first (door types to cabinet types, then cabinet types to the report), the same order
 * in which nested startActivityForResult calls unwind. The last test only edits the door field in
 * place.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivityTest;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Report a cabinet fault: the type picked through its two levels, the cabinet's code and door, the text and a
 * photo from the gallery.
 * Graphics as the start command draws them (StartScreen): the photo is decoded natively, through java.io's file
 * descriptors (opened to Robolectric in the pom's argLine).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FailureReportActivityTest {

    /**
     * The application context, used both for Preferences and as the intents' context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickCabinetFaultTypeAndReport() throws Exception {
        // The backend must run before signIn, since the token comes from its store.
        BackendServer.start();
        // A Robolectric application holds no dangerous permissions until they are granted, so they
        // are granted here before the photo is picked from the gallery further down.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity report = ScreenDump.launch(new Intent(context, FailureReportActivity.class));

        // nothing is sent before a type is picked
        report.findViewById(R.id.btnStateButton).performClick();
        // Gives any pending work time to run, so a send that slipped past the missing type would
        // already show in the store and the count of 0 would fail.
        ScreenDump.settle(200);
        assertEquals(0, BackendServer.store().list("failureReports").size());

        // Once this returns, both result hand-offs have run, so the label shows the two levels
        // joined by "、" and the door-number row is visible.
        pickCabinetDoorFault(report);
        assertEquals("电柜故障、仓门打不开", ((TextView) report.findViewById(R.id.selectType)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.cl_no_door).getVisibility());

        ((EditText) report.findViewById(R.id.etInputQROrCode)).setText("S1001");
        ((EditText) report.findViewById(R.id.etNoDoor)).setText("3");
        ((EditText) report.findViewById(R.id.etInputDetailFailure)).setText("3号仓门扫码后没有打开");
        // The asserted file name later ends with "_door.png", so the uploaded name keeps the
        // picked file's name after an underscore-separated prefix.
        FaceRecognitionActivityTest.pickPhoto((FragmentActivity) report, R.id.ivPhoto1, "door.png");
        report.findViewById(R.id.btnStateButton).performClick();
        // The screen finishes only after the submit returns; the wait allows up to 10 s for the
        // request.
        assertTrue(ScreenDump.idleUntil(report::isFinishing, 10000));
        assertEquals(1, BackendServer.store().list("failureReports").size());
        JsonObject sent = BackendServer.store().list("failureReports").get(0).getAsJsonObject();
        // 3 and 30001 are the ids the backend gives 电柜故障 and its second level 仓门打不开.
        assertEquals("3", sent.get("faultType").getAsString());
        assertEquals("30001", sent.get("twoFaultType").getAsString());
        assertEquals("S1001", sent.get("code").getAsString());
        assertEquals("3", sent.get("doorNo").getAsString());
        assertFalse(sent.get("description").getAsString().isEmpty());
        assertTrue(sent.get("files").getAsString().endsWith("_door.png"));
    }

    @Test
    public void aTypePickedAgainReplacesTheEarlierPath() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity report = ScreenDump.launch(new Intent(context, FailureReportActivity.class));
        // 电柜故障 > 仓门打不开 first
        pickCabinetDoorFault(report);
        // then again: 其他故障, a type without a second level
        report.findViewById(R.id.selectType).performClick();
        // The request is kept right away because returnResult needs the intent that opened this
        // screen.
        Activity again = ScreenDump.followStarted(report);
        Intent againRequest = ScreenDump.lastFollowed;
        assertTrue(ScreenDump.screenTexts(again).contains("其他故障"));
        ((RecyclerView) again.findViewById(R.id.rv)).getChildAt(3).performClick();
        // A type with no second level returns straight to the report, with no inner screen in
        // between.
        ScreenDump.returnResult(report, againRequest, again);
        assertEquals("其他故障", ((TextView) report.findViewById(R.id.selectType)).getText().toString());

        ((EditText) report.findViewById(R.id.etInputDetailFailure)).setText("App里找不到我常去的电柜");
        report.findViewById(R.id.btnStateButton).performClick();
        assertTrue(ScreenDump.idleUntil(report::isFinishing, 10000));
        JsonObject sent = BackendServer.store().list("failureReports").get(0).getAsJsonObject();
        assertEquals("4", sent.get("faultType").getAsString());
        // A JSON null shows that the earlier second-level pick is cleared, not carried over to the
        // new type.
        assertTrue(sent.get("twoFaultType").isJsonNull());
    }

    /** The door number corrected in place: a 1 typed before the 3 makes door 13, which the field takes (0 to 13). */
    @Test
    public void aDigitTypedBeforeTheDoorNumberIsKept() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity report = ScreenDump.launch(new Intent(context, FailureReportActivity.class));
        // The typing goes through the Editable rather than setText, so any input filters see an
        // edit that puts the new digit ahead of the old one.
        EditText door = report.findViewById(R.id.etNoDoor);
        door.setText("3");
        door.getText().insert(0, "1");
        // 13 is still inside the 0 to 13 range the field takes, so both digits stay.
        assertEquals("13", door.getText().toString());
    }

    /** The type screens opened from the report, 电柜故障 > 仓门打不开 picked on them and handed back. */
    private static void pickCabinetDoorFault(Activity report) {
        report.findViewById(R.id.selectType).performClick();
        Activity types = ScreenDump.followStarted(report);
        Intent typesRequest = ScreenDump.lastFollowed;
        assertTrue(ScreenDump.screenTexts(types).contains("电柜故障"));
        ((RecyclerView) types.findViewById(R.id.rv)).getChildAt(0).performClick();
        Activity doors = ScreenDump.followStarted(types);
        Intent doorsRequest = ScreenDump.lastFollowed;
        assertTrue(ScreenDump.screenTexts(doors).contains("仓门打不开"));
        ((RecyclerView) doors.findViewById(R.id.rv)).getChildAt(0).performClick();
        // Picking a second-level row finishes the door screen by itself; its result then finishes
        // the type screen in turn.
        assertTrue(doors.isFinishing());
        ScreenDump.returnResult(types, doorsRequest, doors);
        assertTrue(types.isFinishing());
        // The last hand-off carries the full path back to the report.
        ScreenDump.returnResult(report, typesRequest, types);
    }
}
