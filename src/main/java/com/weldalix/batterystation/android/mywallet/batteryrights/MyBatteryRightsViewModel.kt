/*
 * Backs the battery-rights screens. It loads owned rights, rights history, purchasable package
 * info, package explanations and refundable items, and it starts a payment or an online refund.
 * Each public method starts one request, registers it with addDisposable, and passes it through
 * LoadingTransHelper.loadingState(loadState) so the shared loadState tracks loading. Results go to
 * the LiveData fields the UI observes. Payment runs in order: benefitPay publishes channel
 * parameters, then queryOrder confirms the trade, then updateUserInfo refreshes the cached user
 * and finally raises queryOrderSuccessData. Failures go either to dedicated error LiveData
 * (refund, order query) or into loadState as an ERROR state shown as a status view or a toast.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights

import androidx.lifecycle.MutableLiveData

import com.base.library.base.mvvm.BaseViewModel
import com.base.library.base.mvvm.State
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.MyConfiguration
import com.weldalix.batterystation.android.database.Preferences
import com.weldalix.batterystation.android.entity.BenefitExplainInfo
import com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp
import com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp
import com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp
import com.weldalix.batterystation.android.entity.MyBatteryRightResp
import com.weldalix.batterystation.android.entity.PageContentData
import com.weldalix.batterystation.android.entity.UserInfo
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.ServiceGenerator
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper

class MyBatteryRightsViewModel : BaseViewModel() {

    /**
     * Owned rights list; getUserBatteryRights sets it to null on failure so observers can clear a
     * stale list.
     */
    var userHaveBuyRightsData: MutableLiveData<List<MyBatteryRightResp>> = MutableLiveData()
    var userRightsHistoryData: MutableLiveData<List<MyBatteryRightHistoryResp>> = MutableLiveData()
    var benefitExplainInfoLiveData: MutableLiveData<BenefitExplainInfo> = MutableLiveData()
    var canBuyRightsInfoRespData: MutableLiveData<CanBuyRightsInfoResp> = MutableLiveData()
    /**
     * Payment parameter maps, one per channel; benefitPay fills at most one of the two per call,
     * chosen by its type argument.
     */
    var benefitPayWXData: MutableLiveData<Map<String, String?>> = MutableLiveData()
    var benefitPayZFBData: MutableLiveData<Map<String, String?>> = MutableLiveData()

    /**
     * Only updateUserInfo writes this, and only ever with true, so it means the order was
     * confirmed and the user-info refresh has finished.
     */
    var queryOrderSuccessData: MutableLiveData<Boolean> = MutableLiveData()
    var queryOrderFailData: MutableLiveData<ErrorMsgBean> = MutableLiveData()

    //电池权益在线退款
    var refundDetailData: MutableLiveData<List<MyBatteryRightCanRefundResp>> = MutableLiveData()
    /**
     * Refund outcomes go here rather than into loadState, so a refund failure never switches the
     * page to an error status view.
     */
    var refundErrorData: MutableLiveData<ErrorMsgBean> = MutableLiveData()
    var refundSuccessData: MutableLiveData<Any> = MutableLiveData()

    //更新用户信息
    private fun updateUserInfo() {
        // Only queryOrder's success path calls this. Here the token gets a "bearer " prefix, while
        // queryOrder sends the stored token without one.
        addDisposable(
            HttpMethods.getBatteryStationService()
                .updateToken(
                    "bearer " + Preferences.getInstance().token,
                    MyApplication.mRegId,
                    MyApplication.mManufacturer
                )
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<UserInfo?>() {
                    override fun onFail(e: ErrorMsgBean) {
                        // The refresh failing still reports success, because the payment was
                        // already confirmed by queryOrder; only the cached user info stays stale.
                        queryOrderSuccessData.value = true
                    }

                    override fun onSuccess(data: UserInfo?) {
                        // 获取到用户信息，缓存到本地
                        MyConfiguration.saveUpdateTokenOrLoginUserInfo(data)
                        queryOrderSuccessData.value = true
                    }
                })
        )
    }

    /**
     * The ids string is forwarded unchanged. The result lands only in refundErrorData or
     * refundSuccessData, and success passes the raw response body through, which may be null.
     */
    fun benefitOnlineRefund(benefitConsumeIds: String) {
        addDisposable(
            HttpMethods.getInstance()
                .benefitOnlineRefund(benefitConsumeIds)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<Any>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        refundErrorData.value = e
                    }

                    override fun onSuccess(t: Any?) {
                        refundSuccessData.value = t
                    }
                })
        )
    }

    /**
     * A failure is published to queryOrderFailData. A success starts a second request through
     * updateUserInfo, so the screen sees queryOrderSuccessData only after both requests complete.
     */
    fun queryOrder(mTrade_no: String?, mPayType: String) {
        addDisposable(
            HttpMethods.getBatteryStationService()
                .MixPayQueryOrder(Preferences.getInstance().token, mTrade_no, mPayType)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<Any>() {
                    override fun onFail(e: ErrorMsgBean) {
                        queryOrderFailData.value = e
                    }

                    override fun onSuccess(data: Any?) {
                        updateUserInfo()
                    }
                })
        )
    }

    /**
     * Loads the items eligible for online refund. A null body shows the error view with a no-data
     * message. An empty list is not null, so it is published to refundDetailData like any other
     * list.
     */
    fun onlineRefundDetail() {
        addDisposable(
            HttpMethods.getInstance().onlineRefundDetail()
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<List<MyBatteryRightCanRefundResp>>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        // postValue hands delivery to the main thread instead of setting the value
                        // immediately as the success branch does.
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowStatusView(true)
                        )
                    }

                    override fun onSuccess(t: List<MyBatteryRightCanRefundResp>?) {
                        if (t == null) {
                            loadState.value = State.getInstance(State.ERROR)
                                .setMsg("暂无数据")
                                .setShowErrorView(true)
                        } else {
                            refundDetailData.value = t
                        }
                    }
                })
        )
    }

    /**
     * Loads what the user can buy. A failure shows the status view, and a success goes to
     * canBuyRightsInfoRespData.
     */
    fun buyRightsInfo() {
        addDisposable(
            HttpMethods.getInstance().buyRightsInfo()
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<CanBuyRightsInfoResp>() {
                    override fun onFail(e: ErrorMsgBean) {
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowStatusView(true)
                        )
                    }

                    override fun onSuccess(data: CanBuyRightsInfoResp?) {
                        // The explicit State.getInstance(State.SUCCESS) is set only when data is present. A
                        // null body leaves the error view showing instead.
                        if (data == null) {
                            loadState.setValue(
                                State.getInstance(State.ERROR)
                                    .setMsg("数据为空")
                                    .setShowErrorView(true)
                            )
                        } else {
                            loadState.setValue(State.getInstance(State.SUCCESS))
                            canBuyRightsInfoRespData.setValue(data)
                        }
                    }
                })
        )
    }

    /**
     * Loads the explanation for one package.
     */
    fun getBenefitExplain(benefitPackageId: String) {
        addDisposable(
            HttpMethods.getInstance().getBenefitExplain(benefitPackageId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<BenefitExplainInfo?>() {
                    override fun onFail(e: ErrorMsgBean) {
                        // The error is shown as a toast rather than a status view, so the page
                        // content stays visible.
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowToast(true)
                        )
                    }

                    override fun onSuccess(data: BenefitExplainInfo?) {
                        // A null body is published unchanged, so observers must handle null.
                        benefitExplainInfoLiveData.value = data
                    }
                })
        )
    }

    /**
     * pageIndex and pageSize are forwarded unchanged, and no page state is kept here, so the
     * caller tracks which page it asked for.
     */
    fun getRightsHistory(pageIndex: Int, pageSize: Int) {
        addDisposable(
            HttpMethods.getInstance().getUserRightsHistory(pageIndex, pageSize)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object :
                    NullAbleObserver<PageContentData<MyBatteryRightHistoryResp>?>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowStatusView(true)
                        )
                    }

                    override fun onSuccess(t: PageContentData<MyBatteryRightHistoryResp>?) {
                        // Only the content list is published and the page metadata is dropped; a
                        // null page publishes null.
                        userRightsHistoryData.value = t?.content
                    }
                })
        )
    }


    /**
     * Builds the request body from two keys. benefitPackageId may be null and is still put into
     * the map.
     */
    fun benefitPay(type: String, benefitPackageId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["type"] = type
        map["benefitPackageId"] = benefitPackageId
        addDisposable(
            HttpMethods.getInstance().benefitPay(map)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<Map<String, String>>() {
                    override fun onFail(e: ErrorMsgBean) {
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowToast(true)
                        )
                    }

                    override fun onSuccess(data: Map<String, String>?) {
                        if (data == null) {
                            // An empty body is reported as a toast, so the page stays usable and
                            // the user can retry.
                            loadState.postValue(
                                State.getInstance(State.ERROR)
                                    .setMsg("数据为空")
                                    .setShowToast(true)
                            )
                        } else {
                            // The channel is chosen by substring, with "c" checked first. A type
                            // containing both letters goes to benefitPayWXData, and a type
                            // containing neither publishes nothing.
                            if (type.contains("c")) {
                                //微信支付
                                benefitPayWXData.value = data
                            } else if (type.contains("d")) {
                                //支付宝支付
                                benefitPayZFBData.value = data
                            }
                        }
                    }
                })
        )
    }

    /**
     * Loads the rights the user already owns.
     */
    fun getUserBatteryRights() {
        addDisposable(
            HttpMethods.getInstance().getUserHaveBuyRights()
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(object : NullAbleObserver<List<MyBatteryRightResp>>() {
                    override fun onFail(e: ErrorMsgBean?) {
                        // The list is cleared before the error state is posted, so observers drop
                        // the old rights before the status view appears.
                        userHaveBuyRightsData.value = null
                        loadState.postValue(
                            State.getInstance(State.ERROR)
                                .setErrorMsgBean(e)
                                .setShowStatusView(true)
                        )
                    }

                    override fun onSuccess(t: List<MyBatteryRightResp>?) {
                        // A null body is published as null, the same as in the failure path.
                        userHaveBuyRightsData.value = t
                    }
                })
        )
    }
}
