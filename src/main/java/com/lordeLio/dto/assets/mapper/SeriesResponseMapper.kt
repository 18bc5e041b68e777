/*
 * Converts a network TvShow into the domain Series. Plain fields are copied as they are. Nested
 * parts go to the injected mappers: provider, images, payment label, minimal price, subscriber
 * types, ratings, parental rating, trailers and crew. Missing optional lists become empty lists,
 * and a missing introEnd becomes -1, so those Series fields are never null.
 */
package com.lordeLio.dto.assets.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.wildfire.network.model.assets.TvShow
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.asset.series.Season
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType

class SeriesResponseMapper(
    private val subscriberTypeMapper: SubscriberTypeMapper,
    private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
    private val paymentLabelResponseMapper: PaymentLabelResponseMapper,
    private val providerMapper: ProviderMapper,
    private val crewMemberMapper: CrewMemberMapper,
    private val ratingResponseMapper: RatingResponseMapper,
    private val ageRatingResponseMapper: ParentalRatingResponseMapper,
    private val trailerResponseMapper: TrailerResponseMapper,
    private val imagePoolMapper: ImagePoolMapper,
): Mapper2<TvShow, Series> {
    /**
     * Inside with(source), bare names read TvShow properties, and the constructed Series is the
     * return value.
     */
    override fun mapSingle(source: TvShow) = with(source) {
        Series(
            uuid = id,
            name = name,
            providerName = providerMapper.mapToProvider(isPopular, providerName).orEmpty(),
            providerExternalId = providerExternalId,
            imagePool = imagePoolMapper.mapToImagePool(source),
            deviceTypePool = DevicePool(allowedDevices?.map {
                // Each allowed-device string must exactly match a DeviceType constant name.
                // valueOf throws on anything else, and the catch turns that one entry into
                // DeviceType.Unknown so the rest of the show still maps.
                try {
                    DeviceType.valueOf(it)
                } catch (e: Throwable) {
                    DeviceType.Unknown
                }
            } ?: emptyList()),
            isFavorite = isInWatchlist,
            isLiked = isLiked,
            isDisliked = isDisliked,
            likeCount = likesCount,
            dislikeCount = dislikeCount,
            notRecommended = source.notRecommended,
            isPurchased = isPurchased,
            isProtected = isProtected,
            paymentLabel = paymentLabelResponseMapper.mapSingle(paymentLabel),
            minimalPriceProduct = minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) },
            isDownloadable = isDownloadable,
            subscriberTypes = subscriberTypeMapper.mapList(subscriberTypes),
            plot = plot,
            ratings = ratingResponseMapper.mapList(ratings),
            ageRating = ageRatingResponseMapper.mapSingle(parentalRating),
            releaseYear = releaseYear,
            genres = genres,
            trailers = trailerResponseMapper.mapSingle(source),
            castAndCrew = crewMemberMapper.mapList(crew),
            audioLocalizations =
                localizedAudioTracks?.map {
                    // The source gives only a bare track string, so it fills both id and language.
                    AudioLocalization(
                        id = it,
                        language = it,
                    )
                } ?: emptyList(),
            seasons = seasons.map { Season(it.number) },
            lastViewed =
                lastViewed
                    ?.takeIf { it.assetId != null }
                    ?.let {
                        // The entry is built only when assetId is present. seasonNumber and
                        // lastLocation must then also be present, because the !! throws
                        // NullPointerException otherwise. A missing episodeNumber becomes -1, for
                        // example for a show with no episode recorded.
                        LastViewed(
                            assetId = it.assetId!!,
                            seasonNumber = it.seasonNumber!!,
                            episodeNumber = it.episodeNumber ?: -1,
                            lastLocation = it.lastLocation!!,
                        )
                    },
            localizedSubtitles =
                localizedSubtitles?.map {
                    LocalizedSubtitle(it.languageCode, it.localizedLanguage)
                } ?: emptyList(),
            countryOrigin = countryOrigin ?: emptyList(),
            slug = slug,
            paymentPackageDtos = assetPaymentPackages?.map { it.toDomain() } ?: emptyList(),
            introEnd = introEnd ?: -1,
        )
    }
}
