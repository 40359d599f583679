/*
 * Binds a view that receives an InvoiceDetailResp to a presenter whose only request looks it up by
 * order id.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface InvoiceDetailContract {

    interface View extends BaseView {

        void getInvoiceDetailSuccess(InvoiceDetailResp result);

    }

    abstract class Presenter extends MVPBasePresenter<InvoiceDetailContract.View> {

        /**
         * The id is a String here, whereas OrderDetailContract's invoice lookup takes an int
         * invoiceId.
         */
        public abstract void getInvoiceDetail(String orderId);

    }

}
