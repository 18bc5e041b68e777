/*
 * Converts a network TvShow into the domain Series model. Image, payment label and minimal price
 * conversion are handed to the injected mappers, and absent optional fields are filled with
 * defaults.
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.lordeLio.dto.assets.TvShow
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle as DomainLocalizedSubtitle
import com.ixdezo.android.domain.model.types.DevicePool

internal class SeriesResponseMapper(
    private val minimalPriceResponseMapper: MinimalPriceResponseMapper,
    private val paymentLabelResponseMapper: PaymentLabelResponseMapper,
    private val imagePoolMapper: ImagePoolMapper
) : Mapper<TvShow, Series> {

    /**
     * A null providerName becomes an empty string, a null minimalPriceProduct stays null and null
     * localizedSubtitles become an empty list. The device pool is always empty regardless of the
     * source.
     */
    override fun mapSingle(source: TvShow): Series {
        return Series(
            id = source.id,
            name = source.name,
            providerName = source.providerName ?: "",
            imagePool = imagePoolMapper.mapSingle(source.images),
            devicePool = DevicePool(emptyList()),
            purchased = source.purchased,
            paymentLabel = paymentLabelResponseMapper.mapSingle(source.paymentLabel),
            minimalPriceProduct = source.minimalPriceProduct?.let { minimalPriceResponseMapper.mapSingle(it) },
            genres = source.genres,
            releaseYear = source.releaseYear,
            localizedSubtitles = source.localizedSubtitles?.map {
                // Each subtitle keeps only its language code and localized language name.
                DomainLocalizedSubtitle(it.languageCode, it.localizedLanguage)
            } ?: emptyList()
        )
    }
}
