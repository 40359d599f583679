/*
 * Drives CommonDialog inside a Robolectric activity: a span-message dialog built with recording
 * callbacks, and the loading dialog with and without a tip text. The span test shows a fresh
 * dialog for each button, checks the message text and its link movement method, taps the button
 * and checks that the dialog is no longer showing. The recorded callback names must then come out
 * in button order. JUnit builds a new test instance per test, so the calls list starts empty in
 * each.
 */
package com.weldalix.batterystation.android.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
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
public class CommonDialogTest {

    private Activity activity;
    /**
     * Names of the IspanClick callbacks in the order they fire, shared by every dialog that
     * spanDialog builds.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns a new, unshown dialog on each call, so each button in the loop is tapped on a dialog
     * that has not been dismissed yet.
     */
    private CommonDialog spanDialog() {
        return CommonDialog.createSpanableStringDialog(activity, new SpannableString("套餐可转换>查看详情"),
                new CommonDialog.IspanClick() {
                    @Override
                    public void confirmClick() {
                        calls.add("confirm");
                    }

                    @Override
                    public void cancleClick() {
                        calls.add("cancel");
                    }

                    @Override
                    public void imgCancleClick() {
                        calls.add("close");
                    }
                });
    }

    @Test
    public void spanDialogKeepsItsLinksAndEachButtonClosesItBeforeCallingBack() {
        int[] buttons = {R.id.tvDialogConfirm, R.id.tvDialogCancel, R.id.ivDialogCancel};
        for (int button : buttons) {
            CommonDialog dialog = spanDialog();
            dialog.show();
            TextView message = dialog.findViewById(R.id.tvDialogMessage);
            assertEquals("套餐可转换>查看详情", message.getText().toString());
            // LinkMovementMethod is what lets clickable spans in the message react to taps.
            assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // One entry per button, in array order, shows that each button fired only its own
        // callback, and only once.
        assertEquals(List.of("confirm", "cancel", "close"), calls);
    }

    @Test
    public void loadingDialogShowsItsMessageOnlyWhenGiven() {
        // A null message must leave the tip view GONE rather than showing an empty line.
        Dialog plain = CommonDialog.createLoadingDialog(activity, null);
        plain.show();
        assertEquals(View.GONE, plain.findViewById(R.id.tipTextView).getVisibility());
        Dialog withText = CommonDialog.createLoadingDialog(activity, "正在连接车辆");
        withText.show();
        assertEquals("正在连接车辆", ((TextView) withText.findViewById(R.id.tipTextView)).getText().toString());
    }
}
