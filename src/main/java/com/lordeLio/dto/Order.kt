/*
 * Holds one purchasable product or order as read from JSON by Jackson, with most values kept as
 * raw strings. Typed getters turn those strings into domain enums, falling back to a fixed default
 * when the text is missing or unknown. getPrice maps the nested price into the domain Price type.
 * The companion holds string codes and date sentinels that go with the raw fields.
 */
package com.lordeLio.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.ixdezo.android.domain.model.menu.service.DurationUnit
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android.domain.model.menu.service.ThankYouPageType
import com.ixdezo.android.domain.model.menu.service.VideoQuality
import com.ixdezo.android.wildfire.network.model.subcription.VodStatistics

/**
 * ANY field visibility lets Jackson detect the fields themselves, not only public getters and
 * setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
open class Order(
    @JsonProperty("productId")
    var productId: String = "",
    @JsonProperty("subline")
    var subline: String? = "",
    @JsonProperty("desc")
    var desc: String? = "",
    @JsonProperty("fullDesc")
    var fullDesc: String? = "",
    @JsonAlias("displayName")
    @JsonProperty("lDisplayName")
    var displayName: String? = "",
    @JsonProperty("productName")
    var productName: String? = "",
    @JsonProperty("price")
    var price: Price = Price.EMPTY,
    @JsonProperty("image")
    var image: String? = "",
    @JsonProperty("productDuration")
    var productDuration: Int? = 0,
    @JsonProperty("durationUnit")
    var durationUnit: String? = "",
    @JsonProperty("vodStatistics")
    var vodStatistics: VodStatistics = VodStatistics(),
    @JsonProperty("isPurchased")
    var isPurchased: Boolean = false,
    @JsonProperty("byPromoCode")
    var byPromoCode: Boolean = false,
    @JsonProperty("cancelationDate")
    var cancelationDate: Long? = null,
    @JsonProperty("endDate")
    var endDate: Long? = 0L,
    @JsonProperty("startDate")
    var startDate: Long = 0L,
    @JsonProperty("relatedProducts")
    var relatedProducts: List<RelatedProduct>? = listOf(),
    @JsonProperty("productType")
    var productType: String? = "",
    @JsonAlias("paymentSystem", "productPaymentSystem")
    @JsonProperty("paymentSystem")
    var paymentSystem: String? = "", // PaymentSystem
    @JsonProperty("videoQuality")
    var videoQuality: String? = "",
    @JsonProperty("legalInfo")
    var legalInfo: String? = "",
    @JsonProperty("miniCardDescription")
    var miniCardDesc: String? = "",
    @JsonProperty("isUpaPromo")
    var isUpaPromo: Boolean? = false,
    @JsonProperty("isUpaDefault")
    var isUpaDefault: Boolean? = false,
    @JsonProperty("unsubscribeAllow")
    var unsubscribeAllow: Boolean? = false,
    @JsonProperty("notEnoughMoneyToBuy")
    var notEnoughMoneyToBuy: Boolean? = false,
    @JsonProperty("productIconType")
    var productIconType: String? = null,
    @JsonProperty("lCtaButtonText")
    var ctaButtonText: String? = null,
    @JsonProperty("lCtaButtonSublineText")
    var ctaButtonSublineText: String? = null,
    @JsonProperty("shortline")
    var shortline: String? = null,
    @JsonProperty("promotion")
    var promotion: Promotion? = null,
    @JsonProperty("packageDetails")
    var packageDetails: String? = null,
    @JsonProperty("thankYouPage")
    var thankYouPage: ThankYouPageEntity? = null,
    @JsonProperty("b2bAccessRight")
    var b2bAccessRight: Int? = null,
    @JsonProperty("spGraceActive")
    var graceActive: Boolean? = null,
    @JsonProperty("gracePeriodEndDate")
    var graceEndDate: Long? = null,
    @JsonProperty("purchasedButNotPayed")
    var purchasedButNotPayed: Boolean = false,
    @JsonProperty("thankYouPageType")
    var thankYouPageType: String? = "",
    @JsonProperty("subscriptionStatus")
    var subscriptionStatus: String? = ""
) {

    // valueOf needs the exact, case-sensitive enum name. A null value makes !! throw, and
    // runCatching catches that as well as the error from an unknown name. So null, the "" default,
    // or text such as "day" all give UNDEFINE.
    fun getDurationUnit(): DurationUnit = runCatching {
        DurationUnit.valueOf(durationUnit!!)
    }.getOrDefault(DurationUnit.UNDEFINE)

    // Same fallback pattern as getDurationUnit: null, empty or unmatched text yields NONE instead
    // of throwing.
    fun getPaymentSystem(): PaymentSystem = runCatching {
        PaymentSystem.valueOf(paymentSystem!!)
    }.getOrDefault(PaymentSystem.NONE)

    // Builds a new domain Price on each call, narrowing the amount with toInt(). With the
    // Price.EMPTY default, the result carries EMPTY's amount and currency.
    fun getPrice(): com.ixdezo.android.domain.model.menu.service.Price =
        com.ixdezo.android.domain.model.menu.service.Price(
            amount = price.amount.toInt(),
            currency = price.currency
        )

    // Any unreadable productType, including the "" default, is treated as SVOD.
    fun getProductType(): ProductType = runCatching {
        ProductType.valueOf(productType!!)
    }.getOrDefault(ProductType.SVOD)

    // Looks the name up in a map instead of calling valueOf, so nothing is thrown. A null or
    // unknown key returns null, which falls back to SUPERPOWER_DEFAULT. The map is rebuilt on
    // every call.
    fun getThankYouPageType(): ThankYouPageType =
        ThankYouPageType.entries.associateBy(ThankYouPageType::name)[thankYouPageType]
            ?: ThankYouPageType.SUPERPOWER_DEFAULT

    // Null, empty or unknown quality text falls back to HD.
    fun getVideoQuality(): VideoQuality = runCatching {
        VideoQuality.valueOf(videoQuality!!)
    }.getOrDefault(VideoQuality.HD)

    companion object {
        // Raw product item type codes, given as plain strings.
        const val PRODUCT_ITEM_TYPE_REGULAR = "REGULAR"
        const val PRODUCT_ITEM_TYPE_SPECIAL_OFFER = "SPECIAL_OFFER"
        const val PRODUCT_ITEM_TYPE_ADDITIONAL = "ADDITIONAL"
        const val PRODUCT_ITEM_TYPE_LOYALTY = "LOYALTY"
        const val PRODUCT_ITEM_TYPE_MY_PACKAGES = "MY_PACKAGES"

        // Raw codes in the same string form as the paymentSystem field.
        const val PAYMENT_SYSTEM_KS = "KS_PAYMENT_SYSTEM"
        const val PAYMENT_SYSTEM_UPA = "UPA"

        // These match the ProductType names that getProductType parses, so "SVOD" and the fallback
        // give the same result.
        const val PRODUCT_TYPE_SVOD = "SVOD"
        const val PRODUCT_TYPE_TVOD = "TVOD"
        const val PRODUCT_TYPE_AVOD = "AVOD"
        const val PRODUCT_TYPE_FREE = "FREE"
        const val PRODUCT_TYPE_EST = "EST"

        // Equals the 0L defaults of startDate and endDate, so a date never set compares equal to
        // this.
        const val UNDEFINED_DATE = 0L
        const val WITHOUT_END_DATE = 253402128000000L
    }
}
