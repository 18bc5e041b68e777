/*
 * Builds the series form of Vod. It forwards every shared value to Vod with the type fixed to
 * SERIES. It leaves number, parentAssetName, parentAssetId and progress at Vod's defaults, so
 * Vod's init works out progress from the series-level lastLocationSec and durationSec. Values that
 * Vod does not take as constructor arguments (genres, trailers, castAndCrew) are applied in the
 * init block of Series. lastViewed and seasons are read-only and fixed at construction.
 */
package com.ixdezo.android.domain.model.asset.series

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Genres
import com.ixdezo.android.domain.model.asset.ImagePool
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
 * Vod with the type fixed to SERIES. A series is its own parent asset (parentAssetId is its uuid)
 * and carries its seasons and the episode the user watched last. closingCreditsStart is the only
 * constructor value stored as a mutable property of Series itself.
 */
class Series(
    uuid: String,
    name: String,
    providerName: String = "",
    providerExternalId: String? = null,
    providerLogo: String = "",
    deviceTypePool: DevicePool? = null,
    isFastForwardEnabled: Boolean = true,
    imagePool: ImagePool? = null,
    isLiked: Boolean? = false,
    likeCount: Int? = 0,
    isDisliked: Boolean? = false,
    dislikeCount: Int? = 0,
    isFavorite: Boolean? = false,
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
    notRecommended: Boolean? = false,
    localizedSubtitles: List<LocalizedSubtitle> = emptyList(),
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto> = emptyList(),
    introEnd: Int = -1
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.SERIES,
    providerName = providerName,
    providerExternalId = providerExternalId,
    providerLogo = providerLogo,
    deviceTypePool = deviceTypePool,
    imagePool = imagePool,
    isLiked = isLiked,
    likeCount = likeCount,
    isDisliked = isDisliked,
    dislikeCount = dislikeCount,
    notRecommended = notRecommended,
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
    vodMetaData = vodMetaData,
    lastAudioTrackId = lastAudioTrackId,
    audioLocalizations = audioLocalizations,
    localizedSubtitles = localizedSubtitles,
    countryOrigin = countryOrigin,
    slug = slug,
    paymentPackageDtos = paymentPackageDtos,
    introEnd = introEnd
) {
    // Null unless the caller passes one; nothing in Series changes it afterwards.
    val lastViewed: LastViewed? = lastViewed
    // Stored as the list passed in, with no sorting or filtering; defaults to an empty list.
    val seasons: List<Season> = seasons

    // Runs only after all of Vod's property initialisers and its init block, so these writes
    // replace the empty trailers and castAndCrew lists Vod starts with.
    init {
        // Vod's lazy genres property reads genresList.genreList on its first access. Setting
        // genresList here, during construction, lets that first read see these names. A change to
        // genresList after genres has been read is not reflected.
        genresList = Genres(genres)
        this.trailers = trailers
        this.castAndCrew = castAndCrew
    }
}
