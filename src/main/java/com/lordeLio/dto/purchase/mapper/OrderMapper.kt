/*
 * Converts network Order records into domain AvailableOrder objects, one per input and in the same
 * order. Each field is normalised through private extension helpers, so nullable strings become
 * empty, unrecognised enum names fall back to defaults, and price amounts are converted with
 * toInt. Only the short description has its HTML reduced to plain text. The helpers keep no state,
 * so one mapper can serve any number of calls.
 */
package com.lordeLio.dto.purchase.mapper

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
import com.ixdezo.android.domain.model.menu.service.ThankYouPage
import com.ixdezo.android.domain.model.menu.service.VodStatistics
import tv.oneplusone.core.model.purchase.ProductType

class OrderMapper {
    fun map(orders: List<Order>): List<AvailableOrder> {
        // The product type is read once per order because both the productType field and
        // mapEndDate depend on it.
        return orders.map { order ->
            val productType = order.getProductType()
            // Missing values get defaults: notEnoughMoneyToBuy and isUpaPromo become false,
            // duration 0, durationUnit the string "UNDEFINE" and b2bAccessRight -1. miniCardDesc
            // is used only when shortline is null, so even an empty shortline wins.
            AvailableOrder(
                productId = order.productId,
                desc = order.desc?.stripHtml().orEmpty(),
                fullDesc = order.fullDesc.orEmpty(),
                displayName = order.displayName.orEmpty(),
                image = order.image.orEmpty(),
                subline = order.subline.orEmpty(),
                status = mapStatus(order.isPurchased, order.notEnoughMoneyToBuy ?: false),
                subscriptionStatus = order.subscriptionStatus.orEmpty().mapSubscriptionStatus(),
                vodStatistics = order.vodStatistics.mapVodStatistic(),
                price = order.price.mapPrice(),
                isOrderPurchased = order.isPurchased,
                productType = productType,
                videoQuality = order.getVideoQuality(),
                paymentSystem = order.paymentSystem.mapPaymentSystem(),
                legalInfo = order.legalInfo.orEmpty(),
                miniCardDesc = order.shortline ?: order.miniCardDesc.orEmpty(),
                isUpaPromo = order.isUpaPromo ?: false,
                productGroupType = order.productIconType.mapProductGroupType(),
                duration = order.productDuration?.toLong() ?: 0,
                durationUnit = order.durationUnit ?: "UNDEFINE",
                packageDetails = order.packageDetails.orEmpty(),
                byPromoCode = order.byPromoCode,
                btnText = order.ctaButtonText,
                btnSubline = order.ctaButtonSublineText,
                campaign = order.promotion.mapCampaign(),
                endDate = order.mapEndDate(productType),
                thankYouPage = order.thankYouPage.mapThankYouPage(),
                b2bAccessRight = order.b2bAccessRight ?: -1,
                graceEndDate = order.graceEndDate,
                gracePeriod = order.mapGracePeriod(),
                purchasedButNotPayed = order.purchasedButNotPayed,
                thankYouPageType = order.getThankYouPageType(),

            )
        }
    }

    /**
     * No promotion gives no campaign; the campaign price goes through the same mapPrice fallback
     * as the order price.
     */
    private fun Promotion?.mapCampaign(): Campaign? {
        if (this == null) return null

        return Campaign(
            id = campaignId,
            price = price.mapPrice(),
            destinationPrice = destinationOfferPriceDescription,
            miniCardOfferText = miniCardOfferText,
            bannerUrl = bannerList.bigScreenBanner.orEmpty(),
            promoDetails = description,
        )
    }

