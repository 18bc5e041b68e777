/*
 * Function object that forwards a Throwable to the optional ApiErrorCallback; when no callback is
 * given, the error is dropped.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.brimetec.domain.network.callback.ApiErrorCallback

internal class AssetUpdateCallbackErrorHandler(private val errorCallback: ApiErrorCallback?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorCallback?.onError(error)
    }
}
