/*
 * Runs the message centre against the fake backend for a user signed in by phone number, in two
 * tests. One reads the summary's unread count and newest texts, opens the transaction reminders,
 * checks they are grouped by month and marked read in the store, then goes back to find the count
 * gone. The other taps one order notice twice, before and after the store sets order 5001's status
 * to 9, and checks which screen each tap starts.
 */
package com.weldalix.batterystation.android.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The message centre shows each kind's newest message and unread count; opening the transaction
 * reminders lists them by month and marks them read.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    /**
     * Application context for Preferences and for the intents that start the screens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The backend starts before its store is used, and the token goes into Preferences so the
     * screens' requests are made as this user.
     */
    @Before
    public void signIn() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
    }

    @Test
    public void readTheTransactionReminders() {
        Activity centre = ScreenDump.launch(new Intent(context, MsgCenterActivity.class));
        TextView tradeCount = centre.findViewById(R.id.tvTransactionRemindCount);
        // The count shows only after the summary has loaded; idleUntil gives false once its 5000
        // limit passes, which fails the assert.
        assertTrue(ScreenDump.idleUntil(() -> tradeCount.getVisibility() == View.VISIBLE, 5000));
        assertEquals("1", tradeCount.getText().toString());
        List<String> texts = ScreenDump.screenTexts(centre);
        // The assert message lists everything on screen when the text is missing.
        assertTrue(texts.toString(), texts.contains("您已成功购买月卡套餐，支付99.00元"));
        assertTrue(texts.contains("您的租车订单RO20240001已生效"));

        centre.findViewById(R.id.mViewTransactionRemind).performClick();
        // The deposit reminder is waited for as the sign that the reminder list has loaded.
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(centre).contains("押金缴纳成功"), 5000));
        texts = ScreenDump.screenTexts(centre);
        assertTrue(texts.toString(), texts.contains("2023年11月") && texts.contains("2023年10月"));
        assertTrue(texts.indexOf("套餐购买成功") < texts.indexOf("押金缴纳成功"));
        JsonObject bought = BackendServer.store().find("messages", "id", "m2");
        // Opening the list marks the reminders read in the store, checked here on m2.
        assertTrue(bought.get("read").getAsBoolean());

        // back on the summary the reminders' count is gone
        centre.onBackPressed();
        // The count view is looked up afresh on each try, and a missing view keeps the wait going
        // while the summary comes back.
        assertTrue(ScreenDump.idleUntil(() -> centre.findViewById(R.id.tvTransactionRemindCount) != null
                && centre.findViewById(R.id.tvTransactionRemindCount).getVisibility() != View.VISIBLE, 5000));
    }

    /** An order notice opens its order: a rental in force its detail, one due back (status 9) the order list to relet. */
    @Test
    public void anOrderNoticeOpensItsOrder() {
        Activity centre = ScreenDump.launch(new Intent(context, MsgCenterActivity.class));
        assertTrue(ScreenDump.idleUntil(() -> centre.findViewById(R.id.tvOrderNotificationCount).getVisibility() == View.VISIBLE, 5000));
        centre.findViewById(R.id.mViewOrderNotification).performClick();
        assertTrue(ScreenDump.idleUntil(() -> centre.findViewById(R.id.rv) != null
                && ((RecyclerView) centre.findViewById(R.id.rv)).getChildCount() == 1, 5000));
        RecyclerView rows = centre.findViewById(R.id.rv);

        rows.getChildAt(0).performClick();
        assertTrue(ScreenDump.idleUntil(() -> shadowOf(centre).peekNextStartedActivity() != null, 5000));
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra("orderId"));
        // Opening the notice marks m4 read, which may land after the order screen is started,
        // hence the wait.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().find("messages", "id", "m4").get("read").getAsBoolean(), 5000));

        BackendServer.store().find("rentOrders", "orderId", "5001").addProperty("orderStatus", "9");
        ScreenDump.settle(600);
        // Only the order's status in the store changed between the two taps on the same row, yet
        // the second tap starts a different screen.
        rows.getChildAt(0).performClick();
        assertTrue(ScreenDump.idleUntil(() -> shadowOf(centre).peekNextStartedActivity() != null, 5000));
        Intent relet = shadowOf(centre).getNextStartedActivity();
        assertEquals(RentCarMainActivity.class.getName(), relet.getComponent().getClassName());
        assertTrue(relet.getBooleanExtra("lease_immediately", false));
    }
}
