/*
 * Captures a PromoteWebChromeClient along with one file chooser request's parameters, result
 * callback and AtomicBoolean, and replays them as a single openFileChooser call each time invoke
 * runs, returning null. All four values are fixed at construction. The call therefore receives the
 * same callback and flag objects that were passed in, and a change the client makes to the
 * AtomicBoolean is seen by every other holder of that object.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class PromoteWebFileChooserAction implements Function0 {
    public final PromoteWebActivity.PromoteWebChromeClient client;
    public final WebChromeClient.FileChooserParams fileChooserParams;
    public final ValueCallback filePathCallback;
    public final AtomicBoolean handled;

    public PromoteWebFileChooserAction(PromoteWebActivity.PromoteWebChromeClient client, WebChromeClient.FileChooserParams fileChooserParams, ValueCallback filePathCallback, AtomicBoolean handled) {
        this.client = client;
        this.fileChooserParams = fileChooserParams;
        this.filePathCallback = filePathCallback;
        this.handled = handled;
    }

    @Override
    public final Object invoke() {
        client.openFileChooser(fileChooserParams, filePathCallback, handled);
        return null;
    }
}
