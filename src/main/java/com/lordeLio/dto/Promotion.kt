/*
 * Holds a promotion campaign's texts, price and banners as read from JSON by Jackson, with empty
 * defaults for each field.
 */
package com.lordeLio.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
class Promotion {

    @JsonProperty("campaignId")
    var campaignId = ""

    @JsonProperty("description")
    var description = ""

    @JsonProperty("miniCardOfferText")
    var miniCardOfferText = ""

    @JsonProperty("destinationOfferPriceDescription")
    var destinationOfferPriceDescription = ""

    /**
     * Starts as the shared Price.EMPTY object, whose amount of -1 marks that no price is set.
     */
    @JsonProperty("price")
    var price = Price.EMPTY

    @JsonProperty("banners")
    var bannerList = BannerList()
}
