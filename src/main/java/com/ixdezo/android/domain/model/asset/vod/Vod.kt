package com.ixdezo.android.domain.model.asset.vod

import image.ImagePool
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Genres
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.VodMetaData
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * Playable asset that passes its parameters on to Asset and adds playback, rating and credits
 * data. genres is wrapped in Genres before reaching Asset. product becomes minimalPriceProduct,
 * and subscriberTypes becomes subscribeTypes.
 */
open class Vod(
    uuid: String,
    name: String,
    type: Asset.AssetType,
    sortIndex: Int? = 0,
    parentAssetName: String = "",
    parentAssetId: String = uuid,
    providerName: String = "",
    providerLogo: String,
    parentLogo: String? = null,
    pool: DevicePool? = null,
    imagePool: ImagePool? = null,
    isFeatured: Boolean? = false,
    ratingCount: Int? = 0,
    isNew: Boolean? = false,
    episodeCount: Int? = 0,
    isExclusive: Boolean? = false,
    isLive: Boolean? = false,
    isPublic: Boolean = true,
    isPromoted: Boolean?,
    paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    product: MinimalPriceProduct? = null,
    isAdult: Boolean = false,
    subscriberTypes: List<Asset.SubscriberType> = emptyList(),
    isDownloadable: Boolean = false,
    seasonNumber: Int? = 0,
    episodeNumber: Int? = 0,
    genres: List<String> = emptyList(),
    plot: String? = null,
    ratings: List<Rating> = emptyList(),
    ageRating: String? = null,
    durationSec: Int = 0,
    lastLocationSec: Int = 0,
    vodMetaData: VodMetaData? = null,
    lastAudioTrackId: String? = null,
    audioLocalizations: List<AudioLocalization> = emptyList(),
    trailers: List<Trailer> = emptyList(),
    castAndCrew: List<CrewMember> = emptyList(),
    localizedSubtitles: List<LocalizedSubtitle>,
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto>,
    position: Int
) :
    Asset(
        uuid = uuid,
        parentAssetId = parentAssetId,
        name = name,
        parentAssetName = parentAssetName,
        type = type,
        providerName = providerName,
        providerLogo = providerLogo,
        parentLogo = parentLogo,
        imagePool = imagePool,
        pool = pool,
        sortIndex = sortIndex,
        isPromoted = isPromoted,
        isLive = isLive,
        isFeatured = isFeatured,
        isNew = isNew,
        ratingCount = ratingCount,
        episodeCount = episodeCount,
        isExclusive = isExclusive,
        genresList = Genres(genres),
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        paymentLabel = paymentLabel,
        minimalPriceProduct = product,
        isPublic = isPublic,
        localizedSubtitles = localizedSubtitles,
        countryOrigin = countryOrigin,
        isAdult = isAdult,
        isDownloadable = isDownloadable,
        slug = slug,
        subscribeTypes = subscriberTypes,
        paymentPackageDtos = paymentPackageDtos,
        position = position
    ) {

    // These playback and metadata fields are mutable and are held only on Vod, not on Asset.
    var plot = plot
    var ratings = ratings
    var ageRating = ageRating
    var durationSec = durationSec
    var lastLocationSec = lastLocationSec
    var vodMetaData = vodMetaData
    var lastAudioTrackId = lastAudioTrackId
    var audioLocalizations = audioLocalizations
    var trailers = trailers
    var castAndCrew = castAndCrew
    // Computed once, on first read, from genresList, and empty when genresList is null.
    // Reassigning genresList afterwards does not change it.
    val genres by lazy { genresList?.genreList ?: emptyList() }

    // progress is set only here, at construction. Later writes to lastLocationSec or durationSec
    // leave it unchanged.
    init {
        progress = calcProgress(lastLocationSec, durationSec)
    }

    // Watched share of the duration as a percentage, clamped to 0..100.
    private fun calcProgress(lastLocationSec: Int, durationSec: Int): Int {
        val duration = durationSec
        val watchedTime = lastLocationSec

        // When nothing is watched and there is no duration, the result is 0 without going through
        // the division.
        return if (watchedTime == 0 && durationSec == 0) {
            0
        } else {
            // The divisor is at least 1, so a zero or negative duration never divides by zero.
            // Example: 1800 of 3600 gives 0.5 and then 50. 30 of 0 gives 30 before clamping.
            var progress = watchedTime / 1f.coerceAtLeast(duration.toFloat())
            // A position past the end, such as 4000 of 3600, is capped at 1, which gives 100.
            progress = 1f.coerceAtMost(progress)
            // A negative position is raised to 0. The final toInt truncates, so 1200 of 3600 gives
            // 33.
            progress = 0f.coerceAtLeast(progress)
            (progress * 100).toInt()
        }
    }

    // In this constructor genres, trailers and castAndCrew are always empty and slug has no
    // default. parentAssetId defaults to an empty string, not to uuid as in the primary
    // constructor.
    constructor(
        uuid: String,
        name: String,
        type: Asset.AssetType,
        providerName: String = "",
        sortIndex: Int? = 0,
        parentAssetName: String = "",
        parentAssetId: String = "",
        parentLogo: String? = null,
        providerLogo: String = "",
        pool: DevicePool? = null,
        imagePool: ImagePool? = null,
        isFeatured: Boolean? = false,
        ratingCount: Int? = 0,
        isNew: Boolean? = false,
        episodeCount: Int? = 0,
        isExclusive: Boolean? = false,
        isLive: Boolean? = false,
        isPublic: Boolean = true,
        isPromoted: Boolean?,
        isAdult: Boolean = false,
        paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
        product: MinimalPriceProduct? = null,
        subscriberTypes: List<Asset.SubscriberType> = emptyList(),
        isDownloadable: Boolean = false,
        plot: String? = null,
        ratings: List<Rating> = emptyList(),
        ageRating: String? = null,
        episodeNumber: Int? = 0,
        durationSec: Int = 0,
        lastLocationSec: Int = 0,
        seasonNumber: Int? = 0,
        vodMetaData: VodMetaData? = null,
        lastAudioTrackId: String? = null,
        audioLocalizations: List<AudioLocalization> = emptyList(),
        localizedSubtitles: List<LocalizedSubtitle>,
        countryOrigin: List<String> = emptyList(),
        slug: String,
        paymentPackageDtos: List<PaymentPackagesDto>,
        position: Int
    ) : this(
        uuid = uuid,
        name = name,
        type = type,
        sortIndex = sortIndex,
        parentAssetName = parentAssetName,
        parentAssetId = parentAssetId,
        providerName = providerName,
        providerLogo = providerLogo,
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
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        genres = emptyList(),
        plot = plot,
        ratings = ratings,
        ageRating = ageRating,
        durationSec = durationSec,
        lastLocationSec = lastLocationSec,
        vodMetaData = vodMetaData,
        lastAudioTrackId = lastAudioTrackId,
        audioLocalizations = audioLocalizations,
        trailers = emptyList(),
        castAndCrew = emptyList(),
        localizedSubtitles = localizedSubtitles,
        countryOrigin = countryOrigin,
        slug = slug,
        paymentPackageDtos = paymentPackageDtos,
        position = position
    )
}
