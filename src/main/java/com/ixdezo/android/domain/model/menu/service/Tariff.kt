package com.ixdezo.android.domain.model.menu.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The price plan of a promotion: first and next price, discount, when the promotion ends (epoch
 * milliseconds), the rental periods, the totals, and the product that follows it.
 */
@Parcelize
data class Tariff(
    val campaignId: String?,
    val promotionId: String?,
    val price: Price,
    val nextPrice: Price?,
    val discountPercentage: Int,
    val promotionEndDate: Long,
    val type: TariffType,
    val rentalPeriod: Duration,
    val nextRentalPeriod: Duration?,
    val totalPrice: Price,
    val pricePerPeriod: Price,
    val destinationOfferPriceDescription: String,
    val nextProductName: String?,
    val nextProductPrice: Price?,
    val longTermPackageDescription: String = ""
) : Parcelable
