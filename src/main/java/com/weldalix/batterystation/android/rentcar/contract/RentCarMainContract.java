/*
 * Links a main rental view that can show either a QR home or a rental home to a presenter with one
 * check keyed by a phone number string.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarMainContract {

    interface View extends BaseView {
        void showQRHome();

        void showRentalHome();

        void onSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<RentCarMainContract.View> {
        public abstract void checkHideRentalHome(String mPhone);
    }

}
