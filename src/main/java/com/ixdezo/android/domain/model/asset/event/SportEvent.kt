package com.ixdezo.android.domain.model.asset.event

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * A sport event (a match and the like): an Asset of type SPORT_EVENT plus the `events` columns.
 * Airing times are epoch milliseconds. The Room DAOs build it with these 36 values in this order
 * and set the other Asset columns afterwards.
 */
class SportEvent(
    uuid: String,
    name: String,
    providerName: String = "",
    providerExternalId: String? = null,
    deviceTypePool: DevicePool? = null,
    imagePool: ImagePool? = null,
    isLiked: Boolean? = false,
    likeCount: Int? = 0,
    isDisliked: Boolean? = false,
    dislikeCount: Int? = 0,
    notRecommended: Boolean? = false,
    isFavorite: Boolean? = false,
    isPurchased: Boolean? = false,
    isProtected: Boolean = false,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    minimalPriceProduct: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    var imageUrl: String = "",
    var description: String? = null,
    var shortDescription: String? = null,
    var eventAiringTimestamp: Long,
    var eventAiringEndTimestamp: Long = 0L,
    var eventLocation: String? = null,
    var countries: List<String> = emptyList(),
    var participants: List<Participant> = emptyList(),
    var relatedEpgProgramInfo: EventEpgProgramInfo? = null,
    var broadcastState: EventBroadcastState,
    var playOption: PlayOptions = PlayOptions.UNKNOWN,
    var durationSec: Int = 0,
    var lastLocationSec: Int = 0,
    var lastAudioTrackId: String? = null,
    var audioLocalizations: List<AudioLocalization> = emptyList(),
    var ageRating: String? = null,
    slug: String = "",
    var accessInfo: AssetAccessInfo? = null,
    paymentPackageDtos: List<PaymentPackagesDto> = emptyList()
) : Asset(
    uuid,
    uuid,
    name,
    "",
    AssetType.SPORT_EVENT,
    providerName,
    "",
    providerExternalId,
    imagePool,
    deviceTypePool,
    null,
    isPurchased,
    isFavorite,
    isLiked,
    isDisliked,
    likeCount,
    dislikeCount,
    notRecommended,
    null,
    null,
    null,
    paymentLabel,
    minimalPriceProduct,
    true,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    null,
    null,
    isProtected,
    false,
    slug,
    subscriberTypes,
    null,
    paymentPackageDtos,
    -1
) {
    /** What the match centre's list shows for this item: the event itself, a date row or a placeholder. */
    var itemType: EventItemType = EventItemType.EVENT
}
