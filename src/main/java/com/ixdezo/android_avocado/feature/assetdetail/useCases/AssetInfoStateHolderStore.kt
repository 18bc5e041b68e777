/*
 * Keeps at most five AssetInfoStateManager instances keyed by asset id in an LRU cache, building
 * each on demand from the use cases, repository, mappers and session state injected here.
 * getAssetInfoStateManager returns the cached manager or creates and stores one,
 * putAssetInfoStateManager stores a given manager, and clearCache drops one so the next lookup
 * builds a fresh manager.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import androidx.collection.LruCache
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.sport.event.EventInfoUseCase
import timber.log.Timber

class AssetInfoStateHolderStore(
    private val assetDetailsUseCase: AssetDetailsUseCase,
    private val eventInfoUseCase: EventInfoUseCase,
    private val offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
    private val pinCodeStatusUseCase: PinCodeStatusUseCase,
    private val assetRepository: AssetRepository,
    private val contentItemMapper: AssetModelContentItemMapper,
    private val playableItemMapper: AssetModelPlayableItemMapper,
    private val assetAvailabilityMapper: AssetAvailabilityMapper,
    private val assetUiModelMapper: AssetUiModelMapper,
    private val userSessionState: IUserSessionState
) {
    /**
     * The default sizeOf counts each entry as 1, so this holds five managers; adding a sixth
     * evicts the least recently read or written one, whose state is lost.
     */
    private val assetInfoCache = LruCache<String, AssetInfoStateManager>(5)

    /**
     * Every manager gets the same dependency instances; assetId is used only as the cache key and
     * in the log.
     */
    private fun createAssetInfoManager(assetId: String): AssetInfoStateManager {
        Timber.d("createAssetInfoUseCase: $assetId")
        val newAssetInfoManager = AssetInfoStateManager(
            assetDetailsUseCase = assetDetailsUseCase,
            eventInfoUseCase = eventInfoUseCase,
            offlineAssetDetailsUseCase = offlineAssetDetailsUseCase,
            pinCodeStatusUseCase = pinCodeStatusUseCase,
            assetRepository = assetRepository,
            contentItemMapper = contentItemMapper,
            playableItemMapper = playableItemMapper,
            assetAvailabilityMapper = assetAvailabilityMapper,
            assetUiModelMapper = assetUiModelMapper,
            userSessionState = userSessionState
        )
        // Replaces any manager already stored under this id.
        assetInfoCache.put(assetId, newAssetInfoManager)
        return newAssetInfoManager
    }

    fun clearCache(assetId: String) {
        Timber.d("Clearing cache for assetId: $assetId")
        // Removing an id that is not cached does nothing.
        assetInfoCache.remove(assetId)
    }

    fun getAssetInfoStateManager(assetId: String): AssetInfoStateManager {
        // A lookup refreshes the entry's recency, so frequently opened assets stay cached.
        return assetInfoCache[assetId] ?: createAssetInfoManager(assetId)
    }

    fun putAssetInfoStateManager(assetId: String, assetInfoStateManager: AssetInfoStateManager) {
        // Overwrites any existing entry for this id and, when the cache is full, may evict the
        // oldest other manager.
        assetInfoCache.put(assetId, assetInfoStateManager)
    }
}
