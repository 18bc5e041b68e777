/*
 * Resolves a stream address by sending a GET request for it through RequestExecutor and reporting
 * the URL of the request that the response answers.
 */
package tv.oneplusone.player.core.helpers.stream

import com.ixdezo.android.core.network.RequestExecutor
import io.reactivex.Single
import okhttp3.Request

class StreamUrlResolver(private val executor: RequestExecutor) {

    /**
     * With OkHttp, response.request is the last request sent, so a redirected source yields the
     * redirect target's URL; a null response gives an empty string.
     */
    fun getResolveStreamUrlTask(sourceUrl: String): Single<String> =
        executor.execute(
            Request.Builder()
                .url(sourceUrl)
                .get()
                .build(),
            { response ->
                response?.request?.url?.toString() ?: ""
            }
        ).map { it as String }
}
