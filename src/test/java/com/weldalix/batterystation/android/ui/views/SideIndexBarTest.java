/*
 * Slides a touch down a SideIndexBar laid out 40 by 300 px with a 20 px navigation bar, recording
 * each section change through the listener and watching the overlay text view. The listener hears
 * about a section only when the touch enters a new one, and the overlay shows the current section
 * until the finger lifts.
 */
package com.weldalix.batterystation.android.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SideIndexBarTest {

    @Test
    public void slidingOverTheBarReportsEachNewSectionAndShowsItUntilRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SideIndexBar bar = new SideIndexBar(activity);
        TextView overlay = new TextView(activity);
        List<String> sections = new ArrayList<>();
        bar.setNavigationBarHeight(20);
        // setOverlayTextView returns the bar, so the listener is set in the same chain; each
        // report is stored as section name followed by its index.
        bar.setOverlayTextView(overlay).setOnIndexChangedListener((section, position) -> sections.add(section + position));
        // 28 sections over 300 - 20 px: 10 px each
        bar.layout(0, 0, 40, 300);

        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 5, 0));
        // y 8 is still inside the first 10 px slot, so section 0 is not reported a second time.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 8, 0));
        // y 35 falls in slot 35 / 10 = 3, which is reported as C at index 3.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 35, 0));
        assertEquals(List.of("定位0", "C3"), sections);
        assertEquals("C", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 35, 0));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
