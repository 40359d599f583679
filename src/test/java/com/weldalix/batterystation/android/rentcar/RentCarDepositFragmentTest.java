package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The rental deposit: the deposit page shows what the user paid in, its refund page pays it back to the
 * WeChat account it came from, the deposit page then shows none left, and its records list the refund above the
 * payment.
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarDepositFragmentTest {

    @Before
    public void setUp() {
        RentCarTestSupport.signIn();
    }

    @Test
    public void theDepositIsShownRefundedAndRecorded() {
        ActivityController<RentCarMainActivity> controller = Robolectric.buildActivity(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(RuntimeEnvironment.getApplication(), RentCarMainActivity.REFUND)).setup();
        RentCarMainActivity activity = controller.get();
        TextView money = activity.findViewById(R.id.rentCarMoneyTv);
        RentCarTestSupport.await(() -> money.getText().toString().startsWith("500"));

        activity.findViewById(R.id.rent_car_d_r).performClick();
        // the refund page binds its deposit once its enter animation has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RentCarTestSupport.await(() -> activity.findViewById(R.id.rentCarRefundBtn) != null
                && activity.findViewById(R.id.rentCarRefundBtn).isEnabled());
        assertEquals("¥500.00", ((TextView) activity.findViewById(R.id.textView7)).getText().toString());
        activity.findViewById(R.id.rentCarRefundBtn).performClick();

        // the refund is recorded with the whole deposit, and the deposit page, shown again, holds none
        RentCarTestSupport.await(() -> RentCarTestSupport.find("rentDepositLogs", "actionType", 2) != null);
        JsonObject refund = RentCarTestSupport.find("rentDepositLogs", "actionType", 2);
        assertEquals(50000, refund.get("depositFee").getAsInt());
        assertEquals(1, refund.get("accountType").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RentCarTestSupport.await(() -> activity.getTopFragment() instanceof RentCarDepositFragment
                && money.getText().toString().startsWith("0.00"));

        activity.findFragment(RentCarDepositFragment.class).getView().findViewById(R.id.topRight).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RentCarTestSupport.await(() -> activity.findFragment(RentCarDepositRecordListFragment.class) != null
                && ((RecyclerView) activity.findFragment(RentCarDepositRecordListFragment.class).getView().findViewById(R.id.rv))
                .getAdapter().getItemCount() == 2);
        RecyclerView records = activity.findFragment(RentCarDepositRecordListFragment.class).getView().findViewById(R.id.rv);
        RentCarTestSupport.layout(records);
        assertEquals("押金退款", ((TextView) records.getChildAt(0).findViewById(R.id.typeTv)).getText().toString());
        assertEquals("押金充值", ((TextView) records.getChildAt(1).findViewById(R.id.typeTv)).getText().toString());
        controller.pause().stop().destroy();
    }
}
