/*
 * Holds one subscription tariff read from JSON by property name: the current price, promotion
 * details such as discount percentage and end date, and what follows the promotion, namely the
 * next price, rental period and product. All fields are mutable. The campaign and promotion ids,
 * price, next price and long-term description have defaults, while the rest must be supplied.
 */
package com.lordeLio.dto.subcription

import com.lordeLio.dto.Price
import com.fasterxml.jackson.annotation.JsonProperty

class ProductTariff(
        @JsonProperty("campaignId") var campaignId: String? = "",
        @JsonProperty("promotionId") var promotionId: String? = "",
        @JsonProperty("price") var price: Price = Price.EMPTY,
        @JsonProperty("nextPrice") var nextPrice: Price? = Price.EMPTY,
        @JsonProperty("discountPercentage") var discountPercentage: Int,
        @JsonProperty("promotionEndDate") var promotionEndDate: Long,
        @JsonProperty("promotionType") var promotionType: String,
        @JsonProperty("rentalPeriod") var rentalPeriod: RentalPeriod,
        @JsonProperty("nextRentalPeriod") var nextRentalPeriod: RentalPeriod?,
        @JsonProperty("totalPrice") var totalPrice: Price,
        @JsonProperty("pricePerPeriod") var pricePerPeriod: Price,
        @JsonProperty("destinationOfferPriceDescription") var destinationOfferPriceDescription: String?,
        @JsonProperty("nextProductName") var nextProductName: String?,
        @JsonProperty("nextProductPrice") var nextProductPrice: Price?,
        @JsonProperty("longTermPackageDescription") var longTermPackageDescription: String? = null
) {
    /**
     * Known values for promotionType, which is a plain String and is not checked against these
     * constants here.
     */
    companion object {
        const val PROMOTION_TYPE_LONG_TERM = "LONG_TERM"
        const val PROMOTION_TYPE_TRY_AND_BUY = "TRY_AND_BUY"
        const val PROMOTION_TYPE_TRIAL = "TRIAL"
        const val PROMOTION_TYPE_PRODUCT_DISCOUNT = "PRODUCT_DISCOUNT"
    }
}
