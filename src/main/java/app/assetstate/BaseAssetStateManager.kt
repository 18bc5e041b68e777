/*
 * Base class for a per-asset state holder. It keeps the current model in a field and publishes it
 * to observers through LiveData. Every update goes through postAssetModel, which stores the model
 * and then posts it. refreshAssetModel also applies the last viewed item before posting and logs
 * playback state afterwards. Subclasses supply loading through requestAssetInfo and aux-data
 * handling through updateAuxInfo. They also share the assetId and started fields.
 */
package app.assetstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import logging.Logger2
import io.reactivex.Single
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetModelUpdateReason
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.brimetec.domain.navigation.AssetId

abstract class BaseAssetStateManager(
    protected val pinCodeStatusUseCase: PinCodeStatusUseCase
) {
    /**
     * postValue hands the value to the main thread, so updates may come from background threads.
     * If several posts happen before delivery, observers see only the last one.
     */
    protected val mutableState = MutableLiveData<BaseAssetModel?>()
    val state: LiveData<BaseAssetModel?> = mutableState
    /**
     * Only postAssetModel writes this field. It is set right away, before observers receive the
     * posted value.
     */
    protected var assetModel: BaseAssetModel? = null
        private set

    protected var assetId = AssetId("")
    protected var started = false

    /**
     * The last viewed item is applied before posting so observers get the updated state, and the
     * dump runs after so it logs the model just posted.
     */
    protected fun refreshAssetModel(baseAssetModel: BaseAssetModel, reason: AssetModelUpdateReason) {
        baseAssetModel.applyLastViewed()
        postAssetModel(baseAssetModel, reason)
        dumpPlaybackState()
    }

    /**
     * EPISODES maps to EPISODE and TRAILERS to TRAILER. Any other type, including null, keeps
     * MOVIE for a movie model and otherwise falls back to EPISODE. When there is no model, the
     * type is computed but not stored, and null is posted.
     */
    protected fun updatePlayableContentType(type: AssetAuxInfo.DataType?) {
        val value = when (type) {
            AssetAuxInfo.DataType.EPISODES -> Asset.AssetType.EPISODE
            AssetAuxInfo.DataType.TRAILERS -> Asset.AssetType.TRAILER
            else -> {
                if (assetModel?.type != Asset.AssetType.MOVIE)
                    Asset.AssetType.EPISODE
                else
                    Asset.AssetType.MOVIE
            }
        }
        Logger2.debug("Update playable content type: $value")
        assetModel?.activePlayableContentType = value
        postAssetModel(assetModel, AssetModelUpdateReason.PLAYABLE_CONTENT_UPDATE)
    }

    /**
     * The field is updated synchronously, so code reading assetModel right after this call sees
     * the new model even though observers get it later.
     */
    protected fun postAssetModel(assetInfo: BaseAssetModel?, reason: AssetModelUpdateReason) {
        Logger2.debug("Asset model updated. Reason: ${reason.name}")
        assetModel = assetInfo
        mutableState.postValue(assetInfo)
    }

    fun onAssetModelChangedExternally(baseAssetModel: BaseAssetModel) {
        refreshAssetModel(baseAssetModel, AssetModelUpdateReason.OUTSIDE)
    }

    /**
     * Only logs the active content type, the current item's last position and its season/episode
     * pair. It does nothing when no model is held.
     */
    private fun dumpPlaybackState() {
        assetModel?.let { model ->
            Logger2.debug("Dump playback state: ${model.activePlayableContentType} : LL ${model.getCurrentItem()?.lastPositionSec}")
            Logger2.debug("AssetMode: S:E  ${model.getCurrentItem()?.seasonAndEpisodeNumber}")
        }
    }

    abstract fun updateAuxInfo(dataType: AssetAuxInfo.DataType)

    /**
     * Builds a LastViewed record from the model's current item. Missing parts fall back to the
     * model's own uuid, season 0, position 0 and episode -1. For example, an item with no
     * season/episode pair gives LastViewed(itemUuid, 0, position, -1). The model is then
     * refreshed, which posts it again.
     */
    fun updateLastViewed() {
        assetModel?.let {
            // Skipped only when the playable item explicitly opts out of posting its last location
            if (it.getCurrentItem()?.requirePostLastLocation != false) {
                val id = it.getCurrentItem()?.uuid ?: it.uuid
                val playableItem = it.getCurrentItem()
                val seasonNumber = playableItem?.seasonAndEpisodeNumber?.first ?: 0
                val lastPositionSec = playableItem?.lastPositionSec?.toInt() ?: 0
                val episodeNumber = playableItem?.seasonAndEpisodeNumber?.second ?: -1

                it.lastViewed = LastViewed(
                    id,
                    seasonNumber,
                    lastPositionSec,
                    episodeNumber
                )
                refreshAssetModel(it, AssetModelUpdateReason.LAST_VIEWED_UPDATE)
            }
        }
    }

    /**
     * Implementations return a Single that emits the loaded model, which may be null. The offline,
     * withDetails and scope defaults apply when callers omit them.
     */
    abstract fun requestAssetInfo(id: AssetId, offline: Boolean = false, withDetails: Boolean = false, scope: Asset.AssetType? = null): Single<out BaseAssetModel?>
}
