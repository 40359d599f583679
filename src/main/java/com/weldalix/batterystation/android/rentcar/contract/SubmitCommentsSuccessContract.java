/*
 * Declares an empty contract for the comment-success screen: the View adds nothing to BaseView,
 * and the Presenter only binds MVPBasePresenter to that View.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface SubmitCommentsSuccessContract {
    
    interface  View extends BaseView{
    }

    abstract class Presenter extends MVPBasePresenter<SubmitCommentsSuccessContract.View> {

    }
}
