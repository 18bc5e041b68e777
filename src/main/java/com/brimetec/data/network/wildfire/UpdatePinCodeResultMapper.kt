/*
 * Reduces a Retrofit response to whether its status code is 2xx.
 */
package com.brimetec.data.network.wildfire

import retrofit2.Response

internal object UpdatePinCodeResultMapper : (Response<*>) -> Boolean {
    override fun invoke(it: Response<*>) = it.isSuccessful
}
