/*
 * Fetches the electricity bill list from the server one page at a time and reports each outcome to
 * a listener as a failure, an empty result, or a page of rows with a flag saying whether more can
 * be loaded. requestElectricityBillListMethod stores the listener and the refresh flag, resets the
 * page index on a refresh, and then starts the request. The subscriber callbacks read that shared
 * state, advance the page index after each non-empty page and clear the refresh flag. Each call
 * replaces the stored listener, so callbacks always go to the most recent caller's listener.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public  class ElectricityBillListModel  implements  IElectricityBillListModel{

    private IElectricityBillListListener mIElectricityBillListListener;
    /**
     * True from a refresh request until its first callback. It decides whether an empty or failed
     * result is reported as empty or fail, or as the end of a load-more.
     */
    private boolean mIsRefresh;
    private boolean isCanPullup;
    public interface IElectricityBillListListener{
        void onGetDataFail(Throwable throwable);
        void onGetDataScuesss(boolean isCanPullup, List<ElectricityBillListEntry.ContentBean>  list);
        void onGetDataEmpty();
    }
    /**
     * Page number sent with each request. It is reset to 0 on refresh and incremented only after a
     * non-empty page arrives, so an empty or failed load-more asks for the same page again next
     * time.
     */
    private int pageIndex;
    @Override
    public void requestElectricityBillListMethod(Context context, boolean isRefresh, String token,boolean isLoadMore, IElectricityBillListListener listener) {
        this.mIElectricityBillListListener=listener;
        this.mIsRefresh=isRefresh;
        if(isRefresh){
            pageIndex=0;
        }
        httpRequestElectricityBillList(context,token,isLoadMore);
    }






    private void httpRequestElectricityBillList(Context mContext, String mToken, boolean isLoadMore) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<ElectricityBillListEntry>() {
            @Override
            public void onError(Throwable e) {

                // A failed refresh reports a failure, while a failed load-more reports success
                // with an empty list and pull-up left on, so the same page can be asked again.
                if (mIsRefresh) {
                    mIElectricityBillListListener.onGetDataFail(e);
                } else {
                    mIElectricityBillListListener.onGetDataScuesss(true, new ArrayList<ElectricityBillListEntry.ContentBean>());
                }
                mIsRefresh=false;
            }
            @Override
            public void onNext(ElectricityBillListEntry entry) {
                // A page with no rows counts as empty. On a refresh that means there are no bills
                // at all; on a load-more it ends paging by reporting success with pull-up off.
                if (entry!=null&&entry.getContent().size() > 0) {
                    resultDataProcess(entry.getContent());
                    pageIndex++;
                } else {
                    if (mIsRefresh) {
                        mIElectricityBillListListener.onGetDataEmpty();
                    } else {
                        mIElectricityBillListListener.onGetDataScuesss(false, new ArrayList<ElectricityBillListEntry.ContentBean>());
                    }
                }
                mIsRefresh=false;
            }
        };

        if (isLoadMore) {
            // The last argument, 1000, is the same figure isCanPullUp compares against, so keep
            // the two in step.
            HttpMethods.getInstance().electricityBillDetail(new ProgressSubscriber(onNextListener, mContext,null), mToken, pageIndex, 1000);
        } else {
            HttpMethods.getInstance().electricityBillDetail(new ProgressSubscriber(onNextListener, mContext,null), mToken, pageIndex, 1000);
        }


    }


    /**
     * Recomputes isCanPullup from the size of this page and hands the same list to the listener.
     */
    private void resultDataProcess( List<ElectricityBillListEntry.ContentBean>  data) {

        isCanPullup = isCanPullUp(data.size());
        mIElectricityBillListListener.onGetDataScuesss(isCanPullup, data);

    }



    /**
     * Allows pull-up only when a page came back full. For example, 1000 rows return true and 999
     * rows return false.
     */
    private boolean isCanPullUp(int size) {
        if (size < 1000) {
            return false;
        } else {
            return true;
        }
    }
}
