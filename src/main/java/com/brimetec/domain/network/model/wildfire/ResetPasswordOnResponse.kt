/*
 * Adapts an ApiCallback into a Kotlin function type, passing every Retrofit response, possibly
 * null, to onResponse unchanged.
 */
package com.brimetec.domain.network.model.wildfire

import com.brimetec.domain.network.callback.ApiCallback
import retrofit2.Response

internal class ResetPasswordOnResponse(private val callback: ApiCallback) : Function1<Response<*>?, Unit> {
    override fun invoke(p1: Response<*>?) {
        callback.onResponse(p1)
    }
}
