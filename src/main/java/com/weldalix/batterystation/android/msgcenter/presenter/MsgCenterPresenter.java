/*
 * Loads the message center summary and marks all messages of one type as read; each request's
 * subscription is registered through addDisposable and results go to the view.
 */
package com.weldalix.batterystation.android.msgcenter.presenter;

import com.weldalix.batterystation.android.http.MsgCenterHttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.msgcenter.bean.MsgCenterTotalBean;
import com.weldalix.batterystation.android.msgcenter.contract.MsgCenterContract;

public class MsgCenterPresenter extends MsgCenterContract.Presenter {
    @Override
    public void getMsgCenterMsg() {
        addDisposable(MsgCenterHttpMethods.getInstance().getMsgCenterTotal()
                .subscribeWith(new NullAbleObserver<MsgCenterTotalBean>() {
                    @Override
                    protected void onSuccess(MsgCenterTotalBean result) {
                        // The list reaches the view only when it is present and non-empty; a
                        // missing or empty list skips this call.
                        if (result != null && result.getList() != null && result.getList().size() > 0) {
                            getView().getMsgCenterMsgSuc(result.getList());
                        }
                        // The success view is shown on every successful response, so an empty
                        // summary still counts as success but gives the view no list.
                        getView().showSuccessView();
                    }

                    // Failures are passed on to the view.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().getMsgCenterMsgFail();
                    }
                }));
    }

    @Override
    public void setAllMsgRead(int messageTypeId) {
        addDisposable(MsgCenterHttpMethods.getInstance().setAllMsgRead(messageTypeId)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        getView().setAllMsgReadSuc();
                    }

                    // A failed mark-all-read gives the view no callback, so setAllMsgReadSuc is
                    // the only signal the view gets from this request.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                    }
                }));
    }

}
