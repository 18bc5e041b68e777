/*
 * Passes each error it receives to the ApiErrorCallback if one was given, and ignores the error
 * when the callback is null.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.brimetec.domain.network.callback.ApiErrorCallback

internal class AssetUpdateLastLocationErrorHandler(private val errorCallback: ApiErrorCallback?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorCallback?.onError(error)
    }

}
