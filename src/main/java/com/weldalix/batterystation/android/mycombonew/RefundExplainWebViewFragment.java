/*
 * Shows a refund explanation web page for one id inside a dialog. newInstance stores the id in the
 * arguments, and onCreate reads it back. onCreateView inflates the layout, makes the close image
 * dismiss the dialog, and builds an AgentWeb view inside frWebView that loads the page with the id
 * appended. onStart then sizes the dialog window to full width and a fixed height.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;

public class RefundExplainWebViewFragment extends DialogFragment {
    private String mStrId;
    /**
     * The same key is written by newInstance and read in onCreate.
     */
    private static final String ID = "id";

    public static RefundExplainWebViewFragment newInstance(String id) {
        RefundExplainWebViewFragment refundExplainWebViewFragment = new RefundExplainWebViewFragment();
        Bundle mArguments = new Bundle();
        mArguments.putString(ID, id);
        refundExplainWebViewFragment.setArguments(mArguments);
        return refundExplainWebViewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment came from newInstance; otherwise this
        // call throws.
        mStrId = getArguments().getString(ID);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, which is why it
        // happens here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.refund_explain_dialog_layout, container, false);
        FrameLayout mFrWebView = view.findViewById(R.id.frWebView);

        view.findViewById(R.id.imgClose).setOnClickListener((v) -> {
            dismiss();
        });
        // The -1 values are MATCH_PARENT for both dimensions. The chain sets a 14 default font
        // size and extends the user agent, uses a middleware client whose SSL callback only calls
        // super, stops links from opening other pages or apps, intercepts unknown URLs, and then
        // loads the URL with mStrId concatenated as is.
        AgentWeb.with(this).setAgentWebParent(mFrWebView, new LinearLayout.LayoutParams(-1, -1)).closeIndicator().setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                getWebSettings().setDefaultFontSize(14);
                String userAgentString = getWebSettings().getUserAgentString();
                // Appends the login token, app version and a source marker to the existing user
                // agent string, where the loaded page can read them.
                getWebSettings().setUserAgentString(userAgentString + "token=" + Preferences.getInstance().getToken() + "&appversion=" + VersionManagementUtil.getVersion(RefundExplainWebViewFragment.this.getContext()) + "&from=ehdApp");
                return this;
            }
        }).useMiddlewareWebClient(new MiddlewareWebClientBase() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        }).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl().createAgentWeb().ready().go("https://h5.example/agreement/refund-info.html?env=prod&id="+mStrId);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and 500 dp converted to pixels; this runs in onStart because the dialog
        // window exists by then.
        getDialog().getWindow().setLayout(-1, DensityUtil.dp2px(500));
    }
}
