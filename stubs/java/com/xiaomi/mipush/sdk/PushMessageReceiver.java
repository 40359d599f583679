// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): the receiver of the push channel's messages. There is no
// push channel here; a broadcast to the receiver carrying EXTRA_TYPE and EXTRA_MESSAGE (a MiPushMessage, or a
// MiPushCommandMessage for the command types) reaches the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_TYPE = "mipush_type";
    public static final String EXTRA_MESSAGE = "mipush_message";
    public static final String TYPE_CLICKED = "clicked";
    public static final String TYPE_ARRIVED = "arrived";
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (type == null || message == null) {
            return;
        }
        if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            if (TYPE_CLICKED.equals(type)) {
                onNotificationMessageClicked(context, pushMessage);
            } else if (TYPE_ARRIVED.equals(type)) {
                onNotificationMessageArrived(context, pushMessage);
            } else if (TYPE_PASS_THROUGH.equals(type)) {
                onReceivePassThroughMessage(context, pushMessage);
            }
        } else if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage commandMessage = (MiPushCommandMessage) message;
            if (TYPE_REGISTER.equals(type)) {
                onReceiveRegisterResult(context, commandMessage);
            } else if (TYPE_COMMAND.equals(type)) {
                onCommandResult(context, commandMessage);
            }
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /**
     * This stub's onReceive never calls onRequirePermissions, unlike the real Xiaomi receiver,
     * which calls it when the push service lacks permissions.
     */
    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
