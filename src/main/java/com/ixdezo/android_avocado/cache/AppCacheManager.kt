/*
 * Clears separate caches and local data: Glide's memory and disk image caches, the request cache,
 * the asset repository, session UI state, and the recommendation links in the asset database. Each
 * method works independently, and callers choose which to run. clearImageCache also counts its
 * calls in a companion counter shared by every instance.
 */
package com.ixdezo.android_avocado.cache

import android.content.Context
import com.bumptech.glide.Glide
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import app.content3.AssetRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.storage.LastWatchedStore
import app.cache.CacheCleaner
import app.session.SessionStore

class AppCacheManager(
    private val livePrefs: LastWatchedStore,
    private val localCache: SessionStore,
    private val assetRepository: AssetRepository,
    private val assetsDb: AssetsDb,
    private val recommendationsStateTracker: ToggleCallbackRegistry,
    private val requestCacheInvalidator: CacheCleaner,
    private val context: Context
) {
    fun invalidateRequestCache() {
        requestCacheInvalidator.clear()
    }

    fun clearImageCache() {
        clearCount++
        Glide.get(context).clearMemory()
        // Glide's disk clear must run off the main thread, so it is launched on an IO coroutine
        // and the method returns before the clear finishes.
        CoroutineScope(Dispatchers.IO).launch { Glide.get(context).clearDiskCache() }
    }

    fun clearLocalData() {
        assetRepository.clearAll()
        localCache.hideError()
        localCache.clearSelection()
        localCache.hideProgress()
        localCache.clearOrders()
        livePrefs.setPinCodeEntered(false)
    }

    suspend fun clearRecommendations() {
        // Suspends while the DAO deletes the asset links of type RECOMMENDATIONS, then clears the
        // callback registry.
        assetsDb.getAssetSyncDao().deleteAssetLinksByType("RECOMMENDATIONS")
        recommendationsStateTracker.clear()
    }

    companion object {
        /**
         * Counts calls to clearImageCache, not finished disk clears.
         */
        private var clearCount: Int = 0

        fun getClearCount(): Int {
            return clearCount
        }
    }
}
