/*
 * Routes any network Asset to the domain Asset mapper that matches its runtime subtype. Movies,
 * live channels and TV shows each go to a dedicated mapper held as a field. Sport events and every
 * other subtype fall back to a minimal asset built from the base fields.
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.lordeLio.dto.assets.Asset
import com.lordeLio.dto.assets.LiveChannel
import com.lordeLio.dto.assets.Movie
import com.lordeLio.dto.assets.SportEventResponse
import com.lordeLio.dto.assets.TvShow
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.Asset as DomainAsset

class AssetResponseMapper : Mapper<Asset, DomainAsset> {

    private var movieMapper: MovieResponseMapper = MovieResponseMapper()
    private var liveChannelMapper: LiveChannelResponseMapper = LiveChannelResponseMapper()
    /**
     * The series mapper is built with its own fresh price, payment-label and image-pool mappers,
     * and these are not shared with the other two mappers.
     */
    private var seriesMapper: SeriesResponseMapper =
        SeriesResponseMapper(MinimalPriceResponseMapper(ProductTypeMapper()), PaymentLabelResponseMapper(), ImagePoolMapper())

    /**
     * Order matters only in that the first matching type wins. SportEventResponse currently takes
     * the same path as the else branch.
     */
    override fun mapSingle(source: Asset): DomainAsset {
        return when (source) {
            is Movie -> movieMapper.mapSingle(source)
            is LiveChannel -> liveChannelMapper.mapSingle(source)
            is TvShow -> seriesMapper.mapSingle(source)
            is SportEventResponse -> source.toBasicAsset()
            else -> source.toBasicAsset()
        }
    }

    /**
     * Keeps only id, name and purchased. The type is NONE, the provider and description are empty,
     * and the label is PaymentLabel.DEFAULT.
     */
    private fun Asset.toBasicAsset(): DomainAsset {
        return DomainAsset(
            id = id,
            title = name,
            type = DomainAsset.AssetType.NONE,
            providerName = "",
            description = "",
            isFreeToWatch = purchased,
            paymentLabel = PaymentLabel.DEFAULT
        )
    }
}
