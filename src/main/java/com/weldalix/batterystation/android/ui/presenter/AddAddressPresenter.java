/*
 * Turns address actions from the view into HTTP calls and reports each outcome back through
 * getView(). Delete and save wrap a SubscriberOnNextListener in a ProgressSubscriber built with
 * mContext and send the token read from Preferences, while getPInsuranceUser subscribes a
 * NullAbleObserver to the stream it gets back. Each subscription is handed to addDisposable.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.content.Context;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.PreInsuranceUserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.contract.AddAddressContract;

public class AddAddressPresenter extends AddAddressContract.Presenter{
    /**
     * Context given to each ProgressSubscriber; the token is read through the application instance
     * instead.
     */
    private Context mContext;
    public AddAddressPresenter(Context context){
        mContext = context;
    }
    @Override
    public void deleteOneAddress(long regionCode) {
        SubscriberOnNextListener deleteAddressResultListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String msg) {
                // The server's message string is passed to the view unchanged.
                getView().deleteMyAddressSuc(msg);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure, whatever its cause, reaches the view as the same fixed message,
                // so the exception itself is not passed on.
                getView().deleteMyAddressFail("操作失败");
            }

        };
        addDisposable(HttpMethods.getInstance().deleteOneAddress(
                new ProgressSubscriber(deleteAddressResultListener, mContext, null),
                Preferences.getInstance(MyApplication.myApplication).getToken(),
                regionCode));
    }

    @Override
    public void saveMyAddress(MyAddressBean myAddressBean) {
        SubscriberOnNextListener saveAddressResultListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String msg) {
                getView().addMyAddressSuc(msg);
            }

            @Override
            public void onError(Throwable e) {
                getView().addMyAddressFail("操作失败");
            }

        };
        // The address bean is sent as given, with the token as a separate argument.
        addDisposable(HttpMethods.getInstance().saveMyAddress(
                new ProgressSubscriber(saveAddressResultListener, mContext, null),
                myAddressBean,
                Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void getPInsuranceUser() {
        // Failures reported by the server go to the view's onError with the flags true and false;
        // onError only defers to NullAbleObserver's own handling.
        addDisposable(HttpMethods.getInstance().getPInsuranceUser()
        .subscribeWith(new NullAbleObserver<PreInsuranceUserInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg, true, false);
                    }

                    @Override
                    protected void onSuccess(PreInsuranceUserInfo data) {
                        getView().getPreInsuranceUser(data);
                    }
                }));
    }
}
