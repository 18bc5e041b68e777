/*
 * Runs an OkHttp Request as a Single, mapping the Response.
 */
package com.ixdezo.android.core.network

import io.reactivex.Single
import okhttp3.Request
import okhttp3.Response

interface RequestExecutor {
    fun execute(request: Request, mapper: (Response?) -> Any): Single<Any>
}
