package com.weldalix.batterystation.android.mywallet.mywalletmian.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

/**
 * Refreshes the user's profile (updateToken), which carries the wallet balance; the profile is
 * cached as every other updateToken caller does, and the outcome goes to the listener.
 */
public class MyWalletMdel implements IMyWalletModel {

    /**
     * One request at a time; a call while one runs only replaces the listener.
     */
    private boolean isRequesting = false;
    private IMyWalletListener mListener;

    @Override
    public void requestUpdataToken(Context context, String message, IMyWalletListener myWalletListener) {
        mListener = myWalletListener;
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        SubscriberOnNextListener<UserInfo> listener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                isRequesting = false;
                if (userInfo == null) {
                    mListener.onGetDataEmpty();
                    return;
                }
                MyConfiguration.saveUpdateTokenOrLoginUserInfo(userInfo);
                mListener.onGetDataSuccess(userInfo);
            }

            @Override
            public void onError(Throwable e) {
                isRequesting = false;
                mListener.onGetDataFailure();
            }
        };
        // message is the user's token
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(listener, context), message);
    }

    public interface IMyWalletListener {
        void onGetDataSuccess(UserInfo userInfo);

        void onGetDataFailure();

        void onGetDataEmpty();
    }
}
