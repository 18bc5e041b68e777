package com.ixdezo.android.domain.model.asset.movie

import images.ImagePool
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
 * Movie is a Vod whose type is always fixed to MOVIE, so callers cannot pass a type. Every other
 * argument is forwarded unchanged. Two are renamed on the way: audioLocalizations becomes
 * audioLocalization and localizedSubtitles becomes subtitleLocalizations. providerLogo, pool,
 * isHighlighted, localizedSubtitles, paymentPackageDtos and priority have no default and must
 * always be given. isVisible defaults to true. The other flags default to false, the numbers to 0
 * and the lists to empty.
 */
class Movie(
    uuid: String,
    name: String,
    providerName: String = "",
    providerAssetId: String? = null,
    providerLogo: String,
    pool: DevicePool?,
    imagePool: ImagePool? = null,
    isFree: Boolean = false,
    ageLimit: Int = 0,
    isLocked: Boolean = false,
    duration: Int = 0,
    hasTrailer: Boolean = false,
    isPurchasable: Boolean = false,
    isVisible: Boolean = true,
    isRentable: Boolean = false,
    isHighlighted: Boolean?,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    product: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    isDrmProtected: Boolean = false,
    description: String? = null,
    ratings: List<Rating> = emptyList(),
    originalTitle: String? = null,
    rank: Int = 0,
    productionYear: Int = 0,
    viewCount: Int = 0,
    votes: Int = 0,
    genres: List<String> = emptyList(),
    trailers: List<Trailer> = emptyList(),
    data: VodMetaData? = null,
    castAndCrew: List<CrewMember> = emptyList(),
    externalId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    localizedSubtitles: List<LocalizedSubtitle>,
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto>,
    priority: Int
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.MOVIE,
    providerName = providerName,
    providerLogo = providerLogo,
    providerAssetId = providerAssetId,
    pool = pool,
    imagePool = imagePool,
    isFree = isFree,
    ageLimit = ageLimit,
    isLocked = isLocked,
    duration = duration,
    hasTrailer = hasTrailer,
    isPurchasable = isPurchasable,
    isVisible = isVisible,
    isRentable = isRentable,
    isHighlighted = isHighlighted,
    paymentLabel = paymentLabel,
    product = product,
    subscriberTypes = subscriberTypes,
    isDrmProtected = isDrmProtected,
    votes = votes,
    rank = rank,
    genres = genres,
    description = description,
    ratings = ratings,
    originalTitle = originalTitle,
    productionYear = productionYear,
    viewCount = viewCount,
    data = data,
    castAndCrew = castAndCrew,
    externalId = externalId,
    audioLocalization = audioLocalizations,
    trailers = trailers,
    subtitleLocalizations = localizedSubtitles,
    countryOrigin = countryOrigin,
    slug = slug,
    paymentPackageDtos = paymentPackageDtos,
    priority = priority
)
