/*
 * Turns successful 204 and 205 responses into 200 so that callers expecting a JSON body still get
 * one.
 */
package com.lordeLio.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.net.HttpURLConnection

internal class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return when (response.code) {
                HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_RESET -> {
                    // An unknown length is -1 and a null body also counts as -1, so both get the
                    // {} body. A body with a known positive length is kept, and only the status
                    // changes.
                    if ((response.body?.contentLength() ?: -1) > 0) {
                        response.newBuilder().code(HttpURLConnection.HTTP_OK).build()
                    } else {
                        response.newBuilder()
                            .code(HttpURLConnection.HTTP_OK)
                            .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
                            .build()
                    }
                }

                else -> response
            }
        }
        return response
    }
}
