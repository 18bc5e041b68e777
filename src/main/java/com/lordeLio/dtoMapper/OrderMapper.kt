/*
 * Converts a list of Order DTOs into domain AvailableOrder objects, one per input and in the same
 * order. map fills each field either directly or through a private helper. Several helpers turn
 * null or unknown input into a default (Price.EMPTY, PaymentSystem.NONE, ProductGroupType.REGULAR,
 * SubscriptionStatus.NONE) instead of failing. Purchase status, grace state and the auto-renewal
 * end date are derived from several Order fields at once. The class keeps no mutable state, so its
 * methods can be called in any order.
 */
package com.lordeLio.dtoMapper

import android.os.Build
import android.text.Html
import com.lordeLio.dto.Order
import com.lordeLio.dto.Promotion
import com.lordeLio.dto.ThankYouPageEntity
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Campaign
import com.ixdezo.android.domain.model.menu.service.EndDate
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.model.menu.service.VodStatistics

class OrderMapper {

    fun map(orders: List<Order>): List<AvailableOrder> {
        return orders.map {
            // Nullable text fields become empty strings. Only desc has its HTML stripped; fullDesc
            // is passed through unchanged. miniCardDesc prefers shortline, then miniCardDesc, then
            // an empty string. productDuration defaults to 0, durationUnit to the UNDEFINE string,
            // and servicePlanId to -1 when b2bAccessRight is null. notEnoughMoneyToBuy and
            // isUpaPromo count only when exactly true, so null means false.
            AvailableOrder(
                productId = it.productId,
                description = it.desc?.let(::stripHtml).orEmpty(),
                fullDescription = it.fullDesc.orEmpty(),
                displayName = it.displayName.orEmpty(),
                image = it.image.orEmpty(),
                subline = it.subline.orEmpty(),
                status = mapStatus(it.isPurchased, it.notEnoughMoneyToBuy == true),
                subscriptionStatus = mapSubscriptionStatus(it.subscriptionStatus.orEmpty()),
                vodStatistics = mapVodStatistic(it.vodStatistics),
                price = mapPrice(it.price),
                isPurchased = it.isPurchased,
                type = it.productType,
                vodQuality = it.videoQuality,
                paymentSystem = mapPaymentSystem(it.paymentSystem),
                legalInfo = it.legalInfo.orEmpty(),
                miniCardDesc = it.shortline ?: it.miniCardDesc.orEmpty(),
                isUpaPromo = it.isUpaPromo == true,
                packageIcon = mapProductGroupType(it.productIconType),
                productDuration = it.productDuration?.toLong() ?: 0L,
                durationUnit = it.durationUnit ?: UNDEFINE,
                packageDetails = it.packageDetails ?: "",
                byPromoCode = it.byPromoCode,
                ctaButtonText = it.ctaButtonText,
                ctaButtonSublineText = it.ctaButtonSublineText,
                campaign = mapCampaign(it.promotion),
                autoRenewalEndDate = mapEndDate(it, it.productType),
                orderThankYouPage = mapThankYouPage(it.thankYouPage),
                servicePlanId = it.b2bAccessRight ?: -1,
                graceActive = mapGracePeriod(it),
                graceEndDate = it.graceEndDate,
                purchasedButNotPayed = it.purchasedButNotPayed,
                thankYouPageType = it.thankYouPageType
            )
        }
    }

    /**
     * Grace applies only to purchased orders. An explicit graceActive flag wins. When that flag is
     * null, a non-null graceEndDate implies grace. For example, null, end date set, purchased
     * gives true, while false, end date set, purchased gives false.
     */
    private fun mapGracePeriod(order: Order): Boolean {
        return (order.graceActive ?: (order.graceEndDate != null)) && order.isPurchased
    }

    /**
     * A null entity stays null, and a missing textUnderCTAButton becomes an empty string.
     */
    private fun mapThankYouPage(orderThankYouPage: ThankYouPageEntity?): ThankYouPage? {
        return orderThankYouPage?.let {
            ThankYouPage(
                it.headline,
                it.description,
                it.textUnderCTAButton.orEmpty()
            )
        }
    }

    /**
     * Shared by map and mapCampaign. A null price yields Price.EMPTY rather than null.
     */
    private fun mapPrice(price: com.lordeLio.dto.Price?): Price {
        return price?.let {
            Price(it.amount.toInt(), it.currency)
        } ?: Price.EMPTY
    }

    /**
     * Only the exact strings UPA and KS_PAYMENT_SYSTEM are recognised. Null or any other value
     * maps to NONE.
     */
    @Suppress("ComplexMethod")
    private fun mapPaymentSystem(paymentSystem: String?): PaymentSystem {
        return when (paymentSystem) {
            "UPA" -> PaymentSystem.UPA
            "KS_PAYMENT_SYSTEM" -> PaymentSystem.KS_PAYMENT_SYSTEM
            else -> PaymentSystem.NONE
        }
    }

