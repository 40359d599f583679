/*
 * Fetches one order's detail by its id through the shared HTTP methods and passes it to the view,
 * or shows the presenter's error view on failure.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailHongHuContract;

public class OrderDetailHongHuPresenter extends OrderDetailHongHuContract.Presenter {

    @Override
    public void getOrderDetailHongHu(int orderId) {
        addDisposable(HttpMethods.getInstance().getExchangeBatteryOrderDetail(orderId).subscribeWith(new NullAbleObserver<OrderDetailHongHuBean>() {
            @Override
            protected void onFail(ErrorMsgBean errorBean) {
                // Failures go through the presenter's showErrorView helper, not straight to the
                // view.
                showErrorView(errorBean, true, false);
            }

            @Override
            protected void onSuccess(OrderDetailHongHuBean orderDetailBean) {
                // A null body is dropped silently, so the view then gets neither a success nor an
                // error callback.
                if (orderDetailBean!=null){
                    getView().getOrderDetailHongHuSuc(orderDetailBean);
                }
            }
        }));
    }
}
