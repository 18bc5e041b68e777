/*
 * Copies a network Movie into the domain Movie. Images go to ImagePoolMapper, the payment label
 * goes to PaymentLabelResponseMapper, and the minimal price product, when present, goes to
 * MinimalPriceResponseMapper. The mapper is stateless apart from these delegate instances, which
 * it creates itself.
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.lordeLio.dto.assets.Movie
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.asset.movie.Movie as DomainMovie

class MovieResponseMapper : Mapper<Movie, DomainMovie> {

    private var minimalPriceMapper: MinimalPriceResponseMapper = MinimalPriceResponseMapper(ProductTypeMapper())
    private var paymentLabelMapper: PaymentLabelResponseMapper = PaymentLabelResponseMapper()
    private var imagePoolMapper: ImagePoolMapper = ImagePoolMapper()

    /**
     * The description is taken from providerName, or is empty when that is null. subscriptionType
     * is always empty and devicePool always holds an empty list. paymentLabel is handed to its
     * mapper without a null fallback. A null fast-forward flag becomes true and null subtitles
     * become an empty list.
     */
    override fun mapSingle(source: Movie): DomainMovie {
        return source.run {
            DomainMovie(
                id = id,
                title = name,
                description = providerName.orEmpty(),
                subscriptionType = "",
                isFreeToWatch = purchased,
                imagePool = imagePoolMapper.mapSingle(images),
                devicePool = DevicePool(emptyList()),
                paymentLabel = paymentLabelMapper.mapSingle(paymentLabel),
                minimalPriceProduct = minimalPriceProduct?.let {
                    minimalPriceMapper.mapSingle(it)
                },
                genres = genres,
                duration = duration,
                releaseDate = releaseYear,
                isFastForwardingCatchUpEnabled = fastForwardingCatchUpEnabled ?: true,
                localizedSubtitles = localizedSubtitles?.map { subtitle ->
                    LocalizedSubtitle(
                        languageCode = subtitle.languageCode,
                        localizedLanguage = subtitle.localizedLanguage
                    )
                }.orEmpty()
            )
        }
    }
}
