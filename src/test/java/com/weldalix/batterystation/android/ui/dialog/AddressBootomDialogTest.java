/*
 * Checks AddressBootomDialog's three-level region picker on a bare Activity. pick finds a name in
 * the adapter's data, scrolls to it and taps its holder, idling the main looper around both steps.
 * Idling makes the row exist and lets the next level's data load. The test starts one path, goes
 * back through the province tab and completes another. It expects the listener to get only the
 * finished choice, with a null street.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class AddressBootomDialogTest {

    private AddressBootomDialog dialog;

    private void pick(String name) {
        RecyclerView list = dialog.findViewById(R.id.rv_address);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = adapter.getData().indexOf(name);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingProvinceCityAndCountyHandsOnTheAddressAndATabGoesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // A one-element array lets the lambda count closes, since a captured local must be
        // effectively final.
        int[] closes = {0};
        dialog = new AddressBootomDialog(activity);
        dialog.setOnAddressSelectedListener((province, city, county, street) -> {
            assertNull(street);
            picked.add(province.name + city.name + county.name);
        });
        dialog.setDialogDismisListener(() -> closes[0]++);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        pick("浙江省");
        pick("宁波市");
        TextView provinceTab = dialog.findViewById(R.id.tv_address_province);
        assertEquals("浙江省", provinceTab.getText().toString());
        // The province tab shows the chosen province, and tapping it returns to the province list,
        // leaving the unfinished Zhejiang path behind.
        provinceTab.performClick();
        pick("四川省");
        pick("成都市");
        pick("武侯区");
        // Only the completed path reaches the listener; the abandoned one added nothing.
        assertEquals(List.of("四川省成都市武侯区"), picked);

        dialog.findViewById(R.id.iv_address_close).performClick();
        assertEquals(1, closes[0]);
        // The close icon notifies the dismiss listener once, yet the dialog stays showing.
        assertTrue(dialog.isShowing());
    }
}
