/*
 * Function object that forwards every Throwable it receives, unchanged, to the non-null
 * ApiErrorCallback.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.brimetec.domain.network.callback.ApiErrorCallback

internal class AssetHelperSearchErrorHandler(private val errorCallback: ApiErrorCallback) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorCallback.onError(throwable)
    }
}
