/*
 * Keeps at most five per-asset state managers in an LRU cache, keyed by asset id, and builds one
 * on a cache miss. getOrCreateStateManager returns the cached manager when there is one; otherwise
 * it builds an event manager when classType is EventModel, or an asset-details manager for any
 * other class. Each new manager is put into the cache before it is returned. clearCache and
 * putStateManager let callers drop an entry or replace it.
 */
package app.assetstate

import androidx.collection.LruCache
import app.content3.AssetRepository
import app.event2.EventModel
import app.logging.Logger2
import asset.mapping.AssetModelMapper
import asset.mapping.ContentItemMapper
import asset.mapping.DevicePoolLabelMapper
import asset.mapping.PlayableItemMapper
import assetmodel.AssetDetailModel
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LiteModeConfigReader
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader

class AssetInfoStateCache(
    private val assetDetailsUseCase: AssetDetailsUseCase,
    private val eventInfoUseCase: SportEventLoader,
    private val offlineAssetDetailsUseCase: AssetDetailUseCase,
    private val pinCodeStatusUseCase: PinProtectionChecker,
    private val assetRepository: AssetRepository,
    private val contentItemMapper: ContentItemMapper,
    private val playableItemMapper: PlayableItemMapper,
    private val assetAvailabilityMapper: DevicePoolLabelMapper,
    private val assetUiModelMapper: AssetModelMapper,
    private val getAssetPageConfigUseCase: LiteModeConfigReader
) {

    /**
     * Holds at most five managers. Adding a sixth evicts the least recently used one, and each get
     * counts as a use, so managers that are revisited stay cached.
     */
    private val assetCache = LruCache<String, BaseAssetStateManager>(5)

    /**
     * Builds the asset-details manager from the injected use cases and mappers and caches it under
     * the id, so the next lookup returns this same instance.
     */
    private fun createAssetInfoStateManager(assetId: String): AssetInfoStateManager {
        Logger2.log.d("createAssetInfoStateManager: $assetId")
        val assetInfoStateManager = AssetInfoStateManager(
            pinCodeStatusUseCase,
            offlineAssetDetailsUseCase,
            assetDetailsUseCase,
            assetRepository,
            contentItemMapper,
            playableItemMapper,
            assetAvailabilityMapper,
            assetUiModelMapper,
            getAssetPageConfigUseCase
        )
        assetCache.put(assetId, assetInfoStateManager)
        return assetInfoStateManager
    }

    /**
     * The event variant needs only the PIN checker and the sport event loader. It is cached the
     * same way as the asset-details manager.
     */
    private fun createEventInfoStateManager(assetId: String): AssetDetailModel {
        Logger2.log.d("createEventInfoStateManager: $assetId")
        val eventModel = AssetDetailModel(pinCodeStatusUseCase, eventInfoUseCase)
        assetCache.put(assetId, eventModel)
        return eventModel
    }

    /**
     * The check compares Class objects with ==, so only EventModel itself selects the event
     * manager. Any other class, including a subclass of EventModel, gets an asset-details manager.
     */
    private fun createStateManager(assetId: String, classType: Class<*>): BaseAssetStateManager =
        if (classType == EventModel::class.java) {
            createEventInfoStateManager(assetId)
        } else {
            createAssetInfoStateManager(assetId)
        }


    fun clearCache(assetId: String) {
        Logger2.log.d("Clearing cache for assetId: $assetId")
        assetCache.remove(assetId)
    }

    /**
     * A cached entry is returned whatever classType asks for. A manager built as one kind is
     * reused for a later request of the other kind until clearCache removes it or the entry is
     * evicted.
     */
    fun getOrCreateStateManager(assetId: String, classType: Class<*>): BaseAssetStateManager =
        assetCache.get(assetId) ?: createStateManager(assetId, classType)

    /**
     * Overwrites any manager already stored for this id and makes the entry the most recently
     * used.
     */
    fun putStateManager(assetId: String, assetInfoStateManager: BaseAssetStateManager) {
        assetCache.put(assetId, assetInfoStateManager)
    }
}
