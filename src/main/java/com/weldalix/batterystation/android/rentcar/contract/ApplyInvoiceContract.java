/*
 * Declares the invoice application contract as two request and callback pairs. The presenter
 * fetches the invoiceable amount for an order number, answered by getInvoiceAmountSuccess. It also
 * submits an AddInvoiceReq, answered by addInvoiceSuccess, which carries no data.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceAmountResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ApplyInvoiceContract {
    public interface View extends BaseView {
        void getInvoiceAmountSuccess(InvoiceAmountResp amount);

        void addInvoiceSuccess();
    }

    public abstract class Presenter extends MVPBasePresenter<ApplyInvoiceContract.View> {
        public abstract void getInvoiceAmount(String orderNo);

        public abstract void addInvoice(AddInvoiceReq request);
    }
}
