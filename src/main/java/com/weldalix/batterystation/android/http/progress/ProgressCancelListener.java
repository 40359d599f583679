/*
 * Callback contract with a single method, used to notify a listener that progress was cancelled.
 */
package com.weldalix.batterystation.android.http.progress;

public interface ProgressCancelListener {

    void onCancelProgress();
}
