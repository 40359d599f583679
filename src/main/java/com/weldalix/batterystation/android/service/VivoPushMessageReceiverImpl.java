/*
 * Receives the vivo push registration ID, stores it in the static MyApplication.mRegId field,
 * which the Xiaomi receiver also writes, and logs it.
 */
package com.weldalix.batterystation.android.service;

import android.content.Context;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.util.LogUtil;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

  @Override
  public void onReceiveRegId(Context context, String mRegId) {
    MyApplication.mRegId = mRegId;
    LogUtil.d("vivo push=  onReceiveRegId =  "+mRegId);
  }


}
