/*
 * Builds a Vod whose asset type is fixed to MOVIE and passes almost every constructor argument to
 * Vod under the same name. The nullable flags and counters default to false or 0 rather than null,
 * and introEnd defaults to -1. Genres, trailers and cast are not in the super call. The init block
 * writes them onto the inherited properties once Vod is built, so a Movie is fully set up only
 * when its own constructor returns.
 */
package com.ixdezo.android.domain.model.asset.movie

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
 * Movie is a Vod whose type is always MOVIE. Genres, trailers and cast are set on the Vod from
 * the constructor.
 */
class Movie(
    uuid: String,
    name: String,
    providerName: String = "",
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
    isProtected: Boolean = false,
    isPurchased: Boolean? = false,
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
    genres: List<String> = emptyList(),
    trailers: List<Trailer> = emptyList(),
    vodMetaData: VodMetaData? = null,
    castAndCrew: List<CrewMember> = emptyList(),
    lastAudioTrackId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    notRecommended: Boolean? = false,
    localizedSubtitles: List<LocalizedSubtitle> = emptyList(),
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto> = emptyList(),
    introEnd: Int = -1
) : Vod(
    uuid = uuid,
    name = name,
    type = Asset.AssetType.MOVIE,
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
    progress = progress,
    vodMetaData = vodMetaData,
    lastAudioTrackId = lastAudioTrackId,
    audioLocalizations = audioLocalizations,
    localizedSubtitles = localizedSubtitles,
    countryOrigin = countryOrigin,
    slug = slug,
    paymentPackageDtos = paymentPackageDtos,
    introEnd = introEnd
) {
    // Kotlin runs this block after Vod's constructor and initializers have finished. These three
    // assignments therefore replace whatever values Vod left in genresList, trailers and
    // castAndCrew.
    init {
        // The plain string list is wrapped in Genres here. An empty list, which is the default,
        // gives a Genres built from an empty list, not a null.
        genresList = Genres(genres)
        // The this qualifier is required because the constructor parameter trailers shadows the
        // inherited property. Without it the name would resolve to the read-only parameter, and
        // the line would not compile.
        this.trailers = trailers
        // This needs this for the same reason: the castAndCrew parameter shadows the inherited
        // property.
        this.castAndCrew = castAndCrew
    }
}
