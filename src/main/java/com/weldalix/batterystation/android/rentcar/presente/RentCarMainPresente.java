/*
 * Asks the rent-car service whether the rental home should be hidden for a device serial and
 * switches the main screen between the QR home and the rental home.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarMainContract;
import com.weldalix.batterystation.android.util.StringUtil;

public class RentCarMainPresente extends RentCarMainContract.Presenter {

    @Override
    public void checkHideRentalHome(String sn) {
        // A null or empty sn is sent as an empty string, so the request always has a value.
        addDisposable(RentCarHttpMethods.getInstance().hideRentalHome(StringUtil.isEmpty(sn) ? "" : sn).subscribeWith(new NullAbleObserver<Boolean>() {

            @Override
            protected void onFail(ErrorMsgBean errorBean) {
                getView().onError(errorBean, true, false);
                // On failure the error is shown and the rental home is used as the fallback.
                getView().showRentalHome();
            }

            @Override
            protected void onSuccess(Boolean data) {
                // Only an explicit true shows the QR home; false or a null body keeps the rental
                // home.
                if (data != null && data) {
                    getView().showQRHome();
                } else {
                    getView().showRentalHome();
                }
            }
        }));
    }
}
