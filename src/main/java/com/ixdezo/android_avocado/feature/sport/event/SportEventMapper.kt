/*
 * Converts a SportEvent domain object into an EventModel. mapSingle fills the event fields, nests
 * a BaseAssetInfoModel built by toAssetModel, and then sets last-viewed data, the asset type and
 * extras on the result. Nullable source fields are replaced with defaults such as empty strings,
 * false or 0, so the model gets non-null values.
 */
package com.ixdezo.android_avocado.feature.sport.event

import app.asset2.BaseAssetInfoModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.EventState
import app.event2.EventModel
import javax.inject.Inject
import mapper.Mapper
import asset.mapping.AssetModelPlayableItemsDictionaryMapper
import asset.mapping.DevicePoolLabelMapper
import app.ixvetix.IxveTixMapper

class SportEventMapper @Inject constructor(
    private val vodPreviewMapper: IxveTixMapper,
    private val assetAvailabilityMapper: DevicePoolLabelMapper,
    private val assetModelPlayableItemsDictionaryMapper: AssetModelPlayableItemsDictionaryMapper
) : Mapper<SportEvent, EventModel> {

    override fun mapSingle(source: SportEvent): EventModel {
        // Built first so that it can be passed into the EventModel constructor as the asset field.
        val asset = toAssetModel(source)
        // Countries are joined with ", ", so ["A", "B"] becomes "A, B" and an empty list becomes
        // an empty string. A missing location also becomes an empty string.
        val eventModel = EventModel(
            imageUrl = source.imageUrl,
            eventAiringTimestamp = source.eventAiringTimestamp,
            eventAiringEndTimestamp = source.eventAiringEndTimestamp,
            state = toEventState(source.broadcastState),
            location = source.eventLocation ?: "",
            relatedEpgProgramInfo = source.relatedEpgProgramInfo,
            countries = source.countries.joinToString(", "),
            playOption = source.playOption,
            duration = source.durationSec,
            isPurchased = source.isPurchased ?: false,
            accessInfo = source.accessInfo,
            asset = asset
        )
        // Only the asset id and the playback position come from the source. Both channel fields
        // are fixed at -1.
        eventModel.lastViewed = LastViewed(
            assetId = source.uuid,
            channelId = -1,
            locationSec = source.lastLocationSec,
            channelDurationSec = -1
        )
        eventModel.type = Asset.AssetType.SPORT_EVENT
        // Entries produced by the dictionary mapper are added to the extras already on the model.
        eventModel.extras.putAll(assetModelPlayableItemsDictionaryMapper.map(source))
        return eventModel
    }

    private fun toAssetModel(source: SportEvent): BaseAssetInfoModel {
        // The name gets a provider suffix from the vod preview mapper, and advancedParentalControl
        // is always true. availabilityLabel is empty when deviceTypePool is null.
        return BaseAssetInfoModel(
            id = source.uuid,
            type = source.type,
            name = vodPreviewMapper.withProviderSuffix(source.name, source.providerName),
            durationSec = source.durationSec,
            description = source.description.orEmpty(),
            shortDescription = source.shortDescription.orEmpty(),
            providerName = source.providerLogo,
            parentalControl = source.notRecommended ?: false,
            ageRestriction = source.ageRating.orEmpty(),
            isLiked = source.isLiked ?: false,
            isDisliked = source.isDisliked ?: false,
            likeCount = source.likeCount ?: 0,
            dislikeCount = source.dislikeCount ?: 0,
            isPurchased = source.isPurchased ?: false,
            minimalPriceProduct = source.minimalPriceProduct,
            paymentLabelList = source.paymentLabel,
            isProtected = source.isProtected,
            advancedParentalControl = true,
            audioLocalization = source.audioLocalizations,
            availabilityLabel = source.deviceTypePool?.let { assetAvailabilityMapper.toLabel(it) }.orEmpty(),
            alias = source.slug,
            paymentPackage = source.paymentPackageDtos
        )
    }

    /**
     * This is a when expression with no else branch, so a new EventBroadcastState constant will
     * not compile until it gets a mapping here.
     */
    private fun toEventState(broadcastState: EventBroadcastState): EventState {
        return when (broadcastState) {
            EventBroadcastState.LIVE -> EventState.Live
            EventBroadcastState.RECORDED -> EventState.Recorded
            EventBroadcastState.COMING_SOON -> EventState.ComingSoon
        }
    }
}
