/*
 * Holds the data for the installment-order screens: the order list, a single order's detail, the
 * wallet balance and the result of a cancel request. Each request method runs one network call,
 * reports progress and errors through the shared loadState, and places the result in its own
 * LiveData for the UI to observe. Three methods use RxJava observables from HttpMethods,
 * registered through addDisposable. The detail call goes through launchBatteryReq instead. Errors
 * from cancel and balance set a toast flag on the error state, while errors from the list and
 * detail set a status-view flag.
 */
package com.weldalix.batterystation.android.rentcar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.library.base.mvvm.BaseViewModel
import com.base.library.base.mvvm.State
import com.weldalix.batterystation.android.entity.InstallmentOrderDetailResp
import com.weldalix.batterystation.android.entity.InstallmentOrderListResp
import com.weldalix.batterystation.android.entity.MyWalletBean
import com.weldalix.batterystation.android.http.DataResult
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.HttpReq
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.ServiceGenerator
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.launchBatteryReq
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper

class InstallmentViewModel : BaseViewModel() {

    //分期订单列表
    var mInstallmentOrderListLiveData : MutableLiveData<InstallmentOrderListResp> = MutableLiveData()
    //分期订单详情
    var mInstallmentOrderDetailLiveData : MutableLiveData<InstallmentOrderDetailResp> = MutableLiveData()
    //我的余额
    var myWalletBeanLiveData : MutableLiveData<MyWalletBean> = MutableLiveData()
    //取消订单
    var mCancelInstallmentOrderLiveData : MutableLiveData<Any> = MutableLiveData()

    /**
     * 取消分期订单
     */
    fun cancelOrder(periodizationId: Long){
        // The subscription is handed to the base class through addDisposable rather than held
        // here. LoadingTransHelper links the request's progress to loadState.
        addDisposable(
            HttpMethods.getInstance().cancelInstallmentOrder(periodizationId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<Any>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        loadState.value = State.getInstance(State.ERROR).setErrorMsgBean(e).setShowToast(true)
                    }

                    override fun onSuccess(t: Any?) {
                        loadState.value = State.getInstance(State.SUCCESS)
                        // A null response body is replaced with a new Any, so observers never
                        // receive null and still hear about the successful cancel.
                        mCancelInstallmentOrderLiveData.value = t ?: Any()
                    }
                })
        )
    }

    /**
     * 获取分期订单列表
     */
    fun getPeriodizationList(pageIndex : Int , pageSize : Int){
        // pageIndex and pageSize are passed through unchanged, so the caller keeps track of
        // paging. Each response replaces the previous LiveData value rather than adding to it.
        addDisposable(
            HttpMethods.getInstance().getPeriodizationList(pageIndex,pageSize)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<InstallmentOrderListResp>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        loadState.value = State.getInstance(State.ERROR).setErrorMsgBean(e).setShowStatusView(true)
                    }

                    override fun onSuccess(t: InstallmentOrderListResp) {
                        loadState.value = State.getInstance(State.SUCCESS)
                        mInstallmentOrderListLiveData.value = t
                    }
                })
        )
    }

    /**
     * 获取分期订单详情
     */
    fun getPeriodizationdetail(periodizationId: Long){
        // The request is a lambda that calls batteryStationService, and launchBatteryReq runs it
        // with the same loadState. Results come back through the DataResult callbacks, not an
        // observer.
        launchBatteryReq({HttpReq.instance.batteryStationService.getPeriodizationdetail(periodizationId)},loadState = loadState,object : DataResult<InstallmentOrderDetailResp>{
            override fun onError(e: ErrorMsgBean) {
                loadState.value = State.getInstance(State.ERROR).setErrorMsgBean(e).setShowStatusView(true)
            }

            override fun onSuccess(t: InstallmentOrderDetailResp) {
                loadState.value = State.getInstance(State.SUCCESS)
                mInstallmentOrderDetailLiveData.value = t
            }
        })
    }

    fun requestMyRemainingSum() {
        // Calls getMyAmount with a null argument. The steps run in order: the UI scheduler first,
        // then apiHttpTransData2 on the response, then loading-state tracking.
        addDisposable(
        HttpMethods.getBatteryStationService().getMyAmount(null)
            .compose(ServiceGenerator.uiScheduler())
            .compose(ServiceGenerator.apiHttpTransData2())
            .compose(LoadingTransHelper.loadingState(loadState))
            .subscribeWith(object : NullAbleObserver<MyWalletBean>(){
                override fun onFail(e: ErrorMsgBean?) {
                    // This uses postValue, which queues the update to the main thread, while the
                    // other handlers set loadState directly.
                    loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(e).setShowToast(true))
                }

                override fun onSuccess(t: MyWalletBean?) {
                    // Only the wallet LiveData is updated here, and t may be null. This method
                    // never sets a SUCCESS state on loadState.
                    myWalletBeanLiveData.value = t
                }
            })
        )
    }
}
