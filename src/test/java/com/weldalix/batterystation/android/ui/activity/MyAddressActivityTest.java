/*
 * Drives the delivery-address flow against the in-process backend. A signed-in account opens the
 * address list in pick mode and adds an address whose name and phone arrive already filled in. The
 * region is chosen through a three-level picker dialog, the address is saved as default, and the
 * new row is then picked. The helper pick scrolls the region dialog's list to a named entry and
 * taps it, idling the main looper around both steps. After saving, the backend store is read to
 * check what the screen sent.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.view.SwitchButtonIOS;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Delivery addresses, opened to pick one (as the shop's order confirmation opens them): the first address
 * added (name and phone filled in from the account, the region from the picker), listed, and picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void pick(Dialog dialog, String name) {
        RecyclerView list = dialog.findViewById(R.id.rv_address);
        // indexOf compares the adapter's entries with the plain name string; a name not in the
        // data gives -1, the holder lookup below then returns null, and the click throws.
        int position = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(name);
        list.scrollToPosition(position);
        // Idling lets the scroll lay out the row, so findViewHolderForAdapterPosition can return
        // its holder.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addTheFirstAddressThenPickIt() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity addresses = ScreenDump.launch(MyAddressActivity.getIntents(context, true));
        ScreenDump.settle(500);

        addresses.findViewById(R.id.btnStateButton).performClick();
        Activity add = ScreenDump.followStarted(addresses);
        // The request intent is kept because returnResult below answers the add screen's result
        // against it.
        android.content.Intent addRequest = ScreenDump.lastFollowed;
        EditText name = add.findViewById(R.id.etName);
        assertTrue(ScreenDump.idleUntil(() -> "张三".equals(name.getText().toString()), 10000));
        assertEquals("13800138000", ((EditText) add.findViewById(R.id.etPhoneNum)).getText().toString());

        add.findViewById(R.id.tvRegionInfo).performClick();
        Dialog regions = ScreenDump.showingDialog();
        pick(regions, "四川省");
        pick(regions, "成都市");
        pick(regions, "武侯区");
        assertEquals("四川省成都市武侯区", ((TextView) add.findViewById(R.id.etSelectProvinceCityDistrict)).getText().toString());
        ((EditText) add.findViewById(R.id.etDetailAddress)).setText("天府大道100号");
        // pressed, then slid off the switch and let go beside it: the switch stays on
        SwitchButtonIOS asDefault = add.findViewById(R.id.cbSetDefaultAddress);
        // The down event falls inside the switch at (5, 5), and the up event lands 100 pixels past
        // its right edge.
        asDefault.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        asDefault.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, asDefault.getWidth() + 100, 5, 0));
        assertTrue(asDefault.isChecked());
        add.findViewById(R.id.topRight).performClick();
        assertTrue(ScreenDump.idleUntil(add::isFinishing, 10000));
        // get(0) relies on this account having no addresses before the save, so the saved one is
        // the first entry.
        JsonObject saved = BackendServer.store().list("addresses").get(0).getAsJsonObject();
        assertEquals("张三", saved.get("username").getAsString());
        assertEquals("四川省成都市武侯区", saved.get("region").getAsString());
        assertEquals(1, saved.get("isDefault").getAsInt());

        // The list is expected to show the region and detail joined only after the add screen's
        // result is handed back.
        ScreenDump.returnResult(addresses, addRequest, add);
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(addresses).contains("四川省成都市武侯区天府大道100号"), 10000));
        RecyclerView list = addresses.findViewById(R.id.mRecyclerView);
        // getChildAt(0) is the first laid-out row, here the only address.
        list.getChildAt(0).performClick();
        // In pick mode a tap finishes the list straight away, so no wait is needed.
        assertTrue(addresses.isFinishing());
    }
}
