package com.lordeLio.interceptor.cache

/**
 * What a request's "invalidate_cache" header asks InvalidateCacheInterceptor to clear.
 */
enum class RequestCacheType {
    ALL_CACHE
}
