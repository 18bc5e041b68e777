package com.ixdezo.android.domain.model.asset.series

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
 * Episode is a Vod whose type is always fixed to EPISODE. The episode and parent fields go to Vod,
 * while seasonNumber, episodeLabel and closingCreditsStart stay on Episode. The default label pads
 * each number to two digits, so season 1, episode 5 gives "[S01:E05]" and episode 123 gives
 * "[S01:E123]". episodeNumber may be null, and Java's formatter then writes "null" in the episode
 * slot. The secondary constructor defaults episodeLabel to an empty string rather than this label,
 * and it requires closingCreditsStart.
 */
class Episode(
    uuid: String,
    name: String,
    providerName: String = "",
    episodeNumber: Int? = 0,
    parentAssetName: String = "",
    parentAssetId: String = "",
    providerAssetId: String? = null,
    providerLogo: String = "",
    pool: DevicePool? = null,
    imagePool: ImagePool? = null,
    isFavorite: Boolean? = false,
    userRating: Int? = 0,
    isLocked: Boolean? = false,
    ageLimit: Int? = 0,
    isPremium: Boolean? = false,
    isFree: Boolean = true,
    isNew: Boolean?,
    isRentable: Boolean = false,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    product: MinimalPriceProduct? = null,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    isAdult: Boolean = false,
    description: String? = null,
    ratings: List<Rating> = emptyList(),
    originalTitle: String? = null,
    year: Int? = 0,
    rank: Int = 0,
    viewCount: Int = 0,
    votes: Int? = 0,
    genres: List<String> = emptyList(),
    trailers: List<Trailer> = emptyList(),
    data: VodMetaData? = null,
    castAndCrew: List<CrewMember> = emptyList(),
    externalId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    seasonNumber: Int = 0,
    // Defaults to a "[Sxx:Eyy]" label built from the season and episode numbers
    episodeLabel: String = String.format("[S%02d:E%02d]", seasonNumber, episodeNumber),
    localizedSubtitles: List<LocalizedSubtitle>,
    closingCreditsStart: Int = 0,
    countryOrigin: List<String> = emptyList(),
    paymentPackageDtos: List<PaymentPackagesDto>,
    priority: Int
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.EPISODE,
    episodeNumber = episodeNumber,
    parentAssetName = parentAssetName,
    parentAssetId = parentAssetId,
    providerName = providerName,
    providerLogo = providerLogo,
    providerAssetId = providerAssetId,
    pool = pool,
    imagePool = imagePool,
    isVisible = isFree,
    isHighlighted = isNew,
    paymentLabel = paymentLabel,
    product = product,
    isRentable = isRentable,
    subscriberTypes = subscriberTypes,
    votes = votes,
    genres = genres,
    description = description,
    ratings = ratings,
    originalTitle = originalTitle,
    productionYear = rank,
    viewCount = viewCount,
    data = data,
    externalId = externalId,
    audioLocalization = audioLocalizations,
    trailers = trailers,
    castAndCrew = castAndCrew,
    subtitleLocalizations = localizedSubtitles,
    countryOrigin = countryOrigin,
    paymentPackageDtos = paymentPackageDtos,
    rank = year,
    isDrmProtected = isAdult,
    priority = priority
) {

    // Builds an episode without genres, trailers or cast
    constructor(
        uuid: String,
        name: String,
        providerName: String = "",
        episodeNumber: Int? = 0,
        parentAssetName: String = "",
        parentAssetId: String = "",
        providerAssetId: String? = null,
        providerLogo: String = "",
        pool: DevicePool? = null,
        imagePool: ImagePool? = null,
        isFavorite: Boolean? = false,
        userRating: Int? = 0,
        isLocked: Boolean? = false,
        ageLimit: Int? = 0,
        isPremium: Boolean? = false,
        isFree: Boolean = true,
        isNew: Boolean?,
        isRentable: Boolean = false,
        paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
        product: MinimalPriceProduct? = null,
        subscriberTypes: List<Asset.SubscriberType> = emptyList(),
        isAdult: Boolean = false,
        description: String? = null,
        ratings: List<Rating> = emptyList(),
        originalTitle: String? = null,
        year: Int? = 0,
        rank: Int = 0,
        viewCount: Int = 0,
        votes: Int? = 0,
        data: VodMetaData? = null,
        externalId: String? = null,
        audioLocalizations: List<AudioLocalization> = emptyList(),
        seasonNumber: Int = 0,
        localizedSubtitles: List<LocalizedSubtitle>,
        episodeLabel: String = "",
        closingCreditsStart: Int,
        countryOrigin: List<String> = emptyList(),
        paymentPackageDtos: List<PaymentPackagesDto>,
        priority: Int
    ) : this(
        uuid,
        name,
        providerName,
        episodeNumber,
        parentAssetName,
        parentAssetId,
        providerAssetId,
        providerLogo,
        pool,
        imagePool,
        isFavorite,
        userRating,
        isLocked,
        ageLimit,
        isPremium,
        isFree,
        isNew,
        isRentable,
        paymentLabel,
        product,
        subscriberTypes,
        isAdult,
        description,
        ratings,
        originalTitle,
        year,
        rank,
        viewCount,
        votes,
        emptyList(),
        emptyList(),
        data,
        emptyList(),
        externalId,
        audioLocalizations,
        seasonNumber,
        episodeLabel,
        localizedSubtitles,
        closingCreditsStart,
        countryOrigin,
        paymentPackageDtos,
        priority
    )

    // This is kept only on Episode and is mutable. Changing it after construction does not rebuild
    // episodeLabel.
    var seasonNumber: Int = seasonNumber
    // This is fixed when the object is built, and later changes to seasonNumber or episodeNumber
    // never refresh it. It is empty when the secondary constructor's default is used.
    var episodeLabel: String = episodeLabel
    // This defaults to 0 in the primary constructor, and the secondary constructor always requires
    // it.
    var closingCreditsStart: Int = closingCreditsStart
}
