/*
 * Converts a SportEvent domain asset into the EventModel used for a sport event. mapSingle fills
 * the event-specific fields, translates the broadcast state and nests a BaseAssetInfoModel built
 * from the shared asset fields. It then sets the last-viewed position, the playable content type
 * and the extras dictionary on the finished model. The three injected mappers supply the title
 * suffix, the device availability and the playable items.
 */
package com.ixdezo.android_avocado.feature.sport.event

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetInfoModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetAvailabilityMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelPlayableItemsDictionaryMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.sport.data.EventModel

class EventModelMapper(
    private val vodPreviewMapper: VodPreviewMapper,
    private val assetAvailabilityMapper: AssetAvailabilityMapper,
    private val assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper
) : Mapper<SportEvent, EventModel> {

    /**
     * Fills the common asset details and replaces missing optional values with neutral defaults,
     * so these fields are never null in the result. Flags become false, counts become 0, and text
     * and the device pool become empty. The title gets its provider suffix from VodPreviewMapper.
     */
    private fun buildBaseAssetInfo(asset: SportEvent): BaseAssetInfoModel {
        return BaseAssetInfoModel(
            assetId = asset.uuid,
            assetType = asset.type,
            title = vodPreviewMapper.appendProviderSuffix(asset.name, asset.providerName),
            description = asset.description.orEmpty(),
            shortDescription = asset.shortDescription.orEmpty(),
            providerLogo = asset.providerLogo,
            isNotRecommended = asset.notRecommended ?: false,
            ageRating = asset.ageRating.orEmpty(),
            devicePool = asset.deviceTypePool?.let { assetAvailabilityMapper.mapSingle(it) }.orEmpty(),
            isLiked = asset.isLiked ?: false,
            isDisliked = asset.isDisliked ?: false,
            likeCount = asset.likeCount ?: 0,
            dislikeCount = asset.dislikeCount ?: 0,
            audioTracks = asset.audioLocalizations,
            isPurchased = asset.isPurchased ?: false,
            minimalPriceProduct = asset.minimalPriceProduct,
            paymentLabel = asset.paymentLabel,
            pinProtected = asset.isProtected,
            durationSec = asset.durationSec
        )
    }

    /**
     * The when has no else branch, so adding a value to EventBroadcastState stops this from
     * compiling until the new value is mapped here.
     */
    private fun mapBroadcastState(state: EventBroadcastState): EventState {
        return when (state) {
            EventBroadcastState.LIVE -> EventState.Live
            EventBroadcastState.RECORDED -> EventState.Recorded
            EventBroadcastState.COMING_SOON -> EventState.ComingSoon
        }
    }

    /**
     * Countries are joined with a comma and a space, so ["A", "B"] becomes "A, B" and an empty
     * list gives an empty string.
     */
    override fun mapSingle(asset: SportEvent): EventModel {
        return EventModel(
            imageUrl = asset.imageUrl,
            eventAiringStartTime = asset.eventAiringTimestamp,
            eventAiringEndTime = asset.eventAiringEndTimestamp,
            eventState = mapBroadcastState(asset.broadcastState),
            eventLocation = asset.eventLocation.orEmpty(),
            eventEpgProgramInfo = asset.relatedEpgProgramInfo,
            countryHost = asset.countries.joinToString(", "),
            playOptions = asset.playOption,
            durationSec = asset.durationSec,
            assetInfoModel = buildBaseAssetInfo(asset)
        ).apply {
            // These run after construction because they are set on the model, not constructor
            // arguments.
            lastViewed = LastViewed(asset.uuid, -1, asset.lastLocationSec, -1)
            activePlayableContentType = Asset.AssetType.SPORT_EVENT
            // Copies the entries from the playable items mapper into the model's extras; any key
            // it returns replaces an equal key already there.
            extras.putAll(assetModelPlayableItemsDictionaryMapper.mapSingle(asset))
        }
    }
}
