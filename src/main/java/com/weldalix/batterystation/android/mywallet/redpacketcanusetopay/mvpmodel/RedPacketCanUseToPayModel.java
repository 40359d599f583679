/*
 * Fetches the red packets that can be used for payment over HTTP and sorts the outcome into three
 * listener callbacks. requestRedPacketListMethod stores the listener in a field and then starts
 * the request, so the callbacks can reach it. A list with entries goes to onGetDataScuesss, a null
 * or empty list goes to onGetDataEmpty, and an error goes to onGetDataFail.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.List;

public class RedPacketCanUseToPayModel implements IRedPacketCanUseToPayModel {

    /**
     * Holds the listener of the latest request only; a second call replaces it, so any reply still
     * pending is then delivered to the newer listener.
     */
    private IRedPacketMethodListener mIRedPacketMethodListener;

    public interface IRedPacketMethodListener {

        public void onGetDataScuesss(List<CouponCanUseToPayEntry> data);

        public void onGetDataFail(Throwable throwable);


        public void onGetDataEmpty();

    }


    private void httprequestRedPacketListMethod(Context context, String token, int status) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onNext(List<CouponCanUseToPayEntry> response) {

                // A response with 3 entries is delivered as data, while null or 0 entries counts
                // as empty rather than as a failure.
                if (response != null && response.size() > 0) {
                    mIRedPacketMethodListener.onGetDataScuesss(response);
                } else {
                    mIRedPacketMethodListener.onGetDataEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                mIRedPacketMethodListener.onGetDataFail(e);
            }
        };
        // The caller's token and status are forwarded, with a fixed 1 between them;
        // ProgressSubscriber routes the reply to onNextListener.
        RedPacketHttpMethods.getInstance().getCanUseRedPacketMethod(new ProgressSubscriber<List<CouponCanUseToPayEntry>>(onNextListener, context), token, 1, status);
    }


    @Override
    public void requestRedPacketListMethod(Context context, String mToken, int status, IRedPacketMethodListener mIRedPacketMethodListener) {
        // Assigned before the request starts, because every callback in
        // httprequestRedPacketListMethod reads this field.
        this.mIRedPacketMethodListener = mIRedPacketMethodListener;
        httprequestRedPacketListMethod(context, mToken, status);
    }


}
