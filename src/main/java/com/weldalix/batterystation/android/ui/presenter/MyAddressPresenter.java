/*
 * Presenter for the saved-address screen: each request method builds a listener, wraps it in a
 * ProgressSubscriber tied to the stored Context, sends it with the user token through the shared
 * HttpMethods instance, and registers the result with addDisposable. Outcomes reach the view
 * through its matching success or failure method. The click handlers make no request and only pass
 * the tapped bean on to the view.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.content.Context;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.contract.MyAddressContract;

import java.util.List;

public class MyAddressPresenter extends MyAddressContract.Presenter {
    /**
     * This Context is handed to every ProgressSubscriber the presenter builds.
     */
    private Context mContext;

    public MyAddressPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getMyAddress(){
        // On success the whole list goes to the view; on failure the throwable is passed on
        // unchanged.
        SubscriberOnNextListener<List<MyAddressBean>> getAddressResultListener = new SubscriberOnNextListener<List<MyAddressBean>>() {
            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(List<MyAddressBean> list) {
                getView().updateListItems(list);
            }
        };
        // The token is read from Preferences at call time, not cached.
        addDisposable(HttpMethods.getInstance().getMyAddress(new ProgressSubscriber<>(getAddressResultListener, mContext,null), Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    @Override
    public void deleteOneAddress(long id ){
        SubscriberOnNextListener<String> deleteAddressResultListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                // The view gets a fixed message, not the throwable, so the cause of a failed
                // delete is not passed on.
                getView().deleteMyAddressFail("操作失败");
            }

            @Override
            public void onNext(String result) {
                getView().deleteMyAddressSuc(result);
            }
        };
        // Only the id and token are sent; the server's string result is what the view receives on
        // success.
        addDisposable(HttpMethods.getInstance().deleteOneAddress(new ProgressSubscriber<>(deleteAddressResultListener, mContext,null), Preferences.getInstance(MyApplication.myApplication).getToken(),id));
    }

    @Override
    public void setDefaultAddress(MyAddressBean myAddressBean) {
        SubscriberOnNextListener<String> setDefaultAddressResultListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                getView().setDefaultMyAddressFail("操作失败");
            }

            @Override
            public void onNext(String result) {
                getView().setDefaultMyAddressSuc(result);
            }
        };
        // Setting the default uses the save request with the bean as given; no field is changed
        // here, so it must already carry the wanted values.
        addDisposable(HttpMethods.getInstance().saveMyAddress(new ProgressSubscriber<>(setDefaultAddressResultListener, mContext,null), myAddressBean, Preferences.getInstance(MyApplication.myApplication).getToken()));
    }

    /**
     * Passes the tapped bean to the view without any request.
     */
    public void onItemClick(MyAddressBean myAddressBean){
        getView().onItemClick(myAddressBean);
    }

    public void onClickForDelete(MyAddressBean myAddressBean){
        getView().onClickForDelete(myAddressBean);
    }

    public void onClickForEdit(MyAddressBean myAddressBean){
        getView().onClickForEdit(myAddressBean);
    }

    public void onClickForSetDefaultAddress(MyAddressBean myAddressBean){
        getView().onClickForSetDefaultAddress(myAddressBean);
    }
}
