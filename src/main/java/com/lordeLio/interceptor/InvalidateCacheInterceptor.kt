/*
 * Strips the invalidate_cache marker header from every outgoing request. When the marker's value
 * is ALL_CACHE, the remote config is ready and the response succeeds, it clears the whole cache
 * through the CacheCleaner. Separately, construction registers a process lifecycle observer. Each
 * ON_START launches a coroutine that clears the cache whenever the remote config emits false, and
 * each ON_STOP cancels it. The configChangeJob field is the state those two lifecycle paths share.
 */
package com.lordeLio.interceptor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.cache.CacheCleaner
import app.config.remote.AppRemoteConfig

import com.lordeLio.interceptor.cache.RequestCacheType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class InvalidateCacheInterceptor(
    private val requestCacheInvalidator: CacheCleaner,
    private val remoteConfigFacade: AppRemoteConfig,
    private val coroutineScope: CoroutineScope
) : Interceptor {

    /**
     * Holds the collector launched on ON_START, so that ON_STOP and any later ON_START can cancel
     * it.
     */
    private var configChangeJob: Job? = null

    init {
        collectConfigChangesWhileProcessInForeground()
    }

    private fun collectConfigChangesWhileProcessInForeground() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    startCollectingHttpCachingEnabledConfig()
                } else if (event == Lifecycle.Event.ON_STOP) {
                    configChangeJob?.cancel()
                    configChangeJob = null
                }
            }
        })
    }

    /**
     * Only the exact value "ALL_CACHE" maps to a type; an absent header, "all_cache" or any other
     * value gives null, so nothing is cleared.
     */
    private fun getCacheTypeForInvalidation(request: Request): RequestCacheType? =
        when (request.header("invalidate_cache")) {
            "ALL_CACHE" -> RequestCacheType.ALL_CACHE
            else -> null
        }

    private fun invalidateCacheOfAsset(url: HttpUrl) {
        requestCacheInvalidator.removeEntriesContaining("$ASSET_DETAILS_URL_SEGMENT${url.pathSegments.last()}")
    }

    private fun invalidateCacheOfSportEvent(url: HttpUrl) {
        requestCacheInvalidator.removeEntriesContaining("$SPORT_EVENT_URL_SEGMENT${url.pathSegments.last()}")
    }

    private fun removeHeader(builder: Request.Builder) {
        builder.removeHeader("invalidate_cache")
    }

    private fun startCollectingHttpCachingEnabledConfig() {
        // Cancelling first keeps a repeated ON_START from leaving an earlier collector running.
        configChangeJob?.cancel()
        configChangeJob = coroutineScope.launch {
            // Only false emissions clear the cache; true ones leave it as it is.
            remoteConfigFacade.observeConfig().collect { enabled ->
                if (!enabled) requestCacheInvalidator.clear()
            }
        }
    }

    // Clears the whole cache after a successful request marked for invalidation
    override fun intercept(chain: Interceptor.Chain): Response {
        val mRequest = chain.request()
        val builder = mRequest.newBuilder()
        // Until the config is ready the marker is still stripped, but the cache is never cleared,
        // even for ALL_CACHE requests.
        if (!remoteConfigFacade.isConfigReady()) {
            removeHeader(builder)
            return chain.proceed(builder.build())
        }
        var cacheTypeForInvalidation = getCacheTypeForInvalidation(mRequest)
        if (cacheTypeForInvalidation != null) {
            removeHeader(builder)
        } else {
            cacheTypeForInvalidation = null
        }
        val response = chain.proceed(builder.build())
        // isSuccessful means a code in 200..299, so a failed or error response keeps the cache.
        if (response.isSuccessful && cacheTypeForInvalidation == RequestCacheType.ALL_CACHE) {
            requestCacheInvalidator.clear()
        }
        return response
    }

    companion object {
        private const val ASSET_DETAILS_URL_SEGMENT = "assets/v2?movie="
        private const val SPORT_EVENT_URL_SEGMENT = "api/v1/assets/"
    }
}
