/*
 * Shows a short toast centred on the screen.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕中间显示的Toast
 */
public class MyToast {

    public static void showToastCenter(Context context, String msg) {
        // The application context keeps the toast from holding on to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
