/*
 * Loads the user's battery deposit options and passes them to the view only when at least one
 * deposit product exists. The token and family status are read from Preferences on each call, and
 * the int argument is forwarded as the second service parameter.
 */
package com.weldalix.batterystation.android.activation.presenter;

import android.content.Context;

import com.weldalix.batterystation.android.activation.contract.UserActivationPayDepositContract;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import io.reactivex.rxjava3.disposables.Disposable;

public class UserActivationPayDepositPresenter extends UserActivationPayDepositContract.Presenter {
    @Override
    public void getBatteryList(Context context, int count) {

        // Both Preferences values are read when the request is built, so a token or family status
        // saved later takes effect on the next call.
        Disposable disposable = HttpMethods.getBatteryStationService()
                .getMyBatteryListNewWithGroupCode(Preferences.getInstance(context).getToken(), count, Preferences.getInstance(context).getUserFamilyStatus())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<MyBatteryListNewEntry>() {
                    @Override
                    protected void onSuccess(MyBatteryListNewEntry bean) {
                        // 展示数据
                        if (bean != null && bean.getDepositProductList().size() > 0) {
                            getView().addData(bean);
                        }
                    }

                    // Errors invoke no view callback, so the view keeps whatever it already shows.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                    }
                });
        addDisposable(disposable);

    }
}
