/*
 * Covers the coupon picker used at checkout. setUp gives user 1 two coupons of the same item and
 * marks one record used, so only one should be listed. One test taps that row's use icon and the
 * confirm button, then checks the finishing activity's result code and extras. The other confirms
 * with nothing picked.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * At the checkout the user opens the coupons that can pay the package, picks one and confirms; the checkout
 * gets it back. A used coupon is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketCanUseToPayActivityTest {

    /**
     * Record id of the unused coupon, matched against the coupon handed back.
     */
    private String valid;

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        valid = WalletTestSupport.give("coupons", "c1");
        String used = WalletTestSupport.give("coupons", "c1");
        WalletTestSupport.find("records", "recordId", used).addProperty("used", true);
    }

    @Test
    public void pickACouponAndConfirmHandsItToTheCheckout() {
        RedPacketCanUseToPayActivity activity = Robolectric.buildActivity(RedPacketCanUseToPayActivity.class,
                new Intent().putExtra("combo_code", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_container);
        // One item, not two, since the used record must be left out.
        WalletTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // Gives the list a size and lays it out so its rows exist as child views before getChildAt
        // reads them.
        layout(list);

        View row = list.getChildAt(0);
        assertEquals("换电套餐10元券", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.findViewById(R.id.img_use).performClick();
        activity.findViewById(R.id.tv_sure_to_use).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // 8 is the result code set on confirming; the extras carry the choice and the picked
        // coupon, whose id must be the unused record's.
        assertEquals(8, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertTrue(result.getBooleanExtra("use_repacket", false));
        assertEquals(valid, ((CouponCanUseToPayEntry) result.getSerializableExtra("red_packet_goodsdata")).getId());
    }

    @Test
    public void confirmingWithoutAChoiceUsesNone() {
        RedPacketCanUseToPayActivity activity = Robolectric.buildActivity(RedPacketCanUseToPayActivity.class,
                new Intent().putExtra("combo_code", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_container);
        WalletTestSupport.await(() -> list.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tv_sure_to_use).performClick();

        // The default passed is true, so this passes only if the result intent carries the flag
        // set to false, not when the extra is absent.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("use_repacket", true));
    }

    static void layout(View view) {
        // 1080 by 1920 pixels, both exact, so every row of a short list fits and is laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
