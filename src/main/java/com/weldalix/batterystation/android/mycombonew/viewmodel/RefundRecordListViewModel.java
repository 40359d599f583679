/*
 * Runs four refund requests: fee details for an application, a pre-apply check, the apply
 * submission and the refund record list. Each request sends its result to its own LiveData, while
 * all of them share loadState for progress and errors. Every call passes through
 * LoadingTransHelper.loadingState and is registered with addDisposable. Failures differ only in
 * how they are shown: detail and record errors ask for an error view, and apply and pre-apply
 * errors ask for a toast.
 */
package com.weldalix.batterystation.android.mycombonew.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.entity.DetailRefundFeeBean;
import com.weldalix.batterystation.android.entity.RefundRecordListBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;

import java.util.HashMap;
import java.util.List;

public class RefundRecordListViewModel extends BaseViewModel {
    /**
     * Set to whatever packRefundRecord returns, null included.
     */
    public MutableLiveData<RefundRecordListBean> mRefundRecordListLiveData = new MutableLiveData<>();
    /**
     * Each successful packRefundApply sets a non-null value here, so observers can treat any
     * change as a success signal.
     */
    public MutableLiveData<Object> mRefundSummitLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> mRefundPreLiveData = new MutableLiveData<>();
    /**
     * Fee lines for one refund application, filled by getDetailRefundFee.
     */
    public MutableLiveData<List<DetailRefundFeeBean>> mDetailRefundLiveData = new MutableLiveData<>();

    public RefundRecordListViewModel() {
    }

    /**
     * Fetches fee details for applyId. A failure posts an error state asking for an error view and
     * leaves mDetailRefundLiveData unchanged.
     */
    public void getDetailRefundFee(String applyId) {

        addDisposable(
                HttpMethods.getInstance().getDetailRefundFee(applyId)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<List<DetailRefundFeeBean>>() {
                            @Override
                            protected void onFail(ErrorMsgBean msg) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(msg).setShowErrorView(true));
                            }

                            @Override
                            protected void onSuccess(List<DetailRefundFeeBean> data) {
                                // setValue, unlike postValue, must run on the main thread. Null
                                // data is passed through unchanged.
                                mDetailRefundLiveData.setValue(data);
                            }
                        })

        );
    }

    /**
     * Submits the refund application fields in map. An error posts a state flagged for a toast
     * rather than an error view.
     */
    public void packRefundApply(HashMap<String, Object> map) {

        addDisposable(
                HttpMethods.getInstance().packRefundApply(map)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            protected void onFail(ErrorMsgBean msg) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(msg).setShowToast(true));
                            }

                            @Override
                            protected void onSuccess(Object data) {
                                // A null body still counts as success, so a fresh Object is
                                // substituted to give observers a non-null value.
                                if (data == null) {
                                    data = new Object();
                                }
                                mRefundSummitLiveData.setValue(data);
                            }
                        })

        );
    }

    /**
     * Same flow as packRefundApply against the pre-apply request, writing to mRefundPreLiveData.
     */
    public void packRefundPreApply(HashMap<String, Object> map) {

        addDisposable(
                HttpMethods.getInstance().packRefundPreApply(map)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            protected void onFail(ErrorMsgBean msg) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(msg).setShowToast(true));
                            }

                            @Override
                            protected void onSuccess(Object data) {
                                // Placeholder for an empty body, as in packRefundApply.
                                if (data == null) {
                                    data = new Object();
                                }
                                mRefundPreLiveData.setValue(data);
                            }
                        })

        );
    }

    /**
     * Loads refund records for the criteria in map. A failure asks for an error view, and success
     * sets mRefundRecordListLiveData even when data is null.
     */
    public void packRefundRecord(HashMap<String, Object> map) {

        addDisposable(
                HttpMethods.getInstance().packRefundRecord(map)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<RefundRecordListBean>() {
                            @Override
                            protected void onFail(ErrorMsgBean msg) {
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(msg).setShowErrorView(true));
                            }

                            @Override
                            protected void onSuccess(RefundRecordListBean data) {
                                mRefundRecordListLiveData.setValue(data);
                            }
                        })

        );
    }
}
