/*
 * Extends Asset with the playback, rating and audio data of a playable asset. Identity, provider,
 * flags, pricing and subtitle values go straight to the Asset constructor, and the Asset slots Vod
 * does not expose get fixed null or empty values. parentAssetId defaults to the asset's own uuid.
 * Construction ends by computing progress from lastLocationSec and durationSec. @JvmOverloads
 * generates overloads so Java callers can rely on the defaults.
 */
package com.ixdezo.android.domain.model.asset.vod

import com.ixdezo.android.domain.model.asset.ImagePool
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
import com.ixdezo.android.domain.model.types.DevicePool

/**
 * Playable asset: an Asset row plus the playback, rating and credits data of the `vod` table.
 * The Room DAOs build it with these 39 values in this order; genres, trailers and cast are set
 * afterwards.
 */
open class Vod @JvmOverloads constructor(
    uuid: String,
    name: String,
    type: Asset.AssetType,
    providerName: String = "",
    number: Int? = null,
    parentAssetName: String = "",
    parentAssetId: String = uuid,
    providerExternalId: String? = null,
    providerLogo: String = "",
    deviceTypePool: DevicePool? = null,
    imagePool: ImagePool? = null,
    isLiked: Boolean? = false,
    likeCount: Int? = 0,
    isDisliked: Boolean? = false,
    dislikeCount: Int? = 0,
    notRecommended: Boolean? = false,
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
    localizedSubtitles: List<LocalizedSubtitle> = emptyList(),
    countryOrigin: List<String> = emptyList(),
    slug: String = "",
    paymentPackageDtos: List<PaymentPackagesDto> = emptyList(),
    introEnd: Int = -1
) :
    Asset(
        uuid,
        parentAssetId,
        name,
        parentAssetName,
        type,
        providerName,
        providerLogo,
        providerExternalId,
        imagePool,
        deviceTypePool,
        number,
        isPurchased,
        isFavorite,
        isLiked,
        isDisliked,
        likeCount,
        dislikeCount,
        notRecommended,
        null,
        releaseYear,
        progress,
        paymentLabel,
        minimalPriceProduct,
        isFastForwardEnabled,
        emptyList(),
        emptyList(),
        localizedSubtitles,
        countryOrigin,
        null,
        null,
        isProtected,
        isDownloadable,
        slug,
        subscriberTypes,
        null,
        paymentPackageDtos,
        introEnd
    ) {

    // These constructor values are stored only here and are not passed to Asset; all of them stay
    // mutable after construction.
    var plot = plot
    var ratings = ratings
    var ageRating = ageRating
    // Changing durationSec or lastLocationSec later does not update progress, because calcProgress
    // runs only from init.
    var durationSec = durationSec
    var lastLocationSec = lastLocationSec
    var vodMetaData = vodMetaData
    var lastAudioTrackId = lastAudioTrackId
    var audioLocalizations = audioLocalizations
    // These are not constructor values: both start empty and stay empty unless assigned after
    // construction, as Series' init does.
    var trailers: List<Trailer> = emptyList()
    var castAndCrew: List<CrewMember> = emptyList()
    // Computed once, on the first read, from genresList; a null genresList gives an empty list,
    // and later changes to genresList are not seen.
    val genres by lazy { genresList?.genreList ?: emptyList() }

    init {
        // Runs after Asset's constructor, so the progress argument handed to Asset does not decide
        // the value that progress holds once construction ends.
        this.progress = calcProgress(lastLocationSec, durationSec)
    }

    // Watched share of the duration as a percentage, clamped to 0..100.
    private fun calcProgress(lastLocationSec: Int, durationSec: Int): Int {
        val duration = durationSec
        val watchedTime = lastLocationSec

        // Only the case where both values are zero returns 0 here. If only durationSec is 0, the
        // else branch divides by 1 instead: for example, lastLocationSec 30 gives 30, which is
        // then capped to 100.
        return if (watchedTime == 0 && durationSec == 0) {
            0
        } else {
            // The divisor is at least 1, so a zero or negative durationSec never causes a division
            // by zero; for example, 30 / 120 = 0.25.
            var progress = watchedTime / 1f.coerceAtLeast(duration.toFloat())
            // Caps the ratio at 1 when lastLocationSec exceeds durationSec; for example, 150 / 120
            // = 1.25 becomes 1.
            progress = 1f.coerceAtMost(progress)
            // Raises negative ratios, which come from a negative lastLocationSec, to 0. The later
            // toInt truncates, so 2 / 3 yields 66, not 67.
            progress = 0f.coerceAtLeast(progress)
            (progress * 100).toInt()
        }
    }
}
