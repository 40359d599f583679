/*
 * Covers the red packet list and the page of red packets still to be received. setUp gives user 1
 * two red packets of one item and marks one used. The first test checks that the list shows the
 * valid one, opens the unreceived page from the action bar, receives the promotion's packet and
 * checks the stored record. The second adds copies of the promotion so the list can scroll and
 * receives the first packet. It then scrolls a short list down and back, checking that each
 * recycled row shows its own packet's state.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.RedPacketUnreceivedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's red packets: those received and still valid are listed (a used one is not), and from
 * "to be received" the user receives the red packet of a running promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        WalletTestSupport.give("redPackets", "r1");
        String used = WalletTestSupport.give("redPackets", "r1");
        WalletTestSupport.find("records", "recordId", used).addProperty("used", true);
    }

    @Test
    public void validRedPacketsAreListedAndAPromotionsOneCanBeReceived() {
        RedPacketActivity activity = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_container);
        // the one valid red packet and the footer that leads to the lost ones
        WalletTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // Sized and laid out so the rows exist as child views before getChildAt reads them.
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("现金红包", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥3", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());

        activity.findViewById(R.id.home_actionbar_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the intent is checked here; Robolectric does not launch it, so the page is built
        // from it next.
        assertEquals(RedPacketUnreceivedActivity.class.getName(), next.getComponent().getClassName());

        RedPacketUnreceivedActivity unreceived = Robolectric.buildActivity(RedPacketUnreceivedActivity.class, next).setup().get();
        RecyclerView offers = unreceived.findViewById(R.id.recycler_container);
        WalletTestSupport.await(() -> offers.getAdapter().getItemCount() == 1);
        layout(offers);
        View offer = offers.getChildAt(0);
        assertEquals("换电红包", ((TextView) offer.findViewById(R.id.tv_name)).getText().toString());
        TextView get = offer.findViewById(R.id.tv_get);
        get.performClick();

        // The button text changes once the receiving has been answered; only then is the stored
        // record for promotion p1 looked up.
        WalletTestSupport.await(() -> "已领取".contentEquals(get.getText()));
        assertNotNull(WalletTestSupport.find("records", "itemId", "p1"));
    }

    @Test
    public void aReceivedRedPacketShowsAsReceivedOnItsOwnRowAfterScrolling() {
        // Eleven copies of promotion p1, with ids p1-2 to p1-12; deepCopy leaves p1 itself
        // unchanged when each copy's id is set. Together with p1 they make the 12 items awaited
        // below.
        for (int i = 2; i <= 12; i++) {
            JsonObject promotion = WalletTestSupport.find("promotions", "id", "p1").deepCopy();
            promotion.addProperty("id", "p1-" + i);
            WalletTestSupport.list("promotions").add(promotion);
        }
        RedPacketUnreceivedActivity unreceived = Robolectric.buildActivity(RedPacketUnreceivedActivity.class).setup().get();
        RecyclerView offers = unreceived.findViewById(R.id.recycler_container);
        WalletTestSupport.await(() -> offers.getAdapter().getItemCount() == 12);
        // a list a few rows high, so that rows scrolled away are bound again to others
        offers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        offers.layout(0, 0, 1080, 300);
        // The first row is position 0, promotion p1, the only one expected to show as received in
        // the checks below.
        TextView get = offers.getChildAt(0).findViewById(R.id.tv_get);
        get.performClick();
        WalletTestSupport.await(() -> "已领取".contentEquals(get.getText()));

        // scrolled down and back a little at a time, each row shows its own packet's state
        for (int dy : new int[]{40, -40}) {
            // Thirty steps of 40 pixels, 1200 in all, go well past the 300-pixel window and back
            // again, so rows leave the screen and are bound to other items.
            for (int step = 0; step < 30; step++) {
                offers.scrollBy(0, dy);
                for (int i = 0; i < offers.getChildCount(); i++) {
                    View row = offers.getChildAt(i);
                    // The item is read from the adapter at the row's own adapter position, so each
                    // check follows whatever the row is bound to at that moment.
                    String id = ((RedPacketListBean.PageDataBean) ((BaseQuickAdapter<?, ?>) offers.getAdapter()).getItem(offers.getChildAdapterPosition(row))).getActivityId();
                    TextView button = row.findViewById(R.id.tv_get);
                    assertEquals(id, id.equals("p1") ? "已领取" : "领取", button.getText().toString());
                    // Only p1's button must be unclickable; the id given as the message names the
                    // row that fails.
                    assertEquals(id, !id.equals("p1"), button.isClickable());
                }
            }
        }
    }

    static void layout(View view) {
        // The same helper as in the coupon picker test: an exact 1080 by 1920 size, then layout at
        // the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
