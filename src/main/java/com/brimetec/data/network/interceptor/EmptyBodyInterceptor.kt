/*
 * Rewrites successful 204 and 205 responses to status 200 and leaves every other response
 * untouched. When the original body has no positive length, it is replaced with an empty JSON
 * object, so code that parses the body gets a JSON object.
 */
package com.brimetec.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor(
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (!response.isSuccessful) {
            return response
        }

        if (response.code == 204 || response.code == 205) {
            // contentLength() is -1 when the length is unknown, and a missing body counts as -1
            // too, so both cases get the {} body.
            if ((response.body?.contentLength() ?: -1L) > 0L) {
                return response.newBuilder().code(200).build()
            } else {
                val body = "{}".toResponseBody("application/json".toMediaType())
                response = response.newBuilder().code(200).body(body).build()
            }
        }
        return response
    }
}
