/*
 * Converts domain orders into subscription UI models: list items, detail screens, promo data and
 * product group types. Display strings for prices, end dates, buttons and status labels are built
 * with the injected resources and currency mappers. Many fields are filled only when the order is
 * an AvailableOrder, reached through asAvailableOrder or mapAvailableOr; other orders get empty
 * strings, false, null or the plain order values. Several helpers treat an amount of -1 as a
 * missing price.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.EndDate
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.Order.Status
import com.ixdezo.android.domain.model.menu.service.Order.SubscriptionStatus
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.Price
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android.domain.model.menu.service.VodStatistics
import com.ixdezo.android.domain.model_extensions.asAvailableOrder
import com.ixdezo.android.domain.model_extensions.hasCampaign
import com.ixdezo.android.domain.model_extensions.hasGracePeriod
import com.ixdezo.android.domain.model_extensions.isSuperpowerGrace
import com.ixdezo.android.domain.model_extensions.mapAvailableOr
import com.ixdezo.android_avocado.helpers.extention.formatDate
import com.ixdezo.android_avocado.helpers.extention.formatDateDotted

/**
 * Holds no state beyond its two collaborators, so results depend only on the order passed in and
 * what those collaborators return.
 */
class SubscriptionMapper(
    private val resourcesProvider: ResourcesProvider,
    private val currencyMapper: CurrencyMapper
) {
    /**
     * A purchased order with a TEMPORARY_ACTIVE subscription gets the temporary-active label. A
     * purchased order with any other subscription status, including null, gets the plain purchased
     * label.
     */
    private fun getStatusLabel(status: Status, subscriptionStatus: SubscriptionStatus?): String {
        return when (status) {
            Status.PURCHASED -> {
                if (subscriptionStatus == SubscriptionStatus.TEMPORARY_ACTIVE) {
                    resourcesProvider.getStringOrEmpty(R.string.product_icon_temporary_active)
                } else {
                    resourcesProvider.getStringOrEmpty(R.string.subscription_status_purchased)
                }
            }

            Status.EXPIRED -> resourcesProvider.getStringOrEmpty(R.string.subscription_status_expired)
            Status.AVAILABLE -> resourcesProvider.getStringOrEmpty(R.string.subscription_status_available)
        }
    }

    // An amount of -1 means the campaign has no price
    private fun getCampaignPriceAmount(order: Order): Int? =
        order.asAvailableOrder()?.campaign?.price?.amount?.takeIf { it != -1 }

    /**
     * Yields text only for orders bought by promo code that have an end date, and null otherwise.
     * UPA payments also end up null, because formatEndDate returns null for them.
     */
    private fun getPromoValidUntil(order: Order): String? {
        val availOrder = order.asAvailableOrder()
        return availOrder?.endDate?.takeIf { availOrder.byPromoCode }?.let { endDate ->
            formatEndDate(
                endDate,
                availOrder.paymentSystem == PaymentSystem.UPA,
                availOrder.byPromoCode
            )
        }
    }

    /**
     * Returns an empty string for orders that are not available orders. An available order without
     * an end date falls back to the campaign destination price, which may itself be null.
     */
    private fun getEndDateText(order: Order): String? {
        val availOrder = order.asAvailableOrder() ?: return ""
        availOrder.endDate?.let {
            return formatEndDate(it, availOrder.paymentSystem == PaymentSystem.UPA, availOrder.byPromoCode)
        }
        return availOrder.campaign?.destinationPrice
    }

    /**
     * Branch order matters. UPA wins over everything, and a promo code forces the valid-until text
     * even for a recurring date. Only then does a recurring date show the next-payment text.
     * Example: a recurring date, no promo code and no UPA gives product_next_payment.
     */
    private fun formatEndDate(endDate: EndDate, isUpaPayment: Boolean, byPromoCode: Boolean): String? {
        return when {
            isUpaPayment -> null
            byPromoCode -> resourcesProvider.getString2(R.string.product_valid_until, endDate.time.formatDate())
            endDate.isRecurring -> resourcesProvider.getString2(R.string.product_next_payment, endDate.time.formatDate())
            else -> resourcesProvider.getString2(R.string.product_valid_until, endDate.time.formatDate())
        }
    }

    /**
     * Null when the order is not an available order or has no grace end date; otherwise the date
     * uses the dotted format inside the valid-until string.
     */
    private fun getGraceEndDateText(order: Order): String? =
        order.mapAvailableOr(null) {
            it.graceEndDate
        }?.let { resourcesProvider.getString2(R.string.product_valid_until, it.formatDateDotted()) }

    /**
     * Shows the lower of the two amounts. Example: price 100 with promo 80 gives "80", promo 120
     * gives "100", and promo null gives "100".
     */
    private fun getMinPriceText(price: Int, promoPrice: Int?): String =
        promoPrice?.let { minOf(price, it) }?.toString() ?: price.toString()

    /**
     * UPA payments and non-available orders ignore the campaign price and show the raw order
     * amount. Other available orders show the lower of the order and campaign amounts.
     */
    private fun getPriceText(order: Order): String {
        val basePrice = order.orderPrice.amount.toString()
        return order.mapAvailableOr(basePrice) {
            if (it.paymentSystem != PaymentSystem.UPA) {
                getMinPriceText(order.orderPrice.amount, getCampaignPriceAmount(it))
            } else {
                basePrice
            }
        }
    }

    private fun getMiniCardText(order: Order): String =
        order.asAvailableOrder()?.campaign?.miniCardOfferText.orEmpty()

    /**
     * For a purchased available order, shows the end-date text, or an empty string when it was
     * bought by promo code or that text is null. Other orders show the campaign destination price,
     * or empty.
     */
    private fun getDestinationPriceText(order: Order): String {
        if (order.asAvailableOrder()?.isPurchased == true) {
            if (order.asAvailableOrder()?.byPromoCode == true) return ""
            return getEndDateText(order) ?: return ""
        }
        return order.asAvailableOrder()?.campaign?.destinationPrice ?: ""
    }

    /**
     * On equal amounts the regular price is returned.
     */
    private fun minPrice(price: Price, promoPrice: Price): Price =
        if (price.amount > promoPrice.amount) promoPrice else price

    /**
     * A null campaign price or one with amount -1 formats the base price. Otherwise the cheaper of
     * the two is formatted per duration unit. Example: base 100 and campaign 80 formats 80.
     */
    private fun formatPrice(price: Price, promoPrice: Price?, order: Order): String {
        val resultAmount = promoPrice?.takeIf { it.amount != -1 }?.let { minPrice(price, it) } ?: price
        return currencyMapper.formatPricePerTime(resultAmount, order.durationUnit)
    }

    /**
     * An expired UPA order gets a local label, chosen by whether it is in superpower grace. Every
     * other case uses the order's btnText, which is null for non-available orders.
     */
    private fun getButtonText(system: PaymentSystem, order: Order): String? =
        if (system == PaymentSystem.UPA && order.status == Status.EXPIRED) {
            if (order.isSuperpowerGrace()) {
                resourcesProvider.getStringOrEmpty(R.string.super_power_state2_connect)
            } else {
                resourcesProvider.getStringOrEmpty(R.string.subscription_upa_user_pay_button)
            }
        } else {
            order.asAvailableOrder()?.btnText
        }

    /**
     * UPA always gets the local subline, whatever the order status.
     */
    private fun getButtonSubline(system: PaymentSystem, order: Order): String? =
        if (system == PaymentSystem.UPA) {
            resourcesProvider.getStringOrEmpty(R.string.content_unavailable_error_upa_pay_button_subline)
        } else {
            order.asAvailableOrder()?.btnSubline
        }

    /**
     * Turns -1 into an empty string so getOrderPricePair can tell that a price is absent.
     */
    private fun getAmountText(price: Price): String =
        if (price.amount == -1) "" else price.amount.toString()

    /**
     * A present discount moves to the first slot and the regular price to the second. Example:
     * price 100 and discount 80 give ("80", "100"). Price 100 and discount -1 give ("100", "").
     */
    private fun getOrderPricePair(orderPrice: Price, orderDiscountPrice: Price): Pair<String, String> {
        val orderPriceText = getAmountText(orderPrice)
        val orderDiscountPriceText = getAmountText(orderDiscountPrice)
        return if (orderDiscountPriceText.isEmpty()) {
            orderPriceText to orderDiscountPriceText
        } else {
            orderDiscountPriceText to orderPriceText
        }
    }

    /**
     * The ordered label appears only for purchased orders whose statistics are empty.
     */
    private fun getOrderedText(statistic: VodStatistics, isPurchased: Boolean): String =
        if (statistic.isEmpty && isPurchased) {
            resourcesProvider.getStringOrEmpty(R.string.subscription_ordered)
        } else {
            ""
        }

    /**
     * Joins the price and the currency text with one space, e.g. "80" and "x" give "80 x".
     */
    private fun formatPriceWithCurrency(price: String, currency: String): String {
        val format = "%s %s"
        return String.format(format, price, currency)
    }

    private fun createProductGroupModel(order: Order): ProductGroupTypeModel {
        // Throws IllegalStateException unless the order is an AvailableOrder. The smart cast then
        // lets hasCampaign be called on it as an AvailableOrder.
        check(order is AvailableOrder)
        return when (order.productGroupType) {
            ProductGroupType.ADDITIONAL -> ProductGroupTypeModel.Additional(order.hasCampaign())
            ProductGroupType.SPECIAL_OFFER -> ProductGroupTypeModel.SpecialOffer(order.hasCampaign())
            else -> ProductGroupTypeModel.Regular(order.hasCampaign())
        }
    }

    /**
     * Purchased and expired orders both become MyPackages, with the flag true only for expired
     * ones. An order with AVAILABLE status that is not an AvailableOrder makes
     * createProductGroupModel throw.
     */
    fun getProductGroupTypeModel(order: Order): ProductGroupTypeModel {
        return when (order.status) {
            Status.PURCHASED -> ProductGroupTypeModel.MyPackages(false)
            Status.EXPIRED -> ProductGroupTypeModel.MyPackages(true)
            Status.AVAILABLE -> createProductGroupModel(order)
        }
    }

    /**
     * Subtitle falls back to the order description for non-available orders, while description
     * falls back to an empty string.
     */
    private fun mapToSubscriptionDefault(order: Order): Subscription.Item {
        // Unlike getPriceText, this amount takes the campaign price into account even for UPA
        // payments.
        val minPrice = getMinPriceText(order.orderPrice.amount, getCampaignPriceAmount(order))
        val orderPrice = formatPrice(
            order.orderPrice,
            order.asAvailableOrder()?.campaign?.price,
            order
        )
        return Subscription.Item(
            productId = order.productId,
            title = order.displayName,
            subtitle = order.mapAvailableOr(order.desc) {
                it.miniCardDesc
            },
            currentPriceAmount = minPrice,
            endDate = getDestinationPriceText(order),
            promoMessage = getPromoValidUntil(order).orEmpty(),
            priceCurrency = if (minPrice.isBlank()) "" else orderPrice,
            isPurchased = order.isPurchased,
            contentAmount = getOrderedText(order.statistic, order.isPurchased),
            status = order.status,
            statusTitle = getStatusLabel(order.status, order.subscriptionStatus),
            subscriptionStatus = order.subscriptionStatus ?: SubscriptionStatus.NONE,
            productGroupType = getProductGroupTypeModel(order),
            description = order.mapAvailableOr("") {
                it.miniCardDesc
            },
            shortLine = getMiniCardText(order),
            isOneTimePrice = order.mapAvailableOr(false) { it.durationUnit == "DAYS" },
            hasCampaign = order.mapAvailableOr(false) { it.hasCampaign() },
            isUPA = order.mapAvailableOr(false) { it.paymentSystem == PaymentSystem.UPA },
            isGrace = false
        )
    }

    /**
     * The grace layout replaces title, subtitle and description with fixed resource strings and
     * uses the grace end date instead of the destination price. It also clears the promo message
     * and sets isGrace.
     */
    private fun mapToSubscriptionSuperPowerGrace(order: Order): Subscription.Item {
        val minPrice = getMinPriceText(order.orderPrice.amount, getCampaignPriceAmount(order))
        val orderPrice = formatPrice(
            order.orderPrice,
            order.asAvailableOrder()?.campaign?.price,
            order
        )

        return Subscription.Item(
            productId = order.productId,
            title = resourcesProvider.getStringOrEmpty(R.string.promo_super_power_grace_title),
            subtitle = resourcesProvider.getStringOrEmpty(R.string.promo_super_power_grace_subtitle),
            currentPriceAmount = minPrice,
            endDate = getGraceEndDateText(order) ?: "",
            priceCurrency = if (minPrice.isBlank()) "" else orderPrice,
            isPurchased = order.isPurchased,
            contentAmount = getOrderedText(order.statistic, isPurchased = order.isPurchased),
            status = order.status,
            statusTitle = getStatusLabel(order.status, order.subscriptionStatus),
            subscriptionStatus = order.subscriptionStatus ?: SubscriptionStatus.NONE,
            productGroupType = getProductGroupTypeModel(order),
            description = resourcesProvider.getStringOrEmpty(R.string.promo_super_power_grace_description),
            shortLine = getMiniCardText(order),
            isOneTimePrice = order.mapAvailableOr(false) { it.durationUnit == "DAYS" },
            hasCampaign = order.mapAvailableOr(false) { it.hasCampaign() },
            isUPA = order.mapAvailableOr(false) { it.paymentSystem == PaymentSystem.UPA },
            promoMessage = "",
            isGrace = true
        )
    }

    /**
     * The choice rests on hasGracePeriod, while mapToDetails reports grace through the separate
     * isSuperpowerGrace check.
     */
    fun mapToSubscriptionItem(order: Order): Subscription.Item =
        if (order.hasGracePeriod()) {
            mapToSubscriptionSuperPowerGrace(order)
        } else {
            mapToSubscriptionDefault(order)
        }

    fun mapToDetails(order: Order): Subscription.Details {
        val (orderPriceText, orderDiscountPriceText) = getOrderPricePair(order.orderPrice, Price.EMPTY)
        // This base price, formatted per time unit, serves both as the currency field and as the
        // suffix of the old price text.
        val currency = currencyMapper.formatPricePerTime(order.orderPrice, order.durationUnit)
        // Non-available orders get NONE, so the button helpers take their non-UPA branches.
        val paymentSystem = order.mapAvailableOr(PaymentSystem.NONE) { it.paymentSystem }
        return Subscription.Details(
            title = order.displayName,
            productId = order.productId,
            campaignId = order.asAvailableOrder()?.campaign?.id,
            status = order.status,
            subscriptionStatus = order.subscriptionStatus ?: SubscriptionStatus.NONE,
            isPurchased = order.mapAvailableOr(order.isPurchased) { it.isOrderPurchased },
            promoExpDate = "",
            image = order.image,
            desc = order.desc,
            fullDesc = order.fullDesc,
            subline = order.subline,
            isMultySpanCount = order.statistic.isContentMoreThanMinimum,
            currentPriceAmount = getPriceText(order),
            oldPriceAmount = orderDiscountPriceText.takeIf { it.isNotEmpty() }?.let {
                formatPriceWithCurrency(it, currency)
            } ?: "",
            contentAmount = getOrderedText(order.statistic, order.isPurchased),
            currency = currency,
            byPromo = order.mapAvailableOr(order.isPromo) { it.byPromoCode },
            paymentSystem = paymentSystem,
            packageInfo = order.asAvailableOrder()?.packageDetails,
            campaignInfo = order.asAvailableOrder()?.campaign?.promoDetails,
            promoBannerUrl = order.asAvailableOrder()?.campaign?.bannerUrl,
            extraInfo = getEndDateText(order),
            btnText = getButtonText(paymentSystem, order),
            btnSubLine = getButtonSubline(paymentSystem, order),
            shortLine = order.asAvailableOrder()?.miniCardDesc,
            isGraceAvailable = order.isSuperpowerGrace()
        )
    }

    /**
     * fullDesc is passed on as faqUrl, and the banner type is always PromoOrderType.NONE.
     */
    fun mapToPromoData(order: Order): PromoData = PromoData(
        orderTitle = order.displayName,
        orderDescription = order.desc,
        faqUrl = order.fullDesc,
        bannerType = PromoOrderType.NONE,
        productId = order.productId,
        status = order.status
    )
}
