/*
 * Connects the wallet screen to MyWalletMdel. requestUpDataToken passes the token, the context
 * given at construction and this presenter as listener to the model. Each of the three model
 * callbacks forwards to the matching view method: success to addData, failure to showFail and
 * empty to showEmpty. Every callback first checks isViewDetached, so replies that arrive after the
 * screen has gone are dropped.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.mywallet.mywalletmian.mvpmodel.IMyWalletModel;
import com.weldalix.batterystation.android.mywallet.mywalletmian.mvpmodel.MyWalletMdel;
import com.weldalix.batterystation.android.mywallet.mywalletmian.mvpview.IMyWalletView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Presenter of the wallet screen: asks the model for the user's profile and passes it on.
 */
public class MyWalletPresent extends MVPBasePresenter<IMyWalletView> implements IMyWalletPresent, MyWalletMdel.IMyWalletListener {

    private Context mContext;
    private IMyWalletModel mMyWalletModel;

    public MyWalletPresent(Context context) {
        this.mContext = context;
        // Each presenter builds its own model, so the model's isRequesting flag only merges
        // requests made through this presenter.
        mMyWalletModel = new MyWalletMdel();
    }

    @Override
    public void requestUpDataToken(String message) {
        mMyWalletModel.requestUpdataToken(mContext, message, this);
    }

    @Override
    public void onGetDataSuccess(UserInfo userInfo) {
        if (isViewDetached()) {
            return;
        }
        getView().addData(userInfo);
    }

    @Override
    public void onGetDataFailure() {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }
}
