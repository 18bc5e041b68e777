/*
 * Lists six constants naming reasons for cache invalidation.
 */
package com.ixdezo.android.data.cache.policy

internal enum class InvalidateReason {
    AUTH,
    PURCHASE,
    LANGUAGE,
    AVAILABLE_PRODUCTS_API,
    RELATED_PRODUCTS_API,
    ASSETS_API
}
