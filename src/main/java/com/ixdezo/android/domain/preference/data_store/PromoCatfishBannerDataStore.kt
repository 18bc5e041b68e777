package com.ixdezo.android.domain.preference.data_store

interface PromoCatfishBannerDataStore {
    /**
     * Both suspend and are keyed by banner name: the time the banner was last shown, in epoch
     * milliseconds, and its update.
     */
    suspend fun getBannerByName(catfishBannerName: String): Long
    suspend fun updateBannerTime(catfishBannerName: String, time: Long)
}
