package com.weldalix.batterystation.android.mybattery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentbattery.pay.RentBateryPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: my batteries. User 1 holds battery B0100; below it the battery deposits on offer, and "去租借" on the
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
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        RecyclerView.ViewHolder battery = list.findViewHolderForAdapterPosition(1);
        assertEquals("已领取", ((TextView) battery.itemView.findViewById(R.id.battery_fetch_status_tv)).getText().toString());
        assertEquals(activity.getString(R.string.text_sns) + ":B0100",
                ((TextView) battery.itemView.findViewById(R.id.tv_sn)).getText().toString());

        RecyclerView.ViewHolder twoBatteries = list.findViewHolderForAdapterPosition(4);
        assertEquals("598.00元", ((TextView) twoBatteries.itemView.findViewById(R.id.deposit_number)).getText().toString());
        twoBatteries.itemView.findViewById(R.id.deposit_btn).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(RentBateryPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(12, pay.getIntExtra("rent_code", 0));
        assertEquals(2, pay.getIntExtra("rent_num", 0));
    }
}
