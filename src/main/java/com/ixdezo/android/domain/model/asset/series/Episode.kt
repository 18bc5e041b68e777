package com.ixdezo.android.domain.model.asset.series

import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android.domain.model.asset.VodMetaData
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * Episode is a Vod whose type is always EPISODE. seasonNumber, episodeLabel and
 * closingCreditsStart stay on Episode. The Room DAOs build it with these 39 values in this order.
 * The default label pads each number to two digits, so season 1, episode 5 gives "[S01:E05]" and
 * episode 123 gives "[S01:E123]"; a null episode number is written as "null".
 */
class Episode @JvmOverloads constructor(
    uuid: String,
    name: String,
    providerName: String = "",
    number: Int? = 0,
    parentAssetName: String = "",
    parentAssetId: String = "",
    providerExternalId: String? = null,
    providerLogo: String = "",
    deviceTypePool: DevicePool? = null,
    imagePool: ImagePool? = null,
    isLiked: Boolean? = false,
    likeCount: Int? = 0,
    isDisliked: Boolean? = false,
    dislikeCount: Int? = 0,
    isFavorite: Boolean? = false,
    isFastForwardEnabled: Boolean = true,
    isPurchased: Boolean? = false,
    isProtected: Boolean = false,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    minimalPriceProduct: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    isDownloadable: Boolean = false,
    plot: String? = null,
    ratings: List<Rating> = emptyList(),
    ageRating: String? = null,
    releaseYear: Int? = 0,
    durationSec: Int = 0,
    lastLocationSec: Int = 0,
    progress: Int? = 0,
    vodMetaData: VodMetaData? = null,
    lastAudioTrackId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    seasonNumber: Int = 0,
    localizedSubtitles: List<LocalizedSubtitle> = emptyList(),
    // Defaults to a "[Sxx:Eyy]" label built from the season and episode numbers
    episodeLabel: String = String.format("[S%02d:E%02d]", seasonNumber, number),
    closingCreditsStart: Int = 0,
    countryOrigin: List<String> = emptyList(),
    paymentPackageDtos: List<PaymentPackagesDto> = emptyList(),
    introEnd: Int = -1
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.EPISODE,
    providerName = providerName,
    number = number,
    parentAssetName = parentAssetName,
    parentAssetId = parentAssetId,
    providerExternalId = providerExternalId,
    providerLogo = providerLogo,
    deviceTypePool = deviceTypePool,
    imagePool = imagePool,
    isLiked = isLiked,
    likeCount = likeCount,
    isDisliked = isDisliked,
    dislikeCount = dislikeCount,
    isFavorite = isFavorite,
    isFastForwardEnabled = isFastForwardEnabled,
    isPurchased = isPurchased,
    isProtected = isProtected,
    paymentLabel = paymentLabel,
    minimalPriceProduct = minimalPriceProduct,
    subscriberTypes = subscriberTypes,
    isDownloadable = isDownloadable,
    plot = plot,
    ratings = ratings,
    ageRating = ageRating,
    releaseYear = releaseYear,
    durationSec = durationSec,
    lastLocationSec = lastLocationSec,
    progress = progress,
    vodMetaData = vodMetaData,
    lastAudioTrackId = lastAudioTrackId,
    audioLocalizations = audioLocalizations,
    localizedSubtitles = localizedSubtitles,
    countryOrigin = countryOrigin,
    paymentPackageDtos = paymentPackageDtos,
    introEnd = introEnd
) {

    // This is kept only on Episode and is mutable. Changing it after construction does not rebuild
    // episodeLabel.
    var seasonNumber: Int = seasonNumber
    // This is fixed when the object is built, and later changes to seasonNumber or episodeNumber
    // never refresh it.
    var episodeLabel: String = episodeLabel
    var closingCreditsStart: Int = closingCreditsStart
}
