/*
 * Fetches red cash packets over HTTP and sorts each response into one of three listener callbacks:
 * a non-empty list, an empty or null list, or an error. requestRedCashPacketListMethod stores the
 * listener in a field before it starts the call, and the response handler reads that field when
 * the result arrives, so the listener has to be set first.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.List;

public class RedCashPacketCanUseToPayModel implements IRedCashPacketCanUseToPayModel {
    /**
     * Replaced on every request, so a reply to an earlier request goes to whichever listener was
     * passed last.
     */
    private IRedCashPacketMethodListener mIRedPacketMethodListener;

    public RedCashPacketCanUseToPayModel() {
    }

    private void getRedCashMethod(Context mContext, String token, int code) {
        SubscriberOnNextListener<List<RedCashPacketEntry>> getRedPacketorOnNextListener = new SubscriberOnNextListener<List<RedCashPacketEntry>>() {
            @Override
            public void onNext(List<RedCashPacketEntry> redCashPacketEntries) {
                // A null list and a zero-length list both count as empty, so onGetDataScuesss only
                // ever receives at least one entry.
                if (redCashPacketEntries != null && redCashPacketEntries.size() > 0) {
                    mIRedPacketMethodListener.onGetDataScuesss(redCashPacketEntries);
                } else {
                    mIRedPacketMethodListener.onGetDataEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                mIRedPacketMethodListener.onGetDataFail(e);
            }
        };
        // The third argument is fixed at 1 for every request; only the token and the code vary.
        RedPacketHttpMethods.getInstance().getRedCashMethod(new ProgressSubscriber<List<RedCashPacketEntry>>(getRedPacketorOnNextListener, mContext), token, 1, code);
    }

    @Override
    public void requestRedCashPacketListMethod(Context mContext, String token, int code, IRedCashPacketMethodListener IRedCashPacketMethodListener) {
        this.mIRedPacketMethodListener = IRedCashPacketMethodListener;
        getRedCashMethod(mContext, token, code);
    }

    public interface IRedCashPacketMethodListener {

        void onGetDataScuesss(List<RedCashPacketEntry> list);

        void onGetDataEmpty();

        void onGetDataFail(Throwable e);
    }
}
