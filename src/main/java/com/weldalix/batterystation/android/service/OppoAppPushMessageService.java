/*
 * Receives HeyTap push SDK callbacks for command, app and pass-through messages; each override
 * lets AppPushService handle the message first and then logs what arrived.
 */
package com.weldalix.batterystation.android.service;

import android.content.Context;

import com.heytap.mcssdk.AppPushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;
import com.weldalix.batterystation.android.util.LogUtil;

public class OppoAppPushMessageService extends AppPushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
        // Logs the command text together with its content and its parameters.
        LogUtil.d("-- push -oppo- OppoAppPushMessageService - processMessage-2  -"
                + commandMessage.toString()+","+commandMessage.getContent()+" params= "+commandMessage.getParams());
    }


    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        LogUtil.d("-- push -oppo- OppoAppPushMessageService - processMessage  普通-"
                + appMessage.toString());
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // The pass-through handler hands the superclass the application context rather than the
        // context it was called with.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        LogUtil.d("-- push -oppo- OppoAppPushMessageService -  processMessage  透传 -"
                + sptDataMessage.toString());
    }

}
