package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;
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

    private static WebView webOf(android.app.Activity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.js_web_container)).getChildAt(0);
    }

    @Test
    public void theTripPageGetsTheUserAndOpensTheHistory() {
        WalletTestSupport.signIn();
        String token = Preferences.getInstance().getToken();
        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoMyCarTravelActivity(app, "SC0001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        TripWebActivity trip = Robolectric.buildActivity(TripWebActivity.class, intent).setup().get();
        WebView web = webOf(trip);
        assertEquals("https://h5.scooter-trip.example/app/scootertrack/index.html", shadowOf(web).getLastLoadedUrl());

        ((eSwapGoJs) shadowOf(web).getJavascriptInterface("eSwapGoJs")).eSwapGoUserInfo("app.onUser");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:app.onUser('token=bearer " + token + "&userid="));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "scooterapp://openWebView?url=https%3A%2F%2Fh5.scooter-trip.example%2Fapp%2Fhistory.html");
        Intent history = shadowOf(trip).getNextStartedActivity();
        TripHistoryWebActivity historyScreen = Robolectric.buildActivity(TripHistoryWebActivity.class, history).setup().get();
        assertEquals("https://h5.scooter-trip.example/app/history.html", shadowOf(webOf(historyScreen)).getLastLoadedUrl());
    }
}
