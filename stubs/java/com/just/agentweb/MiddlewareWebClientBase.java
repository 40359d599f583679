// Stand-in for AgentWeb (com.just.agentweb): the app's hooks on AgentWeb's WebViewClient (the SSL error
// answer and the page callbacks).
package com.just.agentweb;

import android.webkit.WebViewClient;

public class MiddlewareWebClientBase extends WebViewClient {
}
