package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.Movie
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType
import com.ixdezo.android.domain.model.asset.movie.Movie as DomainMovie
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle as DomainLocalizedSubtitle
import app.mapping2.DtoToDomainMapper

class MovieResponseMapper(
    private val subscriberTypeMapper: SubscriberTypeMapper,
    private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
    private val paymentLabelResponseMapper: PaymentLabelResponseMapper,
    private val crewMemberMapper: CrewMemberMapper,
    private val ratingResponseMapper: RatingResponseMapper,
    private val ageRatingResponseMapper: ParentalRatingResponseMapper,
    private val trailerResponseMapper: TrailerResponseMapper,
    private val imagePoolMapper: ImagePoolMapper,
    private val providerMapper: ProviderMapper,
    private val audioTrackResponseMapper: AudioTrackResponseMapper,
    private val vodMetaDataResponseMapper: VodMetaDataResponseMapper
) : DtoToDomainMapper<Movie, DomainMovie> {

    /**
     * providerLogo is the channel logo only when isPopular is true, and "" otherwise. The trailer
     * mapper receives the whole movie, not a single field.
     */
    override fun mapSingle(source: Movie): DomainMovie =
        DomainMovie(
            uuid = source.id,
            name = source.name,
            providerName = source.providerName ?: "",
            providerExternalId = source.providerExternalId,
            providerLogo = providerMapper.mapToLogo(source.isPopular, source.channelLogoUrl).orEmpty(),
            plot = source.plot,
            isPurchased = source.isPurchased,
            isProtected = source.isProtected,
            imagePool = imagePoolMapper.mapToImagePool(source),
            deviceTypePool = DevicePool(
                source.allowedDevices?.map {
                    // valueOf matches exact constant names. The result list keeps the source order
                    // and length, so several bad names become several Unknown entries.
                    try {
                        DeviceType.valueOf(it)
                    } catch (e: Throwable) {
                        // The catch covers Throwable, so any failure on one entry turns only that
                        // entry into Unknown.
                        DeviceType.Unknown
                    }
                } ?: emptyList()
            ),
            isFavorite = source.isInWatchlist,
            isLiked = source.isLiked,
            isDisliked = source.isDisliked,
            likeCount = source.likesCount,
            dislikeCount = source.dislikeCount,
            notRecommended = source.notRecommended,
            ratings = ratingResponseMapper.mapList(source.ratings),
            ageRating = ageRatingResponseMapper.mapSingle(source.parentalRating),
            releaseYear = source.releaseYear,
            genres = source.genres,
            trailers = trailerResponseMapper.mapSingle(source),
            castAndCrew = crewMemberMapper.mapList(source.crew),
            paymentLabel = paymentLabelResponseMapper.mapSingle(source.paymentLabel),
            minimalPriceProduct = source.minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) },
            audioLocalizations = audioTrackResponseMapper.mapList(source.mediaSourceAudioTrackLanguages),
            lastAudioTrackId = source.audioTrackLanguageCode,
            durationSec = source.duration,
            lastLocationSec = source.lastLocation,
            progress = calcProgress(source.lastLocation, source.duration),
            vodMetaData = vodMetaDataResponseMapper.mapSingle(source.vodMetaData),
            isDownloadable = source.isDownloadable,
            subscriberTypes = subscriberTypeMapper.mapList(source.subscriberTypes),
            localizedSubtitles = source.localizedSubtitles?.map { DomainLocalizedSubtitle(it.languageCode, it.localizedLanguage) } ?: emptyList(),
            countryOrigin = source.countryOrigin ?: emptyList(),
            slug = source.slug,
            paymentPackageDtos = source.assetPaymentPackages?.map { it.toDomain() } ?: emptyList(),
            introEnd = source.introEnd ?: -1
        )

    // Watched share of the duration as a percentage, clamped to 0..100
    private fun calcProgress(lastLocation: Int, duration: Int): Int {
        // The divisor is at least 1 and the ratio is clamped to 0..1 before scaling. For example,
        // 30 of 120 gives 25, 150 of 120 gives 100, and 10 with a duration of 0 gives 100.
        return if (lastLocation == 0 && duration == 0) return 0
        else ((lastLocation.toFloat() / duration.toFloat().coerceAtLeast(1f)).coerceAtMost(1f).coerceAtLeast(0f) * 100).toInt()
    }
}
