/*
 * Receives HeyTap push SDK callbacks through PushService for command, app and pass-through
 * messages; every override calls the superclass first and then logs the message.
 */
package com.weldalix.batterystation.android.service;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;
import com.weldalix.batterystation.android.util.LogUtil;

public class OppoPushMessageService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
        LogUtil.d("-- push -oppo- OppoAppPushMessageService - processMessage-1  -"
                + commandMessage.toString()+","+commandMessage.getContent()+" params= "+commandMessage.getParams());
    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        LogUtil.d("-- push -oppo- OppoPushMessageService - processMessage  普通-"
                + appMessage.toString());
    }


    @Override
    public void processMessage(Context context, SptDataMessage spt) {
        // Pass-through messages are forwarded with the application context instead of the incoming
        // one, the same as in the AppPushService subclass.
        super.processMessage(context.getApplicationContext(), spt);
        LogUtil.d("-- push -oppo- OppoPushMessageService -  processMessage  透传 -"
                + spt.toString());

    }

}
