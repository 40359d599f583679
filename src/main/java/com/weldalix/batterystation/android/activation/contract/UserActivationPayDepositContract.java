/*
 * Contract for the deposit-payment step: the presenter loads the user's battery deposit options
 * and hands the single result object to the view through addData.
 */
package com.weldalix.batterystation.android.activation.contract;

import android.content.Context;

import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface UserActivationPayDepositContract {
    interface View extends BaseView {

        void addData(MyBatteryListNewEntry data);

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getBatteryList(Context context, int groupCode);

    }
}
