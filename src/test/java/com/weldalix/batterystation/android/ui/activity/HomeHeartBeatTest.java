package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.dialog.GetCouponDialog;
import com.weldalix.batterystation.android.ui.dialog.UserHeartListDialog;
import com.weldalix.batterystation.backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user opening the home screen gets the user's pop-ups (a news notice and
 * a coupon) in one turning banner; the notice opens its page; back on Home the pop-up is not shown again. The
 * heart-beat service Home starts brings the user's coupon as its own pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHeartBeatTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;
    private ServiceController<HeartBeatService> heartBeat;

    @After
    public void tearDown() {
        // the heart-beat's timer and EventBus subscription end with its service
        if (heartBeat != null) {
            heartBeat.destroy();
        }
        // the home screen leaves the EventBus (its map tab drops the sticky pop-up list) and its timers
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Preferences.getInstance(context).setToken(null);
    }

    private HomeActivity signedInHome() {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(ScreenDump.idleUntil(() -> popUp() != null, 5000));
        return controller.get();
    }

    @Test
    public void signedInHomeShowsThePopUpsOnceAndANoticeOpensItsPage() {
        HomeActivity home = signedInHome();
        Dialog popUp = popUp();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // the banner turns every 3 s
            texts.addAll(ScreenDump.screenTexts(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        }
        assertTrue(texts.toString(), texts.contains("春节换电站营业安排"));
        assertTrue(texts.toString(), texts.contains("换电套餐10元券"));
        // the list fetched, the heart-beat service is started
        Intent service = shadowOf(home.getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), service.getComponent().getClassName());

        // the notice's page opens its news page
        bannerPage(popUp, "春节换电站营业安排").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/news/n1.html", page.getStringExtra("url"));

        // closed; back from the page the home screen shows no pop-up again
        popUp.findViewById(R.id.iv_close).performClick();
        int shown = ShadowDialog.getShownDialogs().size();
        controller.pause().stop().restart().start().resume();
        ScreenDump.settle(2000);
        assertFalse(popUp.isShowing());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theHeartBeatBringsTheUsersCouponAsAPopUp() {
        HomeActivity home = signedInHome();
        popUp().findViewById(R.id.iv_close).performClick();
        // the user leaves the app: the heart-beat that Home started polls every 4 s in the background
        Intent service = shadowOf(home.getApplication()).getNextStartedService();
        controller.pause().stop();
        heartBeat = Robolectric.buildService(HeartBeatService.class, service).create().startCommand(0, 1);
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() instanceof GetCouponDialog, 10000));
        Dialog coupon = ScreenDump.showingDialog();
        assertEquals("换电套餐10元券", ((TextView) coupon.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥10", ((TextView) coupon.findViewById(R.id.tv_count)).getText().toString());
    }

    private static Dialog popUp() {
        Dialog dialog = ScreenDump.showingDialog();
        return dialog instanceof UserHeartListDialog ? dialog : null;
    }

    /** The banner's page that shows a text. */
    private static View bannerPage(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        View page = views.get(0);
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        return page;
    }
}
