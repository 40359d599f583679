/*
 * Creates a short-rent order from a chosen rental type, car number and store, and reports the
 * outcome to the view. The contact name is read from Preferences before the request is sent. A
 * loading dialog runs while the request is in progress. Failures are split between a call-phone
 * popup for two specific codes and the view's general error display. Unexpected exceptions are
 * also reported to BuriedPointManager.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectShortRentTypeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.BuriedPointManager;

public class SelectShortRentTypePresenter extends SelectShortRentTypeContract.Presenter {

    @Override
    public void shortRentCarAddOrder(RentalTypeBean bean, String carNum, String storeId) {
        // A null rental type stops the call before any request, with the message shown on the
        // view.
        if (bean == null) {
            getView().onError("sn为空", true, false, false);
            return;
        }
        String contact = Preferences.getInstance(MyApplication.myApplication).getUserName();
        // An empty stored user name falls back to the stored phone number as the order contact.
        if (TextUtils.isEmpty(contact)) {
            contact = Preferences.getInstance(MyApplication.myApplication).getPhone();
        }

        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(new AddShortOrderReq(bean, contact, carNum, storeId))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {

                    @Override
                    public void onError(Throwable e) {
                        // The superclass runs its normal error handling first; the exception
                        // report is only added to it.
                        super.onError(e);
                        // The report id depends on whether MyConfiguration.isOnline() is true.
                        BuriedPointManager.postCatchedException(e, (MyConfiguration.isOnline() ? 196092 : 196091));
                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // 取车失败
                        if (bean.getCode() == 731 || bean.getCode() == 732) {
                            // For 731 and 732, the title comes from ViewBindinAdapter at index 1,
                            // while the body is the server's own message.
                            String title = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(1, bean.getCode());
                            String content = bean.getMsg();
                            getView().showGetShortCarFailCallPhonePop(title, content);
                        } else {
                            getView().onError(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(AddOrderResp bean) {
                        // A null order reply is dropped silently, with no error shown.
                        if (bean == null) return;
                        getView().getAddOrderRespEvent(bean);
                    }
                }));
    }
}
