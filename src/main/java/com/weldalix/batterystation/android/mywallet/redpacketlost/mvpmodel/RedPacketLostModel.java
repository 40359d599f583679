/*
 * Fetches red packets in pages of 1000 and turns each response into one of three listener
 * callbacks: empty, fail, or rows plus whether load-more stays on. A refresh resets the page to 1
 * and bumps a generation counter. Each request captures that counter and its own refresh flag, so
 * answers to requests sent before a later refresh are dropped. The page index moves forward only
 * when a page brings rows, so an empty or failed load-more asks for the same page next time. The
 * listener is replaced on each call, so callbacks go to the most recent caller.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketLostModel implements IRedPacketLostModel {
    /**
     * Page the next request asks for. It stays 0 until a refresh sets it to 1, then rises by one
     * for each non-empty page.
     */
    private int pageIndex;
    private IRedPacketMethodListener mIRedPacketMethodListener;
    private boolean isCanPullup;
    private boolean mIsRefresh;
    /**
     * Bumped on each refresh. A response whose captured value differs is ignored, such as a
     * load-more sent at generation 2 that lands after a refresh to 3.
     */
    private int mRefreshGeneration;

    /**
     * 请求红包列表的当前页
     * */
    private void httprequestRedPacketListMethod(Context context,  String token, boolean isProgress,
                                                int sort, boolean descending) {
        // Both values are copied before sending so the callbacks see this request's state, not
        // what later calls write into the fields.
        final boolean isRefresh = mIsRefresh;
        final int generation = mRefreshGeneration;
        SubscriberOnNextListener<RedPacketListBean> redPacketListBeanSubscriberOnNextListener = new SubscriberOnNextListener<RedPacketListBean>() {
            @Override
            public void onNext(RedPacketListBean redPacketListBean) {
                if (generation != mRefreshGeneration) return;
                if (redPacketListBean != null) {
                    if (redPacketListBean.getPageData().size()>0) {
                        resultDataProcess( redPacketListBean.getPageData());
                        pageIndex++;
                    }else{
                        if(isRefresh) mIRedPacketMethodListener.onGetDataEmpty();
                        else mIRedPacketMethodListener.onGetDataScuesss(false, new ArrayList<RedPacketListBean.PageDataBean>());
                    }
                }else{
                    if(isRefresh) mIRedPacketMethodListener.onGetDataEmpty();
                    else mIRedPacketMethodListener.onGetDataScuesss(false, new ArrayList<RedPacketListBean.PageDataBean>());
                }
                // Cleared after every handled response; each request sets it again before sending.
                mIsRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                if (generation != mRefreshGeneration) return;
                // A failed refresh shows the fail state; a failed load-more keeps pull-up on, so the
                // rows shown stay and the same page can be asked for again.
                if(isRefresh) mIRedPacketMethodListener.onGetDataFail(e);
                else mIRedPacketMethodListener.onGetDataScuesss(true, new ArrayList<RedPacketListBean.PageDataBean>());
                mIsRefresh= false;
            }
        };
        // isProgress only picks which ProgressSubscriber constructor wraps the listener; the page,
        // the page size of 1000, the sort and the order are the same either way.
        if(isProgress)RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber<RedPacketListBean>(redPacketListBeanSubscriberOnNextListener, context), token, pageIndex, 1000, sort, descending);
        else RedPacketHttpMethods.getInstance().getRedPacketListMethod(new ProgressSubscriber<RedPacketListBean>(redPacketListBeanSubscriberOnNextListener, context, null), token, pageIndex, 1000, sort, descending);
    }
    private void resultDataProcess(List<RedPacketListBean.PageDataBean> data) {
        isCanPullup=isCanPullUp( data.size());
        mIRedPacketMethodListener.onGetDataScuesss(isCanPullup, data);
    }
    /**
     * A full page means more may follow: 1000 rows gives true and 999 gives false, so a list of
     * exactly 1000 costs one more request that comes back empty.
     */
    private boolean isCanPullUp(int dataSize) {
        if (dataSize < 1000 ) return false;
        else return true;
    }
    @Override
    public void requestRedPacketListMethod(Context context, boolean isRefresh, String token, boolean isProgress, int sort, boolean descending,IRedPacketMethodListener iRedPacketMethodListener) {
        this.mIRedPacketMethodListener=iRedPacketMethodListener;
        // The flag is captured per request; a refresh drops responses of earlier requests.
        this.mIsRefresh=isRefresh;
        if(isRefresh){
            mRefreshGeneration++;
            pageIndex=1;
        }
        httprequestRedPacketListMethod( context,  token,  isProgress, sort, descending);
    }

    /**
     * Implemented by the presenter; at most one of these runs per response.
     */
    public interface IRedPacketMethodListener {
        void onGetDataFail(Throwable e);

        void onGetDataEmpty();

        void onGetDataScuesss(boolean isCanPullUp, List<RedPacketListBean.PageDataBean> dataBeanList);

    }
}
