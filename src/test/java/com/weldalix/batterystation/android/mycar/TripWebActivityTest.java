/*
 * Checks the trip web screens. TripWebActivity is launched through IntentActivityMethod and its
 * WebView is taken from the container. Robolectric's WebView shadow records the loaded URLs, the
 * JavaScript bridge and the WebViewClient, so the bridge call and link overrides can be driven by
 * hand. A started TripHistoryWebActivity is built from the captured Intent to see what it loads.
 */
package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rides and trip history, opened from the car screen: the trip page gets the signed-in user when it asks
 * through eSwapGoJs, and its openWebView link opens the history page at the link's address.
 */
@RunWith(RobolectricTestRunner.class)
public class TripWebActivityTest {

    /**
     * Expects the screen to add its WebView as the first child of js_web_container; any other view
     * at index 0 makes this cast fail.
     */
    private static WebView webOf(android.app.Activity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.js_web_container)).getChildAt(0);
    }

    @Test
    public void theTripPageGetsTheUserAndOpensTheHistory() {
        WalletTestSupport.signIn();
        // The token is read after signing in, because the user-info reply and the user agent must
        // carry this exact value.
        String token = Preferences.getInstance().getToken();
        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoMyCarTravelActivity(app, "SC0001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        TripWebActivity trip = Robolectric.buildActivity(TripWebActivity.class, intent).setup().get();
        WebView web = webOf(trip);
        assertEquals("https://h5.scooter-trip.example/app/scootertrack/index.html", shadowOf(web).getLastLoadedUrl());

        ((eSwapGoJs) shadowOf(web).getJavascriptInterface("eSwapGoJs")).eSwapGoUserInfo("app.onUser");
        // The main looper is drained so the bridge's reply has run before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The reply is a javascript: URL that calls the named callback with "token=bearer
        // <token>&userid=…".
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:app.onUser('token=bearer " + token + "&userid="));

        // The app-scheme link carries a percent-encoded url parameter, and the history screen must
        // load it decoded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "scooterapp://openWebView?url=https%3A%2F%2Fh5.scooter-trip.example%2Fapp%2Fhistory.html");
        // The override starts a new screen instead of loading in place, so the Intent is taken
        // from the trip activity.
        Intent history = shadowOf(trip).getNextStartedActivity();
        TripHistoryWebActivity historyScreen = Robolectric.buildActivity(TripHistoryWebActivity.class, history).setup().get();
        assertEquals("https://h5.scooter-trip.example/app/history.html", shadowOf(webOf(historyScreen)).getLastLoadedUrl());
    }

    /** The token goes in the user agent of the trip pages, not of another site's page the user follows a link to. */
    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheToken() {
        WalletTestSupport.signIn();
        // Launched directly without a scooter id, which is enough for the user-agent checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripWebActivity.class);
        WebView web = webOf(Robolectric.buildActivity(TripWebActivity.class, intent).setup().get());
        assertTrue(web.getSettings().getUserAgentString().contains("token=" + Preferences.getInstance().getToken()));

        // A return of true means the client handled the link itself by loading it in the same
        // WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://maps.example/route"));
        assertEquals("https://maps.example/route", shadowOf(web).getLastLoadedUrl());
        // The user agent loses the token while a page on another host is open.
        assertFalse(web.getSettings().getUserAgentString().contains("token="));
        // Following a link back to the trip host puts the token into the user agent again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.scooter-trip.example/app/help.html");
        assertTrue(web.getSettings().getUserAgentString().contains("token="));
    }
}
