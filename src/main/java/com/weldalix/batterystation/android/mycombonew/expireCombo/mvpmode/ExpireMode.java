/*
 * Fetches expired packages over HTTP, 20 per page, and reports each result through
 * IWalletChargeListener. requestExpireRecord stores the caller's context and listener. It drops
 * the call while an earlier request is pending, and restarts at page 0 on refresh. The response
 * handler advances pageIndex only after a non-empty page. It turns an empty result into
 * onGetDataEmpty on refresh, or into an empty success on load-more.
 */
package com.weldalix.batterystation.android.mycombonew.expireCombo.mvpmode;

import android.content.Context;

import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class ExpireMode implements IExpireMode {

    private ExpireMode.IWalletChargeListener mListener;
    /**
     * Zero-based page to fetch next; it is reset on refresh and incremented only after a page with
     * items, so an empty or failed load-more asks for the same page again.
     */
    private int pageIndex = 0;
    private boolean mIsRefresh = false;
    private Context mContext;
    /**
     * Prevents overlapping requests; it is cleared in both onNext and onError.
     */
    private boolean isRequesting = false;
    private boolean isCanPullup = true;

    @Override
    public void requestExpireRecord(Context context, boolean isRefresh,String token, boolean isShowProgress, ExpireMode.IWalletChargeListener listener){
        mContext = context;
        mListener = listener;
        mIsRefresh = isRefresh;
        // The stored listener and refresh flag are updated even when this call is dropped, so the
        // pending response reports through the newest listener.
        if(isRequesting){
            return;
        }
        isRequesting = true;
        if(isRefresh){
            pageIndex =0;
        }
        httpExpirePackageList(token,pageIndex,20,isShowProgress);

    }

    private void httpExpirePackageList(String token,int pageIndex, int pageSize, boolean isShowProgress){
        SubscriberOnNextListener listener = new SubscriberOnNextListener<ExpireComboBean>() {

            @Override
            public void onNext(ExpireComboBean expireComboBean) {
                if(expireComboBean != null && expireComboBean.getContent().size()>0) {
                    resultDataProcess(expireComboBean);
                    ExpireMode.this.pageIndex++;
                }
                else{
                    if(mIsRefresh) {
                        mListener.onGetDataEmpty();
                    }
                    else{
                        mListener.onGetDataSuccess(false, new ArrayList<>());
                    }
                }
                isRequesting = false;
                mIsRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                mListener.onGetDataFailure();
                isRequesting = false;
                mIsRefresh = false;
            }


        };

        if(isShowProgress) {
            HttpMethods.getInstance().getExpirePackageList(new ProgressSubscriber<>(listener, mContext), token,pageIndex, pageSize);
        }else{
            HttpMethods.getInstance().getExpirePackageList(new ProgressSubscriber<>(listener, mContext, null), token,pageIndex, pageSize);
        }
    }

    private void resultDataProcess(ExpireComboBean expireComboBean){
        isCanPullup = isCanPullUp(expireComboBean.getContent().size());
        mListener.onGetDataSuccess(isCanPullup,expireComboBean.getContent());
    }

    /**
     * A full page of 20 means more may follow: 20 items gives true, 19 gives false.
     */
    private boolean isCanPullUp(int dataSize){
        return dataSize >= 20;
    }

    public interface IWalletChargeListener{
        void onGetDataSuccess(boolean isCanPullUp, List<ExpireComboBean.ContentBean> dataList);
        void onGetDataEmpty();
        void onGetDataFailure();
    }



}
