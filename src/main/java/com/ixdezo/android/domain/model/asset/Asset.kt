package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * One row of the `asset` table and the base of every playable or listed asset (Vod, Movie,
 * Series, Episode). The Room DAOs build it with all 37 values in this order; genres, audio and
 * subtitle languages, poster and trailer urls, slug and age restriction may also be set later.
 * Values not given default to unknown (null) or empty.
 */
open class Asset(
    var uuid: String,
    var parentAssetId: String = uuid,
    var name: String,
    var parentAssetName: String = "",
    var type: AssetType,
    var providerName: String = "",
    var providerLogo: String = "",
    var providerExternalId: String? = null,
    var imagePool: ImagePool? = null,
    var deviceTypePool: DevicePool? = null,
    var number: Int? = null,
    var isPurchased: Boolean? = null,
    var isFavorite: Boolean? = null,
    isLiked: Boolean? = null,
    isDisliked: Boolean? = null,
    var likeCount: Int? = null,
    var dislikeCount: Int? = null,
    var notRecommended: Boolean? = null,
    var genresList: Genres? = null,
    var releaseYear: Int? = null,
    var progress: Int? = null,
    var paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    var minimalPriceProduct: MinimalPriceProduct? = null,
    var isFastForwardEnabled: Boolean = true,
    var localizedAudioTracks: List<String> = emptyList(),
    var localizedSubtitlesLanguages: List<String> = emptyList(),
    var localizedSubtitles: List<LocalizedSubtitle> = emptyList(),
    var countryOrigin: List<String> = emptyList(),
    var posterUrl: String? = null,
    var trailerUrl: String? = null,
    var isProtected: Boolean = false,
    var isDownloadable: Boolean = false,
    var slug: String = "",
    var subscriberTypes: List<SubscriberType> = emptyList(),
    var ageRestriction: String? = null,
    var paymentPackageDtos: List<PaymentPackagesDto> = emptyList(),
    var introEnd: Int = -1
) {
    // The DAOs read and write these two as fields.
    @JvmField
    var isLiked: Boolean? = isLiked

    @JvmField
    var isDisliked: Boolean? = isDisliked

    enum class AssetType {
        NONE,
        MOVIE,
        SERIES,
        EPISODE,
        LIVE_CHANNEL,
        SPORT_EVENT,
        TRAILER,
        SHORT_VIDEO
    }

    enum class SubscriberType {
        ADULT,
        KIDS
    }
}
