/*
 * Builds coroutine Flow pipelines for ViewModel network requests. req and reqBattery run the API
 * call on the IO dispatcher, and loading sets a LiveData State when the flow starts and when it
 * ends. transformerDataBattery unwraps HttpResult and throws ApiException for bad codes, and
 * collectData passes values and errors to DataResult callbacks. launchBatteryReq chains these
 * steps in that order inside viewModelScope, and apiRetryTransformer can be added for delayed
 * retries.
 */
package com.weldalix.batterystation.android.http

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.library.base.mvvm.State
import com.weldalix.batterystation.android.entity.HttpResult
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**

 * 描述 出错时按间隔重试的转换器
 * @param maxRetries 总共次数
 * @param retryDelayMillis 每次重试的间隔
 */
fun <T> Flow<T>.apiRetryTransformer(maxRetries: Int, retryDelayMillis: Long) =
    retryWhen { cause, attempt ->
        Logger.i("flow launch retryWhen= ${cause.message},attempt = $attempt  ")
        // retryWhen numbers attempts from 0, so with maxRetries = 2 it retries on attempts 0 and 1:
        // up to 2 retries.
        val isRetries = (attempt < maxRetries)
        // The delay happens only before a real retry, so the final failure reaches downstream with
        // no wait.
        if (isRetries) delay(retryDelayMillis)
        Logger.i("flow launch retryWhen= ${cause.message},isRetries = $isRetries  ")
        return@retryWhen isRetries
    }.flowOn(Dispatchers.IO)


suspend fun <T> Flow<T>.collectData(result: DataResult<T>) {
    onEmpty {
        Logger.i("flow launch onEmpty= ${Thread.currentThread()}  ")
    }.catch { error ->
        Logger.i("flow launch =collectData  error ${Thread.currentThread()} :  ${error.message}")
        // catch only handles upstream failures such as the request, the loading hooks or the code
        // check, so exceptions thrown inside onSuccess are caught separately below.
        result.onError(ErrorMessageFactory.getExceptionMessageBean(error))
    }.collect { data ->
        Logger.i("flow launch =collectData  collect ${Thread.currentThread()} :  $data")
        try {
            result.onSuccess(data)
        } catch (e: Exception) {
            result.onError(ErrorMessageFactory.getExceptionMessageBean(e))
        }
    }
}

fun <T> ViewModel.launchBatteryReq(
    api: suspend () -> HttpResult<T>,
    loadState: MutableLiveData<State>?,
    result: DataResult<T>
) {
    viewModelScope.launch {
        // loading wraps the raw HttpResult flow, and because onCompletion also runs on failure,
        // state 2 is set even when an ApiException is thrown.
        req(api).loading(loadState)
            .transformerDataBattery().collectData(result)
    }
}

fun ViewModel.launchReq(req: suspend () -> Unit) {
    viewModelScope.launch {
        req()
    }
}

fun CoroutineScope.launchReq(req: suspend () -> Unit) {
    this.launch {
        req()
    }
}

fun <T> req(api: suspend () -> T): Flow<T> =
    flow {
        // Emits exactly one value, and flowOn moves the api() call onto the IO dispatcher.
        emit(api())
    }.flowOn(Dispatchers.IO)

fun <T> Flow<T>.loading(loadState: MutableLiveData<State>?) = onStart {
    loadState?.apply {
        // If the LiveData holds no value yet, value?. leaves it null and no state is set.
        value = value?.setLoadingState(1)
    }
    Logger.i("flow launch onStart= ${Thread.currentThread()}  ")
}.onCompletion {
    Logger.i("flow launch onCompletion= ${Thread.currentThread()}  ")
    loadState?.apply {
        value = value?.setLoadingState(2)
    }
}

/**
 * Unlike launchBatteryReq, this adds no loading state and collects nothing, so the caller collects
 * it.
 */
fun <T> reqBattery(api: suspend () -> HttpResult<T>): Flow<T> =
    flow {
        emit(api())
    }.flowOn(Dispatchers.IO).transformerDataBattery()

fun <T> Flow<HttpResult<T>>.transformerDataBattery(): Flow<T> {
    return flow {
        collect {
            // 只有 200 和 600 视为成功，其余抛出 ApiException
            if (it.code != 200&&it.code != 600) {
                throw ApiException(it.code, it.error, it.result)
            } else {
                emit(it.result)
            }
        }
    }
}