    /**
     * Unlike the other helpers, this one takes a non-null DTO and copies all four counts
     * unchanged.
     */
    private fun mapVodStatistic(vodStatistics: com.lordeLio.dto.VodStatistics): VodStatistics {
        return with(vodStatistics) {
            VodStatistics(
                seriesCount = seriesCount,
                episodesCount = episodesCount,
                liveChannelsCount = liveChannelsCount,
                moviesCount = moviesCount
            )
        }
    }

    /**
     * Null and unknown icon types fall back to REGULAR, the same result as an explicit REGULAR.
     */
    private fun mapProductGroupType(productIconType: String?): ProductGroupType {
        return when (productIconType) {
            "MY_PACKAGES" -> ProductGroupType.MY_PACKAGES
            "ADDITIONAL" -> ProductGroupType.ADDITIONAL
            "LOYALTY" -> ProductGroupType.LOYALTY
            "REGULAR" -> ProductGroupType.REGULAR
            "SPECIAL_OFFER" -> ProductGroupType.SPECIAL_OFFER
            else -> ProductGroupType.REGULAR
        }
    }

    private fun stripHtml(html: String): String {
        // Html.fromHtml with a flags argument needs API 24, so older devices use the
        // single-argument form. Both return a Spanned, and toString keeps only its text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }

    private fun mapStatus(
        isPurchased: Boolean,
        notEnoughMoneyToBuy: Boolean
    ): com.ixdezo.android.domain.model.menu.service.Order.Status {
        // Lack of money takes priority. A purchased order flagged notEnoughMoneyToBuy becomes
        // EXPIRED. Otherwise a purchased order is PURCHASED and anything else is AVAILABLE.
        return when {
            notEnoughMoneyToBuy -> com.ixdezo.android.domain.model.menu.service.Order.Status.EXPIRED
            isPurchased && !notEnoughMoneyToBuy -> com.ixdezo.android.domain.model.menu.service.Order.Status.PURCHASED
            else -> com.ixdezo.android.domain.model.menu.service.Order.Status.AVAILABLE
        }
    }

    private fun mapEndDate(
        order: Order,
        productType: ProductType?,
    ): EndDate? {
        // An end date is produced only for SVOD products with a non-null, non-zero endDate. For
        // example, an SVOD order with endDate 0, or a TVOD order with any date, gives null.
        return order.endDate.takeIf {
            productType == ProductType.SVOD && it != null && it != 0L
        }?.takeIf { endDate ->
            val hasCancelationDate = order.hasCancelationDate
            // The END_DATE_UNLIMITED_PLAN value is discarded only when a cancelation date also
            // exists. Without one, that same value is kept as a normal end date.
            val isUnlimitedEndDatePlan = hasCancelationDate && endDate == END_DATE_UNLIMITED_PLAN

            !isUnlimitedEndDatePlan
        }?.let { endDate ->
            // First argument is true when the order has no cancelation date
            EndDate(!order.hasCancelationDate, endDate)
        }
    }

    /**
     * Depends only on whether cancelationDate is non-null, not on its value.
     */
    private val Order.hasCancelationDate
        get() = cancelationDate != null

    /**
     * A null promotion gives null. The campaign price goes through mapPrice, and a missing
     * big-screen banner becomes an empty string. The promotion's description is stored as the
     * campaign type, while destinationOfferPriceDescription becomes the campaign description.
     */
    private fun mapCampaign(promotion: Promotion?): Campaign? {
        return promotion?.let { campaign ->
            Campaign(
                campaignId = campaign.campaignId,
                price = mapPrice(campaign.price),
                description = campaign.destinationOfferPriceDescription,
                miniCardDesc = campaign.miniCardOfferText,
                image = campaign.bannerList.bigScreenBanner.orEmpty(),
                type = campaign.description
            )
        }
    }

    private fun mapSubscriptionStatus(
        subscriptionStatus: String
    ): com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus {
        // valueOf throws for any name that matches no constant, and runCatching turns that failure
        // into NONE. The match is case-sensitive.
        return runCatching {
            com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus.valueOf(subscriptionStatus)
        }.getOrDefault(com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus.NONE)
    }

    private companion object {
        /**
         * Compared with endDate in mapEndDate, where it is filtered only together with a
         * cancelation date. UNDEFINE is the fallback durationUnit string used in map.
         */
        private const val END_DATE_UNLIMITED_PLAN = 253402128000000L
        private const val UNDEFINE = "UNDEFINE"
    }
}
