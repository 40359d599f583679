/*
 * Pairs an empty view interface with an abstract presenter bound to it, adding nothing to BaseView
 * or MVPBasePresenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//开票成功页面
public interface AddInvoiceSuccessContract {
    public interface View extends BaseView {
    }

    public abstract class Presenter extends MVPBasePresenter<AddInvoiceSuccessContract.View> {
    }
}
