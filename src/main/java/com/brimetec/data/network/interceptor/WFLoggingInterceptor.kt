package com.brimetec.data.network.interceptor

import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException

class WFLoggingInterceptor(
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logger = Logger.withSender(LogSenderType.FIREBASE).withTag("*WF_API*")
        logger.debug(describeRequest(request))
        return chain.proceed(request)
    }

    private fun describeRequest(request: Request): String {
        // The Invocation tag names the Retrofit method; the URL goes without its query. The tag
        // prints null for requests not built by Retrofit.
        return "${request.tag(Invocation::class.java)?.method()?.name}, url=${request.url.newBuilder().query(null).build()}"
    }
}
