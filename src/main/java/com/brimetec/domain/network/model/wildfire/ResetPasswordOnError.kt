/*
 * Adapts an ApiErrorCallback into a Kotlin function, passing each throwable, possibly null, to
 * onError.
 */
package com.brimetec.domain.network.model.wildfire

import com.brimetec.domain.network.callback.ApiErrorCallback

internal class ResetPasswordOnError(private val errorCallback: ApiErrorCallback) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        errorCallback.onError(p1)
    }
}
