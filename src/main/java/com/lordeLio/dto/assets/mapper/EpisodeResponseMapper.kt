/*
 * Converts a network TvEpisode into the domain Episode. Prices, payment label, images, audio
 * tracks, metadata and subscriber types go to the injected mappers, and the remaining fields are
 * copied or converted inline. Missing values become an empty string, an empty list or -1 for
 * introEnd, depending on the field. Progress is derived from the saved position and the duration.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.TvEpisode
import com.ixdezo.android.wildfire.network.model.billing.PaymentPackages
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType
import app.mapping2.Mapper2

/**
 * Holds no state of its own, so one instance can map any number of episodes.
 */
class EpisodeResponseMapper(
    private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
    private val paymentLabelResponseMapper: PaymentLabelResponseMapper,
    private val imagePoolMapper: ImagePoolMapper,
    private val audioTrackResponseMapper: AudioTrackResponseMapper,
    private val vodMetaDataResponseMapper: VodMetaDataResponseMapper,
    private val subscriberTypeMapper: SubscriberTypeMapper
) : Mapper2<TvEpisode, Episode> {

    // Watched share of the duration as a percentage, clamped to 0..100.
    private fun calcProgress(lastLocation: Int, duration: Int): Int {
        // Returns 0 here when both values are zero. If only duration is zero, the next line still
        // avoids dividing by zero.
        if (lastLocation == 0 && duration == 0) return 0
        // Flooring the divisor at 1 avoids division by zero. With duration 0 and lastLocation 5
        // the fraction is 5, which the next line clamps to 1, giving 100.
        val fraction = lastLocation / duration.toFloat().coerceAtLeast(1f)
        // Truncates toward zero. For example, 30 of 120 seconds gives 25, and 2 of 3 gives 66, not
        // 67.
        return (fraction.coerceAtMost(1f).coerceAtLeast(0f) * 100).toInt()
    }

    /**
     * introEnd becomes -1 when absent. Null allowedDevices, localizedSubtitles and
     * assetPaymentPackages become empty collections rather than failing the mapping.
     */
    override fun mapSingle(source: TvEpisode): Episode = Episode(
        uuid = source.id,
        name = source.name,
        providerName = source.providerName.orEmpty(),
        providerExternalId = source.providerExternalId,
        number = source.episodeNumber,
        seasonNumber = source.seasonNumber,
        isPurchased = source.isPurchased,
        isProtected = source.isProtected,
        durationSec = source.duration,
        lastLocationSec = source.lastLocation,
        parentAssetId = source.tvShowId,
        parentAssetName = source.tvShowName,
        imagePool = imagePoolMapper.mapToImagePool(source),
        minimalPriceProduct = source.minimalPriceProduct?.let(minimalPriceResponseMapper::mapSingle),
        paymentLabel = paymentLabelResponseMapper.mapSingle(source.paymentLabel),
        lastAudioTrackId = source.audioTrackLanguageCode,
        introEnd = source.introEnd ?: -1,
        audioLocalizations = audioTrackResponseMapper.mapList(source.mediaSourceAudioTrackLanguages),
        isDownloadable = source.isDownloadable,
        vodMetaData = vodMetaDataResponseMapper.mapSingle(source.vodMetaData),
        progress = calcProgress(source.lastLocation, source.duration),
        subscriberTypes = subscriberTypeMapper.mapList(source.subscriberTypes),
        deviceTypePool = source.allowedDevices
            .orEmpty()
            .map { deviceType ->
                runCatching {
                    // valueOf throws for a name that matches no constant. runCatching turns that
                    // one entry into DeviceType.Unknown, so one unknown device name does not abort
                    // the whole episode.
                    DeviceType.valueOf(deviceType)
                }.getOrDefault(DeviceType.Unknown)
            }.let(::DevicePool),
        localizedSubtitles = source.localizedSubtitles
            ?.map { nullObject -> nullObject.let { LocalizedSubtitle(it.languageCode, it.localizedLanguage) } }
            .orEmpty(),
        countryOrigin = source.countryOrigin.orEmpty(),
        paymentPackageDtos = source.assetPaymentPackages
            ?.map(PaymentPackages::toDomain)
            .orEmpty(),
        closingCreditsStart = source.closingCreditsStart
    )
}
