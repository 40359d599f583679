package com.weldalix.batterystation.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test-side helpers for driving the app the way the program joins its screens: following the activities a screen
 * starts, letting the backend stand-in's answers arrive, and reading or drawing what the user sees.
 */
public final class ScreenDump {

    private ScreenDump() {
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on other threads). */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // a loaded machine answers slower: the wait ends as soon as the condition holds, so it may be long
        return loop(condition, timeoutMs * 4);
    }

    private static boolean loop(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // a frame's worth of the main looper's clock, so that layout passes and short delays run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the requests in flight answer: runs the main looper for a while. */
    public static void settle(long ms) {
        loop(() -> false, ms);
    }

    /** Creates, starts and resumes the activity that {@code from} started last-but-unconsumed, or null. */
    public static Activity followStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        lastFollowed = next;
        return next == null ? null : launch(next);
    }

    /** The intent that {@link #followStarted} launched last. */
    public static Intent lastFollowed;

    /**
     * Hands the finished {@code child}'s result back to {@code parent}, which started it with {@code request} (the
     * intent {@link #followStarted} launched), as the system does when the child closes.
     */
    public static void returnResult(Activity parent, Intent request, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog on top of the screen, if one is showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts the user sees: the showing dialog's, else the activity's visible views. */
    public static List<String> screenTexts(Activity activity) {
        Dialog dialog = showingDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts, dialog != null);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean inDialog) {
        if (!view.isShown()) {
            return;
        }
        if (!inDialog && view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, inDialog);
            }
        }
    }

    /** Draws the screen (the activity, and a showing dialog over it, dimmed behind) into a PNG file. */
    public static void png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
