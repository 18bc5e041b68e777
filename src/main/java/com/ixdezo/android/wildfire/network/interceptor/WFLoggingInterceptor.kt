package com.ixdezo.android.wildfire.network.interceptor

import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class WFLoggingInterceptor : Interceptor {

    /**
     * Retrofit tags a request with the service method and its arguments. Only the method name and
     * the URL without its query are logged. A request made outside Retrofit has no tag and logs "null".
     */
    private fun bodyToString(
        request: Request
    ) = request.tag(Invocation::class.java).let { it?.method()?.name + ", url=" + request.url.newBuilder().query(null).build() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Sends every request to the Firebase log before it proceeds. The request itself is not
        // changed.
        Logger.withSender(LogSenderType.FIREBASE)
            .withTag("*WF_API*")
            .debug(bodyToString(request))
        return chain.proceed(request)
    }
}
