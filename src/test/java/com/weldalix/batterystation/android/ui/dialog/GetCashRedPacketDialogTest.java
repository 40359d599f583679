/*
 * Drives the cash red-packet dialog through its claim and reveal. Tapping the button calls the
 * claim callback at once, while the amount panel stays hidden during a timed step. After two
 * seconds of main-looper time the button is gone and the amount shows with two decimals. The
 * events list records the claim and close callbacks in order.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetCashRedPacketDialogTest {

    @Test
    public void openingClaimsAtOnceAndShowsTheAmountWhenTheSpinEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RePacketCashDetailEntry entry = new RePacketCashDetailEntry();
        entry.setAmount(0.5f);
        List<String> events = new ArrayList<>();
        // The two null arguments are left unset; only the claim and close callbacks are checked.
        GetCashRedPacketDialog dialog = new GetCashRedPacketDialog(activity, R.style.CustomDialog, entry, null, null,
                d -> events.add("claim"), () -> events.add("close"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        View button = dialog.findViewById(R.id.button_img);
        button.performClick();
        assertEquals(List.of("claim"), events);
        // Right after the claim, the amount panel is still gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.cash_dialog_desc_llyt).getVisibility());

        // Advancing the main looper's clock by two seconds runs the delayed work. Until then the
        // button and panel keep their claim-time state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cash_dialog_desc_llyt).getVisibility());
        // The amount 0.5f is shown as "0.50".
        assertEquals("0.50", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());

        dialog.findViewById(R.id.iv_close).performClick();
        assertEquals(List.of("claim", "close"), events);
        // The close icon both calls the close callback and dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