    private fun Order.mapEndDate(productType: ProductType?): EndDate? {
        // Copied to locals so the null checks below can smart-cast them.
        val endDate = endDate
        val cancellationDate = cancelationDate
        // Every other product type, including a null one, gets no end date.
        if (productType == ProductType.SVOD) {
            if (endDate == null || endDate == 0L) {
                return null
            }
            // A null cancellation date means the subscription renews, so isRecurring is true.
            val isSubscriptionAuto = cancellationDate == null

            // A cancelled subscription whose end date equals 253402128000000 yields null. For
            // example, endDate 5000 with a cancellation date gives EndDate(isRecurring=false,
            // time=5000).
            return if (!isSubscriptionAuto && endDate == 253402128000000) {
                null
            } else {
                EndDate(
                    isRecurring = isSubscriptionAuto,
                    time = endDate
                )
            }
        }
        return null
    }

    /**
     * graceActive decides when it is present; otherwise a non-null graceEndDate counts as grace.
     * The order must also be purchased, so graceActive=null with graceEndDate set and
     * isPurchased=false gives false.
     */
    private fun Order.mapGracePeriod(): Boolean {
        val inGracePeriod = graceActive ?: (graceEndDate != null)
        return inGracePeriod && isPurchased
    }

    /**
     * Names that match no SubscriptionStatus constant fall back to NONE instead of throwing.
     */
    private fun String.mapSubscriptionStatus(): com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus {
        return runCatching {
            com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus.valueOf(this)
        }.getOrDefault(com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus.NONE)
    }

    /**
     * Null and unrecognised icon types both map to REGULAR.
     */
    private fun String?.mapProductGroupType(): ProductGroupType = when (this) {
        "REGULAR" -> ProductGroupType.REGULAR
        "LOYALTY" -> ProductGroupType.LOYALTY
        "MY_PACKAGES" -> ProductGroupType.MY_PACKAGES
        "SPECIAL_OFFER" -> ProductGroupType.SPECIAL_OFFER
        "ADDITIONAL" -> ProductGroupType.ADDITIONAL
        else -> ProductGroupType.REGULAR
    }


    /**
     * Null and unrecognised names both map to NONE.
     */
    private fun String?.mapPaymentSystem(): PaymentSystem = when (this) {
        "KS_PAYMENT_SYSTEM" -> PaymentSystem.KS_PAYMENT_SYSTEM
        "UPA" -> PaymentSystem.UPA
        else -> PaymentSystem.NONE
    }

    private fun com.ixdezo.android.wildfire.network.model.subcription.VodStatistics.mapVodStatistic() = VodStatistics(
        seriesCount = seriesCount,
        episodesCount = episodesCount,
        liveChannelsCount = liveChannelsCount,
        moviesCount = moviesCount
    )

    /**
     * A null price becomes Price.EMPTY rather than null, so every mapped order and campaign has a
     * price object.
     */
    private fun com.lordeLio.dto.Price?.mapPrice() =
        if (this != null) {
            com.ixdezo.android.domain.model.menu.service.Price(amount.toInt(), currency)
        } else {
            com.ixdezo.android.domain.model.menu.service.Price.EMPTY
        }

    /**
     * The money flag is checked first, so an order that is purchased but flagged as short of money
     * is EXPIRED, not PURCHASED.
     */
    private fun mapStatus(isPurchased: Boolean, notEnoughMoneyToBuy: Boolean) = when {
        notEnoughMoneyToBuy -> com.ixdezo.android.domain.model.menu.service.Order.Status.EXPIRED
        isPurchased -> com.ixdezo.android.domain.model.menu.service.Order.Status.PURCHASED
        else -> com.ixdezo.android.domain.model.menu.service.Order.Status.AVAILABLE
    }

    @Suppress("DEPRECATION")
    private fun String.stripHtml(): String {
        // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices use the deprecated one-argument
        // overload, which is why deprecation warnings are suppressed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(this).toString()
        }
    }

    /**
     * A null entity gives null; only textUnderButton is defaulted to an empty string.
     */
    private fun ThankYouPageEntity?.mapThankYouPage(): ThankYouPage? = this?.let { entity ->
        ThankYouPage(
            headline = entity.headline,
            description = entity.description,
            textUnderButton = entity.textUnderCTAButton.orEmpty()
        )
    }
}
