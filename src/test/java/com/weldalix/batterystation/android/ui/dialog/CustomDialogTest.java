/*
 * Builds the custom dialog through its builder with different button sets. Each test checks which
 * views show, what text they carry, which `which` code each click passes, and that closing is left
 * to the listener. The clicks list collects those codes in click order, and setUp gives each test
 * a themed activity to build on.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomDialogTest {

    private Activity activity;
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Only VISIBLE counts as shown; both GONE and INVISIBLE read as hidden.
     */
    private static boolean shown(CustomDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void confirmAndCancelCallBackAndTheListenerDecidesWhetherToClose() {
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读")
                .setNegativeButton("不同意并退出应用", (d, which) -> clicks.add(which))
                .setPositiveButton("同意", (d, which) -> {
                    clicks.add(which);
                    d.dismiss();
                })
                .create();
        dialog.show();
        // Idling the main looper runs work that show posted, so the views are in their final state
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tvDialogConfirm)).getText().toString());
        // With a title, a message and the confirm and cancel pair set, the single I-know button
        // and the close icon stay hidden.
        assertFalse(shown(dialog, R.id.tvDialogIKnow));
        assertFalse(shown(dialog, R.id.ivDialogCancel));

        // The negative listener only records its code, so the dialog stays open. Only the positive
        // listener dismisses, and that is what closes the dialog.
        dialog.findViewById(R.id.tvDialogCancel).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), clicks);
    }

    @Test
    public void iKnowButtonReplacesThePairAndTheCloseIconShowsWithItsListener() {
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setMessage("请先绑定车辆")
                .setIKnowButton("知道了", (d, which) -> clicks.add(which))
                .setCancelButton((d, which) -> d.dismiss())
                .create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // No title was given, so its view stays hidden.
        assertFalse(shown(dialog, R.id.tvDialogTitle));
        // Setting the I-know button replaces the pair: confirm and cancel are hidden.
        assertTrue(shown(dialog, R.id.tvDialogIKnow));
        assertFalse(shown(dialog, R.id.tvDialogConfirm));
        assertFalse(shown(dialog, R.id.tvDialogCancel));
        assertEquals("知道了", ((TextView) dialog.findViewById(R.id.tvDialogIKnow)).getText().toString());

        dialog.findViewById(R.id.tvDialogIKnow).performClick();
        // The I-know button passes BUTTON_NEUTRAL.
        assertEquals(List.of(DialogInterface.BUTTON_NEUTRAL), clicks);
        // The close icon's own listener dismisses, which closes the dialog.
        dialog.findViewById(R.id.ivDialogCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
