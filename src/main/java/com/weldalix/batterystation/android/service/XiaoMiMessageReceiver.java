/*
 * Handles Xiaomi push callbacks. A clicked notification copies its pushType and pushAction extras
 * into static MyApplication fields and restarts the app from SplashActivity, a successful register
 * command stores the registration ID, and a permission request opens HomeActivity. The other
 * callbacks only log what arrived.
 */
package com.weldalix.batterystation.android.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.SplashActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class XiaoMiMessageReceiver extends PushMessageReceiver {
  /**
   * Instance copy of the registration ID, set only after a register command succeeds.
   */
  private String mRegId;
  private Map<String, String> params;

  /**
   * Joins the strings with spaces and adds a leading and a trailing space, so {"a", "b"} gives " a
   * b ".
   */
  public String arrayToString(String[] strings) {
    String result = " ";
    for (String string : strings) {
      result += string + " ";
    }
    return result;
  }

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
    if (miPushMessage != null) {
      // If getExtra returns null, the NullPointerException from params.get lands in the catch
      // below and the app is not launched.
      try {
        params = miPushMessage.getExtra();
        MyApplication.pushType = params.get("pushType");
        MyApplication.pushAction = params.get("pushAction");


        LogUtil.d("小米push=  onNotificationMessageClicked is called. " + miPushMessage.toString());
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK drops
        // the existing task so the app starts over at SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
    LogUtil.d("小米push=  onReceivePassThroughMessage is called. " + miPushMessage.toString());
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage commandMessage) {
    LogUtil.d("小米push=  onCommandResult is called. " + commandMessage.toString());
    String command = commandMessage.getCommand();
    List<String> arguments = commandMessage.getCommandArguments();
    // Takes the first argument, or null when the list is null or empty.
    String cmdArg1 = arguments != null && arguments.size() > 0 ? arguments.get(0) : null;
    if ("register".equals(command)) {
      // Only a zero result code records the ID, both here and in the static field shared with the
      // vivo receiver.
      if (commandMessage.getResultCode() == 0L) {
        mRegId = cmdArg1;
        MyApplication.mRegId = cmdArg1;
        LogUtil.d("小米push=  onCommandResult is called. mRegId == " + mRegId);
      }
    }
  }

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage commandMessage) {
    LogUtil.d("小米push=  onReceiveRegisterResult is called. " + commandMessage.toString());
  }

  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
    LogUtil.d("小米push=  onNotificationMessageArrived is called. " + miPushMessage.toString());
  }

  @Override
  public void onRequirePermissions(Context context, String[] permissions) {
    super.onRequirePermissions(context, permissions);
    LogUtil.d("小米push=  onRequirePermissions is called. need permission" + arrayToString(permissions));
    // Runtime permissions exist only from Android M on, and only for apps that target M or later,
    // so HomeActivity is started only when both hold; it opens in a new task and is kept out of
    // the recents list.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
      Intent intent = new Intent();
      String packageName = context.getPackageName();
      intent.setComponent(new ComponentName(packageName, HomeActivity.class.getCanonicalName()));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
      context.startActivity(intent);
    }
  }

}
