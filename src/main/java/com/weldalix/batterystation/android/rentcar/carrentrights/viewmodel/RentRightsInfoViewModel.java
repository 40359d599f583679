/*
 * Fetches the rights card data and submits rights fee refunds. Progress is reported through the
 * inherited loadState and results through three LiveData fields. Both requests go through
 * LoadingTransHelper.loadingState with loadState before subscribing, and each disposable is
 * registered with addDisposable. A missing card is an error shown in the error view, while refund
 * problems are shown as toasts.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.MyRightsCarBean;

import java.util.HashMap;

public class RentRightsInfoViewModel extends BaseViewModel {
    public MutableLiveData<MyRightsCarBean> mMyCarLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> mRefundRightLiveData = new MutableLiveData<>();
    /**
     * Holds an ErrorMsgBean despite its Object type. Only refund failures are posted here, never
     * card load failures.
     */
    public MutableLiveData<Object> mErrorMsgBean = new MutableLiveData<>();

    public void myCard() {
        addDisposable(RentCarHttpMethods.getInstance().myCard()
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<MyRightsCarBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean).setShowStatusView(true));
                    }

                    @Override
                    protected void onSuccess(MyRightsCarBean listInfoBean) {
                        // A successful but null card response counts as an error with the error
                        // view, and mMyCarLiveData keeps its previous value.
                        if (listInfoBean == null) {
                            loadState.postValue(State.getInstance(State.ERROR).setShowErrorView(true));
                        } else {
                            loadState.postValue(State.getInstance(State.SUCCESS));
                            mMyCarLiveData.postValue(listInfoBean);
                        }
                    }
                }));
    }

    public void refundRightsFee(HashMap<String, Object> params) {
        addDisposable(RentCarHttpMethods.getInstance().refundRightsFee(params)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean).setShowToast(true));
                        // Posted after the toast state so the screen also gets the failure object
                        // itself, apart from the toast.
                        mErrorMsgBean.postValue(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(Object listInfoBean) {
                        // A null body is shown as a failure toast; only a non-null body reaches
                        // mRefundRightLiveData.
                        if (listInfoBean == null) {
                            loadState.postValue(State.getInstance(State.ERROR).setMsg("数据为空").setShowToast(true));
                        } else {
                            loadState.postValue(State.getInstance(State.SUCCESS));
                            mRefundRightLiveData.postValue(listInfoBean);
                        }
                    }
                }));
    }
}
