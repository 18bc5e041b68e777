/*
 * Pairs a private strategy kind with a publicly readable expiry number.
 */
package com.ixdezo.android.data.cache.policy

data class CachePolicy(
    private val type: Type,
    val expires: Long
) {
    enum class Type {
        NEVER,
        ALWAYS,
        REFRESH,
        TIME_CHECK
    }
}
