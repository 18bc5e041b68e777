/*
 * Adapts an OkHttp callback to two lambdas: one gets the HTTP status code, the other the
 * IOException.
 */
package com.ixdezo.android.core.extensions

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SimpleRequestCallback : Callback {

    /**
     * Both lambdas must be set before the call is enqueued; otherwise the first callback throws.
     */
    lateinit var onSuccess: (Int) -> Unit
    lateinit var onError: (IOException) -> Unit

    override fun onFailure(call: Call, e: IOException) = onError(e)

    /**
     * use closes the response after onSuccess, so only the code is available and the body is never
     * read.
     */
    override fun onResponse(call: Call, response: Response) = response.use { onSuccess(it.code) }
}
