/*
 * Copies a network LiveChannel into the domain LiveChannel. It delegates the payment label and the
 * minimal price product to their own mappers, and converts the aspect ratio and channel type
 * locally. Missing optional values get fixed defaults, so no nullable input makes the mapping
 * throw.
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.lordeLio.dto.assets.LiveChannel
import com.lordeLio.dto.assets.LiveChannelType
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.StreamAspectRatio
import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.asset.live.LiveChannel as DomainLiveChannel

class LiveChannelResponseMapper : Mapper<LiveChannel, DomainLiveChannel> {

    private var minimalPriceMapper: MinimalPriceResponseMapper = MinimalPriceResponseMapper(ProductTypeMapper())
    private var paymentLabelMapper: PaymentLabelResponseMapper = PaymentLabelResponseMapper()
    /**
     * Only the largeThreeOne slot of the image pool is set, and it comes from logo. A null
     * purchased becomes false and a null paymentLabel becomes PaymentLabel.DEFAULT. A null
     * fast-forward flag becomes true and null subtitles become an empty list. A null
     * minimalPriceProduct stays null.
     */
    override fun mapSingle(source: LiveChannel): DomainLiveChannel {
        return source.run {
            DomainLiveChannel(
                id = id,
                name = name,
                imagePool = ImagePool(largeThreeOne = logo),
                number = number,
                isFavorite = isInFavorites,
                isArchiveAvailable = isCatchupEnabled,
                isPurchased = purchased ?: false,
                epgDaysInPast = epgDaysInPast,
                epgDaysInFuture = epgDaysInFuture,
                aspectRatio = parseAspectRatio(aspectRatio()),
                channelType = this.channelType.mapChannelType(),
                coverUrl = cover,
                prerollUrl = preroll,
                markingUrl = marking,
                paymentLabel = paymentLabel?.let {
                    paymentLabelMapper.mapSingle(it)
                } ?: PaymentLabel.DEFAULT,
                minimalPriceProduct = minimalPriceProduct?.let {
                    minimalPriceMapper.mapSingle(it)
                },
                isProtected = isProtected,
                logo = logo,
                isFastForwardingCatchUpEnabled = isFastForwardingCatchUpEnabled() ?: true,
                localizedSubtitles = localizedSubtitles?.map { subtitle ->
                    LocalizedSubtitle(
                        languageCode = subtitle.languageCode,
                        localizedLanguage = subtitle.localizedLanguage
                    )
                }.orEmpty()
            )
        }
    }

    /**
     * A null input makes the !! throw inside runCatching, so it gives NOT_DEFINED, as does any
     * string that is not an exact, case-sensitive constant name.
     */
    private fun parseAspectRatio(aspectRatioRaw: String?): StreamAspectRatio =
        runCatching {
            StreamAspectRatio.valueOf(aspectRatioRaw!!)
        }.getOrElse {
            StreamAspectRatio.NOT_DEFINED
        }

    /**
     * Only Virtual maps to VIRTUAL, and every other LiveChannelType is treated as IP.
     */
    private fun LiveChannelType.mapChannelType(): ChannelType =
        when (this) {
            LiveChannelType.Virtual -> ChannelType.VIRTUAL
            else -> ChannelType.IP
        }
}
