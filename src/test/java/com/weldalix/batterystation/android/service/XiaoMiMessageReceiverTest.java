/*
 * Simulates taps on push notifications against an in-process backend. Setup starts the server,
 * stores a signed-in token and marks the privacy dialog and guide as already handled. tapPush
 * packs the push type and action into a MiPushMessage and broadcasts it to the receiver as a
 * clicked message. It then checks that the receiver restarts the app at the splash with a cleared
 * task, and runs the splash until it finishes. The test reads what the splash started for an inner
 * page, a plain web page, a promotion page and an unknown type. Teardown closes every screen that
 * was started.
 */
package com.weldalix.batterystation.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.SplashActivity;
import com.weldalix.batterystation.backend.BackendServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A tapped push notification restarts the app from the splash, which opens the pushed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoMiMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInAfterTheFirstRun() {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(app);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        // The privacy dialog is marked as agreed and the guide as shown, so the splash has nothing
        // to ask and can finish by itself.
        preferences.setUserPrivacyPolicyDialog(true);
        preferences.setPrivacyPolicy(1);
        preferences.setGuideShow(false);
    }

    /** The screens started here close, Home with its map's timers and subscriptions, so none runs into later tests. */
    @After
    public void closeScreens() {
        RentCarTestSupport.closeScreens();
    }

    /** The push channel hands the tapped notification to the receiver; the splash it starts runs. */
    private Activity tapPush(String pushType, String pushAction) {
        // The extras carry the push's type and action under pushType and pushAction.
        MiPushMessage message = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        extra.put("pushType", pushType);
        extra.put("pushAction", pushAction);
        message.setExtra(extra);
        // The broadcast is addressed explicitly to the receiver class with the SDK's clicked type,
        // as a tapped notification reaches it.
        app.sendBroadcast(new Intent().setClassName(app, XiaoMiMessageReceiver.class.getName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_CLICKED)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        // Idling the main looper delivers the broadcast to the receiver before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash replace the running task, so the app starts
        // over from it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity splash = RentCarTestSupport.start(SplashActivity.class, started);
        // The splash finishes after it has started the pushed screens; the wait is bounded at 3000
        // ms.
        assertTrue(ScreenDump.idleUntil(splash::isFinishing, 3000));
        return splash;
    }

    @Test
    public void aPushOpensItsScreen() {
        // an inner page: "MyPage" is the Mine tab of the home screen
        Activity splash = tapPush("2", "MyPage");
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        Activity home = RentCarTestSupport.start(HomeActivity.class, opened);
        ViewPager tabs = home.findViewById(R.id.home_viewpager_content);
        // Index 3 is the Mine tab; the switch happens after the home screen loads, so up to 10000
        // ms is allowed.
        assertTrue(ScreenDump.idleUntil(() -> tabs.getCurrentItem() == 3, 10000));

        // a web page: home with the page over it
        String page = "https://promotion.batteryapp.example/activity/summer.html";
        Activity splashAgain = tapPush("3", page);
        // A web push starts two screens, home and the web page, and the test does not depend on
        // their order: each intent is told apart by its component.
        Intent first = shadowOf(splashAgain).getNextStartedActivity();
        Intent second = shadowOf(splashAgain).getNextStartedActivity();
        assertNotNull(second);
        Intent web = PromoteWebActivity.class.getName().equals(first.getComponent().getClassName()) ? first : second;
        Intent homeAgain = web == first ? second : first;
        assertEquals(HomeActivity.class.getName(), homeAgain.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));

        // a running promotion's page, its id after another parameter: checked, then opened to share
        String promotion = "https://promotion.batteryapp.example/activity/invite.html?from=push&activityID=p2";
        // The activity id follows another query parameter, yet the splash still finds it, checks
        // the promotion and asks the web page to offer sharing through needShare.
        Activity splashPromotion = tapPush("3", promotion);
        Intent one = shadowOf(splashPromotion).getNextStartedActivity();
        Intent other = shadowOf(splashPromotion).getNextStartedActivity();
        Intent shared = PromoteWebActivity.class.getName().equals(one.getComponent().getClassName()) ? one : other;
        assertEquals(promotion, shared.getStringExtra("url"));
        assertTrue(shared.getBooleanExtra("needShare", false));

        // a push of a type this version does not know: the home screen
        Activity splashUnknown = tapPush("4", "HomePage");
        // Type 4 is not handled as a known push, so the splash falls back to the home screen
        // alone.
        assertEquals(HomeActivity.class.getName(), shadowOf(splashUnknown).getNextStartedActivity().getComponent().getClassName());
    }
}
