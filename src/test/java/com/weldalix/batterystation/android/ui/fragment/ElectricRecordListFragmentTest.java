/*
 * Seeds one unpaid swap statement, lists the records through the stub activity and pays that
 * statement from its detail screen. Control goes from the list, through a tap on the first row, to
 * the detail screen, which is awaited until it shows the pending state. The pay sheet is then
 * reopened until it offers the balance, and confirming pays. The test waits for the statement's
 * status in the store to become 1 before checking that the success screen was started. Every wait
 * polls with a timeout, so slow background loading does not fail the test early.
 */
package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsPaySucActivity;
import com.weldalix.batterystation.android.ui.activity.EmptyStubActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The battery-swap records (from the Mine tab's entry), one still unpaid opened and paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricRecordListFragmentTest {

    /**
     * The Robolectric application, used for the preferences and for building intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recordsListedAndAnUnpaidOnePaid() {
        BackendServer.start();
        // The token from the backend's sign-in is saved in preferences, so the app's requests run
        // as this user.
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("statementId", 9003);
        unpaid.addProperty("userId", 1);
        unpaid.addProperty("numbers", "QY20240603093000");
        unpaid.addProperty("amount", 2.0);
        // Status 0 makes the statement unpaid, shown as "未支付" in the list; after paying, the test
        // waits for status 1.
        unpaid.addProperty("status", 0);
        unpaid.addProperty("finishTime", 1717378200000L);
        BackendServer.store().list("statements").add(unpaid);

        Activity records = ScreenDump.launch(EmptyStubActivity.getElectricRecordListIntents(context));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(records).contains("未支付"), 10000));
        // A completed record is listed beside the seeded unpaid one.
        assertTrue(ScreenDump.screenTexts(records).contains("已完成"));

        RecyclerView list = records.findViewById(R.id.rv);
        // The first row opens the seeded statement's detail; the wait below for the pending state
        // confirms it is the unpaid one.
        list.getChildAt(0).performClick();
        Activity detail = ScreenDump.followStarted(records);
        assertEquals(RightsOrderDetailActivity.class, detail.getClass());
        TextView state = detail.findViewById(R.id.tvPaymentStatus);
        assertTrue(ScreenDump.idleUntil(() -> "待支付".equals(state.getText().toString()), 10000));

        // the balance (25.50) covers the 2.00, so the pay sheet takes it alone
        // (the sheet offers the balance once the wallet's answer is in)
        Dialog[] sheet = new Dialog[1];
        // Each attempt taps confirm and takes the sheet that shows. If the balance panel is not
        // visible yet, that sheet is dismissed so the next attempt opens a fresh one.
        assertTrue(ScreenDump.idleUntil(() -> {
            detail.findViewById(R.id.tvConfirm).performClick();
            sheet[0] = ScreenDump.showingDialog();
            if (sheet[0].findViewById(R.id.rspay_can_use_panel).getVisibility() == View.VISIBLE) {
                return true;
            }
            sheet[0].dismiss();
            return false;
        }, 10000));
        sheet[0].findViewById(R.id.sure_pay_tv).performClick();
        // The payment is confirmed in the backend store rather than on screen, by the statement's
        // status turning to 1.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().find("statements", "statementId", 9003).get("status").getAsInt() == 1, 10000));
        // Settling lets the app start the success screen after the payment answer.
        ScreenDump.settle(300);
        assertEquals(RightsPaySucActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
