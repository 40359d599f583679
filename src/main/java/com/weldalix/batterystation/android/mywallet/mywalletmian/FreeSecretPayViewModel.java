/*
 * Wraps the three agreement requests used by both password-free payment screens and publishes each
 * successful result in its own LiveData. Each call runs its request through
 * LoadingTransHelper.loadingState so loadState tracks progress, and registers the subscription
 * with addDisposable. On failure, each call posts an ERROR state carrying the server's message.
 * The callers set the order: a sign or unsign result is followed by a new getAgreementSignSwitch
 * call from the activity.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.entity.SignSwitchBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;

public class FreeSecretPayViewModel extends BaseViewModel {
    /**
     * Holds the latest sign-switch response; the screens treat aliSign == 1 as signed.
     */
    public MutableLiveData<SignSwitchBean> mRefundRecordListLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> mUnSignListLiveData = new MutableLiveData<>();
    /**
     * Carries the sign parameter string that the detail screen passes to the Alipay SDK.
     */
    public MutableLiveData<String> mALiPaySignListLiveData = new MutableLiveData<>();

    public void agreementAliPageSign() {
        addDisposable(HttpMethods.getInstance().agreementAliPageSign().compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<String>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed sign request shows a toast but no error view, so the current
                        // screen stays in place.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean)
                                .setShowToast(true).setShowErrorView(false));
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // setValue rather than postValue means this callback must run on the main
                        // thread, and observers get the value at once.
                        mALiPaySignListLiveData.setValue(response);
                    }

                }));
    }

    public void agreementUnSign(int channelNo) {
        addDisposable(HttpMethods.getInstance().agreementUnSign(channelNo).compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean)
                                .setShowToast(true));
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mUnSignListLiveData.setValue(object);
                    }

                }));
    }

    public void getAgreementSignSwitch() {
        addDisposable(HttpMethods.getInstance().getAgreementSignSwitch().compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<SignSwitchBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed switch query asks for the error view, unlike the sign and
                        // unsign failures, which only toast.
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(errorMsgBean)
                                .setShowErrorView(true));
                    }

                    @Override
                    protected void onSuccess(SignSwitchBean response) {
                        mRefundRecordListLiveData.setValue(response);
                    }

                }));
    }

}
