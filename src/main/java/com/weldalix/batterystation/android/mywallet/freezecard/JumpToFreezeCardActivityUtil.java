/*
 * Shows a confirmation dialog whose message is the caller's string: the positive button opens
 * FreezeCardActivity from the given context and then dismisses the dialog, while the negative
 * button only dismisses it.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

public class JumpToFreezeCardActivityUtil {

    public void jumpToFreezeCardActivityUtil(Context mContext, String format) {
        new CustomDialog.Builder(mContext)
                .setMessage(format)
                .setPositiveButton(R.string.text_to_unfreeze, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // mContext is captured by the listener, so it must still be able to start
                        // activities when the button is pressed; the intent carries no extras.
                        Intent intent = new Intent(mContext, FreezeCardActivity.class);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
