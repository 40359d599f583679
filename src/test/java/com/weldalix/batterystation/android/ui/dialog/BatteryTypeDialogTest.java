/*
 * Checks BatteryTypeDialog with two types that Gson parses from JSON, each with a name and a
 * numeric code. After show, the main looper is idled so the list lays out its holders. The second
 * holder must show 60V, and tapping it must pass its code, 2, to the callback and dismiss the
 * dialog.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BatteryTypeDialogTest {

    @Test
    public void tappingATypeHandsOnItsCodeAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BatteryConfigEntry> types = new Gson().fromJson("[{\"name\":\"48V\",\"code\":1},{\"name\":\"60V\",\"code\":2}]",
                new TypeToken<List<BatteryConfigEntry>>() { }.getType());
        List<Integer> codes = new ArrayList<>();
        BatteryTypeDialog dialog = new BatteryTypeDialog(activity, R.style.dialogstyle, types, codes::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(R.id.dialog_voltag_recy);
        // Position 1 is the second entry, 60V with code 2; the lookup returns a holder only once
        // the list has laid out.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("60V", ((TextView) second.itemView.findViewById(R.id.dialog_voltag_tv)).getText().toString());
        second.itemView.performClick();
        // The callback receives the entry's code, not its position.
        assertEquals(List.of(2), codes);
        assertFalse(dialog.isShowing());
    }
}
