package com.weldalix.batterystation.android.mycombonew.expireCombo.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.mycombonew.expireCombo.mvpmode.ExpireMode;
import com.weldalix.batterystation.android.mycombonew.expireCombo.mvpmode.IExpireMode;
import com.weldalix.batterystation.android.mycombonew.expireCombo.mvpview.IExpireView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Presenter for the expired-package screen: asks the model for a page and passes each outcome to
 * the attached view.
 */
public class ExpirePresent extends MVPBasePresenter<IExpireView> implements ExpireMode.IWalletChargeListener {

    private Context mContext;
    private IExpireMode mExpireMode;

    public ExpirePresent(Context context) {
        this.mContext = context;
        mExpireMode = new ExpireMode();
    }

    public void requestExpireRecord(boolean isRefresh, String token, boolean isShowProgress) {
        mExpireMode.requestExpireRecord(mContext, isRefresh, token, isShowProgress, this);
    }

    @Override
    public void onGetDataSuccess(boolean isCanPullUp, List<ExpireComboBean.ContentBean> dataList) {
        // Results can come back after the screen is gone, so every view call is guarded.
        if (isViewDetached()) {
            return;
        }
        getView().showNomal();
        getView().addData(isCanPullUp, dataList);
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }

    @Override
    public void onGetDataFailure() {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }
}
