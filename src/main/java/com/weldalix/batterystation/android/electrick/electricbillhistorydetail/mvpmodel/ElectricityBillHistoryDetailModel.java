/*
 * Fetches bill-detail rows for a time range in pages of 1000 and reports each reply to a listener
 * as rows, as empty or as a failure. A refresh rewinds the page counter to 0, and the counter
 * advances only when a page returns rows. The refresh flag and the listener are stored on each
 * call and read when the reply arrives.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ElectricityBillHistoryDetailModel implements IElectricityBillHistoryDetailModel {

    /**
     * Paging flag from the last page that had rows; only resultDataProcess writes it.
     */
    private boolean isCanPullup;
    /**
     * True while the pending request is a refresh; every reply clears it after reporting.
     */
    private boolean mIsRefresh;
    /**
     * Zero-based page to ask for next; an empty page or an error leaves it unchanged, so that page
     * is asked for again.
     */
    private int pageIndex;
    private IElectricityBillListListener mIElectricityBillListListener;

    @Override
    public void requestElectricityBillListMethod(Context context, boolean isRefresh, String token, boolean isshowDiaog, String btime, String etime, IElectricityBillListListener electricityBillListListener){
        mIElectricityBillListListener = electricityBillListListener;
        mIsRefresh = isRefresh;

        if (isRefresh) {
            pageIndex = 0;
        }
        httprequestElectricityBillListMethod(context,token,isshowDiaog,btime,etime);
    }

    /**
     * A full page means more rows may follow: 1000 rows gives true, and 999 or 0 gives false.
     */
    private boolean isCanPullUp(int sizeContentList) {
        return sizeContentList >= 1000;
    }

    /**
     * 请求后台数据
     * @param context 上下文
     * @param token token
     * @param isshowDiaog 是否显示加载对话框
     */
    private void httprequestElectricityBillListMethod(Context context,String token,boolean isshowDiaog,String btime,String etime){
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<ElectrickHistoryBillDetailEntry>() {
            @Override
            public void onError(Throwable e) {
                // On a refresh, an error shows the fail state; on a load-more it is reported as an
                // empty success with paging still on, so the rows already shown stay and the same
                // page can be asked for again.
                if (mIsRefresh){
                    mIElectricityBillListListener.onGetDataFail(e);
                }else {
                    mIElectricityBillListListener.onGetDataScuesss(true,new ArrayList<>());
                }
                mIsRefresh = false;
            }

            @Override
            public void onNext(ElectrickHistoryBillDetailEntry recordEntry) {
                // Example: a refresh returning 1000 rows reports them with paging on and moves
                // pageIndex from 0 to 1; a load-more returning no rows reports an empty success
                // with paging off.
                if (recordEntry != null && recordEntry.getContent().size() > 0) {
                    resultDataProcess(recordEntry.getContent());
                    pageIndex++;
                } else {
                    if (mIsRefresh){
                        mIElectricityBillListListener.onGetDataEmpty();
                    }else {
                        mIElectricityBillListListener.onGetDataScuesss(false, new ArrayList<>());
                    }
                }
                mIsRefresh = false;
            }
        };
        //获取数据
        if (isshowDiaog){
            HttpMethods.getInstance().electricityBillHistoryDetail(new ProgressSubscriber(onNextListener,context),token,pageIndex,1000,btime,etime);
        }else {
            HttpMethods.getInstance().electricityBillHistoryDetail(new ProgressSubscriber(onNextListener,context,null),token,pageIndex,1000,btime,etime);
        }
    }

    /**
     * 处理返回的数据
     * @param contentBeanList 获取的数据
     */
    private void resultDataProcess(List<ElectrickHistoryBillDetailEntry.ContentBean> contentBeanList) {
        isCanPullup = isCanPullUp(contentBeanList.size());
        mIElectricityBillListListener.onGetDataScuesss(isCanPullup,contentBeanList);
    }

    /**
     * mvp-model获取数据的回调接口
     */
    public interface IElectricityBillListListener{
        /**
         * Three outcomes: rows plus whether another page may exist, a failure on refresh, or
         * nothing found on refresh.
         */
        void onGetDataScuesss(boolean isCanPullUp,List<ElectrickHistoryBillDetailEntry.ContentBean> dataList);
        void onGetDataFail(Throwable e);
        void onGetDataEmpty();
    }
}
