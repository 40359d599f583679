/*
 * Requests deposit data through HttpMethods with a ProgressSubscriber and turns each reply into
 * listener callbacks. requestRefundListM treats a reply as empty when it is null, or when both the
 * battery deposit list and the scooter deposit list are null or empty; otherwise it hands over the
 * whole bean. requestRefundM passes the server reply or the error through unchanged. No state is
 * kept between calls.
 */
package com.weldalix.batterystation.android.rentbattery.refund.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

/**
 * The deposits the user can have back (battery deposits and scooter-control deposits), and the
 * refund of one battery deposit.
 */
public class RefundModel implements IRefundModel {

    @Override
    public void requestRefundListM(Context context, String UserId, IRefundListlistener listener) {
        SubscriberOnNextListener<RefundPayListBean> onNextListener = new SubscriberOnNextListener<RefundPayListBean>() {
            @Override
            public void onNext(RefundPayListBean data) {
                // Nothing to refund when neither kind of deposit is held.
                if (data == null || (isEmpty(data.getContent()) && isEmpty(data.getScooterDeposits()))) {
                    listener.onGetDataEmpty();
                } else {
                    // One scooter deposit and no battery deposits still count as success, and the
                    // listener gets the bean with an empty or null content list.
                    listener.onGetDataSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed list request is reported without its Throwable, unlike a failed refund,
                // which passes the error on.
                listener.onGetDataFailure();
            }
        };
        // UserId is the user's token
        HttpMethods.getInstance().getRefundPayList(new ProgressSubscriber<>(onNextListener, context), UserId);
    }

    /**
     * BatteryId is the deposit's id, Telephone the user's token.
     */
    @Override
    public void requestRefundM(Context context, String BatteryId, String Telephone, IRefundResultlistener listener) {
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                listener.onRefundSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                listener.onRefundFailure(e);
            }
        };
        // Passes the token first and the deposit id second, the reverse of this method's parameter
        // order.
        HttpMethods.getInstance().refundPay(new ProgressSubscriber<>(onNextListener, context), Telephone, BatteryId);
    }

    private static boolean isEmpty(java.util.List<?> list) {
        // Treats a null list and an empty list alike, so a missing field counts as having no
        // deposits of that kind.
        return list == null || list.isEmpty();
    }

    public interface IRefundListlistener {
        void onGetDataSuccess(RefundPayListBean data);

        void onGetDataEmpty();

        void onGetDataFailure();
    }

    public interface IRefundResultlistener {
        void onRefundSuccess(Object o);

        void onRefundFailure(Throwable e);
    }
}
