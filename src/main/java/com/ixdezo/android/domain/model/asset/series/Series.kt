package com.ixdezo.android.domain.model.asset.series

import image.ImagePool
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.VodMetaData
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * Vod with the type fixed to SERIES. Vod parameters not accepted here take Vod's defaults:
 * sortIndex 0, seasonNumber 0, an empty parentAssetName, and parentAssetId equal to uuid, so a
 * series is its own parent asset. closingCreditsStart is the only constructor value stored as a
 * mutable property of Series itself.
 */
class Series(
    uuid: String,
    name: String,
    providerName: String,
    parentLogo: String? = null,
    providerLogo: String = "",
    pool: DevicePool? = null,
    isPublic: Boolean = true,
    imagePool: ImagePool? = null,
    isFeatured: Boolean = false,
    ratingCount: Int = 0,
    isNew: Boolean = false,
    episodeCount: Int = 0,
    isExclusive: Boolean = false,
    isLive: Boolean = false,
    isPromoted: Boolean?,
    isAdult: Boolean = false,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    product: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    isDownloadable: Boolean = false,
    plot: String? = null,
    ratings: List<Rating> = emptyList(),
    ageRating: String? = null,
    episodeNumber: Int = 0,
    genres: List<String> = emptyList(),
    trailers: List<Trailer> = emptyList(),
    castAndCrew: List<CrewMember> = emptyList(),
    lastAudioTrackId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    lastLocationSec: Int = 0,
    durationSec: Int = 0,
    vodMetaData: VodMetaData? = null,
    lastViewed: LastViewed? = null,
    seasons: List<Season> = emptyList(),
    var closingCreditsStart: Int = 0,
    localizedSubtitles: List<LocalizedSubtitle>,
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto>,
    position: Int,
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.SERIES,
    providerName = providerName,
    providerLogo = "",
    parentLogo = parentLogo,
    pool = pool,
    imagePool = imagePool,
    isFeatured = isFeatured,
    ratingCount = ratingCount,
    isNew = isNew,
    episodeCount = episodeCount,
    isExclusive = isExclusive,
    isLive = isLive,
    isPublic = isPublic,
    isPromoted = isPromoted,
    paymentLabel = paymentLabel,
    product = product,
    isAdult = isAdult,
    subscriberTypes = subscriberTypes,
    isDownloadable = isDownloadable,
    episodeNumber = episodeNumber,
    genres = genres,
    plot = plot,
    ratings = ratings,
    ageRating = ageRating,
    durationSec = durationSec,
    lastLocationSec = lastLocationSec,
    vodMetaData = vodMetaData,
    lastAudioTrackId = lastAudioTrackId,
    audioLocalizations = audioLocalizations,
    trailers = trailers,
    castAndCrew = castAndCrew,
    localizedSubtitles = localizedSubtitles,
    countryOrigin = countryOrigin,
    slug = slug,
    paymentPackageDtos = paymentPackageDtos,
    position = position
) {
    // Held only on Series; Vod and Asset never receive it. It is null when no viewing record is
    // passed.
    val lastViewed: LastViewed? = lastViewed
    // Read-only reference that is empty by default, so callers must handle a series with no
    // seasons.
    val seasons: List<Season> = seasons
}
