/*
 * Implements the combo-purchase presenter as four independent network requests built the same way:
 * call the service, apply the UI scheduler, optionally show the view's loading dialog, unwrap the
 * server envelope, then route the result to the matching Suc or Fail view callback. Null or empty
 * data goes to the Fail callback, just like a request error. Every subscription is handed to
 * addDisposable, and getView() is read while each chain is built, so the view must already be
 * attached when a method is called.
 */
package com.weldalix.batterystation.android.activation.presenter;

import com.weldalix.batterystation.android.activation.contract.UserActivationBuyComboContract;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class UserActivationBuyComboPresenter extends UserActivationBuyComboContract.Presenter {

    @Override
    public void getSelectComboList(String token) {
        // The combo list comes from the battery-station service, so apiHttpTransData2 unwraps the
        // response, while the two red packet requests below use apiRedPacketTransData.
        Disposable disposable = HttpMethods.getBatteryStationService()
                .getSelectCombo(token)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<List<SelectComboBean>>() {

                    @Override
                    protected void onSuccess(List<SelectComboBean> list) {
                        // An empty list counts as failure, so a response of [] calls
                        // getSelectComboListFail and the view cannot tell "no combos" from a
                        // network error.
                        if (list != null && list.size() > 0) {
                            getView().getSelectComboListSuc(list);
                        } else {
                            getView().getSelectComboListFail();
                        }

                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().getSelectComboListFail();
                    }

                });
        // The subscription is tracked by the base presenter together with the presenter's other
        // subscriptions.
        addDisposable(disposable);
    }

    @Override
    public void getCouponList(String token, int pageNum, int pageSize) {
        // Available coupons come from the red packet service's getCanUseRedPacket endpoint, so
        // coupons and red cash packets share one service and one unwrapping transformer.
        Disposable disposable = RedPacketHttpMethods.getRedPacketService()
                .getCanUseRedPacket(token, pageNum, pageSize)
                .compose(ServiceGenerator.uiScheduler())
                // 展示loading
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.apiRedPacketTransData())
                .subscribeWith(new NullAbleObserver<List<CouponCanUseToPayEntry>>() {
                    @Override
                    protected void onSuccess(List<CouponCanUseToPayEntry> data) {
                        // A null page and an empty page both report getCouponListFail, so a view
                        // that pages past the last page gets Fail rather than an empty success.
                        if (data == null || data.size() <= 0) {
                            getView().getCouponListFail();
                        } else {
                            getView().getCouponListSuc(data);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().getCouponListFail();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void getRedPackageList(String token, int pageNum, int pageSize) {
        // This chain matches getCouponList but calls getRedCashMethod and yields
        // RedCashPacketEntry items.
        Disposable disposable = RedPacketHttpMethods.getRedPacketService()
                .getRedCashMethod(token, pageNum, pageSize)
                .compose(ServiceGenerator.uiScheduler())
                // 展示loading
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.apiRedPacketTransData())
                .subscribeWith(new NullAbleObserver<List<RedCashPacketEntry>>() {
                    @Override
                    protected void onSuccess(List<RedCashPacketEntry> data) {
                        // No data and a request error both end in getRedPackageListFail.
                        if (data == null || data.size() <= 0) {
                            getView().getRedPackageListFail();
                        } else {
                            getView().getRedPackageListSuc(data);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().getRedPackageListFail();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void getMyRemainingSum(String token) {
        // The balance request has no loading dialog transformer, so it runs without showing the
        // view's loading indicator.
        Disposable disposable = HttpMethods.getBatteryStationService()
                .getMyAmount(token)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<MyWalletBean>() {

                    @Override
                    protected void onSuccess(MyWalletBean bean) {
                        // Only a null bean is treated as failure; a non-null bean is passed on
                        // without checking its fields.
                        if (bean != null) {
                            getView().getMyRemainingSumSuc(bean);
                        } else {
                            getView().getMyRemainingSumFail();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().getMyRemainingSumFail();
                    }
                });
        addDisposable(disposable);
    }
}
