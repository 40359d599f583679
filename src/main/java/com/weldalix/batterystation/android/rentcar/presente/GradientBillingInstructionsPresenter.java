/*
 * Places a short-rental order for the scooter described by a QrLongRentCarDetailResp and routes
 * the outcome to the view. The request is built from the first rental-type detail, the user's name
 * or stored phone, the scooter's sn and its battery id list. It is then sent through
 * addShortRentOrderNew behind a loading dialog. Failures split into a call-phone popup for two
 * specific codes and a generic error view for the rest.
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
import com.weldalix.batterystation.android.rentcar.contract.GradientBillingInstructionsContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.BuriedPointManager;

public class GradientBillingInstructionsPresenter extends GradientBillingInstructionsContract.Presenter {

    @Override
    public void shortRentCarAddOrder(QrLongRentCarDetailResp detailResp) {
        if (detailResp == null) {
            showErrorView("数据异常！", true, false, false);
            return;
        }


        // The stored user name is sent as the phone value; when it is empty, the separately stored
        // phone number is used instead.
        String phone = Preferences.getInstance(MyApplication.myApplication).getUserName();
        if (TextUtils.isEmpty(phone)) {
            phone = Preferences.getInstance(MyApplication.myApplication).getPhone();
        }

        // Only the first rental-type detail is used, so that list must hold at least one element;
        // an empty list makes get(0) throw before any request is sent.
        AddShortOrderReq req = new AddShortOrderReq(detailResp.getRentalTypeDetailVOS().get(0), phone, detailResp.getSn(), detailResp.getBatteryIdList());

        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(req)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the usual error handling still happens. The
                        // exception is then also reported through BuriedPointManager, with the
                        // code picked by MyConfiguration.isOnline().
                        super.onError(e);
                        BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196092 : 196091);

                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // For codes 731 and 732, the popup title comes from ViewBindinAdapter with
                        // type 1 and the body is the server message; every other code shows the
                        // message in the error view.
                        if (error.getCode() == 731 || error.getCode() == 732) {
                            int type = 1;
                            String getShortCarPopTitle = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(type, error.getCode());
                            String getShortCarPopInfo = error.getMsg();
                            getView().showGetShortCarFailCallPhonePop(getShortCarPopTitle, getShortCarPopInfo);

                        } else {
                            showErrorView(error.getMsg(), true, false, false);

                        }

                    }

                    @Override
                    protected void onSuccess(AddOrderResp resp) {

                        if (resp == null) {
                            showErrorView("数据为空！", true, false, false);
                            return;
                        }
                        getView().getAddOrderRespEvent(resp);


                    }
                }));

    }

}
