/*
 * Loads the electricity bill history one page at a time and reports each outcome to a listener,
 * treating a refresh differently from a load-more. requestElectricityHistoryBillListMethod stores
 * the listener and refresh flag, resets the page counter on refresh, and then requests page
 * pageIndex with a page size of 1000. The response callback chooses between empty, fail and
 * success, and it advances the page only when rows arrived. pageIndex, the listener and the
 * refresh flag are fields kept across calls, so each new request replaces the listener that later
 * callbacks use.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ElectricityBillHistoryListModel implements IElectricityBillHistoryListModel {
    /**
     * Page number sent with each request. The first request sends 0, a refresh sets it back to 0,
     * and only a non-empty page moves it on.
     */
    private int pageIndex;
    private IElectricityBillListListener mIElectricityBillListListener;
    
    /**
     * True while the pending request is a refresh. Every response, success or error, clears it.
     */
    private boolean mIsRefresh;

    /**
     * 获取电费历史列表
     */
    private void httprequestElectricityHistoryBillListMethod(Context context, String token, boolean showProgress){
        SubscriberOnNextListener<ElectrickHistoryBillEntry> subscriberOnNextListener
                = new SubscriberOnNextListener<ElectrickHistoryBillEntry>() {

            @Override
            public void onNext(ElectrickHistoryBillEntry msg) {
                // A null response or no rows on a refresh means there is no history at all. On a
                // load-more it means the end was reached, so an empty success with false turns
                // paging off.
                if (msg != null && msg.getContent().size() > 0) {
                    resultDataProcess(msg.getContent());
                    // Advanced only after rows arrive, so the next load-more asks for the
                    // following page.
                    pageIndex ++;
                }else {
                    if (mIsRefresh){
                        mIElectricityBillListListener.onGetDataEmpty();
                    } else {
                        mIElectricityBillListListener.onGetDataScuesss(false, new ArrayList<>());
                    }
                }

                mIsRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed refresh shows the error screen; a failed load-more keeps the rows
                // already shown and leaves paging on, so the same page can be asked for again.
                if (mIsRefresh) {
                    mIElectricityBillListListener.onGetDataFail(e);
                } else {
                    mIElectricityBillListListener.onGetDataScuesss(true, new ArrayList<>());
                }

                mIsRefresh = false;
            }
        };

        // Both branches make the same request and differ only in which ProgressSubscriber
        // constructor wraps the callback.
        if (showProgress) {
            HttpMethods.getInstance().electricityBillHistory(
                    new ProgressSubscriber<>(subscriberOnNextListener, context),
                   token, pageIndex,1000);
        }else {
            HttpMethods.getInstance().electricityBillHistory(
                    new ProgressSubscriber<>(subscriberOnNextListener, context, null),
                    token, pageIndex,1000);
        }
    }

    /**
     * 数据处理
     * @param msg
     */
    private boolean isCanPullup;
    private void resultDataProcess(List<ElectrickHistoryBillEntry.ContentBean> msg){
        isCanPullup = isCanPullUp(msg.size());
        
        mIElectricityBillListListener.onGetDataScuesss(isCanPullup, msg);
    }


    public interface IElectricityBillListListener {

        void onGetDataEmpty();

        void onGetDataFail(Throwable e);

        void onGetDataScuesss(boolean isCanPullup, List<ElectrickHistoryBillEntry.ContentBean> msg);


    }

    @Override
    public void requestElectricityHistoryBillListMethod(Context context,boolean isRefreshStatus, String token, boolean showProgress, IElectricityBillListListener listener) {
        // The listener and flag are stored before the request goes out, so the callback reads this
        // call's values.
        mIElectricityBillListListener = listener;
        mIsRefresh = isRefreshStatus;
        
        if (isRefreshStatus) {
            pageIndex = 0;
        }
        httprequestElectricityHistoryBillListMethod(context, token, showProgress);
    }
    
    /**
     * Only a full page suggests more rows may follow: 1000 rows gives true, while 437 rows gives
     * false and stops paging.
     */
    private boolean isCanPullUp(int msgSize){
        return msgSize >= 1000;
    }
}
