/*
 * Loads refund details for one package and publishes them through packRefundInfoResp. initData
 * makes a single request whose loading progress is mirrored into loadState by the compose step. A
 * failure posts an error state with a status view. On success, a missing body becomes an error
 * state, and the body is posted either way.
 */
package com.weldalix.batterystation.android.mycombonew.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;

public class PackageRefundDetailViewModel extends BaseViewModel {
    /**
     * Holds the last detail response, which can be null after a successful call that returned no
     * body.
     */
    public MutableLiveData<PackRefundInfoResp> packRefundInfoResp = new MutableLiveData<>();

    public PackageRefundDetailViewModel() {
    }


    public void initData(String id) {

        addDisposable(
                HttpMethods.getInstance().getPackRefundInfo(id)
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<PackRefundInfoResp>() {
                            @Override
                            protected void onFail(ErrorMsgBean msg) {
                                // postValue queues the update for the main thread, so it works
                                // from whichever thread delivers the callback.
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(msg).setShowStatusView(true));
                            }

                            @Override
                            protected void onSuccess(PackRefundInfoResp data) {
                                // An empty body counts as an error and asks for the error view,
                                // not the status view used for request failures.
                                if(data == null){
                                    loadState.postValue(State.getInstance(State.ERROR).setShowErrorView(true));

                                }else {
                                    loadState.postValue(State.getInstance(State.SUCCESS));
                                }
                                // Runs for null as well, so observers see null right after the
                                // error state.
                                packRefundInfoResp.postValue(data);
                            }
                        })

        );
    }

}
