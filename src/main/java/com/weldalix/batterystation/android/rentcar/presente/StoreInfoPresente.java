/*
 * Fetches a store's detail for the store info screen, sending the given coordinates along with the
 * store id. It hands the result to the view after putting the main image first in its image list.
 * The wrapped response gets a loading dialog on the view's activity, and
 * apiRedPacketTransDataNonNull then unwraps it before it reaches the observer.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.StoreInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;

public class StoreInfoPresente extends StoreInfoContract.Presenter {
    @Override
    public void getStoreDetail(String storeId, double longitude, double latitude) {
        // An empty store id returns without a request or any view callback.
        if(StringUtil.isEmpty(storeId)){
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().getStoreDetail2(storeId, longitude ,latitude)
                .compose(LoadingTransHelper.<RedPacketHttpResult<StoreDetailResp>>loadingDialog(
                        getView().getActivity()))
                .compose(ServiceGenerator.<StoreDetailResp>apiRedPacketTransDataNonNull())
                .subscribeWith(new NullAbleObserver<StoreDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(StoreDetailResp storeDetailResp) {
                        // The image list is created when absent so that the main image can always
                        // be inserted.
                        if(null == storeDetailResp.getImgUrls()){
                            storeDetailResp.setImgUrls(new ArrayList<String>());
                        }
                        // Unlike the riding map, the main image URL is inserted at index 0 without
                        // checking it, so an empty or null value still takes the first slot.
                        storeDetailResp.getImgUrls().add(0, storeDetailResp.getMainImgUrl());
                        getView().getStoreDetailSuccess(storeDetailResp);
                    }
                }));
    }
}
