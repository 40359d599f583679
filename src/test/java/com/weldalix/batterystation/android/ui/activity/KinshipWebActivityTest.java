package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The family account page: the token goes in its user agent, not in that of another site's page the user follows a
 * link to, and its prompt links show their dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class KinshipWebActivityTest {

    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheToken() {
        // Signed in before launch, so the user agent check below has a token to find.
        WalletTestSupport.signIn();
        Activity kinship = ScreenDump.launch(new Intent(RuntimeEnvironment.getApplication(), KinshipWebActivity.class));
        WebView web = kinship.findViewById(R.id.kinship_webview);
        assertTrue(web.getSettings().getUserAgentString().contains("token=" + Preferences.getInstance().getToken()));

        // True means the client handled the URL itself rather than letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.example/family.html"));
        assertFalse(web.getSettings().getUserAgentString().contains("token="));
    }

    @Test
    public void aPromptWithItsMessageFirstOrAWordForCodeShowsItsDialog() {
        Activity kinship = ScreenDump.launch(new Intent(RuntimeEnvironment.getApplication(), KinshipWebActivity.class));
        WebView web = kinship.findViewById(R.id.kinship_webview);

        // The message comes first here; the next call puts code first.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://showPrompt?message=绑定成功&code=1");
        List<String> texts = ScreenDump.screenTexts(kinship);
        assertTrue(texts.toString(), texts.contains("成功提示") && texts.contains("绑定成功"));
        // Dismissed so the texts read next come only from the second prompt's dialog.
        ScreenDump.showingDialog().dismiss();

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weldalix://showPrompt?code=none&message=绑定失败");
        texts = ScreenDump.screenTexts(kinship);
        assertTrue(texts.toString(), texts.contains("错误提示") && texts.contains("绑定失败"));
    }
}
