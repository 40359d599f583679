/*
 * Sends an update of the user's bank card through the rent-car HTTP layer and reports the outcome
 * through a boolean LiveData. updateInfo strips the spaces from the card number and sends the
 * request. The loading-state transformer is bound to the inherited loadState, and the subscription
 * is handed to addDisposable. A failure posts an error state that asks for a toast and sets
 * dataLive to false; a success sets it to true.
 */
package com.weldalix.batterystation.android.rentcar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;

public class CollectBackCardViewModel extends BaseViewModel {
    /**
     * True after a successful update and false after a failed one, so observers can tell the two
     * results apart.
     */
    public MutableLiveData<Boolean> dataLive = new MutableLiveData<>();

    public void updateInfo(UpdateUserBankCardReq req) {
        // Every space is removed, so a card number entered as "6222 0000 1111" is sent as
        // "622200001111". A null card number throws here, before any request is made.
        req.setBankCardNo(req.getBankCardNo().replaceAll(" ", ""));
        addDisposable(RentCarHttpMethods.getInstance().updateUserBankCard(req).compose(LoadingTransHelper.loadingState(this.loadState)).subscribeWith(new NullAbleObserver<Object>() {
            @Override // com.weldalix.batterystation.android.http.NullAbleObserver
            protected void onFail(ErrorMsgBean errorMsgBean) {
                CollectBackCardViewModel.this.loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean).setShowToast(true));
                CollectBackCardViewModel.this.dataLive.setValue(false);
            }

            @Override // com.weldalix.batterystation.android.http.NullAbleObserver
            protected void onSuccess(Object obj) {
                CollectBackCardViewModel.this.dataLive.setValue(true);
            }
        }));
    }
}
