package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * One row of the `asset` table and the base of every playable or listed asset (Vod, Movie,
 * Series, Episode). The Room DAOs build it with all 37 values in this order; genres, audio and
 * subtitle languages, poster and trailer urls, slug and age restriction may also be set later.
 */
open class Asset(
    var uuid: String,
    var parentAssetId: String,
    var name: String,
    var parentAssetName: String,
    var type: AssetType,
    var providerName: String,
    var providerLogo: String,
    var providerExternalId: String?,
    var imagePool: ImagePool?,
    var deviceTypePool: DevicePool?,
    var number: Int?,
    var isPurchased: Boolean?,
    var isFavorite: Boolean?,
    isLiked: Boolean?,
    isDisliked: Boolean?,
    var likeCount: Int?,
    var dislikeCount: Int?,
    var notRecommended: Boolean?,
    var genresList: Genres?,
    var releaseYear: Int?,
    var progress: Int?,
    var paymentLabel: PaymentLabel,
    var minimalPriceProduct: MinimalPriceProduct?,
    var isFastForwardEnabled: Boolean,
    var localizedAudioTracks: List<String>,
    var localizedSubtitlesLanguages: List<String>,
    var localizedSubtitles: List<LocalizedSubtitle>,
    var countryOrigin: List<String>,
    var posterUrl: String?,
    var trailerUrl: String?,
    var isProtected: Boolean,
    var isDownloadable: Boolean,
    var slug: String,
    var subscriberTypes: List<SubscriberType>,
    var ageRestriction: String?,
    var paymentPackageDtos: List<PaymentPackagesDto>,
    var introEnd: Int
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
