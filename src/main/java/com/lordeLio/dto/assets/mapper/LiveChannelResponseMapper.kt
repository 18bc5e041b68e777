/*
 * Converts a network live channel into the domain live channel, filling gaps with fixed defaults.
 * The channel type goes through the top-level mapChannelType function. Payment label and minimal
 * price go through the two injected mappers, and only when present. The aspect ratio string goes
 * through the private mapAspectRatio fallback.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel
import com.ixdezo.android.domain.model.asset.StreamAspectRatio
import com.ixdezo.android.domain.model.asset.live.LiveChannel as DomainLiveChannel
import com.ixdezo.android.domain.model.asset.PaymentLabel as DomainPaymentLabel
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle as DomainLocalizedSubtitle
import app.mapping2.DtoToDomainMapper

class LiveChannelResponseMapper(
    private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
    private val paymentLabelResponseMapper: PaymentLabelResponseMapper
): DtoToDomainMapper<LiveChannel, DomainLiveChannel> {

    override fun mapSingle(source: LiveChannel): DomainLiveChannel {
        // The network logo becomes the only image in the pool, under largeThreeOne. Null
        // isPurchased becomes false, null fast-forward flag becomes true, a missing payment label
        // becomes DEFAULT and null subtitles become an empty list. currentProgram is always null
        // here.
        return DomainLiveChannel(
            uuid = source.id,
            name = source.name,
            imagePool = ImagePool(largeThreeOne = source.logo),
            number = source.number,
            isFavorite = source.isInFavorites,
            isCatchupEnable = source.isCatchupEnabled,
            isPurchased = source.isPurchased ?: false,
            isProtected = source.isProtected,
            channelType = mapChannelType(source.channelType),
            cover = source.cover,
            preroll = source.preroll,
            marking = source.marking,
            pastSavedDays = source.epgDaysInPast,
            futureSavedDays = source.epgDaysInFuture,
            streamRatio = mapAspectRatio(source.aspectRatio()),
            paymentLabel = source.paymentLabel?.let { paymentLabelResponseMapper.mapSingle(it) } ?: DomainPaymentLabel.DEFAULT,
            minimalPriceProduct = source.minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) },
            isFastForwardEnabled = source.isFastForwardingCatchUpEnabled ?: true,
            trailerUrl = source.trailerUrl,
            posterUrl = source.posterUrl,
            localizedSubtitles = source.localizedSubtitles?.map { DomainLocalizedSubtitle(it.languageCode, it.localizedLanguage) } ?: emptyList(),
            ageRestriction = source.ageRestriction,
            currentProgram = null
        )
    }

    // Unknown or missing values fall back to NOT_DEFINED
    private fun mapAspectRatio(ratio: String?): StreamAspectRatio {
        return try {
            // valueOf needs the exact constant name. A null ratio makes !! throw and an unmatched
            // name makes valueOf throw, and the catch below handles both.
            StreamAspectRatio.valueOf(ratio!!)
        } catch (e: Throwable) {
            // The catch covers Throwable, so any failure in the lookup yields NOT_DEFINED instead
            // of failing the whole channel mapping.
            StreamAspectRatio.NOT_DEFINED
        }
    }

}
