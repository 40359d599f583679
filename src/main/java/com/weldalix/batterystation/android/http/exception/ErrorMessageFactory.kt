/*
 * Turns any request failure into an ErrorMsgBean carrying a type, a code and a user-facing
 * message. getExceptionMessageBean starts from the default code, default type and a generic
 * message, then tests the throwable against an ordered chain: server ApiException, no
 * connectivity, unreachable server, timeout, HTTP status, interruption, anything else. The first
 * matching case wins, so a timeout while offline is reported as NO_NETWORK.
 */
package com.weldalix.batterystation.android.http.exception

import android.content.res.Resources
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.http.ApiException
import com.weldalix.batterystation.android.util.NetworkUtils
import com.weldalix.batterystation.android.util.StringUtil
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

/**
 * 获取封装错误bean
 */
object ErrorMessageFactory {
    /**
     * 未知错误
     */
    const val DEFAULT_ERROR = 1001
    /**
     * Holds the generated resource id R.integer.DEFAULT_TYPE_ERROR; JvmField exposes it to Java as
     * a plain static field.
     */
    @JvmField
    val DEFAULT_TYPE_ERROR = R.integer.DEFAULT_TYPE_ERROR

    // 无网络错误
    const val NO_NETWORK = 1102

    // HTTP协议错误
    const val HTTP_ERROR = 1104

    // 网络连接超时
    const val TIMEOUT = 1103

    // 无法连接到服务器
    const val NOT_FIND = 1101

    //空数据
    const val NULL_DATA = 1201

    /**
     * 网络错误
     */
    const val NET_TYPE_ERROR = 2000

    /**
     * servers返回错误
     */
    const val API_TYPE_ERROR = 3000

    @JvmStatic
    fun getExceptionMessageBean(throwable: Throwable?): ErrorMsgBean {
        // A null throwable skips every branch and yields code 1001, the default type and "请求失败".
        Logger.e(throwable?.message ?: "Throwable is null")
        var errorMsg: String? = "请求失败"
        val bean = ErrorMsgBean().apply {
            code = DEFAULT_ERROR
            type = DEFAULT_TYPE_ERROR
        }
        if (throwable != null) {
            if (throwable is ApiException) { // API服务器错误
                bean.apply {
                    type = API_TYPE_ERROR
                    code = throwable.code
                    result = (throwable).result
                }
                // An empty server message keeps the generic fallback text.
                errorMsg = if (StringUtil.isNotEmpty(throwable.message)) throwable.message else errorMsg
                // The server's empty-data code is remapped to 1201 while the type stays
                // API_TYPE_ERROR.
                if (throwable.code == ApiException.NULL_DATA) {
                    bean.code = NULL_DATA
                }
            } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                bean.apply {
                    type = NET_TYPE_ERROR
                    code = NO_NETWORK
                }
                // If the application reference is null, msg ends up null.
                errorMsg = MyApplication.myApplication?.getString(R.string.network_error)
            } else if (throwable is ConnectException || throwable is Resources.NotFoundException || throwable is UnknownHostException || throwable.cause != null && throwable.cause is UnknownHostException) {
                bean.apply {
                    type = NET_TYPE_ERROR
                    code = NOT_FIND
                }
                errorMsg = "无法连接到服务器，请稍后再试"
            } else if (throwable is SocketTimeoutException || throwable.cause != null && throwable.cause is SocketTimeoutException) {
                bean.apply {
                    type = NET_TYPE_ERROR
                    code = TIMEOUT
                }
                errorMsg = "请求超时，请稍后再试"
            } else if (throwable is HttpException) {
                // HTTP协议错误
                bean.apply {
                    type = NET_TYPE_ERROR
                    // The HTTP status becomes the code, so a 404 gives code 404 with type 2000.
                    code = (throwable).code()
                }
                errorMsg = (throwable).message
            } else if (throwable is InterruptedException || throwable is InterruptedIOException) {
                // Interruption shares the TIMEOUT code and differs only in its message.
                bean.apply {
                    type = NET_TYPE_ERROR
                    code = TIMEOUT
                }
                errorMsg = "连接中断，请稍后再试"
            } else {
                // Unmatched errors keep code 1001 and the default type and are reported to Bugly.
                CrashReport.postCatchedException(throwable)
                errorMsg = "请求出错！"
            }
        }
        // Set last so every path, including the null one, gets a message.
        bean.msg = errorMsg
        return bean
    }
}
