package com.weldalix.batterystation.android.rentbattery.refund.mvppresent;

import android.content.Context;
import android.widget.Toast;

import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.rentbattery.refund.mvpView.IRefundView;
import com.weldalix.batterystation.android.rentbattery.refund.mvpmodel.IRefundModel;
import com.weldalix.batterystation.android.rentbattery.refund.mvpmodel.RefundModel;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the deposit refund screen. A refund that needs the user's WeChat or Alipay
 * authorization first (code 718) goes to getRufundError, which starts it; any other failure is
 * shown with its message.
 */
public class RefundPresent extends MVPBasePresenter<IRefundView> implements IRefundPresent,
        RefundModel.IRefundListlistener, RefundModel.IRefundResultlistener {

    private Context mContext;
    private String mToken;
    private IRefundModel mRefundModel;

    public RefundPresent(Context context, String token) {
        this.mContext = context;
        this.mToken = token;
        mRefundModel = new RefundModel();
    }

    @Override
    public void requestRefundList() {
        mRefundModel.requestRefundListM(mContext, mToken, this);
    }

    /**
     * Telephone carries the id of the deposit to refund.
     */
    @Override
    public void requestRefund(String Telephone) {
        mRefundModel.requestRefundM(mContext, Telephone, mToken, this);
    }

    @Override
    public void onGetDataSuccess(RefundPayListBean data) {
        if (isViewDetached()) {
            return;
        }
        getView().BatteryListShow();
        getView().addData(data);
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().onBatteryShow();
    }

    @Override
    public void onGetDataFailure() {
        if (isViewDetached()) {
            return;
        }
        getView().getBatteryFail();
    }

    @Override
    public void onRefundSuccess(Object o) {
        // The batteries of the account change with the deposit, so the screens listing them reload.
        EventBus.getDefault().post(new BatteryListChange());
        Toast.makeText(mContext, "退还押金成功", Toast.LENGTH_SHORT).show();
        requestRefundList();
    }

    @Override
    public void onRefundFailure(Throwable e) {
        if (isViewDetached()) {
            return;
        }
        if (e instanceof ApiException && ((ApiException) e).getCode() == 718) {
            getView().getRufundError(e);
        } else {
            getView().getRufundFail(e.getMessage());
        }
    }
}
