/*
 * Declares an empty contract: the View adds nothing to BaseView, and the Presenter only binds
 * MVPBasePresenter to it.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ShowGetCarCodeContract {
    
    interface  View extends BaseView{
    }

    abstract class Presenter extends MVPBasePresenter<ShowGetCarCodeContract.View> {

    }
}
