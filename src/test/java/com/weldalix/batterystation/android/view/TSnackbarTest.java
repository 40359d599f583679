/*
 * Checks under Robolectric that a TSnackbar made on the window's root view attaches its layout
 * there with top gravity when shown. It also checks that the layout keeps a view added to it, and
 * that the bar detaches itself after some time with no further call.
 */
package com.weldalix.batterystation.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TSnackbarTest {

    @Test
    public void newsBarShowsAtTheTopWithItsViewAndGoesByItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
        TSnackbar snackbar = TSnackbar.make(root, "", 0, 0);
        TSnackbar.SnackbarLayout layout = (TSnackbar.SnackbarLayout) snackbar.getView();
        TextView news = new TextView(activity);
        news.setText("换电站上新");
        // Index 0 puts the news view first in the bar's layout, which the getChildAt(0) check
        // relies on.
        layout.addView(news, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        snackbar.show();

        assertSame(root, layout.getParent());
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        assertSame(news, layout.getChildAt(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(root, layout.getParent());
        // One second in, the bar is still attached; by four seconds in all it is expected to have
        // removed itself from the root.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(layout.getParent());
    }
}
