/*
 * Lets a request choose its own response cache lifetime. The cache_request_ttl header is read and
 * stripped before the call. A successful response then has its Cache-Control replaced, but only
 * when remote config is ready.
 */
package com.lordeLio.interceptor

import app.config.remote.AppRemoteConfig
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Заменяет Cache-Control хедер с дефолтного okHttp на котором настроено
 *  кэширование, контролируется через cache_request_ttl хедер.
 *  Значение хедера в минутах.
 *  При отсутствии хедера работает подефолту.
 * */
class CacheControlOverrideInterceptor(
    private val remoteConfigFacade: AppRemoteConfig,
) : Interceptor {

    private fun cacheRequestTtlValue(request: Request): Int? {
        return request.header("cache_request_ttl")?.toInt()
    }

    private fun removeTtlHeader(builder: Request.Builder) {
        builder.removeHeader("cache_request_ttl")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheRequestTtlValue = cacheRequestTtlValue(chain.request())

        val request = chain.request().newBuilder()

        // The header is stripped so the server never receives it.
        removeTtlHeader(request)

        val response = chain.proceed(request.build())

        // Example: a value of 15 on a 200 response gives Cache-Control max-age=900, since the
        // minutes are converted to seconds.
        if (cacheRequestTtlValue != null && response.isSuccessful && remoteConfigFacade.isConfigReady()) {
            val cacheControl = CacheControl.Builder()
                .maxAge(cacheRequestTtlValue, TimeUnit.MINUTES)
                .build()

            return response.newBuilder()
                .removeHeader("Cache-Control")
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl.toString())
                .build()
        }

        return response
    }
}
