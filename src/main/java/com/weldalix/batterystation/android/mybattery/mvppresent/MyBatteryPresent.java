/*
 * Passes the screen's requests to MyBatteryModel with the stored token and turns the model's three
 * outcomes into view calls. The last successful entry is kept in mEntry, cleared on an empty
 * result and left unchanged on failure. requestBatteryBuy looks up products in it.
 */
package com.weldalix.batterystation.android.mybattery.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.mybattery.mvpmodel.IMyBatteryModel;
import com.weldalix.batterystation.android.mybattery.mvpmodel.MyBatteryModel;
import com.weldalix.batterystation.android.mybattery.mvpview.IMyBatteryView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Presenter of the my-battery screen. It keeps the last list, so a deposit chosen by its number
 * of batteries is paid with that list's product.
 */
public class MyBatteryPresent extends MVPBasePresenter<IMyBatteryView> implements IMyBatteryPresent, MyBatteryModel.IMyBatterylistener {

    private Context mContext;
    private IMyBatteryModel mMyBatteryModel;
    private MyBatteryListNewEntry mEntry;

    public MyBatteryPresent(Context context) {
        this.mContext = context;
        mMyBatteryModel = new MyBatteryModel();
    }

    @Override
    public void requestBatteryMsgList() {
        mMyBatteryModel.requestMyBattery(mContext, Preferences.getInstance(mContext).getToken(), this);
    }

    @Override
    public void requestBatteryBuy(int batteryNum) {
        // Before any successful load, or after an empty one, a buy tap does nothing.
        if (mEntry == null || mEntry.getDepositProductList() == null) {
            return;
        }
        for (MyBatteryListNewEntry.DepositProductListBean product : mEntry.getDepositProductList()) {
            // The first product whose num matches wins, and its code goes to the model as text,
            // which parses it back to an int. For example, num 2 with products of num 1 and 2 pays
            // the second product's code; no match does nothing.
            if (product.getNum() == batteryNum) {
                mMyBatteryModel.requestBatteryBuy(mContext, String.valueOf(product.getCode()), batteryNum);
                return;
            }
        }
    }

    @Override
    public void onGetDataSuccess(MyBatteryListNewEntry entry) {
        // The entry is stored before the detach check, so a later buy uses the newest list even if
        // the view detached in between.
        mEntry = entry;
        if (isViewDetached()) {
            return;
        }
        getView().BatteryListShow();
        getView().addData(entry);
    }

    @Override
    public void onGetDataEmpty() {
        mEntry = null;
        if (isViewDetached()) {
            return;
        }
        getView().noBatteryShow();
    }

    @Override
    public void onGetDataFailure() {
        if (isViewDetached()) {
            return;
        }
        getView().getBatteryFail();
    }
}
