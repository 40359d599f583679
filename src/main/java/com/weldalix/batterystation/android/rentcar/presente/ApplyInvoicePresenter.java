/*
 * Checks and submits an invoice request, and fetches the amount that can be invoiced for an order.
 * addInvoice runs checkReqData first, so nothing is sent unless every required field is filled.
 * Both network calls show a loading dialog tied to the view's activity and report back through
 * view callbacks or showErrorView.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ApplyInvoiceContract;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceAmountResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class ApplyInvoicePresenter extends ApplyInvoiceContract.Presenter {

    @Override
    public void addInvoice(AddInvoiceReq req) {
        // checkReqData has already shown the prompt for the first missing field, so this only
        // stops here.
        if (!checkReqData(req)) {
            return;
        }
        if (req.getInvoiceType() == 1) {
            req.setTaxpayerId(null);
        }
        addDisposable(RentCarHttpMethods.getInstance().addInvoice(req)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(Object resp) {
                        getView().addInvoiceSuccess();
                    }
                }));
    }

    /**
     * Checks the fields in a fixed order: title, then the taxpayer id for type 2 only, then email,
     * frame number and motor number. It stops at the first empty one, shows that field's prompt
     * and returns false. For example, a type 2 request with a title but no taxpayer id shows the
     * taxpayer prompt, and the email is never checked.
     */
    public boolean checkReqData(AddInvoiceReq req) {
        if (StringUtil.isEmpty(req.getInvoiceTitle())) {
            showErrorView("请输入发票抬头", true, false, false);
            return false;
        }
        // 类型2需要纳税人识别号
        if (req.getInvoiceType() == 2) {
            if (StringUtil.isEmpty(req.getTaxpayerId())) {
                showErrorView("请输入纳税人识别号", true, false, false);
                return false;
            }
        } else {
            // This branch changes the caller's request: for any invoice type other than 2 the
            // taxpayer id is cleared, so the check also shapes what gets sent.
            req.setTaxpayerId(null);
        }
        if (StringUtil.isEmpty(req.getUserEmail())) {
            showErrorView("请输入电子邮箱，接收电子发票", true, false, false);
            return false;
        }
        if (StringUtil.isEmpty(req.getFrameNumber())) {
            showErrorView("请输入车架号", true, false, false);
            return false;
        }
        if (StringUtil.isEmpty(req.getMotor())) {
            showErrorView("请输入电机号", true, false, false);
            return false;
        }
        return true;
    }

    @Override
    public void getInvoiceAmount(String orderNumber) {
        addDisposable(RentCarHttpMethods.getInstance().getInvoiceAmount(orderNumber)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<InvoiceAmountResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean);
                    }

                    @Override
                    protected void onSuccess(InvoiceAmountResp resp) {
                        // A successful call with no body is still shown as an error, and the
                        // success view is not switched on.
                        if (resp == null) {
                            showErrorView("返回数据为空", false, false, true);
                            return;
                        }
                        // The success view is switched on before the amount data is handed to the
                        // view.
                        getView().showSuccessView();
                        getView().getInvoiceAmountSuccess(resp);
                    }
                }));
    }
}
