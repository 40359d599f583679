/*
 * A button that, once startTimer is called, disables itself for 60 seconds, shows the seconds left
 * on each one-second tick, and restores its earlier text and enabled state when the count ends or
 * the view is detached. mTimer doubles as the running flag.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 倒计时按钮：startTimer后60秒内不可点，按钮上显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimerButton extends AppCompatButton {

    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    private CountDownTimer mTimer;
    private CharSequence mOriginalText;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        // A second call while counting is ignored, so the saved text is never overwritten by a
        // seconds label.
        if (mTimer != null) {
            return;
        }
        mOriginalText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 59,400 ms left, (59400 + 999) / 1000 = 60, so the first label
                // shows "60s" rather than "59s".
                setText((millisUntilFinished + INTERVAL - 1) / INTERVAL + "s");
            }

            @Override
            public void onFinish() {
                // Cancelling a timer that has already finished does no harm, and the rest of
                // stopTimer restores the button.
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Clearing mTimer is what lets startTimer run again.
            mTimer = null;
            setText(mOriginalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it no longer changes a button that has left the window, and restores
        // text and enabled state for a later re-attach.
        stopTimer();
    }
}
