package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.SettingActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Mine tab of the home screen, signed in: the user's masked phone, the wallet, the settings, the
 * invitation entry (the invitation promotion's page, naming the user's phone and the promotion), the insurance entry
 * of a user with a policy (the insurance page) and the banner of activities (the promotion shown there opens its page
 * the same way as the invitation).
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;

    @After
    public void tearDown() {
        // the home screen leaves the EventBus and its timers
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Preferences.getInstance(context).setToken(null);
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = controller.get();
        ScreenDump.settle(1000);
        // the heart-beat pop-ups of the home screen closed
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        home.findViewById(R.id.home_indicator_mine).performClick();
        ScreenDump.settle(1000);

        assertEquals("138***8000", ((TextView) home.findViewById(R.id.id_user_phone)).getText().toString());
        home.findViewById(R.id.id_mine_wallet).performClick();
        assertEquals(MyWalletAtivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.id_mine_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView entries = home.findViewById(R.id.id_mine_recyview);
        entry(entries, "邀请有礼").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/activity/p2.html?phone=13800138000&lotteryID=p2", page.getStringExtra("url"));
        assertEquals("邀请好友", page.getStringExtra("title"));

        // the user's policy brings the insurance entry, which opens the insurance page
        entry(entries, "我的保障").performClick();
        page = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(MyConfiguration.getInscureHTML(), page.getStringExtra("url"));

        // the banner: the promotion with a carousel picture, which opens its page
        View banner = home.findViewById(R.id.mScaleBannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.ivOnePic).performClick();
        page = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/activity/p1.html?phone=13800138000&lotteryID=p1", page.getStringExtra("url"));
        assertEquals("新用户换电礼", page.getStringExtra("title"));
    }

    /** The tab's entry of this name, once its list shows it. */
    private static View entry(RecyclerView entries, String name) {
        View[] found = new View[1];
        assertTrue(name, ScreenDump.idleUntil(() -> {
            for (int i = 0; i < entries.getChildCount(); i++) {
                TextView item = entries.getChildAt(i).findViewById(R.id.id_mine_item);
                if (item != null && name.contentEquals(item.getText())) {
                    found[0] = entries.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }
}
