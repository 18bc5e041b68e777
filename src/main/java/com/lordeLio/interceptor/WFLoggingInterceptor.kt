package com.lordeLio.interceptor

import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

class WFLoggingInterceptor : Interceptor {

    /**
     * No body is read: only the Retrofit method's name, null for requests not built by Retrofit,
     * and the URL without its query.
     */
    private fun bodyToString(request: Request): String =
        "${request.tag(Invocation::class.java)?.method()?.name}, url=${request.url.newBuilder().query(null).build()}"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        Logger
            .withSender(LogSenderType.FIREBASE)
            .withTag("*WF_API*")
            .debug(bodyToString(request))

        // Only the outgoing request is logged; the response is returned unchanged.
        return chain.proceed(request)
    }

}
