/*
 * Drives the promotions tab and the promotion web pages against the in-process backend. Helpers
 * find the WebView in a screen's views, follow a link through its WebViewClient and keep the
 * started intent, decode a QR bitmap with ZXing, and call the page's JavaScript bridge by
 * reflection. The three tests cover the list and its app links with the login fallback, the token
 * and user kept away from other sites' pages, and links with bad values together with the
 * urgent-swap path to the outlets page. Each controller a test creates is kept in a field so
 * tearDown can destroy it.
 */
package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.ui.activity.FeedbackActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * The promotions tab lists the promotions, an ended one marked as such and closed; a running one opens its
 * web page, shared as the user's invitation link, whose weldalix://app-links/ links open the app's screens and home
 * tabs (the login first for a signed-out user).
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openPromotionsList; stays null in tests that open a page directly.
     */
    private ActivityController<HomeActivity> home;
    /**
     * The promotion page a test built from an intent.
     */
    private ActivityController<PromoteWebActivity> page;
    /**
     * The guide screen opened from a page link in the third test.
     */
    private ActivityController<WebActivity> guide;
    /**
     * The intent taken by the last follow call, so a test can build or hand on the screen it
     * names.
     */
    private Intent started;

    @After
    public void tearDown() {
        // the screens leave the EventBus and their timers
        if (guide != null) {
            // Screens are torn down newest first: the guide, then the page, then home.
            guide.pause().stop().destroy();
        }
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        // The token is cleared so the next test starts signed out.
        Preferences.getInstance(context).setToken(null);
    }

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null
     * when there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            // A WebView is itself a ViewGroup, but it is caught by the first check before its
            // children are searched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Asserts that the page's client takes the link, returning true, then reads the next started
     * activity. If the link started nothing, getComponent fails on null. The intent is kept in
     * started so a test can build the screen it opens.
     */
    private String follow(Activity page, String link) {
        WebView web = webView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        started = shadowOf(page).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    /**
     * Copies the pixels row by row, with the bitmap's width as the stride, into the int array that
     * RGBLuminanceSource reads.
     */
    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, so it reads it without
        // searching the image for it.
        return new QRCodeReader().decode(bits, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The script with which the page's bridge answers the page's getEhdUserInfo call, or null if it answers nothing. */
    private static String userInfoAnswer(WebView web) throws Exception {
        // The bridge is looked up by the name it was registered under on the WebView.
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // The call method is found by reflection, since the bridge is only held as an Object here;
        // setAccessible allows the call even if its class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        // Calls getEhdUserInfo with an empty argument and the callback id cb_1.
        call.invoke(bridge, "getEhdUserInfo", "", "cb_1");
        // Idling runs any answer posted to the main looper before the last evaluated script is
        // read; if nothing was evaluated the result is null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** Home opened and its activities tab tapped: the promotions list, its three rows laid out. */
    private RecyclerView openPromotionsList() {
        // The home controller is kept in the field so tearDown destroys it.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ScreenDump.settle(1000);
        // the heart-beat pop-ups of the home screen closed
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        home.get().findViewById(R.id.home_indicator_activities).performClick();
        RecyclerView list = home.get().findViewById(R.id.recycler_container);
        // Waits until the adapter holds the three promotions served by the backend.
        assertTrue(ScreenDump.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        // Measuring and laying out by hand in a 1080 by 4000 box gives the list room to bind all
        // three rows, so findViewHolderForAdapterPosition returns a holder for each.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void promotionsListOpensARunningOnesPageWhoseAppLinksOpenScreens() throws Exception {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        RecyclerView list = openPromotionsList();
        Activity screen = home.get();

        // Position 2 is the ended promotion: its status overlay shows and tapping it starts
        // nothing.
        View ended = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("已结束的活动", ((TextView) ended.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.flyt_status).getVisibility());
        ended.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Position 0 is a running promotion: its overlay is gone and tapping it opens its page.
        View running = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新用户换电礼", ((TextView) running.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, running.findViewById(R.id.flyt_status).getVisibility());
        running.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), opened.getComponent().getClassName());
        // The page's url carries the phone saved in preferences and the promotion's id.
        assertEquals("https://h5.example/activity/p1.html?phone=13800138000&lotteryID=p1", opened.getStringExtra("url"));
        // Robolectric does not launch a started activity by itself, so the page is built from the
        // captured intent.
        page = Robolectric.buildActivity(PromoteWebActivity.class, opened).setup();

        // shared face to face: a QR code of the user's invitation link
        page.get().findViewById(R.id.iv_share).performClick();
        // Waits for the share dialog offering the face-to-face option.
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() != null
                && ScreenDump.showingDialog().findViewById(R.id.ll_mtm) != null, 5000));
        ScreenDump.showingDialog().findViewById(R.id.ll_mtm).performClick();
        ImageView code = ScreenDump.showingDialog().findViewById(R.id.erweima_img);
        // The QR code holds the invitation link, which carries an inviter parameter in place of
        // the phone.
        assertEquals("https://h5.example/activity/p1.html?inviter=1", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        ScreenDump.showingDialog().dismiss();

        // Each app link is taken by the client and starts its screen; follow returns that screen's
        // class name.
        assertEquals(FeedbackActivity.class.getName(), follow(page.get(), "weldalix://app-links/feedback"));
        assertEquals(CouponActivity.class.getName(), follow(page.get(), "weldalix://app-links/coupon"));
        // the Mine tab: the page closes and the home screen (single in its task) is handed the tab to show
        assertEquals(HomeActivity.class.getName(), follow(page.get(), "weldalix://app-links/my"));
        // The my link finishes the page as well as starting home.
        assertTrue(page.get().isFinishing());
        // Home is single-task, so an existing home receives the intent through onNewIntent;
        // home.newIntent plays that delivery with the captured intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                context.getPackageManager().getActivityInfo(new ComponentName(context, HomeActivity.class), 0).launchMode);
        home.newIntent(started);
        ScreenDump.settle(300);
        // Item 3 of the home pager is the tab the my link asks for.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.home_viewpager_content)).getCurrentItem());
        preferences.setToken(null);
        // With the token cleared, the same coupon link starts the login screen instead.
        assertEquals(LoginActivity.class.getName(), follow(page.get(), "weldalix://app-links/coupon"));
    }

    /**
     * A promotion's page gets the token in its user agent and the user from the bridge; another site's page that it
     * links to or opens in a page of its own gets neither.
     */
    @Test
    public void anotherSitesPageGetsNeitherTheTokenNorTheUser() throws Exception {
        BackendServer.start();
        String token = BackendServer.store().signIn("13800138000");
        Preferences.getInstance(context).setToken(token);
        // The page is built straight from its intent, with no home screen behind it.
        page = Robolectric.buildActivity(PromoteWebActivity.class, PromoteWebActivity.getIntents(context, true, -1,
                "https://h5.example/activity/p1.html", "新用户换电礼", "p1", "")).setup();
        WebView web = webView(page.get().getWindow().getDecorView());
        // The promotion's own page carries the token in its user agent.
        assertTrue(web.getSettings().getUserAgentString().contains("token=" + token));
        // The bridge answers the user-info call with a script that contains the token.
        assertTrue(userInfoAnswer(web).contains(token));

        // The client takes a link to another site and loads it in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.partner.example/offer"));
        assertEquals("https://www.partner.example/offer", shadowOf(web).getLastLoadedUrl());
        // After that load the token is gone from the user agent.
        assertFalse(web.getSettings().getUserAgentString().contains("token="));

        // The openWebView link adds a WebView to the container; the last child is taken as the one
        // just opened.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://openWebView?url=https://www.partner.example/offer");
        FrameLayout container = page.get().findViewById(R.id.js_web_container);
        WebView opened = (WebView) container.getChildAt(container.getChildCount() - 1);
        assertEquals("https://www.partner.example/offer", shadowOf(opened).getLastLoadedUrl());
        assertFalse(opened.getSettings().getUserAgentString().contains("token="));
        // The bridge in the opened view evaluates no answer, so no user data reaches the other
        // site's page.
        assertNull(userInfoAnswer(opened));
    }

    /**
     * A promotion's page (opened without the Mine tab's right-hand text) of a user who has no swap service yet: a buy
     * link without a package id, a guide link with a bare percent sign and the urgent swap's way to the service
     * outlets leave the page open.
     */
    @Test
    public void aPromotionsLinksWithBadValuesAndTheUrgentSwapToTheOutletsKeepThePageOpen() {
        BackendServer.start();
        // An empty voltage list makes this a user with no swap service.
        BackendServer.store().find("users", "phone", "13800138000").add("voltage", new JsonArray());
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        preferences.setPhone("13800138000");
        preferences.setRealNameStatus(1);
        // The ordered flag is a static field shared by the whole process, so it is set explicitly
        // here.
        MyApplication.mOrderedStatus = false;
        RecyclerView list = openPromotionsList();
        Activity screen = home.get();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        page = Robolectric.buildActivity(PromoteWebActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        WebView web = webView(page.get().getWindow().getDecorView());

        // A buy link with an empty pid is still taken by the client but only shows the toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://consumerBuyBattery?type=c&pid=&rid="));
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());

        assertEquals(WebActivity.class.getName(), follow(page.get(), "weldalix://app-links/guide"));
        guide = Robolectric.buildActivity(WebActivity.class, started).setup();
        WebView guideWeb = webView(guide.get().getWindow().getDecorView());
        // The bare percent sign is not a valid escape; the link must still load exactly as given.
        String fees = "http://img.example/app/userGuide/fees.html?off=50%";
        assertTrue(shadowOf(guideWeb).getWebViewClient().shouldOverrideUrlLoading(guideWeb, fees));
        assertEquals(fees, shadowOf(guideWeb).getLastLoadedUrl());
        // a plain-http page: loaded without the token
        assertFalse(guideWeb.getSettings().getUserAgentString().contains("token="));

        // The urgent-swap link starts the scanner for a result. The loop waits for the
        // QRCodeActivity request and skips any other started-for-result intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://app-links/urgentSwapBattery");
        ShadowActivity.IntentForResult[] scanner = new ShadowActivity.IntentForResult[1];
        assertTrue(ScreenDump.idleUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(page.get()).getNextStartedActivityForResult();
            if (next != null && QRCodeActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                scanner[0] = next;
            }
            return scanner[0] != null;
        }, 10000));
        // The scan result is delivered to the page as if the scanner had returned it.
        shadowOf(page.get()).receiveResult(scanner[0].intent, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, "https://app.weldalix.example/cabinet?pid=P0001")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        // no swap service: the nearby service outlets open in the page
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() != null
                && ScreenDump.screenTexts(page.get()).contains("附近网点"), 5000));
        // Confirming the dialog loads the outlets page in the page's WebView, its url made from
        // the refit address and a cityCode query.
        ScreenDump.showingDialog().findViewById(R.id.tvDialogConfirm).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(MyConfiguration.getRefitAddressHTML() + "?cityCode="));
        // The page stays open through the whole flow.
        assertFalse(page.get().isFinishing());
    }
}
