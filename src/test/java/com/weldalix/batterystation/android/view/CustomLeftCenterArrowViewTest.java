/*
 * Loads the refund layout in a Robolectric activity and checks two uses of
 * CustomLeftCenterArrowView. The cardholder row works as an input: its title comes from the
 * layout, it has no arrow and its text is read back trimmed. The months row works as a picker: a
 * tap on its centre field reaches the row's own click listener, and text set with setTvTitleText
 * reads back unchanged.
 */
package com.weldalix.batterystation.android.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomLeftCenterArrowViewTest {

    @Test
    public void inputRowsHandOnTrimmedTextAndArrowRowsTakeTheTapThemselves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_combo_refund_layout);
        shadowOf(Looper.getMainLooper()).idle();

        CustomLeftCenterArrowView name = activity.findViewById(R.id.clrName);
        assertEquals("持卡人", ((TextView) name.findViewById(R.id.tvLeftTitle)).getText().toString());
        assertEquals(View.GONE, name.findViewById(R.id.ivRightArrow).getVisibility());
        // The spaces on both sides are expected to be gone when getEtTitleText reads the text
        // back.
        name.getTitleEdView().setText("  张三 ");
        assertEquals("张三", name.getEtTitleText());

        CustomLeftCenterArrowView months = activity.findViewById(R.id.clrRefundMonths);
        // A one-element array lets the lambda count taps, because captured locals must be
        // effectively final.
        int[] taps = {0};
        months.setOnClickListener(v -> taps[0]++);
        months.setTvTitleText("3个月");
        View center = months.getTitleEdView();
        float x = center.getLeft() + center.getWidth() / 2f;
        float y = center.getTop() + center.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        months.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms later at the same point make a single tap.
        months.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, taps[0]);
        assertEquals("3个月", months.getEtTitleText());
    }
}
