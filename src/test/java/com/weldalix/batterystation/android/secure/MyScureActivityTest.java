/*
 * Exercises the insurance screens against an in-process BackendServer that is started before each
 * test. On the main screen, the policy row fetches the signed-in user's policies and either lists
 * them in a dialog or shows a toast when there are none. The claims row opens the web page screen.
 * The web tests take that page's WebView from its container and call its WebViewClient directly.
 * They check how the token in the user agent is handled on navigation to another site, and how a
 * prompt link becomes a toast. The token stored in Preferences decides which user the backend
 * answers for.
 */
package com.weldalix.batterystation.android.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The insurance screen lists the user's policies and opens the insurance pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScureActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        // Every test talks to this server, so it must start before a token is taken from its
        // store's signIn.
        BackendServer.start();
    }

    @Test
    public void myPoliciesAreListedByNumber() {
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        Activity scure = ScreenDump.launch(new Intent(context, MyScureActivity.class));

        scure.findViewById(R.id.my_policy).performClick();
        // The policies arrive asynchronously; idleUntil runs the loopers for up to 5000 ms until
        // the policy number appears among the screen's texts.
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(scure).contains("PICC2024000123"), 5000));
        assertTrue(ScreenDump.screenTexts(scure).contains("保单号"));

        // the claims row opens the claims page with its title
        ScreenDump.showingDialog().dismiss();
        scure.findViewById(R.id.claims_process_llyt).performClick();
        // followStarted builds the activity the click asked to start, so the claims page's title
        // can be read from it.
        Activity page = ScreenDump.followStarted(scure);
        assertEquals("理赔流程", ((TextView) page.findViewById(R.id.tv_tittle)).getText().toString());
    }

    @Test
    public void aUserWithoutPoliciesIsToldSo() {
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13900139000"));
        Activity scure = ScreenDump.launch(new Intent(context, MyScureActivity.class));

        scure.findViewById(R.id.my_policy).performClick();
        // This second user has no policies, so the only outcome is a toast, and the next assertion
        // checks that no screen was started.
        assertTrue(ScreenDump.idleUntil(() -> "您还没有自己的保单哦".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(null, shadowOf(scure).getNextStartedActivity());
    }

    /** The claims page: the token goes in its user agent, not in that of another site's page it links to. */
    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheToken() {
        String token = BackendServer.store().signIn("13800138000");
        Preferences.getInstance(context).setToken(token);
        WebView web = claimsPage();
        // The token is appended to the user agent as token=..., which confirms the page was opened
        // with the signed-in token.
        assertTrue(web.getSettings().getUserAgentString().contains("token=" + token));

        // Calling the client directly imitates a navigation; true means the client handled the
        // link itself, and afterwards the user agent must carry no token at all.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.insurer.example/claims"));
        assertFalse(web.getSettings().getUserAgentString().contains("token="));
    }

    /** A prompt link whose message comes before its code shows the message. */
    @Test
    public void aPromptWithItsMessageFirstShowsTheMessage() {
        WebView web = claimsPage();
        // The query puts message before code; the toast must still carry the message whatever the
        // parameter order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://showPrompt?message=已提交&code=1");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the web screen in its claims mode and returns the WebView that sits as the first child
     * of the js_web_container frame.
     */
    private WebView claimsPage() {
        Intent intent = new Intent(context, ScureWebActivity.class)
                .putExtra(ScureWebActivity.SCURE_TYPE_KEY, ScureWebActivity.TYPE_VALUE_CLAIMS_PROCESS);
        Activity page = ScreenDump.launch(intent);
        return (WebView) ((FrameLayout) page.findViewById(R.id.js_web_container)).getChildAt(0);
    }
}
