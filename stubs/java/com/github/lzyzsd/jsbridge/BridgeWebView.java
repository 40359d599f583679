// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose pages call the handlers
// registered by name. The page side is window.WebViewJavascriptBridge.callHandler(name, data, callback),
// installed by BridgeWebViewClient when a page finishes loading; it reaches the handlers through a
// JavaScript interface ("WebViewJavascriptBridgeNative"), and a handler's answer goes back to the callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String NATIVE_INTERFACE = "WebViewJavascriptBridgeNative";
    static final String BOOTSTRAP_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},count=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var id='';if(callback){id='cb_'+(++count);callbacks[id]=callback;}"
            + NATIVE_INTERFACE + ".call(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_callback:function(id,data){var callback=callbacks[id];if(callback){delete callbacks[id];callback(data);}}};"
            + "var event=document.createEvent('Events');event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(event);})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    /** runs the named handler (on the main thread) and hands its answer to the page's callback */
    void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = mHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, responseData -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            evaluateJavascript("WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId) + ","
                    + JSONObject.quote(responseData == null ? "" : responseData) + ")", null);
        });
    }

    /** what the page's script calls */
    final class NativeBridge {
        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            mMainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
