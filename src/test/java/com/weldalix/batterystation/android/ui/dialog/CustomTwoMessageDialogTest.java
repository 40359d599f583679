/*
 * Checks the two-message dialog builder. The second message line acts as a clickable agreement
 * with its own listener, placed beside the confirm and cancel buttons. A content view given to the
 * builder is attached when the dialog shows. Each listener records a label joined with its `which`
 * code, so one list shows both the order of the clicks and the code each one passed.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTwoMessageDialogTest {

    @Test
    public void theAgreementLineOpensThroughItsListenerBesideTheTwoButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        CustomTwoMessageDialog dialog = new CustomTwoMessageDialog.Builder(activity)
                .setTitle("押金协议").setMessage("请仔细阅读并同意以下协议。")
                .setSecondMessage("《押金协议》", (d, which) -> clicks.add("agreement" + which))
                .setNegativeButton("不同意", (d, which) -> clicks.add("no" + which))
                .setPositiveButton("同意", (d, which) -> clicks.add("yes" + which))
                .create();
        dialog.show();
        // Runs the work posted by show before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView agreement = dialog.findViewById(R.id.tvDialogMessageTwo);
        assertEquals("《押金协议》", agreement.getText().toString());
        // With the pair of buttons set, the I-know button stays gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvDialogIKnow).getVisibility());
        agreement.performClick();
        dialog.findViewById(R.id.tvDialogCancel).performClick();
        dialog.findViewById(R.id.tvDialogConfirm).performClick();
        // The agreement line passes BUTTON_NEUTRAL, cancel passes BUTTON_NEGATIVE and confirm
        // passes BUTTON_POSITIVE. None of the three listeners dismisses, so the dialog is still
        // showing afterwards.
        assertEquals(List.of("agreement" + DialogInterface.BUTTON_NEUTRAL, "no" + DialogInterface.BUTTON_NEGATIVE,
                "yes" + DialogInterface.BUTTON_POSITIVE), clicks);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aContentViewGivenThroughTheBuilderShowsInTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        content.setText("开通免密支付");
        CustomTwoMessageDialog dialog = new CustomTwoMessageDialog.Builder(activity)
                .setMessage("请先开通免密支付。").setContentView(content).create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // Being attached to a window shows the builder's content view was added to the shown
        // dialog's views. The message still goes to its own text view.
        assertTrue(content.isAttachedToWindow());
        assertEquals("请先开通免密支付。", ((TextView) dialog.findViewById(R.id.tvDialogMessage)).getText().toString());
    }
}
