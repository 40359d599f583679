/*
 * Fetches the red packet list page by page and turns each response into one of three listener
 * callbacks. requestRedPacketListMethod stores the listener and refresh flag, resets the page on
 * refresh, then starts the HTTP call. The anonymous subscriber reads those fields only when the
 * response arrives. Page number and refresh flag are instance state shared across calls.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketUnreceivedModel implements IRedPacketUnreceivedModel {

    public interface IRedPacketMethodListener {
        /**
         * 获取数据成功
         */
        void onGetDataScuesss(boolean isCanPullup, List<RedPacketListBean.PageDataBean> dataList);

        /**
         * 获取数据失败
         */
        void onGetDataFail(Throwable e);

        /**
         * 获取数据为空
         */
        void onGetDataEmpty();
    }


    /**
     * Page number sent with the next request. Set to 1 on refresh and advanced only after a
     * non-empty page, so an empty or failed load-more asks for the same page again.
     */
    private int pageIndex;

    private IRedPacketMethodListener mIRedPacketMethodListener;

    private boolean isCanPullup,mIsRefresh;

    @Override
    public void requestRedPacketListMethod(Context context, boolean isRefresh, String token, boolean isShowProgress, int showTrips, boolean flag, IRedPacketMethodListener iRedPacketMethodListener) {
        mIRedPacketMethodListener = iRedPacketMethodListener;
        // Read by the subscriber callbacks at delivery time, so a second call before the first
        // response arrives changes how that response is handled.
        mIsRefresh = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        }
        httprequestRedPacketListMethod(context, token, isShowProgress, showTrips, flag);
    }


    /**
     * 请求红包列表
     */
    private void httprequestRedPacketListMethod(Context context, String token, boolean isShowProgress, int showTrips, boolean flag) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<RedPacketListBean>() {

            @Override
            public void onError(Throwable e) {
                // Only a failed refresh shows the fail state; a failed load-more reports an empty
                // page with pull-up left on, so rows already shown stay and it can be retried.
                if (mIsRefresh) {
                    mIRedPacketMethodListener.onGetDataFail(e);
                } else {
                    mIRedPacketMethodListener.onGetDataScuesss(true, new ArrayList<>());
                }
                mIsRefresh=false;
            }

            @Override
            public void onNext(RedPacketListBean itemList) {
                // A null body and an empty page take the same branch.
                if (itemList != null && itemList.getPageData().size() > 0) {
                    resultDataProcess(itemList.getPageData());
                    pageIndex++;
                } else {
                    if (mIsRefresh) {
                        mIRedPacketMethodListener.onGetDataEmpty();
                    } else {
                        // On load-more, no rows means the list has ended. An empty list with
                        // pull-up off lets the view keep its rows and stop paging.
                        mIRedPacketMethodListener.onGetDataScuesss(false, new ArrayList<>());
                    }
                }
                // Cleared after every response, so later responses count as load-more unless a new
                // refresh call sets it again.
                mIsRefresh=false;
            }
        };
        if (isShowProgress) {
            // Page size is fixed at 1000, the same threshold isCanPullUp uses. The two branches
            // differ only in the ProgressSubscriber constructor.
            RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber(onNextListener, context),
                    token, pageIndex, 1000, showTrips, flag);
        } else {
            RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber(onNextListener, context, null),
                    token, pageIndex, 1000, showTrips, flag);
        }
    }


    private void resultDataProcess(List<RedPacketListBean.PageDataBean> pageDataBeans) {
        isCanPullup = isCanPullUp(pageDataBeans.size());
        mIRedPacketMethodListener.onGetDataScuesss(isCanPullup, pageDataBeans);
    }


    /**
     * A full page hints at more to fetch: 1000 rows gives true, 999 gives false and ends paging.
     */
    private boolean isCanPullUp(int size) {
        return size >= 1000;
    }

}
