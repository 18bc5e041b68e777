package com.brimetec.data

import com.brimetec.domain.network.callback.ApiCallbackT
import com.brimetec.domain.network.callback.ApiErrorCallback
import com.brimetec.domain.network.callback.ApiMapCallback

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import retrofit2.Response

/** Passes each response with its body to [callback]; errors go to [errorCallback] if set. */
fun <T> Single<Response<T>>.subscribeWith(
    callback: ApiCallbackT<T>,
    errorCallback: ApiErrorCallback? = null
): Disposable = subscribe({ response ->
    callback.onResponse(response, response.body())
}, {
    // With no errorCallback the failure is dropped here; still passing an onError consumer keeps
    // RxJava from raising OnErrorNotImplementedException.
    errorCallback?.onError(it)
})

/** Passes each response with its body mapped by [mapper] to [callback]; errors go to [errorCallback] if set. */
fun <T, R> Single<Response<T>>.subscribeWith(
    mapper: (T?) -> R?,
    callback: ApiMapCallback<T, R>,
    errorCallback: ApiErrorCallback? = null
): Disposable = subscribe({ response ->
    callback.onResponse(response, mapper(response.body()))
}, {
    // As above, a null errorCallback silently drops the failure.
    errorCallback?.onError(it)
})
