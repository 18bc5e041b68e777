/*
 * Turns domain Order objects into the subscription screen's UI models: PackageDetailsState for the
 * details view, PackageOrderModel for list cards, PromoData for promo banners and
 * ProductGroupTypeModel for grouping. Each public map method reads the order's own fields and,
 * where asAvailableOrder() yields an available order, its campaign, payment system and end dates
 * as well. Prices are compared as raw amounts, with -1 treated as no amount, and are formatted
 * through the PriceFormatter. Display strings come from the ResourceProvider, and promo types are
 * matched against ids from PromoOrderIdProvider. The mapper keeps no mutable state, so its public
 * methods can be called in any order.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.EndDate
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.VodStatistics
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.model.PackageModel.PackageDetailsState
import com.ixdezo.android_avocado.feature.subscription.model.PackageModel.PackageOrderModel
import com.ixdezo.android_avocado.helpers.extention.formatDateDots
import com.ixdezo.android_avocado.helpers.extention.formatDateMedium
import app.subscription.list.PriceFormatter
import kotlin.math.min
import orders.asAvailableOrder
import orders.isPeriodicOrder
import orders.isPromoTypeGrace
import orders.isRecurringOrder
import orders.order
import app.channel.ids.PromoOrderIdProvider
import app.resources2.ResourceProvider

/**
 * All three dependencies are only read; string resources and promo ids are looked up again on
 * every call.
 */
