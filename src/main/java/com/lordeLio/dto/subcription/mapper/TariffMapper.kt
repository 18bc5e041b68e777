/*
 * Converts a ProductTariff DTO into a domain Tariff. Each price DTO becomes a domain Price whose
 * amount is converted with toInt. Each rental period becomes a Duration through the injected
 * DurationMapper, and the promotion type string becomes a TariffType. mapSingle is the Mapper
 * override and calls mapType, so an unrecognised promotion type makes the whole mapping throw.
 */
package com.lordeLio.dto.subcription.mapper

import com.lordeLio.dto.Price
import com.lordeLio.dto.subcription.ProductTariff
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType

class TariffMapper(
    private val durationMapper: DurationMapper
): Mapper<ProductTariff, Tariff> {

    /**
     * Optional fields stay null when their source is null. nextPrice is also dropped when it
     * equals Price.EMPTY, but nextProductPrice is only null-checked, so an EMPTY value there is
     * still converted. A null destinationOfferPriceDescription becomes an empty string.
     */
    override fun mapSingle(source: ProductTariff): Tariff {
        return with(source) {
            Tariff(
                campaignId = campaignId,
                promotionId = promotionId,
                nextPrice = nextPrice?.takeIf { it != Price.EMPTY }?.let { com.ixdezo.android.domain.model.menu.service.Price(it.amount.toInt(), it.currency) },
                price = com.ixdezo.android.domain.model.menu.service.Price(price.amount.toInt(), price.currency),
                totalPrice = com.ixdezo.android.domain.model.menu.service.Price(totalPrice.amount.toInt(), totalPrice.currency),
                pricePerPeriod = com.ixdezo.android.domain.model.menu.service.Price(pricePerPeriod.amount.toInt(), pricePerPeriod.currency),
                discountPercentage = discountPercentage,
                promotionEndDate = promotionEndDate,
                type = mapType(promotionType),
                rentalPeriod = durationMapper.map(rentalPeriod.value, rentalPeriod.unit),
                nextRentalPeriod = nextRentalPeriod?.let { durationMapper.map(it.value, it.unit) },
                destinationOfferPriceDescription = destinationOfferPriceDescription.orEmpty(),
                nextProductName = nextProductName,
                nextProductPrice = nextProductPrice?.let { com.ixdezo.android.domain.model.menu.service.Price(it.amount.toInt(), it.currency) }
           )
        }
    }

    /**
     * Only these four exact names are accepted. Any other value, such as "trial" in lower case,
     * throws IllegalArgumentException and aborts mapSingle.
     */
    private fun mapType(type: String): TariffType {
        return when(type) {
            "TRIAL" -> TariffType.TRIAL
            "TRY_AND_BUY" -> TariffType.TRY_AND_BUY
            "PRODUCT_DISCOUNT" -> TariffType.PRODUCT_DISCOUNT
            "LONG_TERM" -> TariffType.LONG_TERM
            else -> throw IllegalArgumentException("Unsupported tariff type: $type")
        }
    }
}
