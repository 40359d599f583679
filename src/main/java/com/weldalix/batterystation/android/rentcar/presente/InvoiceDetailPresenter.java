/*
 * Fetches one invoice's detail by id behind a loading dialog and hands it to the view, turning
 * failures and a null body into error views.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.InvoiceDetailContract;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;

public class InvoiceDetailPresenter extends InvoiceDetailContract.Presenter {
    @Override
    public void getInvoiceDetail(String invoiceDetailId) {
        // The id is a String, so String.valueOf resolves to its Object overload and turns a null
        // id into the text "null".
        addDisposable(RentCarHttpMethods.getInstance().getInvoiceDetail(String.valueOf(invoiceDetailId))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<InvoiceDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error);

                    }

                    @Override
                    protected void onSuccess(InvoiceDetailResp resp) {
                        // showSuccessView runs before the null check, so a null body first
                        // switches to the success view and then to the empty-data error.
                        getView().showSuccessView();

                        if (resp == null) {
                            showErrorView("数据为空", true, false, false);
                            return;
                        }
                        getView().getInvoiceDetailSuccess(resp);


                    }
                }));
    }


}
