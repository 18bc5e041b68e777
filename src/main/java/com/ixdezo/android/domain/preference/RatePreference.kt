/*
 * Reads stored rating-prompt times, counters and status, and writes or removes values by string
 * key, with clear coming from BasePreference.
 */
package com.ixdezo.android.domain.preference

import java.util.HashMap

interface RatePreference : BasePreference {
    fun getFirstLaunchTime(): Long

    fun getLastRateTime(): Long

    fun getSessionCount(): Int

    fun getStartCount(): Int

    fun getLastRatingValue(): Int

    fun getRatingScore(): Int

    fun getRateStatus(): Int

    fun isRated(): Boolean

    fun remove(key: String)
    /**
     * Takes a java.util.HashMap of untyped values, so callers must pass a HashMap, not any Map.
     */
    fun putAll(entries: HashMap<String, Any>)
    fun putValue(key: String, value: Any)

    /**
     * Remove key from rate preferences
     */
    fun removeKeys(vararg keys: String)

    companion object
}
