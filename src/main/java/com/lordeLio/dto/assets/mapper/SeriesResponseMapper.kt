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
     * Null optional lists from the response become empty lists, and a missing introEnd becomes -1.
     * The whole TvShow goes to the image and trailer mappers.
     */
    override fun mapSingle(source: TvShow) = with(source) {
        Series(
            id = id,
            name = name,
            provider = providerMapper.mapToProvider(isPopular, providerName),
            externalId = providerExternalId,
            images = imagePoolMapper.mapToImagePool(source),
            allowedDevices = DevicePool(allowedDevices?.map {
                // valueOf throws for names with no DeviceType constant. Catching it turns each
                // unknown device into DeviceType.Unknown instead of failing the series.
                try {
                    DeviceType.valueOf(it)
                } catch (e: Throwable) {
                    DeviceType.Unknown
                }
            } ?: emptyList()),
            isInWatchlist = isInWatchlist,
            isLiked = isLiked,
            isDisliked = isDisliked,
            likesCount = likesCount,
            dislikesCount = dislikeCount,
            isNotRecommended = notRecommended() ?: false,
            isPurchased = isPurchased,
            isProtected = isProtected,
            paymentLabel = paymentLabelResponseMapper.mapSingle(paymentLabel),
            pricePackage = minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) },
            isDownloadable = isDownloadable,
            subscriberType = subscriberTypeMapper.mapList(subscriberTypes),
            description = plot,
            ratings = ratingResponseMapper.mapList(ratings),
            parentalRating = ageRatingResponseMapper.mapSingle(parentalRating),
            productionYear = releaseYear,
            genres = genres,
            trailers = trailerResponseMapper.mapSingle(source),
            crew = crewMemberMapper.mapList(crew),
            localizedAudioTracks =
                localizedAudioTracks?.map {
                    // The raw language code serves as both code and display name.
                    AudioLocalization(
                        languageCode = it,
                        displayName = it,
                    )
                } ?: emptyList(),
            seasons = seasons.map { Season(it.number) },
            lastViewed =
                lastViewed
                    ?.takeIf { it.assetId != null }
                    ?.let {
                        // Built only when assetId is present. seasonNumber and lastLocation must
                        // then be non-null too, or mapping throws. A missing episodeNumber becomes
                        // -1.
                        LastViewed(
                            assetId = it.assetId!!,
                            seasonNumber = it.seasonNumber!!,
                            episodeNumber = it.episodeNumber ?: -1,
                            position = it.lastLocation!!,
                        )
                    },
            localizedSubtitles =
                localizedSubtitles?.map {
                    LocalizedSubtitle(it.languageCode, it.localizedLanguage)
                } ?: emptyList(),
            countries = countryOrigin ?: emptyList(),
            slugPath = slug,
            packages = assetPaymentPackages?.map { it.toDomain() } ?: emptyList(),
            introEnd = introEnd ?: -1,
        )
    }
}
