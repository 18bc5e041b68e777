/*
 * Converts a network ProductTariff into a domain Tariff and hands both rental periods to the
 * injected DurationMapper. Every price is rebuilt with its amount converted by toInt. Required
 * prices are always built, while the optional ones stay null when absent. Promotion type names are
 * strict: an unknown name throws, so one bad tariff makes the whole mapSingle call fail.
 */
package com.lordeLio.dto.purchase.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.menu.service.Price
import com.lordeLio.dto.subcription.ProductTariff
import com.ixdezo.android.domain.model.menu.service.Duration
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android.domain.model.menu.service.TariffType

class TariffMapper(private val durationMapper: DurationMapper) : Mapper2<ProductTariff, Tariff> {

    override fun mapSingle(source: ProductTariff): Tariff {
        // A nextPrice equal to the network Price.EMPTY is handled like a missing one and yields
        // null.
        return Tariff(
            campaignId = source.campaignId,
            promotionId = source.promotionId,
            price = Price(
                amount = source.price.amount.toInt(),
                currency = source.price.currency
            ),
            nextPrice = source.nextPrice?.let { if (it == com.lordeLio.dto.Price.EMPTY) null else


                Price(
                    it.amount.toInt(),
                    it.currency
                )
            },
            discountPercentage = source.discountPercentage,
            promotionEndDate = source.promotionEndDate,
            type = source.promotionType.mapType(),
            rentalPeriod = durationMapper.map(source.rentalPeriod.value, source.rentalPeriod.unit),
            nextRentalPeriod = source.nextRentalPeriod?.let {
                // nextRentalPeriod stays null when absent; unknown unit names still become
                // UNDEFINE through DurationMapper.
                durationMapper.map(it.value, it.unit)
            },
            totalPrice = Price(
                amount = source.totalPrice.amount.toInt(),
                currency = source.totalPrice.currency
            ),
            pricePerPeriod = Price(
                amount = source.pricePerPeriod.amount.toInt(),
                currency = source.pricePerPeriod.currency
            ),
            destinationOfferPriceDescription = source.destinationOfferPriceDescription.orEmpty(),
            nextProductName = source.nextProductName,
            nextProductPrice = source.nextProductPrice?.let {
                // Unlike nextPrice, nextProductPrice is not compared with Price.EMPTY, so an empty
                // network price is still converted.
                Price(
                    amount = it.amount.toInt(),
                    currency = it.currency
                )
            },
            longTermPackageDescription = source.longTermPackageDescription.orEmpty()
        )
    }


    /**
     * Case-sensitive match on four promotion types; any other value, including a different casing,
     * throws IllegalArgumentException.
     */
    private fun String.mapType() = when (this) {
        "TRIAL" -> TariffType.TRIAL
        "TRY_AND_BUY" -> TariffType.TRY_AND_BUY
        "LONG_TERM" -> TariffType.LONG_TERM
        "PRODUCT_DISCOUNT" -> TariffType.PRODUCT_DISCOUNT
        else -> throw IllegalArgumentException("Unsupported tariff type: $this")
    }
}
