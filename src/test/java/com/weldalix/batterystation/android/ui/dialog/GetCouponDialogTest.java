/*
 * Builds coupons from JSON with Gson and checks how the coupon dialog formats them. Discount type
 * 1 shows the amount in whole yuan after a currency sign. Discount type 2 shows the discount with
 * one decimal and a zhe suffix. A shared events list records the get and close callbacks of both
 * dialogs as one sequence.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetCouponDialogTest {

    /**
     * Shared by both dialogs opened in the same test, so their callbacks land in one ordered list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each call builds its own activity, so the two dialogs of a test do not share a window.
     */
    private GetCouponDialog open(String json) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CouponDetailBean coupon = new Gson().fromJson(json, CouponDetailBean.class);
        GetCouponDialog dialog = new GetCouponDialog(activity, R.style.CustomDialog, coupon, null,
                d -> events.add("get"), () -> events.add("close"));
        dialog.show();
        return dialog;
    }

    private static String count(GetCouponDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void aFixedAmountShowsWholeYuanAndARateShowsOneDecimalOfZhe() {
        GetCouponDialog amount = open("{\"name\":\"换电券\",\"discountType\":1,\"amount\":12.9}");
        // The amount 12.9 becomes "¥12": the fraction is dropped, not rounded up.
        assertEquals("¥12", count(amount));
        assertEquals("换电券", ((TextView) amount.findViewById(R.id.tv_title)).getText().toString());
        GetCouponDialog rate = open("{\"name\":\"折扣券\",\"discountType\":2,\"discount\":8.5}");
        // The discount 8.5 keeps its one decimal and gains the suffix.
        assertEquals("8.5折", count(rate));

        // Tapping the rate coupon's background calls the get callback and closes that dialog.
        rate.findViewById(R.id.iv_backgroud).performClick();
        assertFalse(rate.isShowing());
        amount.findViewById(R.id.iv_close).performClick();
        assertEquals(List.of("get", "close"), events);
    }
}
