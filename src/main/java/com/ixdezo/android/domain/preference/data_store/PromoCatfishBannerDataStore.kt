package com.ixdezo.android.domain.preference.data_store

interface PromoCatfishBannerDataStore {
    /**
     * Both lookups suspend, are keyed by banner name, and may return null.
     */
    suspend fun getBannerByName(catfishBannerName: String): PromoCatfishBannerModel?
    suspend fun updateBannerTime(catfishBannerName: String, time: Long): PromoCatfishBannerModel?
}
