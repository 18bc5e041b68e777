/*
 * Resolves a URL with a GET through RequestExecutor and yields the URL of the response's final
 * request, or an empty string when there is no response; a null url throws.
 */
package com.ixdezo.android_avocado.player.helpers.stream

import async.RequestExecutor
import okhttp3.Request
import tx.t_2

class StreamUrlResolver(private val executor: RequestExecutor) {

    fun getResolveStreamUrlTask(url: String?): t_2<String> {
        val request = Request.Builder()
            .url(url!!)
            .get()
            .build()
        return executor.execute(request) { response ->
            response?.request()?.url()?.toString().orEmpty()
        }
    }
}
