/*
 * Fetches the profession list on each getOccupationList call and passes a non-empty result to the
 * view, otherwise reporting through a toast; the subscription is kept via addDisposable.
 */
package com.weldalix.batterystation.android.ui.presenter;

import com.weldalix.batterystation.android.entity.OccupationBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.contract.SelectOccupationContract;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.List;

public class SelectOccupationPresenter extends SelectOccupationContract.Presenter {

    @Override
    public void getOccupationList() {
        addDisposable(HttpMethods.getInstance().getProfessionList().subscribeWith(new NullAbleObserver<List<OccupationBean>>() {
            @Override
            protected void onSuccess(List<OccupationBean> result) {
                // Null and empty lists both count as bad data: the view is not called and only a
                // toast is shown.
                if (result != null && result.size() > 0) {
                    getView().getOccupationListSuccess(result);
                } else {
                    ToastUtils.showShort("数据异常");
                }
            }

            @Override
            protected void onFail(ErrorMsgBean error) {
                // On failure only the error's message is shown as a toast; the view gets no
                // callback.
                ToastUtils.showShort(error.getMsg());
            }
        }));
    }
}
