/*
 * Shows a non-cancelable notice that the credit deposit waiver for a car rental has expired,
 * offering either to pay the rental deposit or to re-authorize through Alipay. The CarRentalResult
 * goes from getInstance through the fragment arguments into result in onCreate. From there it is
 * forwarded to CarRentPayActivity or supplies the orderId for re-authorization. Re-authorization
 * fetches an order string from the server, runs PayTask.payV2 on a new thread, and posts the
 * outcome to mHandler, whose callback dismisses the dialog. Subscriptions collect in
 * mCompositeDisposable and are disposed in onDestroy.
 */
package com.weldalix.batterystation.android.util.carrental

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.fragment.app.DialogFragment
import com.alipay.sdk.app.PayTask
import com.weldalix.batterystation.android.entity.CarRentalResult
import com.weldalix.batterystation.android.entity.StartAliFreeDepositResp
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.util.ToastUtils
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CarAliZMFreeDepositTimeoutNoticeDialog : DialogFragment() {
    var mCompositeDisposable: CompositeDisposable? = null
    var result: CarRentalResult? = null
    /**
     * Set while the server request is in flight, so repeated taps on the authorize button start
     * only one request; both callbacks reset it.
     */
    var AliZMPreOrderHttpRequest = false

    /**
     * Created together with the fragment, so the Handler binds to the Looper of the constructing
     * thread, and the dismiss callback runs there.
     */
    var mHandler = CarAliAuthPayHandler {
        dialog?.dismiss()
    }

    fun addDisposable(disposable: Disposable?): Disposable? {
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one
        // is made on first use and after removeAllDisposable.
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (disposable != null) {
            mCompositeDisposable!!.add(disposable)
        }
        Logger.i("DialogFragment addDisposable" + mCompositeDisposable!!.size())
        return disposable
    }


    fun getAliZMPreOrderHttp() {
        if (AliZMPreOrderHttpRequest) return
        AliZMPreOrderHttpRequest = true
        // A null result or orderId sends null as the order id.
        addDisposable(HttpMethods.getInstance().startCarAliFreeDeposit(
                result?.orderId?.toString()
        )
            .compose(LoadingTransHelper.loadingDialog(requireActivity()))
            .subscribeWith(object : NullAbleObserver<StartAliFreeDepositResp>() {
                override fun onFail(e: ErrorMsgBean) {
                    AliZMPreOrderHttpRequest = false
                    ToastUtils.showShort(e.msg)
                }
                override fun onSuccess(data: StartAliFreeDepositResp?) {
                    AliZMPreOrderHttpRequest = false
                    // payV2 blocks until the Alipay flow returns, so it runs on its own thread and
                    // hands its map back through mHandler under SDK_AUTH_FLAG. The local result
                    // declared inside shadows the CarRentalResult field.
                    val authRunnable = Runnable {
                        val alipay = PayTask(requireActivity())
                        //调用授权接口，获取授权结果
                        val result: Map<String, String> = alipay.payV2(data?.orderStr, true)
                        val msg = Message()
                        msg.what = SDK_AUTH_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val authThread = Thread(authRunnable)
                    authThread.start()
                }

            })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the object stored by getInstance, and it stays null when none was passed.
        result = arguments?.getParcelable(KAY_CAR_RENTAL_RESULT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CustomDialog.Builder(activity)
            .setTitle("信用免押已过期")
            .setMessage("您好，信用免押金服务授权已过期，请再次授权或者缴纳租车押金才能继续使用e换电服务。")
            .setCanceledOnTouchOutside(false)
            .setNegativeButton("缴纳租车押金") { dialog, _ ->
                val intent = Intent(
                    context,
                    CarRentPayActivity::class.java
                )
                intent.putExtra(
                    KAY_CAR_RENTAL_RESULT,
                    result
                )
                startActivity(intent)
                dialog.dismiss()
            }
            .setPositiveButton("马上授权") { _, _ ->
                getAliZMPreOrderHttp()
            }
            .setCancelButton { dialog, _: Int -> dialog.dismiss() }
            .create()
        // Both the Dialog and the fragment are made non-cancelable, and together with
        // setCanceledOnTouchOutside(false) this leaves closing to the buttons.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.show()

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllDisposable()
    }

    fun removeAllDisposable() {
        Logger.i("DialogFragment removeAllDisposable")
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            // After disposing, the field is set to null so that the next addDisposable starts a
            // new container.
            mCompositeDisposable!!.clear()
            mCompositeDisposable = null
        }
    }

    companion object {
        /**
         * This key is shared by getInstance, onCreate and the CarRentPayActivity intent. The two
         * flags are the msg.what values that CarAliAuthPayHandler switches on.
         */
        const val KAY_CAR_RENTAL_RESULT = "carRentalResult"
        const val SDK_PAY_FLAG = 1
        const val SDK_AUTH_FLAG = 2
        fun getInstance(
            result: CarRentalResult?
        ): CarAliZMFreeDepositTimeoutNoticeDialog {
            val fragment =
                CarAliZMFreeDepositTimeoutNoticeDialog()
            val args = Bundle()
            args.putParcelable(KAY_CAR_RENTAL_RESULT, result)

            fragment.arguments = args
            return fragment
        }
    }
}
