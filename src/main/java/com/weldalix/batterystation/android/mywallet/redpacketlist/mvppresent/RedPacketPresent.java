/*
 * Bridges the view and RedPacketModel: requests are forwarded to the model with this presenter as
 * the listener, and each model callback becomes a view update. Every callback returns early when
 * the view is detached, so a response arriving after the screen goes away is dropped.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.mywallet.redpacketlist.mvpmodel.RedPacketModel;
import com.weldalix.batterystation.android.mywallet.redpacketlist.mvpview.IRedPacketView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class RedPacketPresent extends MVPBasePresenter<IRedPacketView> implements IRedPacketPresent,RedPacketModel.IRedPacketMethodListener {
    private final RedPacketModel mRedPacketModel;
    private Context mContext;
    private String mToken;

    public RedPacketPresent(String  token){
        mToken = token;
        mRedPacketModel = new RedPacketModel();
    }

    @Override
    public void requestRedPacketList(Context con,boolean isRefresh,String token, boolean showProgress, int status, boolean needRedPacket) {
        mRedPacketModel.requestRedPacketListMethod(con,isRefresh,token,showProgress,status,needRedPacket,this);
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }


    @Override
    public void onGetDataFail(Throwable throwable) {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void onGetDataScuesss(boolean isCanPull,List<RedPacketListBean.PageDataBean> list) {
        if (isViewDetached()) {
            return;
        }
        // Rows are added before the list layout is made visible, and showNomal runs for every
        // successful result, including empty load-more pages.
        getView().addData(isCanPull,list);
        getView().showNomal();
    }

}
