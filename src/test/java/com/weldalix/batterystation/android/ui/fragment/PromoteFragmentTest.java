package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.ui.activity.FeedbackActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * Job 29: the promotions tab lists the promotions, an ended one marked as such and closed; a running one opens its
 * web page, shared as the user's invitation link, whose weldalix://app-links/ links open the app's screens and home
 * tabs (the login first for a signed-out user).
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;
    private ActivityController<PromoteWebActivity> page;
    private Intent started;

    @After
    public void tearDown() {
        // the screens leave the EventBus and their timers
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        Preferences.getInstance(context).setToken(null);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String follow(Activity page, String link) {
        WebView web = webView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        started = shadowOf(page).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        return new QRCodeReader().decode(bits, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void promotionsListOpensARunningOnesPageWhoseAppLinksOpenScreens() throws Exception {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity screen = home.get();
        ScreenDump.settle(1000);
        // the heart-beat pop-ups of the home screen closed
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        screen.findViewById(R.id.home_indicator_activities).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler_container);
        assertTrue(ScreenDump.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        View ended = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("已结束的活动", ((TextView) ended.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.flyt_status).getVisibility());
        ended.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        View running = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新用户换电礼", ((TextView) running.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, running.findViewById(R.id.flyt_status).getVisibility());
        running.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://h5.example/activity/p1.html?phone=13800138000&lotteryID=p1", opened.getStringExtra("url"));
        page = Robolectric.buildActivity(PromoteWebActivity.class, opened).setup();

        // shared face to face: a QR code of the user's invitation link
        page.get().findViewById(R.id.iv_share).performClick();
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() != null
                && ScreenDump.showingDialog().findViewById(R.id.ll_mtm) != null, 5000));
        ScreenDump.showingDialog().findViewById(R.id.ll_mtm).performClick();
        ImageView code = ScreenDump.showingDialog().findViewById(R.id.erweima_img);
        assertEquals("https://h5.example/activity/p1.html?inviter=1", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        ScreenDump.showingDialog().dismiss();

        assertEquals(FeedbackActivity.class.getName(), follow(page.get(), "weldalix://app-links/feedback"));
        assertEquals(CouponActivity.class.getName(), follow(page.get(), "weldalix://app-links/coupon"));
        // the Mine tab: the page closes and the home screen (single in its task) is handed the tab to show
        assertEquals(HomeActivity.class.getName(), follow(page.get(), "weldalix://app-links/my"));
        assertTrue(page.get().isFinishing());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                context.getPackageManager().getActivityInfo(new ComponentName(context, HomeActivity.class), 0).launchMode);
        home.newIntent(started);
        ScreenDump.settle(300);
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.home_viewpager_content)).getCurrentItem());
        preferences.setToken(null);
        assertEquals(LoginActivity.class.getName(), follow(page.get(), "weldalix://app-links/coupon"));
    }
}
