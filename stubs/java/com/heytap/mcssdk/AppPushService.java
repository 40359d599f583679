// Stand-in for OPPO push (com.heytap.mcssdk): the app-level push message service (see PushService).
package com.heytap.mcssdk;

public class AppPushService extends PushService {
}
