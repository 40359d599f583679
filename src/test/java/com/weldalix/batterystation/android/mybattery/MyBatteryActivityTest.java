/*
 * Checks the battery list screen for a user signed in through the wallet test setup, plus one
 * count helper on its own. The list loads from the backend, so each screen test waits for the
 * adapter's item count, then measures and lays the RecyclerView out by hand to reach view holders
 * by position. One test reads the held battery and pays the two-battery deposit; one binds an
 * unfetched battery through the bind screen and a typed code; the last parses three battery
 * entries and counts them both ways.
 */
package com.weldalix.batterystation.android.mybattery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentbattery.pay.RentBateryPayActivity;
import com.weldalix.batterystation.android.ui.activity.BindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * My batteries. User 1 holds battery B0100; below it the battery deposits on offer, and "去租借" on the
 * two-battery one opens the deposit payment for that product and count.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @Test
    public void theBatteryInHandIsShownAndADepositOnOfferIsPaid() {
        MyBatteryActivity activity = Robolectric.buildActivity(MyBatteryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_container);
        // 我的电池 title, the battery, 租借电池 title, the two deposits
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // findViewHolderForAdapterPosition returns only holders made by a layout pass, so the list
        // is measured and laid out at 1080 by 4000 to build its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        // Position 0 is the 我的电池 title, so the held battery sits at 1.
        RecyclerView.ViewHolder battery = list.findViewHolderForAdapterPosition(1);
        assertEquals("已领取", ((TextView) battery.itemView.findViewById(R.id.battery_fetch_status_tv)).getText().toString());
        assertEquals(activity.getString(R.string.text_sns) + ":B0100",
                ((TextView) battery.itemView.findViewById(R.id.tv_sn)).getText().toString());

        // Position 4 is the second deposit, the two-battery one.
        RecyclerView.ViewHolder twoBatteries = list.findViewHolderForAdapterPosition(4);
        assertEquals("598.00元", ((TextView) twoBatteries.itemView.findViewById(R.id.deposit_number)).getText().toString());
        twoBatteries.itemView.findViewById(R.id.deposit_btn).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(RentBateryPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the deposit's product code and the battery count, 2.
        assertEquals(12, pay.getIntExtra("rent_code", 0));
        assertEquals(2, pay.getIntExtra("rent_num", 0));
    }

    /** The user's battery type is not stored yet when the bind screen opens; the tap refreshes it before the scan. */
    @Test
    public void aBatteryNotFetchedYetIsBoundByItsScannedCode() {
        // Raising the user's battery count to 2 adds one row, six items in all, with a battery
        // still to bind at position 2.
        WalletTestSupport.user().addProperty("batteries", 2);
        MyBatteryActivity activity = Robolectric.buildActivity(MyBatteryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_container);
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView bindMark = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.not_fetch_mark);
        assertEquals("去绑定", bindMark.getText().toString());
        bindMark.performClick();

        Intent bindIntent = shadowOf(activity).getNextStartedActivity();
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, bindIntent).setup().get();
        bind.findViewById(R.id.bind_tv).performClick();
        // the scanner opens (the screens started before it are passed over)
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        // Screens started before the scanner are drained and passed over until one started with
        // the scanner's request code turns up; a null means none is pending yet.
        WalletTestSupport.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(bind).getNextStartedActivityForResult();
            if (next != null && next.requestCode == IntentIntegrator.REQUEST_CODE) {
                scan[0] = next;
            }
            return scan[0] != null;
        });
        // Type 0 in the scan intent shows the type was fetched after the bind screen opened.
        assertEquals(0, scan[0].intent.getIntExtra("batteryType", -1));
        // the code typed in on the scanner
        shadowOf(bind).receiveResult(scan[0].intent, 234567, new Intent().putExtra("manual_input", "B0200"));
        WalletTestSupport.await(bind::isFinishing);
        // The new battery is stored under its code with the same type 0.
        assertEquals(0, WalletTestSupport.find("userBatteries", "id", "B0200").get("type").getAsInt());
    }

    /** One battery waits at the station (status 0), two are taken out: the rented count is the waiting one. */
    @Test
    public void theRentedCountIsTheBatteriesNotTakenOut() {
        MybatteryListBean list = new Gson().fromJson("{\"content\":[{\"status\":0},{\"status\":1},{\"status\":1}]}", MybatteryListBean.class);
        // With true the result matches the one status-0 entry; with false it matches the two
        // status-1 entries.
        assertEquals(1, MyConfiguration.getUserBatteryStationNum(list.getContent(), true));
        assertEquals(2, MyConfiguration.getUserBatteryStationNum(list.getContent(), false));
    }
}
