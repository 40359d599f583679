/*
 * Reports one share for the current activity id through RedPacketHttpMethods, then clears that id
 * so each id is sent at most once.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

public class HttpComonUtils {
    public static void getIncShareTimes(Context context){
        // TextUtils.isEmpty treats null and "" alike, so no request is made before an id is set or
        // after it was consumed.
        if (TextUtils.isEmpty(MyApplication.ActivitivesId)){
            return;
        }
        // The response body is ignored; errors are only logged.
        SubscriberOnNextListener callBack = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####getInvitationurl  onError  " + e);
            }

            @Override
            public void onNext(Object o) {
            }
        };
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(callBack, context, null);
        RedPacketHttpMethods.getInstance()
                .getIncShareTimes(progressSubscriber, MyApplication.ActivitivesId);
        // Cleared right after the request is issued, not after it succeeds, so a failed request is
        // not sent again for this id.
        MyApplication.ActivitivesId=null;
    }
}
