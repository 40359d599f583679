/*
 * Fetches the coupons that can be used to pay, through RedPacketHttpMethods, with the caller's
 * token and a fixed argument of 2. The reply is wrapped in a ProgressSubscriber built with the
 * given context. The answer is sorted into three callbacks on the stored listener: failure for an
 * error, empty for a null or zero-size list, and success for a list with at least one entry.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.List;

public class CouponToPayModel implements ICouponToPayModel {

    public interface ICouponToPayListener {
        void onGetDataFail(Throwable e);
        void onGetDataEmpty();
        void onGetDataScuesss(List<CouponCanUseToPayEntry> List);
    }
    /**
     * Set by requestRedPacketListMethod before each request; a later call replaces it, so
     * responses go to the most recent listener.
     */
    private ICouponToPayListener mICouponToPayListener;


    private void httprequestRedPacketListMethod(final Context context, String token) {
        SubscriberOnNextListener subscriber = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {

            @Override
            public void onError(Throwable e) {
                mICouponToPayListener.onGetDataFail(e);
            }

            @Override
            public void onNext(List<CouponCanUseToPayEntry> List) {
                // A null reply and an empty list are both treated as the empty case.
                if (List != null && List.size() > 0) {
                    mICouponToPayListener.onGetDataScuesss(List);
                }else{
                    mICouponToPayListener.onGetDataEmpty();
                }
            }
        };
        RedPacketHttpMethods.getInstance().getCouponCanUseToPayMethod(new ProgressSubscriber(subscriber, context), token,2);

    }

    @Override
    public void requestRedPacketListMethod(Context context, final String token, ICouponToPayListener uiListener) {
        // Stored before the request starts so that the subscriber's callbacks can reach it.
        mICouponToPayListener = uiListener;
        httprequestRedPacketListMethod(context, token);

    }


}
