/*
 * Loads one page of rights trade log entries and publishes the list for the expense calendar
 * screen. The request is registered through addDisposable from BaseViewModel. Failure goes to the
 * shared loadState with a status view. Success posts only the page content and no SUCCESS state to
 * loadState.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarPageListResult;
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;

import java.util.List;

//消费日历权益类型数据
public class RentCarRightsExpenseCalendarViewModel extends BaseViewModel {
    /**
     * Receives only the content list of a page. Each call replaces the previous value, so pages
     * are not accumulated here.
     */
    public MutableLiveData<List<RightsTradeLogListResp>> rightsTradeLogListRespMutableLiveData =
            new MutableLiveData<>();

    //消费日历权益类型数据
    public void rightsTradeLogList(int pageNo, int pageSize) {
        addDisposable(RentCarHttpMethods.getInstance().rightTradeLogList(pageNo, pageSize)
                .subscribeWith(new NullAbleObserver<RentCarPageListResult<RightsTradeLogListResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean).setShowStatusView(true));
                    }

                    @Override
                    protected void onSuccess(RentCarPageListResult<RightsTradeLogListResp> o) {
                        // A null page result posts null rather than an empty list, so observers
                        // must handle null.
                        rightsTradeLogListRespMutableLiveData.postValue(o != null ? o.getContent() : null);
                    }
                }));
    }
}
