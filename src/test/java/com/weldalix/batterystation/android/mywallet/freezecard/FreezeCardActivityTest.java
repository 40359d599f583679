/*
 * Freezes and then unfreezes user 1's package through the freeze card screen. The test waits for
 * the valid cards list to bind its one card, taps its button, and confirms the sheet once it names
 * the package. It then waits for the package record to be frozen. After the list reloads with the
 * card in use, a second tap opens a confirmation dialog that unfreezes the package. The stored
 * card status and package end time are checked at each stage.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A 7-day freeze card (valid until its last day) freezes the month package in force (the sheet names it),
 * and unfreezing it later gives the package back the days it was frozen.
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeCardActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @Test
    public void thePackageIsFrozenAndUnfrozenWithACard() {
        FreezeCardActivity activity = Robolectric.buildActivity(FreezeCardActivity.class).setup().get();
        RecyclerView list = recycler(validCards(activity).requireView());
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        // The expected text formats a fixed instant with SimpleDateFormat in the JVM's default
        // time zone, so it matches only if the row formats that instant the same way.
        assertEquals("有效期至：" + new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(4102444800000L)),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFreezeTimeLimit)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFreezeCardBtn).performClick();
        // The sheet opened by the tap is the latest dialog; its package name is filled in later,
        // hence the wait before confirming.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView comboName = sheet.findViewById(R.id.tvComboName);
        WalletTestSupport.await(() -> comboName.getText().toString().contains("月卡30次"));
        sheet.findViewById(R.id.tvConfirm).performClick();

        JsonObject held = WalletTestSupport.find("userPackages", "id", 501);
        JsonObject card = WalletTestSupport.find("freezeCards", "id", 801);
        WalletTestSupport.await(() -> held.has("frozen") && held.get("frozen").getAsBoolean());
        // 1 is the card status stored once the card has frozen the package.
        assertEquals(1, card.get("status").getAsInt());
        // Kept so that, after unfreezing, the end time can be checked not to have moved earlier.
        long endBefore = held.get("endTime").getAsLong();

        // the list comes again with the card in use
        WalletTestSupport.await(() -> ((FreezeCardEntity.ContentBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getStatus() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        // With the card now in use, the same button opens a CustomDialog confirmation instead of
        // the sheet.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFreezeCardBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CustomDialog);
        confirm.findViewById(R.id.tvDialogConfirm).performClick();

        WalletTestSupport.await(() -> !held.get("frozen").getAsBoolean());
        assertEquals(2, card.get("status").getAsInt());
        // Unfreezing gives the package back its frozen days, so its end can be no earlier than the
        // one read while frozen.
        assertTrue(held.get("endTime").getAsLong() >= endBefore);
        assertFalse(held.get("frozen").getAsBoolean());
    }

    private static Fragment validCards(FreezeCardActivity activity) {
        // Searches only the activity's own fragments, not nested ones; with no
        // ValidFreezeCardFragment the test fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ValidFreezeCardFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no freeze card list");
    }

    private static RecyclerView recycler(View view) {
        // Depth-first search of the view tree: returns the view itself if it is a RecyclerView,
        // else the first one found among its children in order, or null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