class SubscriptionModelMapper(
    private val resourcesProvider: ResourceProvider,
    private val currencyMapper: PriceFormatter,
    private val promoOrderIdProvider: PromoOrderIdProvider
) {

    /**
     * The check throws IllegalStateException for any Order that is not an AvailableOrder; in this
     * class it is reached only through the AVAILABLE branch of mapProductGroupType. Each model
     * carries the recurring flag, and every group type other than ADDITIONAL or SPECIAL_OFFER
     * becomes Regular.
     */
    private fun buildProductGroupTypeModel(order: Order): ProductGroupTypeModel {
        check(order is AvailableOrder)
        return when (order.productGroupType) {
            ProductGroupType.ADDITIONAL -> ProductGroupTypeModel.Additional(order.isRecurringOrder)
            ProductGroupType.SPECIAL_OFFER -> ProductGroupTypeModel.SpecialOffer(order.isRecurringOrder)
            else -> ProductGroupTypeModel.Regular(order.isRecurringOrder)
        }
    }

    /**
     * A null receiver, from the as? cast in mapPromoData, gives NONE. productId is compared with
     * the provider ids in the order listed, so the first matching branch wins. For the superPower
     * id, a purchased-but-unpaid order becomes SUPER_POWER_STATE_2 before the B2B access-right
     * comparison is made.
     */
    private fun AvailableOrder?.resolvePromoOrderType(): PromoOrderType {
        if (this == null) return PromoOrderType.NONE
        return when (productId) {
            promoOrderIdProvider.lightStartId() -> PromoOrderType.LIGHT_START
            promoOrderIdProvider.superPowerPlusId() -> PromoOrderType.SUPER_POWER_PLUS
            promoOrderIdProvider.nasnagaId() -> PromoOrderType.NASNAGA
            promoOrderIdProvider.kinoUltraId() -> PromoOrderType.KINO_ULTRA
            promoOrderIdProvider.superPowerId() -> when {
                purchasedButNotPayed -> PromoOrderType.SUPER_POWER_STATE_2
                b2bAccessRight == promoOrderIdProvider.b2bAccessRight() -> PromoOrderType.SUPER_POWER_B2B
                else -> PromoOrderType.SUPER_POWER
            }
            else -> PromoOrderType.NONE
        }
    }

    /**
     * An amount of -1 becomes an empty string so that callers can detect a missing amount with
     * isEmpty; any other value, including 0, is printed as is.
     */
    private fun Price.formatAmount(): String = if (amount == -1) "" else amount.toString()

    // The original price goes first unless it is empty
    private fun formatPricePair(destination: Price, original: Price): Pair<String, String> {
        val destPrice = destination.formatAmount()
        val originPrice = original.formatAmount()
        // Example: destination 300 with original -1 gives ("300", ""); destination 300 with
        // original 500 gives ("500", "300").
        return if (originPrice.isEmpty()) destPrice to originPrice else originPrice to destPrice
    }

    /**
     * Builds the state for the details screen. Only the first element of the price pair is used,
     * as the number part of destinationPrice.
     */
    fun mapOrderDetails(order: Order): PackageDetailsState {
        val price = formatPricePair(order.orderPrice, Price.EMPTY)

        // This formatter output is used twice: as durationUnit itself and as the suffix appended
        // in destinationPrice.
        val durationUnit = currencyMapper.formatPrice(order.orderPrice, order.durationUnit)

        // Resolved once so that the button text and the button subline are both decided from the
        // same payment system; NONE is the fallback given to order(...).
        val paymentSystem = order.order(PaymentSystem.NONE) { availableOrder -> availableOrder.paymentSystem }

        // originPrice keeps the raw amount for UPA orders and otherwise shows the lower of the
        // order and campaign amounts. destinationPrice stays empty when the first price text is
        // empty. destinationText shows an end date when there is one, else the campaign
        // destination price. subscriptionStatus falls back to NONE when null, and
        // isDiscountNotShown is true for periodic orders.
        return PackageDetailsState(
            title = order.displayName,
            productId = order.productId,
            campaignId = order.asAvailableOrder()?.campaign?.id,
            status = order.status,
            subscriptionStatus = order.subscriptionStatus ?: Order.SubscriptionStatus.NONE,
            isPurchase = order.order(order.isPurchased) { availableOrder -> availableOrder.isOrderPurchased },
            orderId = "",
            fullDescription = order.desc,
            imageUrl = order.image,
            fullDesc = order.fullDesc,
            subline = order.subline,
            isContentMoreThanMinimum = order.statistic.isContentMoreThanMinimum,
            originPrice = order.formatOrderPriceText(),
            destinationPrice = if (price.first.isEmpty()) "" else formatPriceText(price.first, durationUnit),
            durationUnit = durationUnit,
            stats = order.statistic.resolveStatisticsText(order.isPurchased),
            isVisibleDiscount = order.order(order.isPromo) { availableOrder -> availableOrder.byPromoCode },
            paymentSystem = paymentSystem,
            packageDetails = order.asAvailableOrder()?.packageDetails,
            promoDetails = order.asAvailableOrder()?.campaign?.promoDetails,
            bannerUrl = order.asAvailableOrder()?.campaign?.bannerUrl,
            destinationText = order.resolveEndDateOrPriceText(),
            btnText = resolveButtonText(paymentSystem, order),
            btnSubLine = resolveBtnSubline(paymentSystem, order),
            miniCardDesc = order.asAvailableOrder()?.miniCardDesc,
            isDiscountNotShown = order.isPeriodicOrder
        )
    }

    /**
     * promoType is NONE for any order that is not an AvailableOrder, because as? yields null
     * there.
     */
    fun mapPromoData(order: Order): PromoData = PromoData(
        packageName = order.displayName,
        miniCardDesc = order.desc,
        description = order.fullDesc,
        promoType = (order as? AvailableOrder).resolvePromoOrderType(),
        productId = order.productId,
        status = order.status
    )

    /**
     * Grace promo orders get fixed promo title, description and mini-card texts from resources and
     * isGrace = true. All other orders are built from their own fields with isGrace = false.
     */
    fun mapOrderModel(order: Order): PackageOrderModel {
        return if (order.isPromoTypeGrace) {
            buildPromoOrderModel(order)
        } else {
            buildOrderModel(order)
        }
    }

    /**
     * Example: order amount 500 with campaign amount 300 gives originPrice "300", and destPrice
     * formats the campaign Price. A campaign amount of -1 counts as no campaign, giving "500" and
     * the formatted order price.
     */
    private fun buildOrderModel(order: Order): PackageOrderModel {
        val resolveOriginText = formatMinAmount(
            baseAmount = order.orderPrice.amount,
            campaignAmount = order.resolveCampaignAmount()
        )
        val destPrice = formatOrderPrice(
            orderPrice = order.orderPrice,
            campaignPrice = order.asAvailableOrder()?.campaign?.price,
            order = order
        )
        // desc and miniCardDesc both read miniCardDesc through order(...), but with different
        // fallbacks: the order's desc versus an empty string. isTimeDurationBased is true only
        // when the duration unit is exactly "DAYS".
        return PackageOrderModel(
            productId = order.productId,
            originPrice = resolveOriginText,
            destinationPrice = if (resolveOriginText.isBlank()) "" else destPrice,
            title = order.displayName,
            desc = order.order(order.desc) { availableOrder -> availableOrder.miniCardDesc },
            packType = mapProductGroupType(order),
            destinationText = order.resolveDestinationText(),
            status = order.status,
            isPurchase = order.isPurchased,
            stats = order.statistic.resolveStatisticsText(order.isPurchased),
            statusText = order.status.resolveStatusText(order.subscriptionStatus),
            subscriptionStatus = order.subscriptionStatus ?: Order.SubscriptionStatus.NONE,
            destDate = order.resolveEndDateText(),
            miniCardDesc = order.order("") { availableOrder -> availableOrder.miniCardDesc },
            miniCardOfferText = order.resolveMiniCardOfferText(),
            isTimeDurationBased = order.order(false) { availableOrder -> availableOrder.durationUnit == "DAYS" },
            isRegularPlus = order.order(false) { availableOrder -> availableOrder.isRecurringOrder },
            isUpa = order.order(false) { availableOrder -> availableOrder.paymentSystem == PaymentSystem.UPA },
            isGrace = false
        )
    }

    /**
     * Prices and flags are computed as in buildOrderModel. Title, desc and miniCardDesc come from
     * fixed promo resources instead. destinationText is the grace end date, or empty when there is
     * none, and destDate is always null.
     */
    private fun buildPromoOrderModel(order: Order): PackageOrderModel {
        val resolveOriginText = formatMinAmount(
            baseAmount = order.orderPrice.amount,
            campaignAmount = order.resolveCampaignAmount()
        )
        val destPrice = formatOrderPrice(
            orderPrice = order.orderPrice,
            campaignPrice = order.asAvailableOrder()?.campaign?.price,
            order = order
        )
        return PackageOrderModel(
            productId = order.productId,
            title = resourcesProvider.getStringOrEmpty(R.string.package_details_promo_offer),
            status = order.status,
            subscriptionStatus = order.subscriptionStatus ?: Order.SubscriptionStatus.NONE,
            originPrice = resolveOriginText,
            destinationPrice = if (resolveOriginText.isBlank()) "" else destPrice,
            desc = resourcesProvider.getStringOrEmpty(R.string.package_details_promo_offer_desc),
            packType = mapProductGroupType(order),
            miniCardDesc = resourcesProvider.getStringOrEmpty(R.string.package_details_promo_offer_options),
            destinationText = order.resolveGraceEndText().orEmpty(),
            destDate = null,
            isPurchase = order.isPurchased,
            stats = order.statistic.resolveStatisticsText(order.isPurchased),
            statusText = order.status.resolveStatusText(order.subscriptionStatus),
            miniCardOfferText = order.resolveMiniCardOfferText(),
            isTimeDurationBased = order.order(false) { availableOrder -> availableOrder.durationUnit == "DAYS" },
            isRegularPlus = order.order(false) { availableOrder -> availableOrder.isRecurringOrder },
            isUpa = order.order(false) { availableOrder -> availableOrder.paymentSystem == PaymentSystem.UPA },
            isGrace = true
        )
    }

    // Campaign price amount, or null when it is missing or -1
    private fun Order.resolveCampaignAmount(): Int? =
        asAvailableOrder()?.campaign?.price?.amount?.takeIf { amount -> amount != -1 }

    /**
     * Returns text only for available orders bought by promo code that have an end date; every
     * other case gives null. Because byPromoCode is true here, formatEndDate returns either null
     * for UPA or the end-date wording, never the monthly placeholder.
     */
    private fun Order.resolveEndDateText(): String? {
        val availableOrder = asAvailableOrder() ?: return null
        if (!availableOrder.byPromoCode) return null
        return availableOrder.endDate?.let { date ->
            val isUpa = availableOrder.paymentSystem == PaymentSystem.UPA
            formatEndDate(resourcesProvider, date, isUpa, availableOrder.byPromoCode)
        }
    }

    /**
     * Unlike resolveEndDateText, a non-available order yields "" rather than null. A missing end
     * date falls back to the campaign destination price, which can itself be null.
     */
    private fun Order.resolveEndDateOrPriceText(): String? {
        val availableOrder = asAvailableOrder() ?: return ""
        val endDate = availableOrder.endDate
        return if (endDate != null) {
            val isUpa = availableOrder.paymentSystem == PaymentSystem.UPA
            formatEndDate(resourcesProvider, endDate, isUpa, availableOrder.byPromoCode)
        } else {
            availableOrder.campaign?.destinationPrice
        }
    }

    /**
     * Branch order matters. UPA suppresses the text entirely, even for promo-code orders.
     * Promo-code orders then get the end-date wording before the recurring check is reached.
     * Example: a recurring end date on a non-UPA, non-promo order gives common_month_placeholder
     * filled with the medium-format date.
     */
    private fun formatEndDate(
        resourceProvider: ResourceProvider,
        endDate: EndDate,
        isUpa: Boolean,
        byPromoCode: Boolean
    ): String? {
        return when {
            isUpa -> null
            byPromoCode -> resourceProvider.getFormattedString(
                R.string.package_details_subscription_end_date,
                endDate.time.formatDateMedium()
            )
            endDate.isRecurring -> resourceProvider.getFormattedString(
                R.string.common_month_placeholder,
                endDate.time.formatDateMedium()
            )
            else -> {
                resourceProvider.getFormattedString(
                    R.string.package_details_subscription_end_date,
                    endDate.time.formatDateMedium()
                )
            }
        }
    }

    /**
     * UPA orders always get the common_button_grasix_title resource. Other payment systems use the
     * available order's btnSubline, or null for non-available orders.
     */
    private fun resolveBtnSubline(paymentSystem: PaymentSystem, order: Order): String? = when (paymentSystem) {
        PaymentSystem.UPA -> resourcesProvider.getStringOrEmpty(R.string.common_button_grasix_title)
        else -> {
            order.asAvailableOrder()?.btnSubline
        }
    }

    /**
     * The grace date is formatted with formatDateDots, not the medium format used for regular end
     * dates. No grace date gives null, which buildPromoOrderModel turns into an empty string.
     */
    private fun Order.resolveGraceEndText(): String? =
        order(null) { availableOrder -> availableOrder.graceEndDate }?.let { date ->
            resourcesProvider.getFormattedString(
                R.string.package_details_subscription_end_date,
                date.formatDateDots()
            )
        }

    /**
     * For purchased available orders, promo-code purchases show nothing and the rest show the end
     * date or the campaign destination price. Unpurchased orders show only the campaign
     * destination price, and non-available orders give "".
     */
    private fun Order.resolveDestinationText(): String {
        val availableOrder = asAvailableOrder() ?: return ""
        return if (availableOrder.isPurchased) {
            if (availableOrder.byPromoCode) "" else resolveEndDateOrPriceText().orEmpty()
        } else {
            availableOrder.campaign?.destinationPrice.orEmpty()
        }
    }

    /**
     * A campaign price with amount -1 is ignored. Example: order 500 with campaign 300 formats the
     * campaign Price; on a tie of 300 and 300, minPrice keeps the order price because it compares
     * with <=. The order's durationUnit is used in every case.
     */
    private fun formatOrderPrice(orderPrice: Price, campaignPrice: Price?, order: Order): String {
        val price = campaignPrice?.takeIf { it.amount != -1 }?.let { orderPrice minPrice it } ?: orderPrice
        return currencyMapper.formatPrice(price, order.durationUnit)
    }

    private infix fun Price.minPrice(other: Price): Price = if (amount <= other.amount) this else other

    /**
     * A null campaign amount leaves the base amount unchanged; the -1 filtering happens in
     * resolveCampaignAmount, not here. Example: 500 and 300 give "300", and 500 and null give
     * "500".
     */
    private fun formatMinAmount(baseAmount: Int, campaignAmount: Int?): String =
        campaignAmount?.let { min(baseAmount, it) }?.toString() ?: baseAmount.toString()

    // UPA orders keep the plain order price
    private fun Order.formatOrderPriceText(): String {
        // Computed once and used both as the fallback for order(...) and as the UPA result.
        val orderPriceString = orderPrice.amount.toString()
        return order(orderPriceString) { availableOrder ->
            when (availableOrder.paymentSystem) {
                PaymentSystem.UPA -> orderPriceString
                else -> formatMinAmount(orderPrice.amount, availableOrder.resolveCampaignAmount())
            }
        }
    }

    /**
     * Example: price "300" and currency "X" give "300 X".
     */
    private fun formatPriceText(price: String, currency: String): String =
        String.format("%s %s", price, currency)

    /**
     * The when lists AVAILABLE, PURCHASED and EXPIRED with no else branch, so adding a Status
     * value requires a new branch here. Purchased and expired orders both map to MyPackages and
     * differ only in isExpired.
     */
    fun mapProductGroupType(order: Order): ProductGroupTypeModel {
        return when (order.status) {
            Order.Status.AVAILABLE -> buildProductGroupTypeModel(order)
            Order.Status.PURCHASED -> ProductGroupTypeModel.MyPackages(isExpired = false)
            Order.Status.EXPIRED -> ProductGroupTypeModel.MyPackages(isExpired = true)
        }
    }

    /**
     * Empty when the order is not available, has no campaign, or the campaign has no offer text.
     */
    private fun Order.resolveMiniCardOfferText(): String =
        asAvailableOrder()?.campaign?.miniCardOfferText.orEmpty()

    /**
     * Only a purchased order with empty statistics gets the default stats text; every other case
     * gives an empty string.
     */
    private fun VodStatistics.resolveStatisticsText(isPurchase: Boolean): String {
        return if (isEmpty && isPurchase) {
            resourcesProvider.getStringOrEmpty(R.string.subscription_details_stats_default)
        } else ""
    }

    /**
     * A purchased order whose subscription status is TEMPORARY_ACTIVE shows the grace label
     * instead of purchased. A null subscriptionStatus counts as not TEMPORARY_ACTIVE.
     */
    private fun Order.Status.resolveStatusText(subscriptionStatus: Order.SubscriptionStatus?): String {
        return when (this) {
            Order.Status.AVAILABLE -> resourcesProvider.getStringOrEmpty(R.string.common_status_available)
            Order.Status.PURCHASED -> {
                if (subscriptionStatus == Order.SubscriptionStatus.TEMPORARY_ACTIVE) {
                    resourcesProvider.getStringOrEmpty(R.string.common_grace)
                } else {
                    resourcesProvider.getStringOrEmpty(R.string.common_status_purchased)
                }
            }
            Order.Status.EXPIRED -> resourcesProvider.getStringOrEmpty(R.string.common_status_expired)
        }
    }

    /**
     * Only expired UPA orders get a label from resources, with the period variant for periodic
     * orders. Every other case uses the available order's btnText, or null for non-available
     * orders.
     */
    private fun resolveButtonText(paymentSystem: PaymentSystem, order: Order): String? =
        (
            if (paymentSystem == PaymentSystem.UPA && order.status == Order.Status.EXPIRED) {
                if (order.isPeriodicOrder) {
                    resourcesProvider.getStringOrEmpty(R.string.package_details_get_period)
                } else {
                    resourcesProvider.getStringOrEmpty(R.string.package_details_get)
                }
            } else {
                order.asAvailableOrder()?.btnText
            }
            )
}
