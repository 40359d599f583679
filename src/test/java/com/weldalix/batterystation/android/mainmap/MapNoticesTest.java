/*
 * Checks the notices that turn over at the top of the map and the web page at its bottom. setUp
 * gives user 1's package two swaps and an end about ten days away, so the ViewFlipper holds a
 * package reminder next to the news notice. Clicking the news notice should start
 * PromoteWebActivity with the news page and mark the news read in the store. A news item whose
 * page URL was removed should start nothing. bottomPage finds the web view of the page fragment at
 * the bottom of the map. The last two tests give its WebViewClient and its JavaScript bridge links
 * and calls to handle.
 */
package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static com.weldalix.batterystation.android.mainmap.MapTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.fragment.PromoteWebFragment;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * The notices that turn over at the top of the map, and a news notice opening its page and
 * marking the news read.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNoticesTest {

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
        // Two swaps left in the user's package.
        JsonObject held = BackendServer.store().find("userPackages", "userId", "1");
        held.addProperty("timesLeft", 2);
        // Ten days plus an hour, in milliseconds. The extra hour keeps the time left above ten
        // whole days while the test runs, so the reminder still reads 10 days.
        held.addProperty("endTime", System.currentTimeMillis() + 10L * 86_400_000L + 3_600_000L);
    }

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void thePackageReminderAndTheNewsTurnOverAndTheNewsOpensItsPage() {
        MainMapFragment map = MapTestSupport.openMapTab();
        ViewFlipper flipper = map.getView().findViewById(R.id.mViewFlipper);
        // Both notices load asynchronously; the test waits until the flipper holds two children.
        await(() -> flipper.getChildCount() == 2);
        assertEquals(true, shown(map.getView().findViewById(R.id.clViewFlipper)));
        // The two notices stand in the order their answers came.
        int news = "春节换电站营业安排".equals(((TextView) flipper.getChildAt(0)).getText().toString()) ? 0 : 1;
        assertEquals("春节换电站营业安排", ((TextView) flipper.getChildAt(news)).getText().toString());
        assertEquals("当前套餐换电次数剩余2次，还有10天到期。", ((TextView) flipper.getChildAt(1 - news)).getText().toString());

        // The news notice is shown first, so the flipper's click applies to it.
        flipper.setDisplayedChild(news);
        flipper.performClick();
        Intent page = shadowOf(map.getActivity()).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL must carry the user's phone and the news id n1 as query parameters.
        assertEquals("https://h5.example/news/n1.html?phone=13800138000&lotteryID=n1", page.getStringExtra("url"));
        // The read mark reaches the store asynchronously, so the test polls for the newsRead
        // record.
        await(() -> BackendServer.store().find("newsRead", "id", "n1") != null);
    }

    @Test
    public void aNewsNoticeWithoutAPageOpensNothing() {
        // Removes h5url from the store's position object, so the news item has no page to open.
        BackendServer.store().data().getAsJsonObject("position").remove("h5url");
        MainMapFragment map = MapTestSupport.openMapTab();
        ViewFlipper flipper = map.getView().findViewById(R.id.mViewFlipper);
        await(() -> flipper.getChildCount() == 2);
        int news = "春节换电站营业安排".equals(((TextView) flipper.getChildAt(0)).getText().toString()) ? 0 : 1;

        flipper.setDisplayedChild(news);
        flipper.performClick();
        // A null next activity means the click started nothing.
        assertNull(shadowOf(map.getActivity()).getNextStartedActivity());
    }

    /** The web view of the page at the bottom of the map, once it shows. */
    private static WebView bottomPage(MainMapFragment map) {
        // A one-element array, because the lambda cannot assign a local variable; when several
        // fragments match, the last one with a view wins.
        PromoteWebFragment[] page = new PromoteWebFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment fragment : map.getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PromoteWebFragment && fragment.getView() != null) {
                    page[0] = (PromoteWebFragment) fragment;
                }
            }
            return page[0] != null;
        });
        // The WebView is taken as the first child of js_web_container.
        return (WebView) ((FrameLayout) page[0].getView().findViewById(R.id.js_web_container)).getChildAt(0);
    }

    @Test
    public void theBottomPagesNavigationLinkWithoutCoordinatesKeepsTheMapOpen() {
        WebView web = bottomPage(MapTestSupport.openMapTab());
        // The app's own link scheme is handled by the client (it returns true), and with empty
        // coordinates the client only shows a toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://userNavigation?lat=&lon=&addr=福田"));
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());
    }

    /** The bottom page gets the token in its user agent; another site's page it links to gets neither it nor the user. */
    @Test
    public void anotherSitesPageInTheBottomPageGetsNeitherTheTokenNorTheUser() throws Exception {
        WebView web = bottomPage(MapTestSupport.openMapTab());
        // Before the hand-off, the user agent carries the token saved in Preferences as token=....
        assertTrue(web.getSettings().getUserAgentString().contains("token=" + Preferences.getInstance().getToken()));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.partner.example/insurance"));
        // After the client handles the other site's URL, no token= remains in the user agent.
        assertFalse(web.getSettings().getUserAgentString().contains("token="));
        // the page there asks the bridge for the user
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // The bridge's type is not visible to this test, so its call method is found and invoked
        // by reflection; setAccessible allows the call even if the class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "getEhdUserInfo", "", "cb_1");
        // Runs the main looper so that any reply the bridge posted would already have been
        // evaluated.
        shadowOf(Looper.getMainLooper()).idle();
        // No JavaScript was evaluated back into the page, so the user's details never reached it.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }
}
