/*
 * Runs an OkHttp call synchronously inside a Single, with Firebase Performance tracing, and always
 * passes the outcome through the caller's mapper. The Single therefore emits a success even when
 * the call fails.
 */
package com.ixdezo.android.data.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ixdezo.android.core.network.RequestExecutor

import io.reactivex.Single

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpRequestExecutor(
    private val client: OkHttpClient,
): RequestExecutor {

    override fun execute(request: Request, mapper: (response: Response?) -> Any): Single<Any> {
        return Single.create { emitter ->
            try {
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // If mapper(response) throws, the catch runs mapper again with null; a throw from
                // that second call is not caught here.
                emitter.onSuccess(mapper(response))
            } catch (e: Throwable) {
                // Failures are handed to the mapper as a missing response
                emitter.onSuccess(mapper(null))
            }
        }
    }
}
