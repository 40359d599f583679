/*
 * Fetches red packet list pages through RedPacketHttpMethods and reports each result to the
 * caller's listener as empty, failed or successful data. A refresh call resets the page to 1, and
 * every non-empty response advances it, so later non-refresh calls ask for the next page. The
 * listener and the refresh flag are kept in fields that the response callbacks read when the
 * answer arrives, and the flag is cleared after any response.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketModel implements IRedPacketModel {
    /**
     * Page size sent with every request; a page this full is taken to mean more entries may
     * follow.
     */
    private static final int REQUST_DATA_NUM = 1000;
    private boolean mIsRefresh;
    /**
     * Stays at 0 until a refresh sets it to 1.
     */
    private int pageIndex;
    private IRedPacketMethodListener mIRedPacketMethodListener;
    private boolean isCanPullup;

    @Override
    public void requestRedPacketListMethod(Context con, boolean isRefresh, String token, boolean showProgress, int status, boolean needRedPacket, IRedPacketMethodListener iRedPacketMethodListener) {
        mIRedPacketMethodListener = iRedPacketMethodListener;
        mIsRefresh = isRefresh;
        if (mIsRefresh) {
            pageIndex = 1;
        }
        httprequestRedPacketListMethod(con, token, showProgress, status, needRedPacket);
    }

    private void httprequestRedPacketListMethod(Context context, String token, boolean showProgress, int status, boolean needRedPacket) {
        SubscriberOnNextListener<RedPacketListBean> onNext = new SubscriberOnNextListener<RedPacketListBean>() {
            @Override
            public void onNext(RedPacketListBean redPacketListBean) {
                // Only a non-empty page advances pageIndex, so an empty or failed load-more leaves
                // the next request on the same page.
                if(null != redPacketListBean && redPacketListBean.getPageData().size() >0 ){
                    List<RedPacketListBean.PageDataBean> orderListBeans = redPacketListBean.getPageData();
                    resultDataProcess(orderListBeans);
                    pageIndex++;
                }else{
                    // An empty first page shows the empty state; an empty later page reports
                    // success with pull-up off.
                    if (mIsRefresh) {
                        //第一次加载为空，显示空数据页
                        mIRedPacketMethodListener.onGetDataEmpty();
                    }else{
                        mIRedPacketMethodListener.onGetDataScuesss(false, new ArrayList<>());
                    }
                }
                mIsRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh shows the error page; a failed load-more keeps pull-up on so
                // the same page can be asked for again.
                if (mIsRefresh) {
                    //第一次加载失败，显示断网页
                    mIRedPacketMethodListener.onGetDataFail(e);
                }else{
                    mIRedPacketMethodListener.onGetDataScuesss(true, new ArrayList<>());
                }
                mIsRefresh = false;
            }

        };
        // The two-argument ProgressSubscriber is used when showProgress is true; otherwise a third
        // null argument is passed.
        if (showProgress) {
            RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber<>(onNext, context), token, pageIndex, REQUST_DATA_NUM, status, needRedPacket);
        } else {
            RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber<>(onNext, context,null), token, pageIndex, REQUST_DATA_NUM, status, needRedPacket);
        }
    }

    private void resultDataProcess(List<RedPacketListBean.PageDataBean> list) {
        isCanPullup = isCanPullUp(list.size());
        mIRedPacketMethodListener.onGetDataScuesss(isCanPullup, list);
    }

    public interface IRedPacketMethodListener {
        void onGetDataEmpty();
        void onGetDataFail(Throwable throwable);
        void onGetDataScuesss(boolean canPull,List<RedPacketListBean.PageDataBean> list);
    }

    /**
     * 根据数量确定是否可以上拉加载更多
     */
    private boolean isCanPullUp(int dataSize) {
        // Example: a page of 1000 entries returns true and one of 999 returns false, so a short
        // page ends pull-up.
        return dataSize >= REQUST_DATA_NUM;
    }

}
