/*
 * Checks under Robolectric how SelectVoltageTypeDialog lists voltage entries and reports a pick.
 * Two entries are parsed from JSON and the popup is shown from a label in a plain activity. The
 * test then reads the rows through the RecyclerView and taps one.
 */
package com.weldalix.batterystation.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectVoltageTypeDialogTest {

    /** The rows show each voltage's name through their binding, a divider above all but the first; a tap hands the entry on. */
    @Test
    public void theRowsShowTheVoltagesAndATapPicksOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills each BatteryConfigEntry by field name, and the anonymous TypeToken keeps the
        // generic List type that a plain class literal would lose.
        List<BatteryConfigEntry> voltages = new Gson().fromJson("[{\"name\":\"48V\",\"code\":1},{\"name\":\"60V\",\"code\":2}]",
                new TypeToken<List<BatteryConfigEntry>>() { }.getType());
        List<BatteryConfigEntry> picked = new ArrayList<>();
        SelectVoltageTypeDialog pop = new SelectVoltageTypeDialog(activity, voltages).setOnSelectClickListener(picked::add);
        // it drops below the voltage label it is opened from
        FrameLayout screen = new FrameLayout(activity);
        TextView label = new TextView(activity);
        screen.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(screen);
        pop.showPopupWindow(label);
        // The 100 ms of looper time let the popup show and the list lay out; without a layout,
        // findViewHolderForAdapterPosition would give null for positions 0 and 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView list = pop.findViewById(R.id.rcv_content);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("48V", ((TextView) first.findViewById(R.id.voltageTv)).getText().toString());
        assertEquals("60V", ((TextView) second.findViewById(R.id.voltageTv)).getText().toString());
        // Child 0 of each row is the divider, so it is hidden on row 0 and shown on row 1.
        assertEquals(View.GONE, ((ViewGroup) first).getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) second).getChildAt(0).getVisibility());

        second.performClick();
        // The listener is expected to get the second entry itself, and the tap should also close
        // the popup.
        assertEquals(List.of(voltages.get(1)), picked);
        assertFalse(pop.isShowing());
    }
}
