/*
 * Sends a request for a source URL through the executor and emits, in a Single, the URL string
 * read from the response.
 */
package app.net.source

import app.remote2.RequestExecutor
import app.reactive.Single
import okhttp3.Request
import okhttp3.z_2

class SourceUrlFetcher(
    private val executor: RequestExecutor
) {

    fun fetch(sourceUrl: String): Single<String> {
        val request = Request.Builder()
            .l(sourceUrl)
            .d()
            .build()

        return executor.execute(request) { response ->
            extractUrl(response as z_2?)
        }
    }

    /**
     * Falls back to an empty string when the response or any step of the chain is null.
     */
    private fun extractUrl(response: z_2?): String = response?.l0()?.url?.toString() ?: ""
}
