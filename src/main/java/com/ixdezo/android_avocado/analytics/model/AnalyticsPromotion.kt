/*
 * Records the promotion or tariff chosen for a package, built from a promotion receipt or an
 * available order, and flattens it into key/value string pairs for analytics. Receipt-based
 * builders copy the EMPTY default, which is a REGULAR promotion with id "null" and price 0, and
 * override only what they know. The payment method is optional, and when it has no analytics value
 * the "type_payment" pair is dropped by listOfNotNull.
 */
package com.ixdezo.android_avocado.analytics.model

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListItem
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentVariant

data class AnalyticsPromotion(
    val promotionType: String,
    val promotionId: String,
    val price: Int,
    val paymentType: PaymentType? = null
) {

    companion object {
        private val EMPTY = AnalyticsPromotion(
            promotionType = "REGULAR",
            promotionId = "null",
            price = 0
        )

        /**
         * "type_payment" appears only when paymentType is set and its analyticsValue is not null.
         */
        @Suppress("MaxLineLength")
        fun AnalyticsPromotion.toParams() = listOfNotNull(
            "selected_package_promotion" to promotionType,
            "selected_package_promotion_id" to promotionId,
            "selected_package_promotion_price" to price.toString(),
            paymentType?.analyticsValue?.let { "type_payment" to it }
        )

        /**
         * type_payment lists only promotions that have a payment value, so its positions may not
         * line up with the other lists. When no promotion has one, the pair is left out.
         */
        @Suppress("MaxLineLength")
        fun List<AnalyticsPromotion>.toListParams(): List<Pair<String, String>> {
            val paymentTypes = mapNotNull { it.paymentType?.analyticsValue }
            val typePayment = paymentTypes.takeIf { it.isNotEmpty() }?.let {
                "type_payment" to it.toString()
            }
            return listOfNotNull(
                "package_promotions" to map { it.promotionType }.toString(),
                "package_promotion_ids" to map { it.promotionId }.toString(),
                "package_promotions_price" to map { it.price.toString() }.toString(),
                typePayment
            )
        }

        fun empty(): AnalyticsPromotion = EMPTY

        /**
         * Google Pay and unsupported variants map to null, so no payment type is reported for
         * them.
         */
        private fun toPaymentType(paymentVariant: PaymentVariant): PaymentType? {
            return when (paymentVariant) {
                is PaymentVariant.Card -> PaymentType.AddCard
                is PaymentVariant.GPay, is PaymentVariant.NotSupported -> null
                is PaymentVariant.SavedCard -> PaymentType.SelectCard
                PaymentVariant.Web -> PaymentType.PayInSite
            }
        }

        fun PromotionListItem.ProductReceipt.fromProductReceipt(
            paymentVariant: PaymentVariant? = null
        ): AnalyticsPromotion {
            // A receipt without a tariff stays REGULAR with id "null", priced at the product price
            // converted with toInt.
            val receiptTariff = tariff
                ?: return empty().copy(
                    price = product.price.toInt(),
                    paymentType = paymentVariant?.let { vt -> toPaymentType(vt) }
                )
            return empty().copy(
                promotionType = receiptTariff.type.name,
                promotionId = receiptTariff.campaignId ?: "null",
                price = when (receiptTariff.type) {
                    // Long-term tariffs report their total price, and the other tariff types
                    // report the tariff's price amount.
                    TariffType.LONG_TERM -> receiptTariff.totalPrice.amount
                    TariffType.PRODUCT_DISCOUNT, TariffType.TRY_AND_BUY, TariffType.TRIAL -> receiptTariff.price.amount
                },
                paymentType = paymentVariant?.let { vt -> toPaymentType(vt) }
            )
        }

        /**
         * No payment variant is passed here, so none of these promotions has a paymentType and
         * toListParams leaves out type_payment.
         */
        fun List<PromotionListItem.ProductReceipt>.fromReceipts(): List<AnalyticsPromotion> {
            return map { productReceipt -> productReceipt.fromProductReceipt() }
        }

        /**
         * A null tariffType is reported as "REGULAR". The campaign price is used instead of the
         * order's own price whenever a campaign exists, and paymentType is always
         * PaymentType.Null.
         */
        fun AvailableOrder.fromAvailableOrder(tariffType: TariffType?): AnalyticsPromotion {
            return AnalyticsPromotion(
                promotionType = tariffType?.name ?: "REGULAR",
                promotionId = campaign?.id ?: "null",
                price = (campaign?.price ?: this.price).amount,
                paymentType = PaymentType.Null
            )
        }
    }
}
